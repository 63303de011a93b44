/*
 * When run, this task makes a log tag and a message through decode and hands both to
 * SecureLogger.debug. It then dereferences the session's listener and records a fixed name with
 * Log.a. decode builds its text from CIPHER_TABLE in a fixed order: it unmasks the first 15
 * entries, takes the window given by params[0] and params[1], and can chain each char with the
 * previous output under control of the mask bytes. It then rotates the text by params[3] and
 * lowers every char by params[2]. Results come back in out[0], not as a return value, and any
 * throwable escapes unchecked through sneakyThrow.
 */
package util.provisioning2;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.commons.logging.Log;

import util.codec6.IntBox;
import util.store.SecureLogger;

public final class DeviceEnrollmentTask implements Runnable {
    public static int cursorLast;
    public static int cursorNext = 1;
    /**
     * Each entry is XORed with a 64-bit constant and cast to char, so only the low 16 bits of the
     * result reach decode.
     */
    public static final char[] CIPHER_TABLE = {};
    public final ProvisioningSession host;

    public DeviceEnrollmentTask(ProvisioningSession session) {
        this.host = session;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(int[] params, String mask, Object[] out) {
        try {
            cursorLast = (cursorNext + 65) % 128;
            byte[] maskBytes = mask.getBytes("ISO-8859-1");
            IntBox box = new IntBox();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = CIPHER_TABLE;
            char[] unmasked = new char[15];
            for (int i = 0; i < 15; i++) {
                unmasked[i] = (char) (int) (table[i] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] chars = new char[length];
            // params[0] is the start and params[1] the length within the 15 unmasked chars; if
            // offset plus length is above 15, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(unmasked, offset, chars, 0, length);
            if (maskBytes != null) {
                cursorNext = (cursorLast + 75) % 128;
                char[] mixed = new char[length];
                box.index = 0;
                char previous = '\0';
                // Each output char depends on the one written before it, so the loop must run in
                // index order. A mask byte of 1 routes the char through Y2.A; any other byte gives
                // chars[i]*2 - previous, so 50 after a previous of 30 becomes 70.
                while (box.index < length) {
                    int i = box.index;
                    if (maskBytes[i] == 1) {
                        cursorLast = (cursorNext + 117) % 128;
                        mixed[i] = (char) Y2.A(chars[i], 2, 1, previous);
                    } else {
                        mixed[i] = (char) (chars[i] * 2 - previous);
                    }
                    previous = mixed[i];
                    box.index = i + 1;
                }
                chars = mixed;
            }
            if (rotation > 0) {
                int step = cursorLast + 17;
                cursorNext = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length % rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first rotation chars to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
            }
            if (shift > 0) {
                box.index = 0;
                while (box.index < length) {
                    int i = box.index;
                    // Lowers every char by params[2], so 100 with a shift of 3 becomes 97.
                    chars[i] -= params[2];
                    box.index = i + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void run() {
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, "", out);
        String tag = ((String) out[0]).intern();
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decode(params2, "", out2);
        SecureLogger.debug(tag, ((String) out2[0]).intern());
        // The getClass call below dereferences the listener, so a null listener throws
        // NullPointerException before Log.a runs.
        ProvisioningSession session = this.host;
        ((com.quanerex.android.nfcpayments.core.enrollment.domain.network.a) ProvisioningSession.getListener(session)).getClass();
        Log.a("DeviceEnrollmentListener");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
