/*
 * Runnable with the same run flow as the other enrollment tasks: it advances CharTable's flow,
 * then, if a listener exists, logs a decoded tag and message and passes the owner's enrollment
 * state to it. Its text variant differs in two ways. The pattern may be null, which skips the
 * rebuild stage, and a non-null pattern is encoded as ISO-8859-1. Each stage also steps the shared
 * static counters, and their parity picks branches, so results depend on how many earlier calls
 * ran.
 */
package util.provisioning2;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import util.codec6.IntBox;
import util.store.SecureLogger;

public final class SecureEnrollmentStateTask implements Runnable {

    public final CharTable owner;
    public final com.welrotec.mfs.mwsdk.provisioning.listener.g listener;

    public SecureEnrollmentStateTask(CharTable owner, com.welrotec.mfs.mwsdk.provisioning.listener.g listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        CharTable.advanceFlow();
        com.welrotec.mfs.mwsdk.provisioning.listener.g target = listener;
        if (target != null) {
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            text(false, tagParams, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageParams = {};
            Object[] messageOut = new Object[1];
            // Passing null as the pattern skips the rebuild stage in text.
            text(true, messageParams, null, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            WalletSecureEnrollmentState state = CharTable.getEnrollmentState(owner);
            ((com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.a) target).a(state);
        }
    }

    /**
     * Decodes an obfuscated string from {@link #ENCODED_DATA} into {@code out[0]}.
     */
    public static void text(boolean flipOrder, int[] params, String pattern, Object[] out) {
        try {
            byte[] letters = null;
            int step = sequenceCounter + 45;
            int next = step % 128;
            sequenceBase = next;
            if (step % 2 == 0) {
                throw null;
            }
            // letters stays null for a null pattern, which is what lets the rebuild stage be
            // skipped.
            if (pattern != null) {
                next += 45;
                sequenceCounter = next % 128;
                letters = pattern.getBytes("ISO-8859-1");
            }
            IntBox pointer = new IntBox();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] data = ENCODED_DATA;
            char[] table = new char[20];
            int tableIndex = 0;
            while (tableIndex < 20) {
                int round = sequenceBase + 47;
                sequenceCounter = round % 128;
                if (round % 2 != 0) {
                    table[tableIndex] = (char) (data[tableIndex] | 0x8f3d7eb344b8a55dL);
                    tableIndex %= 1;
                    continue;
                }
                // Each table entry is a data char XORed with a fixed 64-bit constant and truncated
                // to 16 bits by the char cast.
                table[tableIndex] = (char) (data[tableIndex] ^ 0x8f3d7eb344b8a55dL);
                tableIndex++;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (letters != null) {
                char[] rebuilt = new char[length];
                pointer.index = 0;
                sequenceBase = (sequenceCounter + 13) % 128;
                char precedingSymbol = '\0';
                while (true) {
                    int index = pointer.index;
                    if (index >= length) {
                        break;
                    }
                    // Same rebuild rule as the other tasks: Y2.A for a pattern byte of 1,
                    // otherwise 2 * c - previous, and each output feeds the next position.
                    if (letters[index] == 1) {
                        rebuilt[index] = (char) Y2.A(chars[index], 2, 1, precedingSymbol);
                        sequenceCounter = (sequenceBase + 91) % 128;
                    } else {
                        rebuilt[index] = (char) (chars[index] * 2 - precedingSymbol);
                    }
                    precedingSymbol = rebuilt[index];
                    index++;
                    pointer.index = index;
                }
                chars = rebuilt;
            }
            int position = 0;
            // Left rotation: "abcde" with rotation 2 gives "cdeab"; rotation must not exceed
            // length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // position drives the reversal, and pointer.index is kept equal to it on each pass.
            if (flipOrder) {
                char[] reversed = new char[length];
                while (true) {
                    pointer.index = position;
                    if (position >= length) {
                        break;
                    }
                    sequenceCounter = (sequenceBase + 107) % 128;
                    reversed[position] = chars[length - position - 1];
                    position++;
                }
                chars = reversed;
            }
            // The start index is 0 or 1 depending on the parity of sequenceBase + 37, so with
            // start 1 the first char is not shifted. On each turn, the parity of sequenceCounter +
            // 25 chooses between subtracting params[2] and advancing, or taking the remainder by
            // params[4].
            if (shift > 0) {
                int round = sequenceBase + 37;
                sequenceCounter = round % 128;
                if (round % 2 != 0) {
                    pointer.index = 1;
                } else {
                    pointer.index = 0;
                }
                while (true) {
                    int current = pointer.index;
                    if (current >= length) {
                        break;
                    }
                    int turn = sequenceCounter + 25;
                    sequenceBase = turn % 128;
                    if (turn % 2 == 0) {
                        chars[current] %= params[4];
                        current >>= 1;
                    } else {
                        chars[current] -= params[2];
                        current++;
                    }
                    pointer.index = current;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Failures, including a checked encoding exception from getBytes, are rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the original throwable propagates
        // undeclared.
        throw (T) thrown;
    }

    /**
     * Shared by all calls to this class's text and stepped modulo 128; its parity steers the
     * branches above.
     */
    public static int sequenceCounter;
    public static int sequenceBase = 1;

    /**
     * Table source for text; text reads its first 20 entries.
     */
    public static final char[] ENCODED_DATA = {};
}
