/*
 * Logs a debug entry built from two decoded strings and then passes its payload to the client's
 * listener, cast to DigitizationService, through send. decodeString first permutes the chars with
 * BitPermuter.permuteChars. From index 4 on, it XORs each char with one of the first four chars
 * and with a product of a fixed long. It returns only the chars after the first four.
 */
package util.enrollment;

import android.text.TextUtils;
import android.util.TypedValue;

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService;

import util.store.SecureLogger;
import util.codec6.BitPermuter;

public final class NotifyTask implements Runnable {
    public static int seedA = 0;
    public static int seedB = 1;
    public static int seedC = 0;
    public static int seedD = 1;

    // Decodes an obfuscated string into result[0]; the first four chars only serve as key.
    public static void decodeString(String str, int rotation, Object[] result) {
        seedC = (seedD + 91) % 128;

        char[] chars = str.toCharArray();
        BitPermuter permuter = new BitPermuter();

        char[] decoded = BitPermuter.permuteChars(-3828296659494568004L, chars, rotation);

        permuter.low = 0x4;

        seedD = (seedC + 5) % 128;

        while(true) {
            if (permuter.low < decoded.length) {
                permuter.high = permuter.low - 4;
                // Example: index 6 is XORed with decoded[2] and with 2 times the fixed long,
                // truncated to a char.
                decoded[permuter.low] = (char)(decoded[permuter.low]
                        ^ decoded[permuter.low % 4]
                        ^ permuter.high * -3828296659494568004L
                );
                permuter.low = permuter.low + 1;
            } else break;
        }

        // If the permuted array has fewer than four chars, the count is negative and the String
        // constructor throws.
        result[0] = new String(decoded, 4, decoded.length - 4);
    }

    public final EnrollmentTask client;
    public final String payload;

    public NotifyTask(EnrollmentTask client, String payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run() {
        seedB = (seedA + 125) % 128;

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) yields 0, so rotation is 0.
        int rotation = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decodeString("", rotation, result);
        String ltag = ((String) result[0]).intern();

        // indexOf finds nothing in an empty range and returns -1, so the second rotation is also
        // 0.
        int ldata = -1 - TextUtils.indexOf("", '0', 0, 0);

        decodeString("", ldata, result);

        String ldata2 = ((String) result[0]).intern();
        SecureLogger.debug(ltag, ldata2);

        ((DigitizationService) this.client.listener).send(this.payload);

        // The seeds are only written here, not read for any decision in this class.
        seedA = (seedB + 43) % 128;
    }

}
