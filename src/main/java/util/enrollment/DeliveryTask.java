/*
 * Logs a debug entry built from two decoded strings, builds an envelope from url and key through
 * CipherUtil.buildEnvelope, and passes url and envelope to the client's listener, cast to
 * DigitizationService, through deliver. decodeString maps each input byte through an 11-char table
 * and rethrows any failure unchecked.
 */
package util.enrollment;

import android.os.SystemClock;
import android.util.TypedValue;

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService;

import util.codec.CipherUtil;
import util.store.SecureLogger;
import util.codec6.IntRange2;

public final class DeliveryTask implements Runnable {
    public static final char[] charTable = {};
    public static int seedA = 0;
    public static int seedB = 1;

    // Decodes an obfuscated string into result[0].
    public static void decodeString(String str, int rotation, Object[] result) {
        try {
            int counter = seedB + 33;
            seedA = counter % 128;
            // integrity counter; an odd value aborts with an ArithmeticException
            if (counter % 2 != 0) {
                int trap = 20 / 0;
            }
            byte[] s = str.getBytes("");
            IntRange2 charRange = new IntRange2();
            char[] c2 = charTable;
            int next = seedA + 33;
            seedB = next % 128;
            char[] c;
            int i;
            // The parity of the counter chooses whether filling starts at index 1 or 0; when it
            // starts at 1, c[0] keeps the char value 0.
            if (next % 2 == 0) {
                c = new char[11];
                i = 1;
            } else {
                c = new char[11];
                i = 0;
            }
            for (; i < 11; i++) {
                c[i] = (char) (int) (0xd234426fbfeefbf5L ^ c2[i]);
            }
            int k = (int) (-1074857206 ^ 0xd234426fbfeefbf5L);

            char[] decoded = new char[charRange.end = s.length];
            charRange.position = 0;
            while (true) {
                int position = charRange.position;
                int end = charRange.end;
                if (position >= end) {
                    break;
                }
                end--;
                // Reads the input backwards: for 3 bytes, position 0 reads s[2] and position 2
                // reads s[0]. Each byte plus rotation indexes c, so it must fall in 0..10.
                decoded[position] = (char) (c[s[end - position] + rotation] - k);
                position++;
                charRange.position = position;
            }

            result[0] = new String(decoded);
        } catch (Throwable localThrowable) {
            // Lets checked exceptions from getBytes pass out without a throws clause.
            throw sneakyThrow(localThrowable);
        }
    }

    public final EnrollmentTask client;
    public final String url;
    public final String key;

    public DeliveryTask(EnrollmentTask client, String url, String key) {
        this.client = client;
        this.url = url;
        this.key = key;
    }

    @Override
    public final void run() {
        Object[] result = new Object[1];
        // complexToFloat(0) is 0 and elapsed realtime since boot is positive, so both rotations
        // come to 127.
        decodeString("", 127-(TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1)), result);
        String ltag = ((String) result[0]).intern();
        decodeString("", 126+(SystemClock.elapsedRealtimeNanos() < 0 ? -1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : 1)), result);
        String ldata = ((String) result[0]).intern();
        SecureLogger.debug(ltag, ldata);

        // The envelope is built on this thread before delivery, and url goes both into the
        // envelope and to deliver.
        final byte[] envelopeData = CipherUtil.buildEnvelope(this.url, this.key);

        ((DigitizationService) this.client.listener).deliver(this.url, envelopeData);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
