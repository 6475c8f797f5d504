package text;

import java.util.Locale;

/**
 * Display forms of the servers' names, which come in upper case ("ISTANBUL" shows as "Istanbul",
 * "HANAFI" as "Hanafi"), and the normal form of a search text.
 */
public class NameFormatter {

    /**
     * Each word with its first letter in upper case and the rest in lower case; null stays null.
     */
    public static String format(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(name.length());
        boolean wordStart = true;
        for (char c : name.toLowerCase(Locale.ENGLISH).toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c) || c == '-';
        }
        return result.toString();
    }

    /**
     * The search text without the spaces around it; null stays null.
     */
    public static String normalize(String text) {
        return text == null ? null : text.trim();
    }
}
