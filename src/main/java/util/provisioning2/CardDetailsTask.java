/*
 * Runs on the main thread once EnrollmentTask finds the card details need no parameter refresh. It
 * builds a log tag and message with decodeString, writes them to SecureLogger, then fetches the
 * listener stored on the owning task's session and calls its onComplete. decodeString reads the
 * input bytes from last to first. Each byte plus an offset selects an entry of a nine-entry key
 * table, and a fixed key is subtracted from that entry.
 */
package util.provisioning2;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import util.sdk.strings.decoder.TableState;
import util.store.SecureLogger;

/*
 * Logs and forwards completion to the session's listener.
 */
public final class CardDetailsTask implements Runnable {

    /**
     * Supplies the session whose stored listener receives onComplete.
     */
    public final EnrollmentTask owner;

    public CardDetailsTask(EnrollmentTask owner) {
        this.owner = owner;
    }

    /*
     * Decodes an obfuscated string through the character table into out[0].
     */
    public static void decodeString(String encoded, int offset, Object[] out) {
        try {
            int flow = opCounter + 95;
            opIndex = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            byte[] bytes = encoded.getBytes("");
            opIndex = (opCounter + 105) % 128;
            TableState state = new TableState();
            char[] table = EMPTY_CHARS;
            char[] keyTable = new char[9];
            // Each of the nine key-table entries is the table entry XORed with the long constant
            // and narrowed to a char.
            for (int i = 0; i < 9; i++) {
                keyTable[i] = (char) (int) (0xd234426fbfeefbf5L ^ table[i]);
            }
            int key = (int) (-1074857117 ^ 0xd234426fbfeefbf5L);
            char[] decoded = new char[state.length = bytes.length];
            state.index = 0;
            // Output position i takes the byte at length-1-i, so the output is in reverse byte
            // order. That byte plus offset indexes the key table, and the fixed key is subtracted
            // from the entry in char arithmetic.
            while (state.index < state.length) {
                opCounter = (opIndex + 43) % 128;
                int index = state.index;
                decoded[index] = (char) (keyTable[bytes[state.length - 1 - index] + offset] - key);
                state.index = index + 1;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the one getBytes may throw for the charset name, leave
            // through sneakyThrow unwrapped, so callers see the original type.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void run() {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The offset is 126 plus the sign of the uptime reading: 127 when the clock reads a
        // positive value, 126 when it reads zero.
        int tagOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] tagOut = new Object[1];
        decodeString("", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        // getTouchSlop() >> 8 is zero for any slop below 256, which leaves the offset at 127.
        int messageOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] messageOut = new Object[1];
        decodeString("", messageOffset, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());

        // EnrollmentTask.run installs this listener through setListener before it posts this task,
        // so the lookup finds that callback.
        com.welrotec.mfs.mwsdk.provisioning.listener.e callback = ConfigModule.getListener(owner.session);
        callback.onComplete();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    // Control-flow counters
    public static int opIndex = 1;
    public static int opCounter = 0;
    public static final char[] EMPTY_CHARS = new char[0];
}
