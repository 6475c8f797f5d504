/*
 * Gson model for one list entry. @Expose marks all three fields for a Gson built with
 * excludeFieldsWithoutExposeAnnotation, and @SerializedName maps them to the JSON keys id, title
 * and translations.
 */
package com.jalvibex.hadith.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One hadith of a list: its id (the same in every language), its title in the asked language and
 * the language codes it is translated into.
 */
public class H_HadithData
{
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("translations")
    private List<String> translations;

    public H_HadithData(long id, String title, List<String> translations)
    {
        this.id = id;
        this.title = title;
        this.translations = translations;
    }

    public long getId()
    {
        return this.id;
    }

    public String getTitle()
    {
        return this.title;
    }

    public List<String> getTranslations()
    {
        return this.translations;
    }
}
