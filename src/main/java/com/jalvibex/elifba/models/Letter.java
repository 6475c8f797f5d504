/*
 * Holds one letter's number, two names, pronunciation, transcription, drawable and sound strings,
 * and four character strings, and carries them through an Android Parcel. Its only constructor is
 * protected and reads from a Parcel; each field has a plain getter and setter. Parcel reading and
 * writing must list the eleven fields in the same order, or values end up in the wrong fields.
 */
package com.jalvibex.elifba.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Letter implements Parcelable {
    private int number;
    private String name;
    private String nameArabic;
    private String pronunciation;
    private String transcription;
    private String drawable;
    private String sound;
    /**
     * Four separate string fields, kept in independent, initial, medial, final order in both
     * Parcel methods.
     */
    private String independentChar;
    private String initialChar;
    private String medialChar;
    private String finalChar;

    /**
     * Reads one int, then ten strings, mirroring writeToParcel; a field added to only one side
     * shifts every value after it.
     */
    protected Letter(Parcel in) {
        number = in.readInt();
        name = in.readString();
        nameArabic = in.readString();
        pronunciation = in.readString();
        transcription = in.readString();
        drawable = in.readString();
        sound = in.readString();
        independentChar = in.readString();
        initialChar = in.readString();
        medialChar = in.readString();
        finalChar = in.readString();
    }

    /**
     * Parcelable needs this static field to rebuild instances and arrays.
     */
    public static final Creator<Letter> CREATOR = new Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel in) {
            return new Letter(in);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };

    public String getDrawable() {
        return drawable;
    }

    public String getFinalChar() {
        return finalChar;
    }

    public String getIndependentChar() {
        return independentChar;
    }

    public String getInitialChar() {
        return initialChar;
    }

    public String getMedialChar() {
        return medialChar;
    }

    public String getName() {
        return name;
    }

    public String getNameArabic() {
        return nameArabic;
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

    public String getTranscription() {
        return transcription;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }

    public void setFinalChar(String finalChar) {
        this.finalChar = finalChar;
    }

    public void setIndependentChar(String independentChar) {
        this.independentChar = independentChar;
    }

    public void setInitialChar(String initialChar) {
        this.initialChar = initialChar;
    }

    public void setMedialChar(String medialChar) {
        this.medialChar = medialChar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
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

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used because every field is an int or a String, with no nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeString(nameArabic);
        dest.writeString(pronunciation);
        dest.writeString(transcription);
        dest.writeString(drawable);
        dest.writeString(sound);
        dest.writeString(independentChar);
        dest.writeString(initialChar);
        dest.writeString(medialChar);
        dest.writeString(finalChar);
    }
}
