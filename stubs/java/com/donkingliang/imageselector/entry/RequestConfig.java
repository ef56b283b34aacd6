/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector): the request the app hands to
 * ImageSelectorActivity (extra "key_config"); the stand-in's one grid needs none of it.
 */
package com.donkingliang.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestConfig implements Parcelable {
    /** Offer a camera tile. This stand-in has none, so only false is honoured as asked. */
    public boolean useCamera = true;
    public int requestCode;

    public RequestConfig() {
    }

    protected RequestConfig(Parcel in) {
        useCamera = in.readByte() != 0;
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (useCamera ? 1 : 0));
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestConfig> CREATOR = new Creator<RequestConfig>() {
        @Override
        public RequestConfig createFromParcel(Parcel source) {
            return new RequestConfig(source);
        }

        @Override
        public RequestConfig[] newArray(int size) {
            return new RequestConfig[size];
        }
    };
}
