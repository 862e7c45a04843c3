package sh99.iteminchat.Utils;

import java.util.regex.Pattern;

/**
 * Class Capitalizer
 *
 * Turns constant-like names such as DIAMOND_SWORD into readable text such as Diamond Sword.
 */
public class Capitalizer
{
    /**
     * Capitalizes each separated word, lower-cases the rest of it and joins the words by spaces.
     *
     * @param text      Text such as DIAMOND_SWORD.
     * @param separator Separator of the words, such as _.
     *
     * @return Readable text such as Diamond Sword.
     */
    public static String decapitalizeSeperatedString(String text, String separator)
    {
        StringBuilder result = new StringBuilder();
        // Quoted so a separator such as "." is matched literally.
        for (String word : text.split(Pattern.quote(separator)))
        {
            // Leading or doubled separators give empty words, which are skipped: "_A__B" gives "A
            // B".
            if (word.isEmpty())
            {
                continue;
            }

            if (result.length() > 0)
            {
                result.append(' ');
            }

            // Safe only because the word is non-empty here.
            result.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }

        return result.toString();
    }
}
