/*
 * Describes a saved reading position, given as juz, sura index and name, ayah and page, mapped
 * from JSON by Gson. It is passed between components as a Parcelable using five boxed values in a
 * fixed order.
 */
package com.jalvibex.quran.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuranBookmark implements Parcelable
{


    @SerializedName("juzIndex")
    @Expose
    private int juzIndex;

    @SerializedName("surahIndex")
    @Expose
    private int surahIndex;

    @SerializedName("surahName")
    @Expose
    private String surahName;

    @SerializedName("ayahIndex")
    @Expose
    private int ayahIndex;

    @SerializedName("page")
    @Expose
    private int page;

    public QuranBookmark() {

    }

    /**
     * The hizbIndex and ayahText arguments are accepted but not stored, because the class has no
     * fields for them. Only the other five values are kept.
     */
    public QuranBookmark(int juzIndex, int hizbIndex, int surahIndex, String surahName, int ayahIndex, int page, String ayahText) {
        super();
        this.juzIndex = juzIndex;
        this.surahIndex = surahIndex;
        this.surahName = surahName;
        this.ayahIndex = ayahIndex;
        this.page = page;
    }

    /**
     * The read order must mirror writeToParcel: juzIndex, surahIndex, surahName, ayahIndex, page.
     * surahName is the only reference field and may come back null.
     */
    protected QuranBookmark(Parcel in) {
        this.juzIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.surahIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.surahName = ((String) in.readValue(String.class.getClassLoader()));
        this.ayahIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.page = ((int) in.readValue(int.class.getClassLoader()));
    }

    public int getAyahIndex() {
        return ayahIndex;
    }

    public int getJuzIndex() {
        return juzIndex;
    }

    public int getPage() {
        return page;
    }

    public int getSurahIndex() {
        return surahIndex;
    }

    public String getSurahName() {
        return surahName;
    }

    public void setAyahIndex(int ayahIndex) {
        this.ayahIndex = ayahIndex;
    }

    public void setJuzIndex(int juzIndex) {
        this.juzIndex = juzIndex;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSurahIndex(int surahIndex) {
        this.surahIndex = surahIndex;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field has to be added here and in the Parcel constructor at the same position, or
     * instances rebuilt from a parcel will have shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(juzIndex);
        dest.writeValue(surahIndex);
        dest.writeValue(surahName);
        dest.writeValue(ayahIndex);
        dest.writeValue(page);

    }

    /**
     * Used by Android to rebuild bookmarks from a Parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<QuranBookmark> CREATOR = new Parcelable.Creator<QuranBookmark>() {

        @Override
        public QuranBookmark createFromParcel(Parcel in) {
            return new QuranBookmark(in);
        }

        @Override
        public QuranBookmark[] newArray(int size) {
            return new QuranBookmark[size];
        }

    };


}
