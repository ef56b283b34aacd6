/*
 * Pairs each download state with a code string and a display label. The code is what gets stored
 * in the record and queried in the database, and getByCode turns a stored code back into a
 * constant.
 */
package com.renberex.app.download;

/**
 * 下载任务的状态。code 存在 DownloadRecord.status 里（数据库按它查询），desc 是列表上显示的文字。
 */
public enum DownloadStatusEnum {
    /** 新建的任务，下载列表收到后加一行 */
    START("start", "等待下载"),
    /** 排队，等空闲的下载位 */
    READY("ready", "等待中"),
    /** 请求链接，识别文件类型和大小 */
    CHECKING("checking", "检测中"),
    /** 读取 m3u8 播放列表 */
    LOADING("loading", "解析中"),
    RUNNING("running", "下载中"),
    /** 已暂停，临时文件保留，可断点续传 */
    BREAK("break", "已暂停"),
    /** .temp 改名为正式文件 */
    SAVING("saving", "保存中"),
    /** m3u8 分片合并成一个文件 */
    MERGING("merging", "合并中"),
    SUCCESS("success", "已完成"),
    ERROR("error", "下载失败"),
    CANCEL("cancel", "已取消"),
    DELETED("deleted", "已删除"),
    UNKNOWN("unknown", "未知");

    private final String code;
    private final String desc;

    DownloadStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** UNKNOWN for a null or unknown code. */
    public static DownloadStatusEnum getByCode(String code) {
        for (DownloadStatusEnum value : values()) {
            // Calling equals on the constant's own code, not on the argument, lets a null argument
            // return false here instead of throwing, so null also ends at UNKNOWN.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
