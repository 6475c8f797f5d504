/*
 * Holds one hadith list response: the returned items plus the paging metadata whose total the
 * fragment shows in its page counter. Both fields are plain mutable references.
 */
package com.jalvibex.hadith.models;

import java.util.List;

public class H_ApiMultipleResponse
{
    private List<H_HadithData> data;
    private H_HadithMeta meta;

    public H_ApiMultipleResponse(List<H_HadithData> data, H_HadithMeta meta)
    {
        this.data = data;
        this.meta = meta;
    }

    public List<H_HadithData> getData()
    {
        return this.data;
    }

    public H_HadithMeta getMeta()
    {
        return this.meta;
    }

    public void setData(List<H_HadithData> data)
    {
        this.data = data;
    }

    public void setMeta(H_HadithMeta meta)
    {
        this.meta = meta;
    }
}
