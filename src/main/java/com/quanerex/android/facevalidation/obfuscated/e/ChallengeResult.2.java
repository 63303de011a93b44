/*
 * Fills the shared byte table and key from an ISO-8859-1 string, choosing the key by the parity of
 * a value derived from opSeedB; failures escape unwrapped through rethrow.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class ChallengeResult {

    private static byte[] encodedStrings;

    private static int payloadKey;

    private static int opSeedA;

    private static int opSeedB;

    public static void init() {
        try {
            final int value = opSeedB;
            // AND plus OR equals value + 49, so opSeedB of 0 gives 49, opSeedA becomes 49 and the
            // odd branch sets 103.
            final int operationValue = (value & 49) + (value | 49);
            opSeedA = operationValue % 128;

            final boolean isEqualsPunctualKey = (operationValue % 2) != 0;
            if (isEqualsPunctualKey) {
                byte[] bytes = new byte[1373];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bytes, 0, 1373);
                encodedStrings = bytes;
                payloadKey = 103;
            } else {
                byte[] bytes = new byte[1373];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bytes, 0, 1373);
                encodedStrings = bytes;
                payloadKey = 97;
            }
        } catch (Throwable thrown) {
            // Written as throw for the compiler's flow check; rethrow throws before returning.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
