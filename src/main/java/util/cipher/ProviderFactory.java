/*
 * Adapts a DataSource to ValueProvider. openDelegate hands the source's stream to a new
 * CartCallbacks through wrapSource. resolve calls openDelegate and turns an IOException or
 * IllegalArgumentException into Asn1ParseException, keeping the original as cause. The messages
 * for those exceptions come from fillDecodedString, which runs packed ints through 16 keyed rounds
 * built from keyTable. The four static guard indexes are shared counters that several methods
 * advance.
 */
package util.cipher;

import android.widget.ExpandableListView;

import util.codec6.TableCipher;

import java.io.IOException;

public final class ProviderFactory implements ValueProvider {
    public static int guardIndexA;
    public static int guardIndexB = 1;
    public static int guardIndexC;
    public static int guardIndexD = 1;

    public static final int[] keyTable = {

    };

    /**
     * Each openDelegate call asks this source for a stream again through openStream.
     */
    public final DataSource source;

    public ProviderFactory(DataSource source) {
        this.source = source;
    }

    // Block-decodes the packed ints with the key table and stores the first param2 chars in output[0].
    public static void fillDecodedString(int[] param, int param2, Object[] output) {
        TableCipher cipher = new TableCipher();
        char[] temp = new char[4];
        // param supplies two ints per 4-char block, so its length must be even, and param2 may not
        // exceed param.length * 2, the number of chars produced.
        char[] decoded = new char[param.length * 2];

        int[] raw = keyTable;
        guardIndexC = (guardIndexD + 69) % 128;
        int[] key = guardIndexC % 2 != 0
                ? new int[18]
                : new int[18];
        for (int i = 0; i < 18; ) {
            guardIndexD = (guardIndexC + 7) % 128;
            if (guardIndexD % 2 == 0) {
                key[i] = (int) (raw[i] & 0xB2B4A0ECE288A367L);
                continue;
            }
            // The int cast keeps only the low 32 bits of the long constant, which is XORed into
            // each keyTable word.
            key[i] = (int) (raw[i] ^ 0xB2B4A0ECE288A367L);
            i++;
        }

        int[] subkey = new int[key.length];
        guardIndexD = (guardIndexC + 93) % 128;
        // subkey receives the same XOR of keyTable as key; key itself only supplies the length for
        // the copy.
        int[] transformed = new int[18];
        for (int i = 0; i < 18; i++) {
            guardIndexC = (guardIndexD + 105) % 128;
            transformed[i] = (int) (raw[i] ^ 0xB2B4A0ECE288A367L);
        }
        System.arraycopy(transformed, 0, subkey, 0, key.length);

        // cipher.second walks param two ints at a time and also fixes where each block's four
        // chars land in decoded.
        cipher.second = 0;
        while (cipher.second < param.length) {
            temp[0] = (char) (param[cipher.second] >> 16);
            temp[1] = (char) param[cipher.second];
            temp[2] = (char) (param[cipher.second + 1] >> 16);
            temp[3] = (char) param[cipher.second + 1];
            // Splitting each int into 16-bit halves and joining them again gives back the same
            // 32-bit value, so third takes the first int of the pair and first takes the second.
            cipher.third = (temp[0] << 16) + temp[1];
            cipher.first = (temp[2] << 16) + temp[3];

            // The rounds use the subkeys in reverse order, which undoes a pass that applies them
            // from index 0. The second reverse below restores the order so that every block starts
            // from the same layout.
            TableCipher.reverse(subkey);
            for (int i = 0; i < 16; i++) {
                cipher.third = cipher.third ^ subkey[i];
                int tmp = TableCipher.roundFunction(cipher.third) ^ cipher.first;
                cipher.first = cipher.third;
                cipher.third = tmp;
            }
            // Cancels the last round's swap before the final two subkeys are mixed in, one into
            // each half.
            int tmp = cipher.third;
            cipher.third = cipher.first;
            cipher.first = tmp;
            cipher.first = cipher.first ^ subkey[16];
            cipher.third = cipher.third ^ subkey[17];

            temp[0] = (char) (cipher.third >>> 16);
            temp[1] = (char) cipher.third;
            temp[2] = (char) (cipher.first >>> 16);
            temp[3] = (char) cipher.first;

            TableCipher.reverse(subkey);

            decoded[cipher.second * 2] = temp[0];
            decoded[cipher.second * 2 + 1] = temp[1];
            decoded[cipher.second * 2 + 2] = temp[2];
            decoded[cipher.second * 2 + 3] = temp[3];
            cipher.second = cipher.second + 2;
        }

        // Chars beyond param2 in the last block are dropped.
        output[0] = new String(decoded, 0, param2);
    }

    public static CartCallbacks wrapSource(DataSource src) throws IOException {
        CartCallbacks widget;
        try {
            // An IllegalArgumentException from building CartCallbacks is rewrapped as
            // DecodeException, keeping its message and the original as cause.
            widget = new CartCallbacks(src.openStream());
        } catch (IllegalArgumentException e) {
            throw new DecodeException(e.getMessage(), e);
        }
        guardIndexB = (guardIndexA + 47) % 128;
        return widget;
    }

    @Override
    public Asn1Primitive openDelegate() throws IOException {
        guardIndexB = (guardIndexA + 31) % 128;
        CartCallbacks widget = wrapSource(source);
        int step = guardIndexB + 65;
        guardIndexA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return widget;
    }

    @Override
    public Asn1Primitive resolve() {
        try {
            return openDelegate();
        } catch (IOException e) {
            int[] params = {};
            Object[] output = new Object[1];
            // getPackedPositionGroup(0L) returns 0, so the requested length is 24.
            fillDecodedString(params, ExpandableListView.getPackedPositionGroup(0L) + 24, output);
            String message = ((String) output[0]).intern();
            throw new Asn1ParseException(message, e);
        } catch (IllegalArgumentException e2) {
            int[] params = {};
            int reflectedValue;
            try {
                // Reads an int from android.os.Process by reflection; shifted right by 22 and
                // subtracted from 24, it gives the message length.
                reflectedValue = (Integer) Class.forName("android.os.Process")
                        .getMethod("", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable t) {
                // Reflection failures such as InvocationTargetException carry the underlying error
                // as cause, so that cause is rethrown unwrapped when present.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            Object[] output = new Object[1];
            fillDecodedString(params, 24 - (reflectedValue >> 22), output);
            String message = ((String) output[0]).intern();
            throw new Asn1ParseException(message, e2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and a checked exception
        // escapes undeclared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
