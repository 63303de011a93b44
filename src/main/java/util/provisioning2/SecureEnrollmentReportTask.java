/*
 * Runnable that advances CharTable's flow and, if a listener was given, logs a debug entry and
 * hands the listener the owner's current enrollment state. text builds each string from a slice of
 * a char table XORed from ENCODED_DATA. The slice then passes, in order, through an optional
 * pattern-driven rebuild, a left rotation, an optional reversal and a subtraction of a shift, as
 * set by params and flipOrder.
 */
package util.provisioning2;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import util.codec6.IntBox;
import util.store.SecureLogger;

public final class SecureEnrollmentReportTask implements Runnable {

    public final CharTable owner;
    public final com.welrotec.mfs.mwsdk.provisioning.listener.g listener;

    public SecureEnrollmentReportTask(CharTable owner, com.welrotec.mfs.mwsdk.provisioning.listener.g listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs before the listener check, so the flow advances even when no listener is set.
        CharTable.advanceFlow();
        com.welrotec.mfs.mwsdk.provisioning.listener.g target = listener;
        // With a null listener nothing is logged or delivered.
        if (target != null) {
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            text(true, tagParams, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageParams = {};
            Object[] messageOut = new Object[1];
            text(false, messageParams, "", messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            // The state is read at run time, after advanceFlow, not when the task was built.
            WalletSecureEnrollmentState state = CharTable.getEnrollmentState(owner);
            ((com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.a) target).a(state);
        }
    }

    /**
     * Decodes an obfuscated string from {@link #ENCODED_DATA} into {@code out[0]}.
     */
    public static void text(boolean flipOrder, int[] params, String pattern, Object[] out) {
        try {
            byte[] letters = pattern.getBytes("");
            IntBox pointer = new IntBox();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] data = ENCODED_DATA;
            char[] table = new char[19];
            for (int index = 0; index < 19; index++) {
                table[index] = (char) (data[index] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (letters != null) {
                char[] rebuilt = new char[length];
                pointer.index = 0;
                char precedingSymbol = '\0';
                while (true) {
                    int index = pointer.index;
                    if (index >= length) {
                        break;
                    }
                    // A pattern byte of 1 passes the char, 2, 1 and the previous output to Y2.A.
                    // Any other byte gives 2 * c - previous; for example c = 'b' (98) after 'a'
                    // (97) yields 196 - 97 = 99, 'c'. Each output becomes the previous for the
                    // next position.
                    if (letters[index] == 1) {
                        rebuilt[index] = (char) Y2.A(chars[index], 2, 1, precedingSymbol);
                    } else {
                        rebuilt[index] = (char) (chars[index] * 2 - precedingSymbol);
                    }
                    precedingSymbol = rebuilt[index];
                    index++;
                    pointer.index = index;
                }
                chars = rebuilt;
            }
            // Left rotation by rotation places: "abcde" with rotation 2 becomes "cdeab". rotation
            // must not exceed length, or split goes negative.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the whole slice when flipOrder is true, so the two log calls in run take
            // different paths.
            if (flipOrder) {
                char[] reversed = new char[length];
                pointer.index = 0;
                while (true) {
                    int index = pointer.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    pointer.index = index;
                }
                chars = reversed;
            }
            if (shift > 0) {
                pointer.index = 0;
                while (true) {
                    int index = pointer.index;
                    if (index >= length) {
                        break;
                    }
                    // Subtracts params[2] from every char; for example 'd' with shift 3 becomes
                    // 'a'.
                    chars[index] -= params[2];
                    index++;
                    pointer.index = index;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Table source for text; text reads its first 19 entries.
     */
    public static final char[] ENCODED_DATA = {};
}
