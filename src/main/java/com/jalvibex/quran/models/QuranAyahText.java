/*
 * Holds the text of one ayah, keyed by sura and ayah number, as filled by Gson from JSON or built
 * directly. It is parcelled as two boxed ints followed by the string, in that order.
 */
package com.jalvibex.quran.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuranAyahText implements Parcelable
{


    @SerializedName("sura_number")
    @Expose
    private int sura_number;

    @SerializedName("ayah_number")
    @Expose
    private int ayah_number;

    /**
     * May be null when the JSON lacks the key. writeValue and readValue carry a null through the
     * parcel without error.
     */
    @SerializedName("text")
    @Expose
    private String text;

    public QuranAyahText() {

    }

    public QuranAyahText(int sura_number, int ayah_number, String text) {
        super();
        this.sura_number = sura_number;
        this.ayah_number = ayah_number;
        this.text = text;
    }

    /**
     * The read order must match writeToParcel: sura_number, then ayah_number, then text.
     */
    protected QuranAyahText(Parcel in) {
        this.sura_number = ((int) in.readValue(int.class.getClassLoader()));
        this.ayah_number = ((int) in.readValue(int.class.getClassLoader()));
        this.text = ((String) in.readValue(String.class.getClassLoader()));
    }

    public int getAyah_number() {
        return ayah_number;
    }

    public int getSura_number() {
        return sura_number;
    }

    public String getText() {
        return text;
    }

    public void setAyah_number(int ayah_number) {
        this.ayah_number = ayah_number;
    }

    public void setSura_number(int sura_number) {
        this.sura_number = sura_number;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue adds a type tag, which the constructor's readValue calls rely on to rebuild
     * the value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(sura_number);
        dest.writeValue(ayah_number);
        dest.writeValue(text);

    }

    public static final Parcelable.Creator<QuranAyahText> CREATOR = new Parcelable.Creator<QuranAyahText>() {

        @Override
        public QuranAyahText createFromParcel(Parcel in) {
            return new QuranAyahText(in);
        }

        @Override
        public QuranAyahText[] newArray(int size) {
            return new QuranAyahText[size];
        }

    };

}
