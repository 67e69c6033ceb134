package app.data;

/**
 * One day's reading, as VerseDatabase.getVerse reads it from dailyverse.
 */
public class DailyVerse {

    public String dayId;
    public String day;
    public String verse;
    public String content;
    public String questions;
}
