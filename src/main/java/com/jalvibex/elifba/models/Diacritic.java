/*
 * Holds one diacritic's number, name, description and two int image values, and carries them
 * through an Android Parcel. It has a public all-field constructor as well as the Parcel
 * constructor used by CREATOR. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.jalvibex.elifba.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Diacritic implements Parcelable {
    private int number;
    private String name;
    private String description;
    /**
     * Both images are ints; EBVowelSummaryFragment hands drawableBig to Glide as a resource id.
     */
    private int drawableSmall;
    private int drawableBig;

    public Diacritic(int number, String name, String description, int drawableSmall, int drawableBig) {
        this.number = number;
        this.name = name;
        this.description = description;
        this.drawableSmall = drawableSmall;
        this.drawableBig = drawableBig;
    }

    /**
     * Reads an int, two strings, then two ints, in exactly the order writeToParcel writes them;
     * changing one side alone misaligns every later field.
     */
    protected Diacritic(Parcel in) {
        number = in.readInt();
        name = in.readString();
        description = in.readString();
        drawableSmall = in.readInt();
        drawableBig = in.readInt();
    }

    /**
     * Parcelable needs this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Diacritic> CREATOR = new Creator<Diacritic>() {
        @Override
        public Diacritic createFromParcel(Parcel in) {
            return new Diacritic(in);
        }

        @Override
        public Diacritic[] newArray(int size) {
            return new Diacritic[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public int getDrawableBig() {
        return drawableBig;
    }

    public int getDrawableSmall() {
        return drawableSmall;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawableBig(int drawableBig) {
        this.drawableBig = drawableBig;
    }

    public void setDrawableSmall(int drawableSmall) {
        this.drawableSmall = drawableSmall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(drawableSmall);
        dest.writeInt(drawableBig);
    }
}
