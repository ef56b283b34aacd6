/*
 * Names the three orders the download list can be sorted by, each tied to an int code that
 * getByCode matches with a linear scan.
 */
package com.renberex.app.download.enums;

/**
 * 下载列表的排序方式。
 */
public enum SortType {
    /** 按文件名 */
    NAME(0),
    /** 按保存时间，旧的在前 */
    TIME(1),
    /** 按保存时间，新的在前 */
    TIME_REVERSE(2);

    private final int code;

    SortType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** null for an unknown code. */
    public static SortType getByCode(int code) {
        for (SortType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
