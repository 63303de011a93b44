/*
 * Produces a 12-digit decimal number as ASCII bytes. The random source is a class whose name
 * decodeString rebuilds at run time. That class is loaded by reflection and cast to SecureRandom.
 * Any failure is rethrown unwrapped through reThrow.
 */
package util.card2;

import java.lang.reflect.Constructor;
import java.security.SecureRandom;

import util.codec6.BitPermuter;

public final class SecureNumberGenerator {

    public static byte[] generateDigits() {
        try {
            SecureRandom r = null;
            try {
                Object[] className = new Object[1];
                decodeString(0, className);
                // Loads the named class and calls its no-argument declared constructor. The cast
                // fails if the class is not a SecureRandom.
                Class<?> clazz = Class.forName((String) className[0]);
                Class<?> paramTypes[] = new Class<?>[]{};
                Object paramValues[] = new Object[]{};
                Constructor<?> c = clazz.getDeclaredConstructor(paramTypes);
                Object obj = c.newInstance(paramValues);
                r = (SecureRandom) obj;
            } catch (Throwable ex) {
                // Reflection wraps constructor exceptions, so the cause is thrown in place of the
                // wrapper when there is one.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            final int ndigits = 12;
            byte[] bits = new byte[ndigits];

            // leading digit is '1'..'9', never '0'
            bits[0] = (byte) (r.nextInt(9) + '1');

            // Result lies between 100000000000 and 999999999999, always twelve characters.
            for (int i = 1; i < ndigits; i++) {
                bits[i] = (byte) (r.nextInt(10) + '0');
            }
            return bits;
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    /**
     * Writes into args[0]. The chars are first reordered by BitPermuter using k and p. Each char
     * from index 4 on is then XORed with the prefix char at its index mod 4 and with the low 16
     * bits of (index - 4) * k. The first four chars are dropped from the result.
     */
    public static void decodeString(int p, Object[] args) {
        char[] ca = "".toCharArray();
        final BitPermuter permuter = new BitPermuter();
        final long k = -8435762697671927430L;
        ca = BitPermuter.permuteChars(k, ca, p);
        final int prefix = 4;
        permuter.low = prefix;
        while (permuter.low < ca.length) {
            permuter.high = permuter.low - prefix;
            ca[permuter.low] ^= (char) (ca[permuter.low % prefix] ^ (permuter.high * k));
            permuter.low++;
        }
        args[0] = new String(ca, prefix, ca.length - prefix);
    }

    /**
     * Casting to the generic T lets a checked Throwable escape without being declared or wrapped.
     * The declared RuntimeException return lets callers write throw reThrow(x).
     */
    private static <T extends Throwable> RuntimeException reThrow(Throwable ex) throws T {
        throw (T) ex;
    }


}
