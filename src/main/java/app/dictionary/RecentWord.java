package app.dictionary;

/**
 * RecentWord object stores separately value and language of recent searches.
 */

public class RecentWord {
    /**
     * The word and language are read from the SWE and LAN columns of recentadd.
     */
    public String word;
    public String language;
}
