/*
 * Implements a PooledConnection over one physical Connection. getConnection hands out a single
 * LogicalConnection that refers back to this object, and listeners registered here hear of close
 * or error events through fireConnectionEvent. close() shuts the logical connection, then the
 * physical one, and then drops all listeners. The listener list is guarded by its own lock, while
 * the connection fields are changed under the object's lock in close().
 */
package cdata.jdbc.googleads;

import GalbeRa.LogicalConnection;
import GalbeRa.ErrorHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

public class GoogleAdsPooledConnection implements PooledConnection {

    /**
     * Accessed only inside blocks synchronized on this Vector.
     */
    private final Vector<ConnectionEventListener> listeners = new Vector<ConnectionEventListener>();
    private Connection physicalConnection;
    private Connection logicalConnection;

    /**
     * Package-private, so only code in this package can wrap a physical connection. No logical
     * connection exists until the first getConnection.
     */
    GoogleAdsPooledConnection(Connection con) throws SQLException {
        this.physicalConnection = con;
        this.logicalConnection = null;
    }

    @Override
    public Connection getConnection() throws SQLException {
        if (physicalConnection == null) {
            SQLException error = new SQLException("Invalid physical connection.");
            fireConnectionEvent(2, error);
            throw error;
        }
        // Created once and reused, so later calls return the same object until close() clears it.
        if (logicalConnection == null) {
            logicalConnection = new LogicalConnection(physicalConnection, this);
        }
        return logicalConnection;
    }

    @Override
    public void addConnectionEventListener(ConnectionEventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() throws SQLException {
        synchronized(this){
            // The logical connection is closed before the physical one it sits on. Fields are
            // nulled so a second close() leaves them untouched.
            if(null!=logicalConnection) {
                logicalConnection.close();
                logicalConnection = null;
            }
            if(null!=physicalConnection) {
                physicalConnection.close();
                physicalConnection = null;
            }
        }
        // Listeners are cleared after the connection lock is released, under the list's own lock.
        synchronized (listeners) {
            listeners.clear();
        }
    }

    @Override
    public void removeConnectionEventListener(ConnectionEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public void addStatementEventListener(StatementEventListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void removeStatementEventListener(StatementEventListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    // type 1: connection closed, type 2: connection error occurred
    public void fireConnectionEvent(int type, Exception e) {
        // Iterating under the list lock stops add and remove from changing the list mid-loop. A
        // new ConnectionEvent carrying e converted to SQLException is built for each non-null
        // listener. A type other than 1 or 2 builds the event but notifies no one.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                ConnectionEventListener listener = listeners.elementAt(i);

                if (listener != null) {
                    ConnectionEvent event = new ConnectionEvent(this,ErrorHelper.toSQLException(e));
                    switch (type) {
                        case 1:
                            listener.connectionClosed(event);
                            break;
                        case 2:
                            listener.connectionErrorOccurred(event);
                            break;
                    }
                }
            }
        }
    }

}
