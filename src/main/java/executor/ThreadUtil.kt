/*
 * Builds two process-wide executors lazily and dispatches work to the main thread. init is
 * synchronized, so concurrent first uses create each pool once, and the volatile fields let later
 * callers skip the lock. Pool threads are daemon threads with numbered names.
 */
package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 线程工具：后台线程池、IO 线程池和主线程 Handler。
 *
 * init 在 Application.onCreate 里先建好线程池；没有 init 时第一次使用也会自行创建。
 */
object ThreadUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var backgroundExecutor: ExecutorService? = null

    @Volatile
    private var ioExecutor: ExecutorService? = null

    @JvmStatic
    @Synchronized
    fun init() {
        if (backgroundExecutor == null) {
            // 计算类任务：线程数与 CPU 核数相同
            val cores = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
            // The core count is raised to at least 2, so a single-core device still gets two
            // threads; an 8-core device gets 8.
            backgroundExecutor = Executors.newFixedThreadPool(cores, namedFactory("bg"))
        }
        if (ioExecutor == null) {
            // IO 类任务：按需建线程，空闲 60 s 后回收
            ioExecutor = Executors.newCachedThreadPool(namedFactory("io"))
        }
    }

    /**
     * Same pool as runOnBackground.
     */
    @JvmStatic
    fun execute(runnable: Runnable) {
        runOnBackground(runnable)
    }

    @JvmStatic
    fun runOnBackground(runnable: Runnable) {
        background().execute(runnable)
    }

    @JvmStatic
    fun runOnIo(runnable: Runnable) {
        io().execute(runnable)
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // Comparing loopers tells whether the caller is on the main thread; running inline there
        // keeps the call synchronous.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    private fun background(): ExecutorService {
        // Fast path without the lock; when the pool is null, init creates it under the lock, so
        // the !! below always finds a value.
        backgroundExecutor?.let { return it }
        init()
        return backgroundExecutor!!
    }

    private fun io(): ExecutorService {
        ioExecutor?.let { return it }
        init()
        return ioExecutor!!
    }

    private fun namedFactory(prefix: String): ThreadFactory {
        // Each factory has its own counter, so names run ThreadUtil-bg-1, ThreadUtil-bg-2 and,
        // separately, ThreadUtil-io-1.
        val count = AtomicInteger(0)
        return ThreadFactory { r ->
            Thread(r, "ThreadUtil-$prefix-${count.incrementAndGet()}").apply { isDaemon = true }
        }
    }
}
