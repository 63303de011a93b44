/*
 * Runnable that ServiceResponseHandler posts to the main thread once a remote cryptogram is
 * attached. It logs a decoded tag and message through SecureLogger, turns off reader mode on
 * CardReader.INSTANCE and calls ContactlessPayment.resetGuard. Both strings come from
 * decodeString. That method takes a 31-char working buffer built from COMMAND, cuts out a slice,
 * then runs an optional key-driven pass, a rotation, a reversal and a subtraction, always in that
 * order. The static stateIndex and stateSeed counters are shared by all calls and reassigned as
 * the method runs.
 */
package util.cdcvm.verify;

import com.bbpos.bbdevice.Y2;

import util.codec6.IntBox;
import util.store.SecureLogger;
import util.cdcvm.core.reader.CardReader;

public final class DecodeTask implements Runnable {
    /**
     * Each update sets this from the other counter plus a positive constant, modulo 128, so from
     * its start value it stays in 0..127.
     */
    public static int stateIndex;
    public static int stateSeed = 1;
    /**
     * decodeString reads table[0] through table[30] from this array, so it needs at least 31
     * entries.
     */
    public static final char[] COMMAND = {};
    public final ServiceResponseHandler handler;

    public DecodeTask(ServiceResponseHandler h, com.welrotec.mfs.mwsdk.payment.engine.i ctx) {
        this.handler = h;
    }

    // Decodes a string from the character table: feedback pass, rotation, optional reversal and shift
    public static void decodeString(boolean reverse, int[] args, String input, Object[] output) {
        try {
            int step = stateIndex + 65;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                input.getBytes("");
                throw null;
            }
            byte[] keyBytes = input.getBytes("");
            IntBox box = new IntBox();
            // args needs at least four entries. offset plus length must fit inside the 31-char
            // buffer, or the arraycopy below throws and the catch rethrows it.
            int offset = args[0];
            int length = args[1];
            int padding = args[2];
            int stride = args[3];
            char[] table = COMMAND;
            char[] buf = new char[31];
            // The working buffer is always 31 chars, whatever length the caller asks for.
            int i = 0;
            while (i < 31) {
                int next = stateIndex + 77;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    buf[i] = (char) (int) (table[i] * -8125198844289309347L);
                    i <<= 1;
                    continue;
                }
                buf[i] = (char) (int) (table[i] ^ 0x8f3d7eb344b8a55dL);
                i++;
            }
            char[] payload = new char[length];
            System.arraycopy(buf, offset, payload, 0, length);
            // Each decoded char depends on the one before it through cursor, which starts at 0.
            // With non-1 key bytes, payload 65 gives 130, and a following 66 gives 132 - 130 = 2.
            if (keyBytes != null) {
                char[] decoded = new char[length];
                box.value = 0;
                char cursor = '\0';
                while (true) {
                    int pos = box.value;
                    if (pos >= length) {
                        break;
                    }
                    // keyBytes must be at least length long. A byte equal to 1 routes that char
                    // through Y2.A; any other value uses the doubling formula.
                    if (keyBytes[pos] == 1) {
                        int next = stateSeed + 101;
                        stateIndex = next % 128;
                        if (next % 2 != 0) {
                            decoded[pos] = (char) ((payload[pos] << 5) % 0 % cursor);
                        } else {
                            decoded[pos] = (char) Y2.A(payload[pos], 2, 1, cursor);
                        }
                    } else {
                        decoded[pos] = (char) (payload[pos] * 2 - cursor);
                    }
                    cursor = decoded[pos];
                    pos++;
                    box.value = pos;
                }
                payload = decoded;
            }
            // Rotates left by stride. For "abcde" with stride 2, split is 3: "ab" moves to
            // positions 3..4 and "cde" to 0..2, giving "cdeab". A stride larger than length makes
            // split negative, and arraycopy then throws.
            if (stride > 0) {
                stateSeed = (stateIndex + 97) % 128;
                char[] temp = new char[length];
                System.arraycopy(payload, 0, temp, 0, length);
                int split = length - stride;
                System.arraycopy(temp, 0, payload, split, stride);
                System.arraycopy(temp, stride, payload, 0, split);
            }
            // Reversal runs after the rotation, so the two steps compose. Swapping their order
            // would change the output.
            if (reverse) {
                char[] reversed = new char[length];
                box.value = 0;
                stateIndex = (stateSeed + 111) % 128;
                while (true) {
                    int pos = box.value;
                    if (pos >= length) {
                        break;
                    }
                    reversed[pos] = payload[length - pos - 1];
                    pos++;
                    box.value = pos;
                }
                payload = reversed;
            }
            // Subtracts args[2] from every char with 16-bit wraparound. With a padding of 3, 'd'
            // (100) becomes 'a' (97).
            if (padding > 0) {
                stateIndex = (stateSeed + 83) % 128;
                int pos = 0;
                while (true) {
                    box.value = pos;
                    pos = box.value;
                    if (pos >= length) {
                        break;
                    }
                    stateSeed = (stateIndex + 55) % 128;
                    payload[pos] -= args[2];
                    pos++;
                }
            }
            // The caller passes a one-element array and reads the string back from index 0.
            output[0] = new String(payload);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked UnsupportedEncodingException from getBytes,
            // reaches the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        try {
            // A non-null listener sends control to the catch branch. That branch logs a different
            // message, decoded with reverse false, and does not disable reader mode.
            if (handler.service.getPaymentServiceListener() != null) {
                throw new ClassCastException();
            }
            ContactlessPayment.resetGuard();
            int[] tagArgs = {};
            Object[] tagOut = new Object[1];
            decodeString(true, tagArgs, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageArgs = {};
            Object[] messageOut = new Object[1];
            decodeString(true, messageArgs, "", messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            CardReader.INSTANCE.disableReaderMode();
            // resetGuard runs both before logging and after reader mode is turned off.
            ContactlessPayment.resetGuard();
        } catch (Throwable e) {
            // The catch path also resets the guard first, so every exit from run calls it at least
            // once.
            ContactlessPayment.resetGuard();
            e.getMessage();
            int[] tagArgs = {};
            Object[] tagOut = new Object[1];
            decodeString(true, tagArgs, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageArgs = {};
            Object[] messageOut = new Object[1];
            decodeString(false, messageArgs, "", messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
