/*
 * Links a sura and ayah pair to an integer time value, loaded by Gson from the "sura", "ayah" and
 * "time" keys. Parcelling writes the three fields as boxed ints in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.jalvibex.quran.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuranAyahTimeInfo implements Parcelable
{


    @SerializedName("sura")
    @Expose
    private int sura;

    @SerializedName("ayah")
    @Expose
    private int ayah;

    /**
     * No unit or range is set by this class; callers decide what the value means.
     */
    @SerializedName("time")
    @Expose
    private int time;


    public QuranAyahTimeInfo() {

    }

    public QuranAyahTimeInfo(int sura, int ayah, int time) {
        super();
        this.sura = sura;
        this.ayah = ayah;
        this.time = time;
    }

    /**
     * Reading must follow writeToParcel's order, otherwise sura and ayah swap silently because
     * both are ints.
     */
    protected QuranAyahTimeInfo(Parcel in) {
        this.sura = ((int) in.readValue(int.class.getClassLoader()));
        this.ayah = ((int) in.readValue(int.class.getClassLoader()));
        this.time = ((int) in.readValue(int.class.getClassLoader()));
    }

    public int getAyah() {
        return ayah;
    }

    public int getSura() {
        return sura;
    }

    public int getTime() {
        return time;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    public void setSura(int sura) {
        this.sura = sura;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(sura);
        dest.writeValue(ayah);
        dest.writeValue(time);

    }

    public static final Parcelable.Creator<QuranAyahTimeInfo> CREATOR = new Parcelable.Creator<QuranAyahTimeInfo>() {

        @Override
        public QuranAyahTimeInfo createFromParcel(Parcel in) {
            return new QuranAyahTimeInfo(in);
        }

        @Override
        public QuranAyahTimeInfo[] newArray(int size) {
            return new QuranAyahTimeInfo[size];
        }

    };


}
