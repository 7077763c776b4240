/*
 * Serializable record pairing an English and a Kinyarwanda word with their meanings.
 */
package app.dictionary;

import java.io.Serializable;

public class WordEntry implements Serializable {
    public String englishWord;
    public String kinyarwandaWord;
    public String englishMeaning;
    public String kinyarwandaMeaning;
}
