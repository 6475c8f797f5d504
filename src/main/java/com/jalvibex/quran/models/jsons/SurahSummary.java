package com.jalvibex.quran.models.jsons;

/**
 * One surah of v1/all_surahs_summary: number, title, Meccan/Medinan, ayah count, first page and the juz it lies in (the first one is where it starts).
 */
public class SurahSummary {
    private String index;
    private String title;
    private String type;
    private int count;
    private String pages;
    private java.util.List<Juz> juz;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public java.util.List<Juz> getJuz() {
        return juz;
    }

    public void setJuz(java.util.List<Juz> juz) {
        this.juz = juz;
    }

}
