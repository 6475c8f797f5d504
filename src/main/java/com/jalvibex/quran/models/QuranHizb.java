/*
 * Describes one hizb entry: its juz and hizb indexes, the sura index and name, the ayah and page
 * where it sits, and that ayah's text, mapped from JSON by Gson. It is parcelled as seven boxed
 * values in a fixed order, which the Parcel constructor reads back in the same sequence.
 */
package com.jalvibex.quran.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuranHizb implements Parcelable
{


    @SerializedName("juzIndex")
    @Expose
    private int juzIndex;

    @SerializedName("hizbIndex")
    @Expose
    private int hizbIndex;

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

    @SerializedName("ayahText")
    @Expose
    private String ayahText;

    /**
     * Lets Gson create an instance. Ints start at 0 and both strings start as null until the JSON
     * fills them.
     */
    public QuranHizb() {

    }

    /**
     * Unlike the bookmark model with the same parameter list, every argument here is stored,
     * including hizbIndex and ayahText.
     */
    public QuranHizb(int juzIndex, int hizbIndex, int surahIndex, String surahName, int ayahIndex, int page, String ayahText) {
        super();
        this.juzIndex = juzIndex;
        this.hizbIndex = hizbIndex;
        this.surahIndex = surahIndex;
        this.surahName = surahName;
        this.ayahIndex = ayahIndex;
        this.page = page;
        this.ayahText = ayahText;
    }

    /**
     * The seven reads must follow writeToParcel exactly. Moving surahName or ayahText would make
     * readValue return a String where an int cast is expected, which throws a ClassCastException
     * at runtime.
     */
    protected QuranHizb(Parcel in) {
        this.juzIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.hizbIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.surahIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.surahName = ((String) in.readValue(String.class.getClassLoader()));
        this.ayahIndex = ((int) in.readValue(int.class.getClassLoader()));
        this.page = ((int) in.readValue(int.class.getClassLoader()));
        this.ayahText = ((String) in.readValue(String.class.getClassLoader()));
    }

    public int getAyahIndex() {
        return ayahIndex;
    }

    public String getAyahText() {
        return ayahText;
    }

    public int getHizbIndex() {
        return hizbIndex;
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

    public void setAyahText(String ayahText) {
        this.ayahText = ayahText;
    }

    public void setHizbIndex(int hizbIndex) {
        this.hizbIndex = hizbIndex;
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
     * Strings and ints go through writeValue, so null surahName or ayahText values survive the
     * parcel and are rebuilt as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(juzIndex);
        dest.writeValue(hizbIndex);
        dest.writeValue(surahIndex);
        dest.writeValue(surahName);
        dest.writeValue(ayahIndex);
        dest.writeValue(page);
        dest.writeValue(ayahText);

    }

    /**
     * The creator Android needs to rebuild QuranHizb objects and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<QuranHizb> CREATOR = new Parcelable.Creator<QuranHizb>() {

        @Override
        public QuranHizb createFromParcel(Parcel in) {
            return new QuranHizb(in);
        }

        @Override
        public QuranHizb[] newArray(int size) {
            return new QuranHizb[size];
        }

    };


}
