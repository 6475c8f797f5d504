package text;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small text helpers for names: display case for a name, and a null-safe split of a data line.
 */
public class NameFormatter {

    /**
     * Trims the name and gives each word a capital first letter and small letters after it
     * ("ISTANBUL" gives "Istanbul"); null stays null.
     */
    public static String format(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (String word : name.trim().split(" ", -1)) {
            if (result.length() > 0) {
                result.append(' ');
            }
            if (!word.isEmpty()) {
                result.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return result.toString();
    }

    /**
     * Splits the line at each separator, keeping empty columns; null for a null or empty line.
     */
    public static String[] split(String line, String separator) {
        if (line == null || line.isEmpty()) {
            return null;
        }
        return line.split(Pattern.quote(separator), -1);
    }
}
