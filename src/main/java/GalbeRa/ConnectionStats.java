/*
 * Record of a connection's addresses, timestamp, connected flag and summary text, starting
 * disconnected at timestamp zero. clone is public but shallow, so copies share the same TextValue
 * objects.
 */
package GalbeRa;

public class ConnectionStats implements Cloneable {
    private TextValue localAddress = new TextValue();
    
    private TextValue remoteAddress = new TextValue();
    
    private long timestamp;
    
    private boolean connected;
    
    private TextValue summary = new TextValue();
    
    public ConnectionStats() {
        this.connected = false;
        this.timestamp = 0L;
    }
    
    public String getSummary() {
        return this.summary.getText();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
