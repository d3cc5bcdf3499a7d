/*
 * Runs statements on threads from the factory given to GoogleAdsDriver, within the query timeout.
 */
package GalbeRa;

import java.sql.SQLTimeoutException;
import java.util.concurrent.*;

public class ThreadPoolManager {
	/**
	 * Daemon worker threads do not keep the JVM running after the main thread ends.
	 */
	private static final ThreadFactory DAEMONS = r -> { Thread t = new Thread(r); t.setDaemon(true); return t; };
	public static final ThreadPoolManager instance = new ThreadPoolManager();
	private volatile ExecutorService pool = Executors.newCachedThreadPool(DAEMONS);

	public synchronized void setThreadFactory(ThreadFactory threadFactory) {
		// The old pool stops taking tasks but finishes the ones it is running, and later calls to
		// run use the new pool.
		pool.shutdown();
		pool = Executors.newCachedThreadPool(threadFactory == null ? DAEMONS : threadFactory);
	}

	public <T> T run(Callable<T> task, int timeoutSeconds) throws Exception {
		Future<T> future = pool.submit(task);
		try {
			// A timeout of zero or less waits without limit.
			return timeoutSeconds > 0 ? future.get(timeoutSeconds, TimeUnit.SECONDS) : future.get();
		} catch (TimeoutException e) {
			// cancel(true) interrupts the worker thread, so the task stops before the timeout is
			// reported.
			future.cancel(true);
			throw new SQLTimeoutException("The query timed out.");
		} catch (ExecutionException e) {
			// The task's own Exception is rethrown as it was. An Error cause stays wrapped in the
			// ExecutionException.
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
