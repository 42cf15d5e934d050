/*
 * An ordered list of ids becomes one line of text.
 */
package util;

import java.util.List;

/**
 * A function list as stored text: the ids separated by commas.
 */
public final class FunctionListFormatter {

    private FunctionListFormatter() {
    }

    public static String format(List<Integer> functionList) {
        StringBuilder sb = new StringBuilder();
        if (functionList != null) {
            for (Integer function : functionList) {
                // A comma goes before every id but the first, so [1, 5, 9] gives "1,5,9". A null
                // or empty list gives an empty string.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(function);
            }
        }
        return sb.toString();
    }
}
