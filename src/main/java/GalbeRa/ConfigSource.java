/*
 * A source of named string settings.
 */
package GalbeRa;

public interface ConfigSource {
    String get(String name);
}
