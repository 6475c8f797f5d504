/*
 * Holds seven independent day flags. The Parcel form is seven bytes, one per day, 1 for on and 0
 * for off. The reading constructor and writeToParcel must keep the same order, or the days would
 * swap.
 */
package com.jalvibex.islamic_reminder.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The weekdays a reminder is on; all off when new. Travels inside IslamicReminder both as a
 * Parcelable and in the stored JSON.
 */
public class IRWeekDays implements Parcelable
{
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;

    /**
     * Leaves every day false. Gson, when it uses this constructor, fills the fields afterwards.
     */
    public IRWeekDays()
    {

    }

    /**
     * Reads the bytes in the order that writeToParcel wrote them, and any non-zero byte counts as
     * on. The constructor is protected, so outside code rebuilds instances through CREATOR.
     */
    protected IRWeekDays(Parcel in)
    {
        monday = in.readByte() != 0;
        tuesday = in.readByte() != 0;
        wednesday = in.readByte() != 0;
        thursday = in.readByte() != 0;
        friday = in.readByte() != 0;
        saturday = in.readByte() != 0;
        sunday = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field. The framework uses it to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Creator<IRWeekDays> CREATOR = new Creator<IRWeekDays>() {
        @Override
        public IRWeekDays createFromParcel(Parcel in) {
            return new IRWeekDays(in);
        }

        @Override
        public IRWeekDays[] newArray(int size) {
            return new IRWeekDays[size];
        }
    };

    @Override
    public int describeContents()
    {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    public boolean isMonday()
    {
        return monday;
    }

    public boolean isTuesday()
    {
        return tuesday;
    }

    public boolean isWednesday()
    {
        return wednesday;
    }

    public boolean isThursday()
    {
        return thursday;
    }

    public boolean isFriday()
    {
        return friday;
    }

    public boolean isSaturday()
    {
        return saturday;
    }

    public boolean isSunday()
    {
        return sunday;
    }

    /**
     * Each setter changes only its own day. Nothing ties the days together, so every combination
     * is allowed, all off included.
     */
    public void setMonday(boolean monday)
    {
        this.monday = monday;
    }

    public void setTuesday(boolean tuesday)
    {
        this.tuesday = tuesday;
    }

    public void setWednesday(boolean wednesday)
    {
        this.wednesday = wednesday;
    }

    public void setThursday(boolean thursday)
    {
        this.thursday = thursday;
    }

    public void setFriday(boolean friday)
    {
        this.friday = friday;
    }

    public void setSaturday(boolean saturday)
    {
        this.saturday = saturday;
    }

    public void setSunday(boolean sunday)
    {
        this.sunday = sunday;
    }

    /**
     * Same order as the Parcel constructor: monday through sunday.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // For example, with only monday and friday on, the bytes written are 1,0,0,0,1,0,0.
        dest.writeByte((byte) (monday ? 1 : 0));
        dest.writeByte((byte) (tuesday ? 1 : 0));
        dest.writeByte((byte) (wednesday ? 1 : 0));
        dest.writeByte((byte) (thursday ? 1 : 0));
        dest.writeByte((byte) (friday ? 1 : 0));
        dest.writeByte((byte) (saturday ? 1 : 0));
        dest.writeByte((byte) (sunday ? 1 : 0));
    }
}
