/*
 * Turns a throwable into its printed stack trace as a string.
 */
package util.h.xy.trace;

import java.io.PrintWriter;
import java.io.StringWriter;

import util.codec.StringTable;

public final class StackTraces {

    public static int counter;

    /**
     * Prints into a PrintWriter backed by a StringWriter. Any exception while printing returns
     * StringTable.fallbackText, and a null throwable returns an empty string.
     */
    public static String formatStackTrace(Throwable throwable) {
        int next = (counter + 1) % 128;
        if (throwable != null)
            try {
                StringWriter stringWriter = new StringWriter();
                PrintWriter writer = new PrintWriter(stringWriter);
                throwable.printStackTrace(writer);
                return stringWriter.toString();
            } catch (Exception e1) {
                return StringTable.fallbackText;
            }
        // Only the null path updates counter: starting from 0, next is 1 and counter becomes 90.
        counter = (next + 89) % 128;
        return "";
    }

}
