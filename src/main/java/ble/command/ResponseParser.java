/*
 * Decodes the reply bytes as text in the platform default charset, collects each pattern match as
 * an Integer, and reduces them to a 0/1 flag.
 */
package ble.command;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Returns 1 when the first number matched in the response is positive, else 0.
public class ResponseParser {
    public static int parseFlag(byte[] data) {
        String text = new String(data);
        if (!text.contains("")) {
            return 0;
        }
        Matcher matcher = Pattern.compile("").matcher(text);
        List<Integer> values = new ArrayList<>();
        while (matcher.find()) {
            values.add(Integer.valueOf(matcher.group(0)));
        }
        if (values.isEmpty()) {
            return 0;
        }
        // Later matches are ignored; a zero or negative first value gives 0.
        int flag = values.get(0);
        return flag > 0 ? 1 : 0;
    }
}
