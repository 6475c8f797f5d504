/*
 * Holds the paging metadata of a list response, read from JSON keys of the same names. All four
 * values are final and are set only by the constructor or by Gson. The fragment uses only
 * total_items, the count shown after the slash in its page counter.
 */
package com.jalvibex.hadith.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H_HadithMeta
{
    @Expose
    @SerializedName("current_page")
    private final long current_page;
    @Expose
    @SerializedName("last_page")
    private final long last_page;
    @Expose
    @SerializedName("total_items")
    private final long total_items;
    @Expose
    @SerializedName("per_page")
    private final long per_page;

    public H_HadithMeta(long current_page, long last_page, long total_items, long per_page)
    {
        this.current_page = current_page;
        this.last_page = last_page;
        this.total_items = total_items;
        this.per_page = per_page;
    }

    public long getCurrent_page()
    {
        return current_page;
    }

    public long getLast_page()
    {
        return last_page;
    }

    public long getPer_page()
    {
        return per_page;
    }

    public long getTotal_items()
    {
        return total_items;
    }
}
