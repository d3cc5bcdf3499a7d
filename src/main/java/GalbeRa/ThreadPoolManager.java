/*
 * Runs statement work on pooled threads so that a query timeout can be honoured. The threads come
 * from the factory given to GoogleAdsDriver.setThreadFactory (daemon threads by default); a new
 * factory starts a new pool. A task that does not finish in time is cancelled and gives
 * SQLTimeoutException; a task's own exception is rethrown as it is.
 */
package GalbeRa;

import java.sql.SQLTimeoutException;
import java.util.concurrent.*;

public class ThreadPoolManager {
    private static final ThreadFactory DAEMONS = r -> { Thread t = new Thread(r, "GoogleAds query"); t.setDaemon(true); return t; };
    public static final ThreadPoolManager instance = new ThreadPoolManager();
    private ThreadFactory factory = DAEMONS;
    private ExecutorService pool;

    public synchronized void setThreadFactory(ThreadFactory threadFactory) {
        factory = threadFactory == null ? DAEMONS : threadFactory;
        if (pool != null) pool.shutdown();
        pool = null;
    }

    private synchronized ExecutorService pool() { return pool != null ? pool : (pool = Executors.newCachedThreadPool(factory)); }

    public <T> T run(Callable<T> task, int timeoutSeconds) throws Exception {
        Future<T> future = pool().submit(task);
        try {
            return timeoutSeconds > 0 ? future.get(timeoutSeconds, TimeUnit.SECONDS) : future.get();
        } catch (TimeoutException e) {
            future.cancel(true);
            throw new SQLTimeoutException("The query did not finish within " + timeoutSeconds + " seconds.", "HYT00");
        } catch (InterruptedException e) {
            future.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
            throw (Error) e.getCause();
        }
    }
}
