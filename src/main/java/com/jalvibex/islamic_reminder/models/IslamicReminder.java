/*
 * Holds one reminder: its number, name, message, time of day, enable and vibrate flags, and the
 * days of the week it applies to. It implements Parcelable so it can travel in a Bundle.
 * writeToParcel writes the fields with writeValue in a fixed order, and the Parcel constructor
 * reads them back in that same order through CREATOR.
 */
package com.jalvibex.islamic_reminder.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IslamicReminder implements Parcelable
{
    private int no;
    private String name;
    private String message;
    private int hour;
    private int minute;
    private boolean enable;
    private boolean vibrate;
    /**
     * Written with Parcel.writeValue, so IRWeekDays must be a type writeValue accepts.
     */
    private IRWeekDays weekDays;

    /**
     * Leaves weekDays null, while callers such as the settings screen call getWeekDays and then
     * use the result, so set it before use.
     */
    public IslamicReminder()
    {

    }

    public IslamicReminder(
            int no,
            String name,
            String message,
            int hour,
            int minute,
            boolean enable,
            boolean vibrate,
            IRWeekDays weekDays
    ) {
        super();

        this.no = no;
        this.name = name;
        this.message = message;
        this.hour = hour;
        this.minute = minute;
        this.enable = enable;
        this.vibrate = vibrate;
        this.weekDays = weekDays;
    }

    protected IslamicReminder(Parcel in)
    {
        // readValue returns a boxed Integer that the cast unboxes, so the order here must match
        // writeToParcel exactly or a value of the wrong type is read. A primitive class has no
        // class loader, so the boot loader is used.
        no = (int) in.readValue(int.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        hour = (int) in.readValue(int.class.getClassLoader());
        minute = (int) in.readValue(int.class.getClassLoader());
        enable = (boolean) in.readValue(boolean.class.getClassLoader());
        vibrate = (boolean) in.readValue(boolean.class.getClassLoader());
        weekDays = new IRWeekDays();
        // Passing IRWeekDays' own class loader lets readValue find that app class when it rebuilds
        // the object.
        weekDays = (IRWeekDays) in.readValue(IRWeekDays.class.getClassLoader());
    }

    public static final Creator<IslamicReminder> CREATOR = new Creator<IslamicReminder>() {
        @Override
        public IslamicReminder createFromParcel(Parcel in) {
            return new IslamicReminder(in);
        }

        @Override
        public IslamicReminder[] newArray(int size) {
            return new IslamicReminder[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public int getHour()
    {
        return hour;
    }

    public String getMessage()
    {
        return message;
    }

    public int getMinute()
    {
        return minute;
    }

    public String getName()
    {
        return name;
    }

    public int getNo()
    {
        return no;
    }

    public IRWeekDays getWeekDays()
    {
        return weekDays;
    }

    public boolean isEnable()
    {
        return enable;
    }

    public boolean isVibrate()
    {
        return vibrate;
    }

    public void setEnable(boolean enable)
    {
        this.enable = enable;
    }

    public void setHour(int hour)
    {
        this.hour = hour;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMinute(int minute)
    {
        this.minute = minute;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNo(int no)
    {
        this.no = no;
    }

    public void setVibrate(boolean vibrate)
    {
        this.vibrate = vibrate;
    }

    public void setWeekDays(IRWeekDays weekDays)
    {
        this.weekDays = weekDays;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the wire format; any field added or moved here must be changed in the same
        // place in the Parcel constructor.
        dest.writeValue(no);
        dest.writeValue(name);
        dest.writeValue(message);
        dest.writeValue(hour);
        dest.writeValue(minute);
        dest.writeValue(enable);
        dest.writeValue(vibrate);
        dest.writeValue(weekDays);
    }
}
