/*
 * Holds one vowel's number, name, pronunciation, drawable and sound strings, and carries them
 * through an Android Parcel. EBVowelPageFragment reads the pronunciation, the drawable and the
 * sound.
 */
package com.jalvibex.elifba.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Vowel implements Parcelable {
    private int number;
    private String name;
    private String pronunciation;
    private String drawable;
    private String sound;

    /**
     * Reads one int, then four strings, in writeToParcel's order; the two methods must change
     * together.
     */
    protected Vowel(Parcel in) {
        number = in.readInt();
        name = in.readString();
        pronunciation = in.readString();
        drawable = in.readString();
        sound = in.readString();
    }

    /**
     * Parcelable needs this static field to rebuild instances and arrays.
     */
    public static final Creator<Vowel> CREATOR = new Creator<Vowel>() {
        @Override
        public Vowel createFromParcel(Parcel in) {
            return new Vowel(in);
        }

        @Override
        public Vowel[] newArray(int size) {
            return new Vowel[size];
        }
    };

    public String getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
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
     * flags is ignored because only ints and Strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeString(pronunciation);
        dest.writeString(drawable);
        dest.writeString(sound);
    }
}
