/*
 * Maps one hadith record from JSON through Gson, with each field bound by @SerializedName to its
 * key, so renaming a Java field keeps the JSON key. The "hadeeth" key is read back through
 * getHadith. @Expose matters only when the Gson instance is built to exclude fields without it.
 * There are no setters, but the list getters return the stored references themselves.
 */
package com.jalvibex.hadith.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class H_ApiSingleResponse
{
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("hadeeth")
    private String hadeeth;
    @Expose
    @SerializedName("explanation")
    private String explanation;
    @Expose
    @SerializedName("hints")
    private List<String> hints;
    @Expose
    @SerializedName("categories")
    private List<Long> categories;
    @Expose
    @SerializedName("translations")
    private List<String> translations;

    public H_ApiSingleResponse(long id, String title, String hadeeth, String explanation, List<String> hints, List<Long> categories, List<String> translations)
    {
        this.id = id;
        this.title = title;
        this.hadeeth = hadeeth;
        this.explanation = explanation;
        this.hints = hints;
        this.categories = categories;
        this.translations = translations;
    }

    public List<Long> getCategories()
    {
        return this.categories;
    }

    public String getExplanation()
    {
        return this.explanation;
    }

    public String getHadith()
    {
        return this.hadeeth;
    }

    public List<String> getHints()
    {
        return this.hints;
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
