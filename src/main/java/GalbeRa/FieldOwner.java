/*
 * The dotted path that owns a field, such as "campaign" or "campaign.network_settings"; its name
 * is the last segment.
 */
package GalbeRa;

public class FieldOwner {
    private final String path;

    public FieldOwner(String path) { this.path = path; }

    public String getPath() { return path; }

    public String getName() { return path.substring(path.lastIndexOf('.') + 1); }
}
