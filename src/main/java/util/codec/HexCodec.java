/*
 * Converts between byte arrays and uppercase hexadecimal strings, two digits per byte. toHex looks
 * each nibble up in HEX_DIGITS and fromHex parses each pair of characters in base 16. Both methods
 * also update the shared counters tickIndex and lastState modulo 128, and the parity of lastState
 * selects the branch in toHex.
 */
package util.codec;

public abstract class HexCodec {
    public static int tickIndex = 1;
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    public static int lastState;

    static {
        // 1 - -4 - 1 = 4, so lastState starts at 4.
        int initial = 1 - -4 - 1;
        lastState = initial % 128;
        if (initial % 2 != 0) {
            throw null;
        }
    }

    /**
     * Converts bytes to an uppercase hex string.
     *
     * @param data input byte array
     * @return hex string representation
     */
    public static String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        tickIndex = (lastState + 103) % 128;
        int i = 0;
        while (i < data.length) {
            int state = lastState + 15;
            tickIndex = state % 128;
            byte b = data[i];
            if (state % 2 == 0) {
                sb.append(HEX_DIGITS[(b & 0x452) >> 4]);
                sb.append(HEX_DIGITS[b & 0x43]);
                i += 17;
            } else {
                // The mask is applied to the sign-extended int, so (byte) 0xAB = -85 still gives
                // (0xA0 >> 4) = 10 → 'A', and 0x0B → 'B'.
                char uppercaseHigh = HEX_DIGITS[(b & 0xf0) >> 4];
                char uppercaseLow = HEX_DIGITS[b & 0x0f];
                sb.append(uppercaseHigh);
                sb.append(uppercaseLow);
                i++;
            }
            lastState = (tickIndex + 37) % 128;
        }
        return sb.toString();
    }

    public static byte[] fromHex(String hex) {
        lastState = (tickIndex + 125) % 128;
        int len = hex.length();
        if (len % 2 != 0) {
            // An odd length cannot form whole pairs and is rejected before any parsing.
            throw new IllegalArgumentException(Messages.oddLengthMessage);
        }
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len / 2; i++) {
            tickIndex = (lastState + 93) % 128;
            String hexPair = hex.substring(i * 2, (i * 2) + 2);
            // Integer.parseInt accepts both cases, and the cast wraps the value, so "FF" gives 255
            // → -1; a non-hex pair throws NumberFormatException.
            result[i] = (byte) Integer.parseInt(hexPair, 16);
            lastState = (tickIndex + 67) % 128;
        }
        return result;
    }

}
