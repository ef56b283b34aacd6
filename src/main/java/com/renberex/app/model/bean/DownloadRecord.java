/*
 * Persists one download as a LitePal row and doubles as a data-binding Observable for its list
 * item. Most members are plain field accessors. The display getters compute text, flags and an
 * icon from status, progress, size and the name fields. updateDownStatus and updateProgress push
 * those changes to bound views through a registry that is created the first time a callback
 * registers.
 */
package com.renberex.app.model.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.renberex.app.BR;
import com.renberex.app.download.DownloadStatusEnum;
import com.renberex.app.utils.FileUtils;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 一条下载记录（LitePal 表 DownloadRecord）。文件保存在 rootPath/fileName.fileExtension；
 * 下载中的数据在 DownloadManager.getTempPath 给出的 .temp 文件（m3u8 为分片目录）里。
 * 列表项（item_download）观察它：show* / downFinish / downStatusResId 由状态和进度算出，
 * 改了 status 后调 updateDownStatus，改进度用 updateProgress。
 */
public class DownloadRecord extends LitePalSupport implements Serializable, Observable {

    /**
     * Fixed so Java serialization does not derive a version from the class shape; changing it
     * makes copies serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** videoType：普通文件 */
    public static final String TYPE_NORMAL = "normal";
    /** videoType：m3u8 播放列表 */
    public static final String TYPE_M3U8 = "m3u8";

    private long id;
    private String taskId;
    /** 下载链接 */
    private String url;
    /** 来源网页 */
    private String sourcePageUrl;
    /** 来源网页标题（视频标题） */
    private String sourcePageTitle;
    /** 文件名，不含扩展名 */
    private String fileName;
    /** 扩展名，不含点；检测前为空 */
    private String fileExtension;
    /** fileName.fileExtension */
    private String fullName;
    /** 文件所在目录 */
    private String rootPath;
    /** TYPE_NORMAL / TYPE_M3U8；检测前为空 */
    private String videoType;
    /** DownloadStatusEnum 的 code */
    private String status;
    /** 字节数：知道总大小时为总大小，否则为已下载的大小 */
    private long size;
    /** 进度百分比 0..100 */
    private int progress;
    /** 出错原因 */
    private String failedReason;
    private String thumb;
    /** 文件类型名（视频、音频...），见 DownloadFileUtils.getFilmType */
    private String film;
    /** 创建时间 */
    private long saveTime;
    /** 完成时间 */
    private long finishedTime;

    /**
     * Transient, so a deserialized copy starts with no registry and no callbacks;
     * notifyPropertyChanged treats that null as nothing to notify.
     */
    private transient PropertyChangeRegistry callbacks;

    public DownloadRecord() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSourcePageUrl() {
        return sourcePageUrl;
    }

    public void setSourcePageUrl(String sourcePageUrl) {
        this.sourcePageUrl = sourcePageUrl;
    }

    public String getSourcePageTitle() {
        return sourcePageTitle;
    }

    public void setSourcePageTitle(String sourcePageTitle) {
        this.sourcePageTitle = sourcePageTitle;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFilm() {
        return film;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public long getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(long finishedTime) {
        this.finishedTime = finishedTime;
    }

    /**
     * Calling equals on the argument keeps a null status from throwing: a null code or a null
     * status both give false.
     */
    public boolean isStatus(String code) {
        return code != null && code.equals(status);
    }

    // ---------------------------------------------------------------- 列表显示

    public boolean isDownFinish() {
        // True only for the SUCCESS code; paused, failed or unknown statuses all count as
        // unfinished.
        return isStatus(DownloadStatusEnum.SUCCESS.getCode());
    }

    /** 完成后显示大小，下载中有进度或大小时显示进度 */
    public boolean isShowProgress() {
        // Example: a running task with progress 0 and size 0 hides the progress text; once a size
        // of 1024 is reported it shows, even at 0%.
        return isDownFinish() || progress > 0 || size > 0;
    }

    public String getShowProgressStr() {
        // Example: progress 42 with a known size gives "42%  " followed by the formatted size,
        // with two spaces between; size 0 gives just "42%".
        return size > 0 ? progress + "%  " + FileUtils.INSTANCE.formatFileSize(size) : progress + "%";
    }

    public String getFormatSizeText() {
        return FileUtils.INSTANCE.formatFileSize(size);
    }

    public String getShowFileNameStr() {
        // Before a file name is set the page title is shown instead, which can itself be null.
        if (fileName == null || fileName.isEmpty()) {
            return sourcePageTitle;
        }
        // Built from the parts rather than fullName. Example: "a" and "mp4" give "a.mp4"; with no
        // extension yet it gives just "a".
        return fileExtension == null || fileExtension.isEmpty() ? fileName : fileName + "." + fileExtension;
    }

    public String getShowStatusStr() {
        return DownloadStatusEnum.getByCode(status).getDesc();
    }

    /** 下载中的任务显示暂停图标，其余（暂停、出错...）显示开始图标 */
    public int getDownStatusResId() {
        // These seven statuses count as active and get the pause icon; every other code falls to
        // the default play icon.
        switch (DownloadStatusEnum.getByCode(status)) {
            case START:
            case READY:
            case CHECKING:
            case LOADING:
            case RUNNING:
            case SAVING:
            case MERGING:
                return android.R.drawable.ic_media_pause;
            default:
                return android.R.drawable.ic_media_play;
        }
    }

    /** status 改了之后调用，刷新整行 */
    public void updateDownStatus() {
        // BR._all tells the binding that every property changed, so status text, icon, finish flag
        // and progress are all read again.
        notifyPropertyChanged(BR._all);
    }

    public void updateProgress(int progress) {
        // Sets the field directly and notifies only the two progress-derived properties;
        // setProgress alone notifies nothing, so bound views would not update.
        this.progress = progress;
        notifyPropertyChanged(BR.showProgressStr);
        notifyPropertyChanged(BR.showProgress);
    }

    // ---------------------------------------------------------------- Observable

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The registry is created under this object's lock so that two threads registering the
        // first callback share one registry.
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry yet there is nothing to remove, so the call does nothing.
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    private void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        // Only the reference is read under the lock; the callbacks then run without this object's
        // monitor held. The third argument passes no extra data.
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyCallbacks(this, fieldId, null);
        }
    }
}
