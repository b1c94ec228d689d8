/*
 * Creates on demand a single-thread executor, so posted tasks run one at a time in posting order.
 */
package app.sdk.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for work off the UI thread.
 */
public class ThreadUtils {
    /** The background executor; null until init runs. */
    public static ExecutorService EXECUTOR;

    /**
     * Creates the executor when there is none.
     */
    public static synchronized void init() {
        // Because init is synchronized, two concurrent first calls cannot create two executors.
        if (EXECUTOR == null) {
            EXECUTOR = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Runs task on the executor, creating it first if needed.
     */
    public static void post(Runnable task) {
        // Called on every post, so posting works even when nothing called init beforehand.
        init();
        EXECUTOR.execute(task);
    }
}
