/*
 * Immutable value sent in the progress bundle of the download service, written to and read from a
 * Parcel. The parcel constructor must read the fields in the same order that writeToParcel writes
 * them: progress, number, count, fileName.
 */
package com.jalvibex.download_utils.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The progress of a download job: the file just saved, its number among count, and the percent of
 * files done.
 */
public class DownloadResult implements Parcelable {
    /**
     * Set by the caller; the download service passes the share of finished files as a percent.
     */
    private final int progress;
    private final int number;
    private final int count;
    private final String fileName;

    public DownloadResult(int progress, int number, int count, String fileName) {
        this.progress = progress;
        this.number = number;
        this.count = count;
        this.fileName = fileName;
    }

    protected DownloadResult(Parcel in) {
        progress = in.readInt();
        number = in.readInt();
        count = in.readInt();
        fileName = in.readString();
    }

    public int getProgress() {
        return progress;
    }

    public int getNumber() {
        return number;
    }

    public int getCount() {
        return count;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeInt(number);
        dest.writeInt(count);
        dest.writeString(fileName);
    }

    /**
     * Parcel and Bundle use this to rebuild instances; newArray only allocates.
     */
    public static final Creator<DownloadResult> CREATOR = new Creator<DownloadResult>() {
        @Override
        public DownloadResult createFromParcel(Parcel in) {
            return new DownloadResult(in);
        }

        @Override
        public DownloadResult[] newArray(int size) {
            return new DownloadResult[size];
        }
    };
}
