/*
 * Holds the Gson-mapped record for one glyph on a page: which page, line, sura and ayah it belongs
 * to, its position, and its min/max x and y bounds. It can be sent between Android components as a
 * Parcelable, written and read as ten boxed int values in a fixed order.
 */
package com.jalvibex.quran.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuranAyahHighlightInfo implements Parcelable
{

    @SerializedName("glyph_id")
    @Expose
    private int glyph_id;

    @SerializedName("page_number")
    @Expose
    private int page_number;

    @SerializedName("line_number")
    @Expose
    private int line_number;

    @SerializedName("sura_number")
    @Expose
    private int sura_number;

    @SerializedName("ayah_number")
    @Expose
    private int ayah_number;

    @SerializedName("position")
    @Expose
    private int position;

    /**
     * The x and y bounds are kept as four separate ints. No code here checks that min is at most
     * max.
     */
    @SerializedName("min_x")
    @Expose
    private int min_x;

    @SerializedName("max_x")
    @Expose
    private int max_x;

    @SerializedName("min_y")
    @Expose
    private int min_y;

    @SerializedName("max_y")
    @Expose
    private int max_y;


    /**
     * The no-argument constructor gives Gson a way to create instances, with every field starting
     * at 0 before it is filled from JSON.
     */
    public QuranAyahHighlightInfo() {

    }

    public QuranAyahHighlightInfo(int glyph_id, int page_number, int line_number, int sura_number, int ayah_number, int position, int min_x, int max_x, int min_y, int max_y) {
        super();
        this.glyph_id = glyph_id;
        this.page_number = page_number;
        this.line_number = line_number;
        this.sura_number = sura_number;
        this.ayah_number = ayah_number;
        this.position = position;
        this.min_x = min_x;
        this.max_x = max_x;
        this.min_y = min_y;
        this.max_y = max_y;

    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every value that follows, for example page_number would be read into glyph_id.
     * readValue returns a boxed Integer, and the cast unboxes it. int.class.getClassLoader() is
     * null for a primitive class, which is enough to read an Integer.
     */
    protected QuranAyahHighlightInfo(Parcel in) {
        this.glyph_id = ((int) in.readValue(int.class.getClassLoader()));
        this.page_number = ((int) in.readValue(int.class.getClassLoader()));
        this.line_number = ((int) in.readValue(int.class.getClassLoader()));
        this.sura_number = ((int) in.readValue(int.class.getClassLoader()));
        this.ayah_number = ((int) in.readValue(int.class.getClassLoader()));
        this.position = ((int) in.readValue(int.class.getClassLoader()));
        this.min_x = ((int) in.readValue(int.class.getClassLoader()));
        this.max_x = ((int) in.readValue(int.class.getClassLoader()));
        this.min_y = ((int) in.readValue(int.class.getClassLoader()));
        this.max_y = ((int) in.readValue(int.class.getClassLoader()));
    }

    public int getAyah_number() {
        return ayah_number;
    }

    public int getGlyph_id() {
        return glyph_id;
    }

    public int getLine_number() {
        return line_number;
    }

    public int getMax_x() {
        return max_x;
    }

    public int getMax_y() {
        return max_y;
    }

    public int getMin_x() {
        return min_x;
    }

    public int getMin_y() {
        return min_y;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getPosition() {
        return position;
    }

    public int getSura_number() {
        return sura_number;
    }

    public void setAyah_number(int ayah_number) {
        this.ayah_number = ayah_number;
    }

    public void setGlyph_id(int glyph_id) {
        this.glyph_id = glyph_id;
    }

    public void setLine_number(int line_number) {
        this.line_number = line_number;
    }

    public void setMax_x(int max_x) {
        this.max_x = max_x;
    }

    public void setMax_y(int max_y) {
        this.max_y = max_y;
    }

    public void setMin_x(int min_x) {
        this.min_x = min_x;
    }

    public void setMin_y(int min_y) {
        this.min_y = min_y;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSura_number(int sura_number) {
        this.sura_number = sura_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeValue, which writes a type tag before each value, so the object takes more space
     * in the parcel than with writeInt. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(glyph_id);
        dest.writeValue(page_number);
        dest.writeValue(line_number);
        dest.writeValue(sura_number);
        dest.writeValue(ayah_number);
        dest.writeValue(position);
        dest.writeValue(min_x);
        dest.writeValue(max_x);
        dest.writeValue(min_y);
        dest.writeValue(max_y);

    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. newArray only allocates
     * an array with null entries.
     */
    public static final Parcelable.Creator<QuranAyahHighlightInfo> CREATOR = new Parcelable.Creator<QuranAyahHighlightInfo>() {

        @Override
        public QuranAyahHighlightInfo createFromParcel(Parcel in) {
            return new QuranAyahHighlightInfo(in);
        }

        @Override
        public QuranAyahHighlightInfo[] newArray(int size) {
            return new QuranAyahHighlightInfo[size];
        }

    };


}
