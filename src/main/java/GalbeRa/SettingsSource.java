/*
 * Subtype of ConfigSource that declares no members of its own.
 */
package GalbeRa;

public interface SettingsSource extends ConfigSource {
}
