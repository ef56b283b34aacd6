/*
 * Runs every download from one lazily created instance. download() loads or creates the
 * DownloadRecord and adds a Task to both the tasks map and the FIFO queue. schedule() starts
 * queued tasks on IO threads while fewer than the allowed number run, and each Task ends in
 * onTaskEnd, which frees its slot and schedules again. A Task chooses its path from videoType:
 * detect, downloadFile or downloadM3u8. pause and remove set a flag and cancel the open calls, and
 * the Task turns the resulting exception into BREAK or DELETED.
 */
package com.renberex.app.download;

import android.webkit.MimeTypeMap;

import com.renberex.app.App;
import com.renberex.app.model.bean.DownloadRecord;
import com.renberex.app.utils.AppSettings;
import com.renberex.app.utils.FileUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.config.PathConfig;
import cookie.PersistentCookieJar;
import event.DownloadProgressEvent;
import event.DownloadStatusEvent;
import executor.ThreadUtil;
import fileutils.DownloadFileUtils;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import storage.StoragePaths;

import static com.renberex.app.utils.StringUtils.isEmpty;

/**
 * 下载管理：排队（同时下载的任务数见 AppSettings.getMaxConcurrentTask）、用 OkHttp 下载、暂停后按 HTTP Range
 * 断点续传、m3u8 分片下载（AES-128 解密）与合并。状态写进 DownloadRecord 表，并发到 EventBus：
 * DownloadStatusEvent，以及 sticky 的 DownloadProgressEvent。
 * <p>
 * 文件放在 StoragePaths.basePath：普通文件先写 fileName.ext.temp，下完改名为 fileName.ext；m3u8 分片先存在
 * fileName.temp/ 目录里，下完合并为 fileName.ts（有 EXT-X-MAP 时为 .mp4）。AppSettings.getAutoMerge 为 false
 * 时不合并：分片目录改名为 fileName/，里面写一份本地列表 fileName.m3u8，记录的 rootPath 指向这个目录。
 * DownloadForegroundService 在有任务时保持在前台。
 */
public class DownloadManager {

    /**
     * Volatile, so the double-checked get() never sees a partly built manager.
     */
    private static volatile DownloadManager instance;

    /**
     * Captures the name from a Content-Disposition header, in the plain or the UTF-8'' form,
     * stopping at a quote or semicolon. For attachment; filename="a.PDF" the group is a.PDF.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=(?:UTF-8'')?\"?([^\";]+)", Pattern.CASE_INSENSITIVE);
    /**
     * Extensions for common MIME types, tried in extensionOf before Android's MimeTypeMap.
     */
    private static final Map<String, String> MIME_EXT = new HashMap<>();

    static {
        MIME_EXT.put("video/mp4", "mp4");
        MIME_EXT.put("video/mp2t", "ts");
        MIME_EXT.put("video/x-flv", "flv");
        MIME_EXT.put("video/webm", "webm");
        MIME_EXT.put("video/quicktime", "mov");
        MIME_EXT.put("video/x-matroska", "mkv");
        MIME_EXT.put("audio/mpeg", "mp3");
        MIME_EXT.put("audio/mp4", "m4a");
        MIME_EXT.put("image/jpeg", "jpg");
        MIME_EXT.put("image/png", "png");
        MIME_EXT.put("application/vnd.android.package-archive", "apk");
        MIME_EXT.put("application/zip", "zip");
        MIME_EXT.put("application/pdf", "pdf");
    }

    private final OkHttpClient client;
    /** 排队中和下载中的任务，按 taskId；任务线程结束时移除 */
    private final Map<String, Task> tasks = new HashMap<>();
    /**
     * Tasks waiting for a slot, in the order they were added. Every entry here is also in tasks.
     */
    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    /**
     * Number of Task threads started and not yet ended. It changes only under the manager's lock,
     * in schedule and onTaskEnd.
     */
    private int running;

    public static DownloadManager get() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private DownloadManager() {
        client = buildClient();
        // Runs on the first get(), before any task can be queued, so stale statuses are reset
        // before new tasks write theirs.
        recoverInterrupted();
    }

    private static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true);
        // When HTTP/2 is turned off in settings, only HTTP/1.1 is offered.
        if (!AppSettings.INSTANCE.getEnableH2(true)) {
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        }
        try {
            // Downloads use the app's cookie jar when it can be obtained. If getting it throws,
            // the client is built without cookies.
            PersistentCookieJar cookieJar = App.getApp().getCookieJar();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /** 上次进程结束时还在排队或下载中的任务改为暂停，之后可以接着下载 */
    private void recoverInterrupted() {
        try {
            List<DownloadRecord> list = LitePal.where("status in (?, ?, ?, ?, ?, ?, ?)",
                    DownloadStatusEnum.START.getCode(), DownloadStatusEnum.READY.getCode(),
                    DownloadStatusEnum.CHECKING.getCode(), DownloadStatusEnum.LOADING.getCode(),
                    DownloadStatusEnum.RUNNING.getCode(), DownloadStatusEnum.SAVING.getCode(),
                    DownloadStatusEnum.MERGING.getCode()).find(DownloadRecord.class);
            for (DownloadRecord record : list) {
                record.setStatus(DownloadStatusEnum.BREAK.getCode());
                // Each row is updated by its taskId. A failure stops the rest of the loop but does
                // not stop construction.
                record.updateAll("taskId=?", record.getTaskId());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- 对外

    /**
     * 开始或继续下载。新记录（数据库里还没有这个 taskId）取一个不重名的文件名写进数据库并发 START；
     * 已在排队或下载中的任务不重复加入；已完成且文件还在的任务只再发一次 SUCCESS。
     * resume 为 true 时接着已下载的数据继续（HTTP Range / 已有的分片），false 时丢掉临时数据从头下载。
     */
    public void download(DownloadRecord record, boolean resume) {
        if (record == null || isEmpty(record.getTaskId())) {
            return;
        }
        String taskId = record.getTaskId();
        synchronized (this) {
            // This first check saves a database read for a task that is already queued or running.
            // The check is repeated under the lock before adding, because another call may
            // register the same id in between.
            if (tasks.containsKey(taskId)) {
                return;
            }
        }
        DownloadRecord stored = LitePal.where("taskId=?", taskId).findFirst(DownloadRecord.class);
        // The stored row takes precedence over the caller's object, so its fileName, rootPath,
        // type and extension decide how the task resumes.
        DownloadRecord r = stored != null ? stored : record;
        if (r.isDownFinish()) {
            // For an unmerged m3u8, rootPath is the segment folder, so this looks for
            // folder/fileName.m3u8.
            if (new File(rootOf(r), fileNameWithExt(r)).exists()) {
                post(taskId, DownloadStatusEnum.SUCCESS);
                return;
            }
            // 文件已经不在了：从头重新下载
            discardTemp(r);
            // These fields are cleared only after discardTemp, because getTempPath reads rootPath,
            // videoType and fileExtension to find the data to delete. With the type now null, the
            // next run goes through detect again.
            r.setRootPath(null);
            r.setVideoType(null);
            r.setFileExtension(null);
            r.setFullName(null);
            resume = false;
        }
        if (!resume) {
            // Without resume, the temp data for the known name and type is deleted and progress
            // starts from zero, so downloadFile finds no .temp file to continue.
            discardTemp(r);
            r.setProgress(0);
            r.setSize(0);
        }
        r.setFailedReason(null);
        if (isEmpty(r.getRootPath())) {
            r.setRootPath(StoragePaths.INSTANCE.getBasePath());
        }
        if (stored == null) {
            // A record without a name gets download_ plus the current milliseconds. A name already
            // used by a file or by another record becomes name(1), name(2) and so on.
            String base = isEmpty(r.getFileName()) ? "download_" + System.currentTimeMillis() : r.getFileName();
            r.setFileName(uniqueName(r.getRootPath(), base, taskId));
            if (r.getSaveTime() <= 0) {
                r.setSaveTime(System.currentTimeMillis());
            }
            r.setStatus(DownloadStatusEnum.START.getCode());
            // The row is saved before the Task exists, so persist's updateAll, which only updates
            // existing rows, has a row to write to.
            r.save();
            post(taskId, DownloadStatusEnum.START);
        }
        Task task = new Task(r);
        synchronized (this) {
            if (tasks.containsKey(taskId)) {
                return;
            }
            tasks.put(taskId, task);
            queue.add(task);
        }
        // READY is written and posted only after the task is registered, so hasActiveTasks already
        // counts it.
        task.setStatus(DownloadStatusEnum.READY);
        try {
            // If the foreground service fails to start, the error is logged and the task is still
            // scheduled.
            App.getApp().startDownloadServiceWhenReady();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        schedule();
    }

    /** 暂停：排队中的任务直接改为 BREAK；下载中的任务断开连接，由下载线程改为 BREAK。临时数据保留。 */
    public void pause(String taskId) {
        if (taskId == null) {
            return;
        }
        Task task;
        boolean queued;
        synchronized (this) {
            task = tasks.get(taskId);
            if (task == null) {
                return;
            }
            // Only a task still in the queue is dropped from the map here. A running task stays in
            // tasks until its thread ends in onTaskEnd, so download() cannot start a second copy
            // in the meantime.
            queued = queue.remove(task);
            if (queued) {
                tasks.remove(taskId);
            }
        }
        task.stop(false);
        if (queued) {
            // A queued task never ran, so no thread will set BREAK for it; it is set here. For a
            // running task, stop() makes its current or next network step fail, and run() then
            // sets BREAK.
            task.setStatus(DownloadStatusEnum.BREAK);
        }
    }

    /**
     * 移除任务：停止排队或下载，下载中的任务由下载线程删掉临时数据，然后发 DELETED。
     * 数据库记录和已完成的文件由调用方删除。
     */
    public void remove(String taskId) {
        if (taskId == null) {
            return;
        }
        Task task;
        boolean queued = false;
        synchronized (this) {
            task = tasks.get(taskId);
            if (task != null) {
                queued = queue.remove(task);
                if (queued) {
                    tasks.remove(taskId);
                }
            }
        }
        if (task != null) {
            task.stop(true);
        }
        // A sticky progress event for this task is dropped, so later subscribers do not receive a
        // percent for a removed download.
        DownloadProgressEvent last = EventBus.getDefault().getStickyEvent(DownloadProgressEvent.class);
        if (last != null && taskId.equals(last.getTaskId())) {
            EventBus.getDefault().removeStickyEvent(last);
        }
        // With no task, or with a queued task that never ran, nothing else will post DELETED. A
        // running task posts DELETED itself after deleting its temp data.
        if (task == null || queued) {
            post(taskId, DownloadStatusEnum.DELETED);
        }
    }

    /**
     * 下载中的临时数据：普通文件为 fileName.ext.temp（未检测出扩展名时为 fileName.temp），m3u8 为分片目录
     * fileName.temp/；不合并的 m3u8 下完后就是分片所在的目录（rootPath）。不知道文件名时为 basePath。
     */
    public String getTempPath(DownloadRecord record) {
        if (record == null || isEmpty(record.getFileName())) {
            return StoragePaths.INSTANCE.getBasePath();
        }
        String root = rootOf(record);
        if (DownloadRecord.TYPE_M3U8.equals(record.getVideoType())) {
            if (isUnmergedM3u8(record) && record.isDownFinish()) {
                return root;
            }
            return root + File.separator + record.getFileName() + ".temp";
        }
        if (isEmpty(record.getFileExtension())) {
            return root + File.separator + record.getFileName() + ".temp";
        }
        return root + File.separator + fileNameWithExt(record) + ".temp";
    }

    /**
     * 已完成的下载的文件路径 rootPath/fileName.ext；未完成，或是不合并的 m3u8（分片目录，见 getTempPath）时为 ""。
     */
    public static String getFilePath(DownloadRecord record) {
        if (record == null || !record.isDownFinish() || isEmpty(record.getFileName()) || isUnmergedM3u8(record)) {
            return "";
        }
        return rootOf(record) + File.separator + fileNameWithExt(record);
    }

    /**
     * 保存位置 rootPath/fileName，不带扩展名（和下载目录里按名字列出的文件比较时用）；没有文件名时为 null。
     */
    public static String getSavePath(DownloadRecord record) {
        if (record == null || isEmpty(record.getFileName())) {
            return null;
        }
        return rootOf(record) + File.separator + record.getFileName();
    }

    /**
     * Counts queued and running tasks alike. DownloadForegroundService uses this to decide whether
     * to stay in the foreground.
     */
    synchronized boolean hasActiveTasks() {
        return !tasks.isEmpty();
    }

    synchronized int activeCount() {
        return tasks.size();
    }

    // ---------------------------------------------------------------- 队列

    private void schedule() {
        List<Task> start = new ArrayList<>();
        synchronized (this) {
            // A setting of 0 or less still allows one running task. Example: max 2, running 1 and
            // three queued tasks starts one task and leaves two queued.
            int max = Math.max(1, AppSettings.INSTANCE.getMaxConcurrentTask(2));
            while (running < max && !queue.isEmpty()) {
                running++;
                start.add(queue.poll());
            }
        }
        // Tasks are handed to ThreadUtil.runOnIo outside the lock; each one's slot was already
        // counted in running.
        for (Task task : start) {
            ThreadUtil.runOnIo(task);
        }
    }

    private void onTaskEnd(Task task) {
        synchronized (this) {
            running--;
            // The map entry is removed only if it still points to this Task, so another Task
            // registered under the same taskId is never removed by mistake.
            if (tasks.get(task.taskId) == task) {
                tasks.remove(task.taskId);
            }
        }
        // Every ended task, whether finished, paused, cancelled or failed, frees its slot and lets
        // the next queued task start.
        schedule();
    }

    private static void post(String taskId, DownloadStatusEnum status) {
        EventBus.getDefault().post(new DownloadStatusEvent(taskId, status));
    }

    // ---------------------------------------------------------------- 文件名

    private static String rootOf(DownloadRecord record) {
        return isEmpty(record.getRootPath()) ? StoragePaths.INSTANCE.getBasePath() : record.getRootPath();
    }

    private static String fileNameWithExt(DownloadRecord record) {
        return isEmpty(record.getFileExtension()) ? record.getFileName() : record.getFileName() + "." + record.getFileExtension();
    }

    private static boolean isUnmergedM3u8(DownloadRecord record) {
        return DownloadRecord.TYPE_M3U8.equals(record.getVideoType()) && "m3u8".equals(record.getFileExtension());
    }

    /**
     * 不和别的记录、目录里已有的文件（不论扩展名，.temp 也算）重名的文件名：base、base(1)、base(2)...
     * 删除记录时会按 fileName 删 fileName.temp 和 fileName，所以不能只按扩展名区分。
     */
    private static String uniqueName(String root, String base, String taskId) {
        Set<String> used = new HashSet<>();
        File[] files = new File(root).listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                // The .temp suffix is stripped first, so a.mp4.temp marks both a.mp4 and a, and a
                // folder named a.temp marks a.
                if (n.endsWith(".temp")) {
                    n = n.substring(0, n.length() - 5);
                }
                used.add(n);
                int dot = n.lastIndexOf('.');
                // dot > 0 skips names whose only dot is the first character, such as .nomedia;
                // those names are used whole.
                if (dot > 0) {
                    used.add(n.substring(0, dot));
                }
            }
        }
        String name = base;
        // Example: base clip, a folder holding clip.mp4, and another record named clip(1). clip is
        // in used, and clip(1) belongs to the other record, so clip(2) is returned. The record's
        // own taskId is excluded so it never conflicts with itself.
        for (int i = 1; used.contains(name)
                || LitePal.isExist(DownloadRecord.class, "fileName=? and taskId<>?", name, taskId); i++) {
            name = base + "(" + i + ")";
        }
        return name;
    }

    /** 删掉临时数据：getTempPath，以及合并时的 fileName.ext.temp */
    private void discardTemp(DownloadRecord record) {
        String temp = getTempPath(record);
        // Without a fileName, getTempPath returns the base folder itself, which must not be
        // deleted.
        if (!temp.equals(StoragePaths.INSTANCE.getBasePath())) {
            FileUtils.INSTANCE.deleteRecursiveChecked(temp);
        }
        // For m3u8, getTempPath is the segment folder, so the merge output fileName.ext.temp has
        // to be deleted separately. For plain files both paths are the same.
        if (!isEmpty(record.getFileName()) && !isEmpty(record.getFileExtension())) {
            FileUtils.INSTANCE.deleteRecursiveChecked(rootOf(record) + File.separator + fileNameWithExt(record) + ".temp");
        }
    }

    /** 文件名或地址最后一段的扩展名（1 到 5 个字母数字，小写），没有时为 null */
    private static String extOfName(String name) {
        if (name == null) {
            return null;
        }
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return ext.matches("[a-z0-9]{1,5}") ? ext : null;
    }

    /**
     * It is an IOException, so it passes through every method and lambda that already throws
     * IOException. run() tells pause from cancel by the flags, not by this exception.
     */
    private static class StopException extends IOException {
        StopException() {
            super("stopped");
        }
    }

    /**
     * Holds the whole body of a fetch plus the final URL, which is passed to M3u8Playlist.parse as
     * the playlist's base.
     */
    private static final class Fetched {
        final byte[] body;
        /** 跳转后的最终地址 */
        final String url;

        Fetched(byte[] body, String url) {
            this.body = body;
            this.url = url;
        }
    }

    // ---------------------------------------------------------------- 任务

    private final class Task implements Runnable {
        /**
         * The one object that every step reads and updates, and that persist writes back by
         * taskId.
         */
        final DownloadRecord record;
        final String taskId;
        /**
         * Set from pause() or remove() on the caller's thread and read by the download thread and
         * the segment workers, hence volatile.
         */
        volatile boolean pauseRequested;
        volatile boolean cancelRequested;
        /**
         * Every call from newCall is added here, so stop can cancel whatever is open. Iterating
         * holds the set's lock, as Collections.synchronizedSet requires.
         */
        private final Set<Call> calls = Collections.synchronizedSet(new HashSet<>());
        private long lastSaveTime;
        /**
         * Starting at -1 makes the first report always post a progress event, even at 0.
         */
        private int lastProgress = -1;

        Task(DownloadRecord record) {
            this.record = record;
            this.taskId = record.getTaskId();
        }

        void stop(boolean cancel) {
            if (cancel) {
                cancelRequested = true;
            } else {
                pauseRequested = true;
            }
            // The flag is set before the calls are cancelled, and newCall adds its call before
            // checking the flags. A call created at the same moment is therefore cancelled either
            // here or by newCall itself.
            synchronized (calls) {
                for (Call call : calls) {
                    call.cancel();
                }
            }
        }

        private void checkStop() throws StopException {
            if (pauseRequested || cancelRequested) {
                throw new StopException();
            }
        }

        @Override
        public void run() {
            try {
                checkStop();
                setStatus(DownloadStatusEnum.CHECKING);
                // A record with a known type skips detection and resumes on its own path. A null
                // type goes through detect, which sets the type.
                if (DownloadRecord.TYPE_M3U8.equals(record.getVideoType())) {
                    downloadM3u8(null, record.getUrl());
                } else if (DownloadRecord.TYPE_NORMAL.equals(record.getVideoType())) {
                    downloadFile(null);
                } else {
                    detect();
                }
                // A stop that arrived during the last step still counts as pause or cancel, not as
                // success.
                checkStop();
                record.setProgress(100);
                record.setFinishedTime(System.currentTimeMillis());
                // The 100 event is sticky, so a screen opened later still sees the finished
                // percent. SUCCESS then writes progress and finish time in a single persist.
                EventBus.getDefault().postSticky(new DownloadProgressEvent(taskId, 100));
                setStatus(DownloadStatusEnum.SUCCESS);
            } catch (Exception e) {
                // On cancel the record is not written; only the temp data is deleted and DELETED
                // is posted.
                if (cancelRequested) {
                    discardTemp(record);
                    post(taskId, DownloadStatusEnum.DELETED);
                } else if (pauseRequested) {
                    setStatus(DownloadStatusEnum.BREAK);
                } else {
                    e.printStackTrace();
                    // The exception message, or the class name when there is no message, is stored
                    // as the failure reason together with ERROR.
                    record.setFailedReason(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
                    setStatus(DownloadStatusEnum.ERROR);
                }
            } finally {
                // This runs on every outcome, so the running slot is always freed.
                onTaskEnd(this);
            }
        }

        void setStatus(DownloadStatusEnum status) {
            record.setStatus(status.getCode());
            persist();
            post(taskId, status);
        }

        /** 写回数据库；只更新已有的行，记录被删了就不再写 */
        private void persist() {
            // lastSaveTime moves forward even when the write is skipped, so report's one-second
            // throttle counts from this call.
            lastSaveTime = System.currentTimeMillis();
            if (cancelRequested) {
                return;
            }
            try {
                record.updateAll("taskId=?", taskId);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        /** 进度变了发 sticky 进度事件，至多每秒写一次数据库 */
        private synchronized void report(int progress, long size) {
            // Synchronized because the m3u8 segment workers call it at the same time. Size is
            // always updated, but an event is posted only when the percent changes.
            record.setSize(size);
            if (progress != lastProgress) {
                lastProgress = progress;
                record.setProgress(progress);
                EventBus.getDefault().postSticky(new DownloadProgressEvent(taskId, progress));
            }
            // Example: reports at 0.3 s and 0.8 s after the last save only change memory; a report
            // at 1.2 s writes the record.
            if (System.currentTimeMillis() - lastSaveTime > 1000) {
                persist();
            }
        }

        // ------------------------------------------------------------ HTTP

        /** 新建请求并记下，stop 时断开 */
        private Call newCall(String url, long from) throws IOException {
            checkStop();
            Request.Builder builder = new Request.Builder().url(url)
                    .header("User-Agent", PathConfig.INSTANCE.getUserAgent())
                    // 不要压缩，Range 的偏移才和文件对得上
                    .header("Accept-Encoding", "identity");
            String referer = record.getSourcePageUrl();
            if (referer != null && (referer.startsWith("http://") || referer.startsWith("https://"))) {
                builder.header("Referer", referer);
            }
            // Example: with 1048576 bytes already on disk the request sends Range: bytes=1048576-.
            // With from 0 no Range is sent and the whole file is requested.
            if (from > 0) {
                builder.header("Range", "bytes=" + from + "-");
            }
            Call call = client.newCall(builder.build());
            calls.add(call);
            // Checked after adding, to cover a stop that ran between checkStop above and
            // calls.add.
            if (pauseRequested || cancelRequested) {
                call.cancel();
            }
            return call;
        }

        /** 连接失败或 5xx 时重试 retries 次 */
        private Response openWithRetry(String url, long from, int retries) throws IOException {
            IOException last = null;
            // Makes retries + 1 attempts, waiting 500 ms, 1000 ms and so on before the second and
            // later ones. Example: retries 2 gives three attempts with 1.5 s of waiting.
            for (int i = 0; i <= retries; i++) {
                if (i > 0) {
                    sleep(500L * i);
                }
                try {
                    Response response = newCall(url, from).execute();
                    // Any status below 500, even 404, goes straight back to the caller. A 5xx is
                    // retried, but on the last attempt it is returned too, so the caller sees the
                    // status.
                    if (response.code() < 500 || i == retries) {
                        return response;
                    }
                    response.close();
                    last = new IOException("HTTP " + response.code());
                } catch (StopException e) {
                    throw e;
                } catch (IOException e) {
                    // A call cancelled by stop fails with an IOException; checkStop turns that
                    // into StopException instead of retrying.
                    checkStop();
                    last = e;
                }
            }
            throw last;
        }

        private Fetched fetch(String url, int retries) throws IOException {
            IOException last = null;
            for (int i = 0; i <= retries; i++) {
                if (i > 0) {
                    sleep(500L * i);
                }
                Call call = newCall(url, 0);
                try (Response response = call.execute()) {
                    // Unlike openWithRetry, every non-2xx status is retried here, and the body is
                    // read whole.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // The URL after redirects is kept as the base for parsing.
                    return new Fetched(response.body().bytes(), response.request().url().toString());
                } catch (IOException e) {
                    checkStop();
                    last = e;
                } finally {
                    // The call is dropped from calls whatever the outcome.
                    calls.remove(call);
                }
            }
            throw last;
        }

        private void sleep(long millis) throws StopException {
            try {
                // An interrupt, as sent to segment workers by cancel(true) or shutdownNow, ends
                // the wait as a stop.
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new StopException();
            }
            checkStop();
        }

        private int headerRetries() {
            // A negative setting is clamped to 0, which still gives one attempt.
            return Math.max(0, AppSettings.INSTANCE.getNormalFileHeaderCheckRetryCountOnFail(2));
        }

        private int subRetries() {
            return Math.max(0, AppSettings.INSTANCE.getDownloadSubFileRetryCountOnFail(3));
        }

        // ------------------------------------------------------------ 检测

        /** 第一次下载：按内容类型、地址和内容开头判断是 m3u8 还是普通文件，定下扩展名 */
        private void detect() throws IOException {
            Response response = openWithRetry(record.getUrl(), 0, headerRetries());
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                String type = response.header("Content-Type", "").toLowerCase(Locale.ROOT);
                String finalUrl = response.request().url().toString();
                // mpegurl matches both application/vnd.apple.mpegurl and audio/x-mpegurl. The
                // extension is checked on both the final URL and the requested URL.
                boolean m3u8 = type.contains("mpegurl") || "m3u8".equals(extOfName(finalUrl))
                        || "m3u8".equals(extOfName(record.getUrl()));
                BufferedSource source = response.body().source();
                // peek reads the first 7 bytes without consuming them, so the body stays whole for
                // the string read or for downloadFile. request(7) is false when the body is
                // shorter than 7 bytes.
                if (!m3u8 && source.request(7)) {
                    m3u8 = "#EXTM3U".equals(source.peek().readUtf8(7));
                }
                if (m3u8) {
                    record.setVideoType(DownloadRecord.TYPE_M3U8);
                    // The playlist already read is passed on, with the final URL as its base, so
                    // it is not fetched again.
                    downloadM3u8(response.body().string(), finalUrl);
                } else {
                    record.setVideoType(DownloadRecord.TYPE_NORMAL);
                    setExtension(extensionOf(response, type));
                    // downloadFile gets this open response and writes from byte 0, since no Range
                    // was sent.
                    downloadFile(response);
                }
            } finally {
                response.close();
            }
        }

        /**
         * Tries, in order: the Content-Disposition name, the final URL path, the requested URL,
         * MIME_EXT, MimeTypeMap, and finally mp4 for any video/ type or bin otherwise.
         */
        private String extensionOf(Response response, String type) {
            String ext = null;
            String disposition = response.header("Content-Disposition");
            if (disposition != null) {
                Matcher m = FILE_NAME.matcher(disposition);
                if (m.find()) {
                    ext = extOfName(m.group(1).trim());
                }
            }
            if (ext == null) {
                ext = extOfName(response.request().url().encodedPath());
            }
            if (ext == null) {
                ext = extOfName(record.getUrl());
            }
            // Parameters are cut off: video/mp4; codecs=avc1 gives video/mp4.
            String mime = type.split(";")[0].trim();
            if (ext == null) {
                ext = MIME_EXT.get(mime);
            }
            if (ext == null && !mime.isEmpty()) {
                ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            }
            if (ext == null) {
                ext = mime.startsWith("video/") ? "mp4" : "bin";
            }
            return ext;
        }

        private void setExtension(String ext) {
            record.setFileExtension(ext);
            // fullName and the film type follow from the extension; fileName must already be set.
            record.setFullName(record.getFileName() + "." + ext);
            record.setFilm(DownloadFileUtils.getFilmType(record.getFullName()));
        }

        // ------------------------------------------------------------ 普通文件

        /** 写 .temp（已有数据时用 Range 接着下），下完改名。first 为检测时已打开的响应 */
        private void downloadFile(Response first) throws IOException {
            File temp = new File(getTempPath(record));
            File parent = temp.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("无法创建目录 " + parent);
            }
            // Existing temp bytes count only on a resumed run; with a response from detect, the
            // temp file is rewritten from zero. Example: a 3000-byte temp file asks for
            // bytes=3000-.
            long have = first == null && temp.isFile() ? temp.length() : 0;
            Response response = first != null ? first : openWithRetry(record.getUrl(), have, headerRetries());
            long total;
            try {
                // 416 means the requested start lies past the end. If the temp length equals the
                // size saved earlier, the file is already complete and no body is read; any other
                // 416 fails below as HTTP 416.
                if (response.code() == 416 && have > 0 && have == record.getSize()) {
                    // 临时文件已经完整
                    total = have;
                } else {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A 200 answer to a Range request carries the whole file. have becomes 0,
                    // which also makes the stream below overwrite the temp file instead of
                    // appending.
                    if (response.code() != 206) {
                        // 服务器不支持 Range：从头下载
                        have = 0;
                    }
                    total = totalLength(response, have);
                    setStatus(DownloadStatusEnum.RUNNING);
                    long done = have;
                    // Resumed progress is reported before the first byte arrives. When the total
                    // is unknown, the size shown is the number of bytes so far.
                    report(percent(done, total), total > 0 ? total : done);
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(temp, have > 0)) {
                        byte[] buf = new byte[64 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            // Checking once per chunk ends the loop soon after pause or remove.
                            // Bytes already written stay in the temp file for a later Range
                            // resume.
                            checkStop();
                            out.write(buf, 0, n);
                            done += n;
                            report(percent(done, total), total > 0 ? total : done);
                        }
                    }
                }
            } finally {
                response.close();
            }
            checkStop();
            // If the body ends early while the total is known, the temp file is kept and the step
            // fails, so a later resume continues from its length. When the total is unknown, any
            // length is accepted.
            if (total > 0 && temp.length() < total) {
                throw new IOException("下载不完整");
            }
            setStatus(DownloadStatusEnum.SAVING);
            File target = new File(rootOf(record), fileNameWithExt(record));
            if (!temp.renameTo(target)) {
                throw new IOException("无法保存 " + target);
            }
            // size becomes the real file length once the rename has succeeded.
            record.setSize(target.length());
        }

        private long totalLength(Response response, long have) {
            String range = response.header("Content-Range");
            if (range != null) {
                // Example: Content-Range bytes 3000-9999/10000 gives 10000. A total of * falls
                // through to the body length.
                String t = range.substring(range.lastIndexOf('/') + 1).trim();
                if (t.matches("\\d+")) {
                    return Long.parseLong(t);
                }
            }
            long length = response.body().contentLength();
            // Example: have 3000 and a body of 7000 bytes gives 10000; an unknown body length
            // gives -1.
            return length >= 0 ? length + have : -1;
        }

        private int percent(long done, long total) {
            // Example: 2500 of 10000 gives 25. min holds an oversized body at 100, and an unknown
            // or zero total shows 0.
            return total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
        }

        // ------------------------------------------------------------ m3u8

        /**
         * 下载 m3u8：text 为已读到的列表（null 时请求 playlistUrl），主列表取码率最高的子列表。
         * 分片按 AppSettings.getM3u8DownloadThreadNum 个线程并行下载，每片失败重试
         * getDownloadSubFileRetryCountOnFail 次，已下好的分片不再下载。
         */
        private void downloadM3u8(String text, String playlistUrl) throws IOException {
            setStatus(DownloadStatusEnum.LOADING);
            int retries = subRetries();
            String url = playlistUrl;
            // text is null when a known m3u8 record resumes. The playlist is then fetched, and its
            // final URL becomes the base.
            if (text == null) {
                Fetched fetched = fetch(url, retries);
                text = new String(fetched.body, StandardCharsets.UTF_8);
                url = fetched.url;
            }
            M3u8Playlist playlist = M3u8Playlist.parse(text, url);
            // A master playlist yields a variantUrl. At most three levels are followed, and the
            // last playlist parsed is used whether or not it points further.
            for (int depth = 0; playlist.variantUrl != null && depth < 3; depth++) {
                Fetched fetched = fetch(playlist.variantUrl, retries);
                playlist = M3u8Playlist.parse(new String(fetched.body, StandardCharsets.UTF_8), fetched.url);
            }
            if (playlist.segments.isEmpty()) {
                throw new IOException("m3u8 列表里没有分片");
            }
            // The extension is chosen once and saved on the record, so a resumed task keeps its
            // merge or no-merge choice even if AutoMerge changes later. An init segment makes the
            // merged file mp4.
            if (isEmpty(record.getFileExtension())) {
                boolean merge = AppSettings.INSTANCE.getAutoMerge(true);
                setExtension(merge ? (playlist.hasInit() ? "mp4" : "ts") : "m3u8");
            }
            // While the task is unfinished, getTempPath is fileName.temp under rootPath; the
            // segments kept there survive a pause.
            File dir = new File(getTempPath(record));
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("无法创建目录 " + dir);
            }
            String segmentExt = playlist.hasInit() ? "m4s" : "ts";
            final int total = playlist.segments.size();
            File[] files = new File[total];
            AtomicInteger done = new AtomicInteger();
            AtomicLong bytes = new AtomicLong();
            List<Integer> todo = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                // Names use the playlist index, init segment included, zero-padded to five digits.
                // Index 3 gives 00003.ts, or 00003.m4s when there is an init segment.
                files[i] = new File(dir, playlist.segments.get(i).init
                        ? "init.mp4" : String.format(Locale.US, "%05d.%s", i, segmentExt));
                // A segment file exists only after its .part file was renamed, so any file present
                // is complete and is counted instead of downloaded again. Example: 40 of 200
                // present reports 20 percent.
                if (files[i].isFile()) {
                    done.incrementAndGet();
                    bytes.addAndGet(files[i].length());
                } else {
                    todo.add(i);
                }
            }
            setStatus(DownloadStatusEnum.RUNNING);
            report(done.get() * 100 / total, bytes.get());

            // The thread setting is clamped to the range 1 to 16.
            int threads = Math.min(16, Math.max(1, AppSettings.INSTANCE.getM3u8DownloadThreadNum(3)));
            ExecutorService pool = Executors.newFixedThreadPool(threads);
            // Key cache shared by all workers of this download, keyed by key URL.
            Map<String, byte[]> keys = new HashMap<>();
            List<Future<?>> futures = new ArrayList<>();
            try {
                for (int i : todo) {
                    final M3u8Playlist.Segment segment = playlist.segments.get(i);
                    final File file = files[i];
                    futures.add(pool.submit(() -> {
                        checkStop();
                        byte[] data = fetch(segment.url, retries).body;
                        if (segment.keyUrl != null) {
                            data = decrypt(data, key(segment.keyUrl, keys, retries), M3u8Playlist.ivOf(segment));
                        }
                        // Written to .part and then renamed, so an interrupted write never leaves
                        // a file that the resume check above would count as done.
                        File part = new File(file.getPath() + ".part");
                        try (OutputStream out = new FileOutputStream(part)) {
                            out.write(data);
                        }
                        if (!part.renameTo(file)) {
                            throw new IOException("无法保存分片 " + file);
                        }
                        // bytes adds the decrypted sizes to the sizes of segments already found on
                        // disk.
                        long size = bytes.addAndGet(data.length);
                        report(done.incrementAndGet() * 100 / total, size);
                        return null;
                    }));
                }
                // Waits in submission order. The first failure cancels every other future with
                // interrupt and every open call, then rethrows the worker's IOException,
                // StopException included, so run() can classify it.
                for (Future<?> future : futures) {
                    try {
                        future.get();
                    } catch (ExecutionException | CancellationException | InterruptedException e) {
                        for (Future<?> f : futures) {
                            f.cancel(true);
                        }
                        synchronized (calls) {
                            for (Call call : calls) {
                                call.cancel();
                            }
                        }
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        // A cause that is not an IOException, or an interrupt with no cause, is
                        // wrapped in a new IOException.
                        throw cause instanceof IOException ? (IOException) cause : new IOException(cause);
                    }
                }
            } finally {
                // shutdownNow also interrupts any worker still running after a failure.
                pool.shutdownNow();
            }
            // Merging or saving starts only if no stop arrived during the last segments.
            checkStop();
            if (isUnmergedM3u8(record)) {
                saveUnmerged(playlist, dir, files);
            } else {
                merge(dir, files);
            }
        }

        private byte[] key(String url, Map<String, byte[]> keys, int retries) throws IOException {
            // The whole map stays locked during the fetch, so each key URL is downloaded once
            // while other workers wait for it. A key of any length other than the 16 bytes AES-128
            // needs fails the segment.
            synchronized (keys) {
                byte[] key = keys.get(url);
                if (key == null) {
                    key = fetch(url, retries).body;
                    if (key.length != 16) {
                        throw new IOException("m3u8 密钥长度不对");
                    }
                    keys.put(url, key);
                }
                return key;
            }
        }

        private byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws IOException {
            try {
                // Uses CBC with PKCS5 padding. doFinal strips the padding, so the result can be
                // shorter than the fetched segment.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                throw new IOException("分片解密失败", e);
            }
        }

        /** 分片按顺序拼成 fileName.ext（先写 .temp），然后删掉分片目录 */
        private void merge(File dir, File[] files) throws IOException {
            setStatus(DownloadStatusEnum.MERGING);
            File target = new File(rootOf(record), fileNameWithExt(record));
            File temp = new File(target.getPath() + ".temp");
            // Files are joined in array order, which is playlist order, so an init.mp4 at index 0
            // comes first. A stop between files leaves the segments and a partial
            // fileName.ext.temp, which discardTemp removes on cancel.
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
                byte[] buf = new byte[64 * 1024];
                for (File file : files) {
                    checkStop();
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                }
            }
            // The segment folder is deleted only after the merged file is in place, so a failed
            // rename leaves the segments for a retry.
            if (!temp.renameTo(target)) {
                throw new IOException("无法保存 " + target);
            }
            FileUtils.INSTANCE.deleteRecursiveChecked(dir.getPath());
            record.setSize(target.length());
        }

        /** 不合并：分片目录里写本地列表 fileName.m3u8，目录改名为 fileName，记录的 rootPath 指向它 */
        private void saveUnmerged(M3u8Playlist playlist, File dir, File[] files) throws IOException {
            setStatus(DownloadStatusEnum.SAVING);
            // The local list names the segment files without a path, so it works from inside the
            // folder. Version 7 is written when EXT-X-MAP is used, and 3 otherwise.
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:").append(playlist.hasInit() ? 7 : 3).append('\n');
            if (playlist.targetDuration != null) {
                sb.append("#EXT-X-TARGETDURATION:").append(playlist.targetDuration).append('\n');
            }
            sb.append("#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            long size = 0;
            for (int i = 0; i < files.length; i++) {
                M3u8Playlist.Segment segment = playlist.segments.get(i);
                // The init segment becomes EXT-X-MAP. Other segments without a duration are
                // written as 10 seconds.
                if (segment.init) {
                    sb.append("#EXT-X-MAP:URI=\"").append(files[i].getName()).append("\"\n");
                } else {
                    sb.append("#EXTINF:").append(segment.duration != null ? segment.duration : "10").append(",\n")
                            .append(files[i].getName()).append('\n');
                }
                size += files[i].length();
            }
            sb.append("#EXT-X-ENDLIST\n");
            // The list is written into the folder before the rename, so it moves with the segments
            // to folder/fileName.m3u8. That is the path download() checks to decide that the task
            // is already finished.
            try (OutputStream out = new FileOutputStream(new File(dir, fileNameWithExt(record)))) {
                out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            }
            File folder = new File(rootOf(record), record.getFileName());
            if (!dir.renameTo(folder)) {
                throw new IOException("无法保存 " + folder);
            }
            // rootPath now names the folder itself; getTempPath and fileNameWithExt rely on this
            // for finished unmerged records.
            record.setRootPath(folder.getPath());
            record.setSize(size);
        }
    }
}
