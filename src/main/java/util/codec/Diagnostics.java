/*
 * Error-text helpers plus logging hooks that ignore their arguments and only update the shared
 * sequence and checkpoint counters modulo 128. chainMessages walks a cause chain and stackTraceOf
 * renders one Throwable, and both return texts taken from Messages in some cases. The parity of
 * the counters at entry decides which branch each method takes, so results depend on the order of
 * earlier calls.
 */
package util.codec;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class Diagnostics {
    public static int sequence;
    public static int checkpoint = 1;

    /**
     * Logging hook; only advances the internal state.
     */
    public static void recordEvent(String scope, String detail) {
        int state = sequence + 63;
        checkpoint = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Concatenates the messages along the cause chain, each preceded by a
     * separator, following at most 50 levels.
     */
    public static String chainMessages(Throwable t) {
        StringBuffer sb = new StringBuffer("");
        checkpoint = (sequence + 105) % 128;
        int iterations = 0;
        // A cycle in the cause chain cannot loop forever, because the iteration cap ends the walk.
        while (t != null) {
            int state = sequence + 91;
            int next = state % 128;
            checkpoint = next;
            if (state % 2 == 0) {
                throw null;
            }
            if (iterations >= 50) {
                break;
            }
            int step = next + 111;
            sequence = step % 128;
            sb.append(Messages.causeSeparator);
            // A null message is appended as the text "null" by StringBuffer.
            sb.append(t.getMessage());
            t = t.getCause();
            // An odd step adds 99, which passes the cap of 50, so the next pass breaks after only
            // this one message; an even step adds 1 and allows up to 50 messages.
            if (step % 2 != 0) {
                iterations += 99;
            } else {
                iterations += 1;
            }
        }
        String s = sb.toString();
        int endState = checkpoint + 55;
        sequence = endState % 128;
        if (endState % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Logging hook; only advances the internal state.
     */
    public static void recordSkip(String scope, String detail) {
        int state = checkpoint + 71;
        sequence = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Logging hook; only advances the internal state.
     */
    public static void recordWarning(String scope, String detail) {
        int state = sequence + 13;
        checkpoint = state % 128;
        if (state % 2 == 0) {
            int unused = 25 / 0;
        }
    }

    /**
     * Returns the stack trace of a Throwable as a String.
     */
    public static String stackTraceOf(Throwable t) {
        int state = checkpoint + 15;
        int next = state % 128;
        sequence = next;
        if (state % 2 == 0) {
            // A null Throwable yields an empty string rather than the failure text.
            if (t != null) {
                String trace;
                try {
                    StringWriter sw = new StringWriter();
                    // printStackTrace writes the full trace, including causes, into the in-memory
                    // StringWriter.
                    t.printStackTrace(new PrintWriter(sw));
                    trace = sw.toString();
                } catch (Exception e) {
                    return Messages.stackTraceFailure;
                }
                checkpoint = (sequence + 109) % 128;
                return trace;
            }
            int step = next + 21;
            checkpoint = step % 128;
            if (step % 2 == 0) {
                int unused = 68 / 0;
            }
            return "";
        }
        try {
            // On this path the thrown NullPointerException is caught at once, so the caller always
            // receives Messages.stackTraceFailure.
            throw null;
        } catch (Exception e) {
            return Messages.stackTraceFailure;
        }
    }
}
