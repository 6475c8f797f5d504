/*
 * Holds one harakat's number, name, Arabic name, Arabic character, pronunciation, and drawable and
 * sound as strings, and carries them through an Android Parcel. Its single constructor is
 * protected and reads a Parcel; the setters change fields afterwards.
 */
package com.jalvibex.elifba.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Harakat implements Parcelable {
    private int number;
    private String name;
    private String nameArabic;
    private String nameArabicChar;
    private String pronunciation;
    /**
     * Unlike Diacritic's int images, drawable and sound are strings.
     */
    private String drawable;
    private String sound;

    /**
     * Reads one int, then six strings, in the order writeToParcel writes them; adding or moving a
     * field on one side only shifts every value after it.
     */
    protected Harakat(Parcel in) {
        number = in.readInt();
        name = in.readString();
        nameArabic = in.readString();
        nameArabicChar = in.readString();
        pronunciation = in.readString();
        drawable = in.readString();
        sound = in.readString();
    }

    /**
     * Rebuilds instances and arrays from a Parcel, as Parcelable requires.
     */
    public static final Creator<Harakat> CREATOR = new Creator<Harakat>() {
        @Override
        public Harakat createFromParcel(Parcel in) {
            return new Harakat(in);
        }

        @Override
        public Harakat[] newArray(int size) {
            return new Harakat[size];
        }
    };

    public String getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public String getNameArabicChar() {
        return nameArabicChar;
    }

    public int getNumber() {
        return number;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getSound() {
        return sound;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public void setNameArabicChar(String nameArabicChar) {
        this.nameArabicChar = nameArabicChar;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString gives it back, so null fields survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeString(nameArabic);
        dest.writeString(nameArabicChar);
        dest.writeString(pronunciation);
        dest.writeString(drawable);
        dest.writeString(sound);
    }
}
