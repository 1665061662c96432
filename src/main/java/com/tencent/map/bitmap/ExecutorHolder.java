/*
 * Provides one process-wide cached thread pool whose threads come from NaviThreadFactory. They are
 * named navi-io-1, navi-io-2 and so on, are non-daemon and run at normal priority.
 */
package com.tencent.map.bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder {

    /**
     * Created when the class initializes. A cached pool creates threads on demand and reuses idle
     * ones.
     */
    private final static ExecutorService executor = Executors.newCachedThreadPool(new NaviThreadFactory());

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static class NaviThreadFactory implements ThreadFactory {
        public final ThreadGroup threadGroup;
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final String threadNamePrefix;

        public NaviThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            // The group is taken once, from whichever thread first builds the factory, and every
            // later thread joins it.
            this.threadGroup = (securityManager != null) ?
                    securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            this.threadNamePrefix = "navi-io-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            String threadName = threadNamePrefix + threadCounter.getAndIncrement();
            // A stack size of 0 asks the runtime for its default.
            Thread thread = new Thread(threadGroup, runnable, threadName, 0);

            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }

            return thread;
        }
    }
}
