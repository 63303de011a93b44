/*
 * Serves both byte arrays from the ByteStore singleton. readPrimaryBytes returns whatever the
 * store gives, null included. readSecondaryBytes accepts only a non-null, non-empty array and
 * otherwise throws InternalComponentException carrying a StringTable message. Both methods step
 * the static counters sequence and lastSequence.
 */
package util.h.xy.secure;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.h.xy.cache.Traced;
import util.codec.StringTable;
import util.h.xy.t.ByteStore;

public class SecureBytesSourceImpl implements SecureBytesSource {
    public static int sequence;

    public static int lastSequence = 105 % 128;

    @Override
    public byte[] readPrimaryBytes() throws InternalComponentException {

        // With the initial lastSequence of 105, sequence becomes (105 + 77) % 128 = 54.
        sequence = ((lastSequence + 77) % 128);

        byte[] secret = ByteStore.INSTANCE.getPrimaryBytes();
        // This check only advances the counters; the array is returned unchanged whether or not it
        // is null.
        if (secret != null) {
            lastSequence = ((sequence + 97) % 128);
            int len = secret.length;
        }

        int next = lastSequence + 87;
        sequence = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException
            int i = 55 / 0;
        }
        return secret;
    }

    @Traced
    @Override
    public byte[] readSecondaryBytes() throws InternalComponentException {

        int seq = sequence + 89;
        lastSequence = seq % 128;

        byte[] obfuscatedSecret;
        if ((seq % 2) == 0) {
            obfuscatedSecret = ByteStore.INSTANCE.getSecondaryBytes();
            // throws ArithmeticException
            int i = 73 / 0;
        }
        else {
            obfuscatedSecret = ByteStore.INSTANCE.getSecondaryBytes();
        }

        // Null and empty arrays both fall through to the exception at the end.
        if (obfuscatedSecret != null) {
            int current = sequence;
            // (a & b) + (a | b) equals a + b, so next is (sequence + 89) % 128.
            int next = ((current & 0b01011001) + (current | 0b01011001)) % 128;
            lastSequence = next;

            if (obfuscatedSecret.length != 0) {
                int check = (next ^ 0b01000101) + ((next & 0b01000101) << 1);
                sequence = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return obfuscatedSecret;
            }
        }
        throw new InternalComponentException(StringTable.MISSING_BYTES_ERROR);
    }
}
