/*
 * Supplies two KeyRecord factories whose getKeyBytes returns key material passed through
 * ArrayUtil.normalize. Each record first tries a payload from DeviceIdentity. If building or
 * normalizing that payload throws an Exception, it builds a class name with its own local decode
 * routine and instantiates that class reflectively as a SecureRandom. It then returns 37 bytes
 * from that generator, normalized the same way. Any throwable from either path leaves getKeyBytes
 * unchecked through sneakyThrow. The primary source uses buildPayload and a decoder taking several
 * numeric arguments, while the fallback source uses buildDetailedPayload and a CharMaskState-based
 * decoder.
 */
package util.crypto.store;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.security.SecureRandom;

import util.internal.core.bytes.ArrayUtil;
import util.internal.core.source.KeyRecord;
import util.internal.text.decode.CharDecodeState;
import util.internal.text.decode.CharMaskState;

public class RandomProviders {
    /**
     * Assigned once in the static block; getKeyBytes copies it into a local marker that nothing
     * reads afterwards.
     */
    public static final String EMPTY;

    static {
        EMPTY = "";
        // (1 & 0x5f) is 1 and (1 | 0x5f) is 95, so the sum is 96 and the remainder is 0; this
        // branch does not run during class initialization.
        if (((1 & 0x5f) + (1 | 0x5f)) % 2 != 0) {
            int trap = 31 / 0;
        }
    }

    // Uses the device payload; falls back to 37 random bytes when it cannot be built.
    public static final KeyRecord createPrimarySource() {
        return new KeyRecord() {
            public static final byte[] ENCODED = {};

            // Builds a string one char at a time into out[0]. The first char comes from firstChar
            // plus a fixed term. Each later char is the previous char plus a byte read backwards
            // from ENCODED, after adding delta and XOR with mask. The length is lengthSeed plus a
            // fixed key, or it is read from the table when that sum is -1.
            public static void decode(int start, short delta, byte mask, int lengthSeed, int firstChar, Object[] out) {
                CharDecodeState state = new CharDecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKey = (int) (-408872966 ^ 0xdaac3821e7a117d8L);
                int length = lengthSeed + lengthKey;
                int fromTable;
                // A computed length of exactly -1 switches to reading the length from the table;
                // fromTable also shifts the read start index by one below.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                byte[] data = ENCODED;
                if (fromTable != 0) {
                    byte[] copy = new byte[26];
                    for (int index = 0; index < 26; index++) {
                        copy[index] = (byte) (int) (data[index] ^ 0xdaac3821e7a117d8L);
                    }
                    length = (byte) ((byte) (int) (data[(int) (-1329090571 ^ 0xdaac3821e7a117d8L) + start] ^ 0xdaac3821e7a117d8L)
                            + lengthKey);
                }
                // A zero or negative length skips building, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading runs from the far end of the run back toward start, because
                    // state.index is decremented once per character.
                    state.index = start + length - 2 + (int) (-1329090571 ^ 0xdaac3821e7a117d8L) + fromTable;
                    builder.append(state.current = (char) (firstChar + (int) (1894742639 ^ 0xdaac3821e7a117d8L)));
                    state.previous = state.current;
                    byte[] copy = new byte[26];
                    for (int index = 0; index < 26; index++) {
                        copy[index] = (byte) (int) (data[index] ^ 0xdaac3821e7a117d8L);
                    }
                    state.count = 1;
                    // count starts at 1 because the first char was appended above, so the loop
                    // appends length - 1 more.
                    while (state.count < length) {
                        byte value = (byte) (int) (data[state.index--] ^ 0xdaac3821e7a117d8L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + delta) ^ mask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out is a one-element holder; the caller reads the result back from out[0].
                out[0] = builder.toString();
            }

            @Override
            public final byte[] getKeyBytes() {
                // The outer try catches everything thrown here, including rethrown reflection
                // causes, and passes it to sneakyThrow so the method needs no throws clause.
                try {
                    try {
                        // Normal path; any Exception from building or normalizing the payload
                        // switches to the random-bytes path, while Errors go straight to the outer
                        // catch.
                        return ArrayUtil.normalize(DeviceIdentity.buildPayload());
                    } catch (Exception e) {
                        String marker = RandomProviders.EMPTY;
                        e.getMessage();
                        SecureRandom random;
                        try {
                            // start, delta, mask, the length seed and firstChar are derived from
                            // platform helper results on zero inputs and from this object's
                            // identity hash, combined through bitwise identities, and then handed
                            // to decode.
                            int packedType = -ExpandableListView.getPackedPositionType(0L);
                            int selfHash = System.identityHashCode(this);
                            int typeMask = packedType ^ 0xa89947d3 | packedType & 0xa89947d3;
                            int startBase = typeMask * -502 + (packedType * 503 + 1160519573);
                            int notType = ~packedType;
                            int notHash = ~selfHash;
                            int notTypeOrHash = notType & notHash | notType ^ notHash;
                            int leftMask = ~(0x5766b82c | notType) | ~notTypeOrHash;
                            int rightMask = ~(selfHash | typeMask);
                            int maskTerm = -(-((leftMask & rightMask | leftMask ^ rightMask) * -502));
                            int extraMask = ~(notTypeOrHash | 0xa89947d3);
                            int start = (extraMask & rightMask | extraMask ^ rightMask) * 502
                                    + (((startBase | maskTerm) << 1) - (maskTerm ^ startBase));
                            short delta = (short) KeyEvent.normalizeMetaState(0);
                            int pixelBits = -ImageFormat.getBitsPerPixel(0);
                            int maskHash = System.identityHashCode(this);
                            int notMaskHash = ~maskHash;
                            int maskLow = ~(notMaskHash ^ 0xffffff95 | notMaskHash & ~0x6a);
                            int maskBase = (maskLow & pixelBits | pixelBits ^ maskLow) * -1042 + (pixelBits * 522 + 55640)
                                    - ~-(-((maskHash ^ 0xffffff95 | maskHash & ~0x6a) * 521)) - 1;
                            int notPixelBits = ~pixelBits;
                            int pixelMask = ~(notPixelBits | 0x6a);
                            int hashPixelMask = ~(maskHash & notPixelBits | notPixelBits ^ maskHash);
                            int combinedMask = hashPixelMask & pixelMask | pixelMask ^ hashPixelMask;
                            int residualMask = ~(pixelBits & notMaskHash | notMaskHash ^ pixelBits | 0xffffff95);
                            int maskOffset = -(-((residualMask & combinedMask | combinedMask ^ residualMask) * 521));
                            byte mask = (byte) ((maskBase & maskOffset) + (maskOffset | maskBase));
                            int measuredState = View.combineMeasuredStates(0, 0);
                            int lengthHash = System.identityHashCode(this);
                            int stateProduct = measuredState * -167;
                            int notState = ~measuredState;
                            int notStateMask = notState ^ 0x22 | notState & 0x22;
                            int notLengthHash = ~lengthHash;
                            int bothClear = ~(notState | notLengthHash);
                            int stateBit = ~(notState | 0xffffffdd);
                            int stateBits = stateBit & bothClear | bothClear ^ stateBit;
                            int stateFlags = 0x22 | measuredState;
                            int clearedFlags = ~(stateFlags & lengthHash | stateFlags ^ lengthHash);
                            int firstChar = 1756467890 - ~-(-Color.green(0));
                            Object[] decoded;
                            Object[] decodedRef = decoded = new Object[1];
                            // decode writes its string into decoded, which is read back through
                            // the alias decodedRef.
                            decode(start, delta, mask,
                                    (~notStateMask | ~(0x22 ^ notLengthHash | 0x22 & notLengthHash)) * 168
                                    + (((stateProduct | 0x16d5) << 1) - (stateProduct ^ 0x16d5))
                                    - ~-(-(~(notStateMask | lengthHash) * 168)) - 1
                                    + (clearedFlags & stateBits | stateBits ^ clearedFlags) * 168, firstChar,
                                    decoded);
                            // A null parameter array selects the no-argument constructor; the cast
                            // throws unless the loaded class is a SecureRandom.
                            random = (SecureRandom) Class.forName((String) decodedRef[0]).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable error) {
                            // Constructor failures arrive wrapped with a cause; unwrapping
                            // rethrows the underlying throwable instead of the reflection wrapper.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // Both paths end in ArrayUtil.normalize, so callers get the same form
                        // whether the bytes are device-derived or random.
                        byte[] entropy = new byte[37];
                        random.nextBytes(entropy);
                        return ArrayUtil.normalize(entropy);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked under erasure, so the throwable propagates
                // undeclared; the RuntimeException return type lets callers write throw
                // sneakyThrow(...).
                throw (T) thrown;
            }
        };
    }

    // Uses the detailed device payload; falls back to 37 random bytes when it cannot be built.
    public static final KeyRecord createFallbackSource() {
        return new KeyRecord() {
            // Unmasks the encoded chars with a fixed long and the seed through
            // CharMaskState.unmask. It then XORs each char from index 4 onward with one of the
            // first four chars, cycling by position % 4, and with a term scaled by its offset. The
            // first four chars act only as key material and are left out of out[0].
            public static void decode(int seed, Object[] out) {
                char[] encoded = (char[]) ""
                        .toCharArray();
                CharMaskState state = new CharMaskState();
                char[] chars = CharMaskState.unmask(-5397125558381021158L, encoded, seed);
                state.position = 4;
                while (true) {
                    int position = state.position;
                    if (position >= chars.length) {
                        break;
                    }
                    int offset = state.offset = position - 4;
                    chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ offset * -5397125558381021158L);
                    position++;
                    state.position = position;
                }
                out[0] = new String(chars, 4, chars.length - 4);
            }

            @Override
            public final byte[] getKeyBytes() {
                try {
                    try {
                        // Same structure as the primary source, but starts from the detailed
                        // device payload.
                        return ArrayUtil.normalize(DeviceIdentity.buildDetailedPayload());
                    } catch (Exception e) {
                        String marker = RandomProviders.EMPTY;
                        e.getMessage();
                        SecureRandom random;
                        try {
                            // Zero quarter-seconds gives zero degrees, and the sign is mapped to
                            // -1, 0 or 1 and used as the decode seed.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int sign = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                            Object[] decoded = new Object[1];
                            decode(sign, decoded);
                            random = (SecureRandom) Class.forName((String) decoded[0]).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        byte[] entropy = new byte[37];
                        random.nextBytes(entropy);
                        return ArrayUtil.normalize(entropy);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
