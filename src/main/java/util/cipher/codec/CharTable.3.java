/*
 * Reads a framed, checksummed payload from a stream and decrypts its text, and decodes strings two
 * characters at a time through a character table. readPayload checks a header against magic, then
 * reads a 32-byte key, a 4-byte length, that many payload bytes and a 2-byte checksum. It
 * recomputes the checksum over everything before it and passes payload and key to decryptString.
 * decodePairs maps each character pair through MixOps, keyed by mixKey, into alphabet. Both
 * methods read and rewrite the shared static counters phase, tick, round and cycle, usually
 * reducing them with % 128.
 */
package util.cipher.codec;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CharTable {

    /**
     * Only resetSeed writes this; neither decoding method reads it.
     */
    public static long seed;

    public static int state;

    public static int phase;

    public static int tick;

    public static int round;

    /**
     * Passed as the key to every MixOps call in decodePairs.
     */
    public static final char mixKey;

    /**
     * decodePairs takes its output characters from here, at the indexes that MixOps.mixThree
     * returns, so those indexes must fall within this array.
     */
    public static final char[] alphabet;

    public static final int[] codeTable;

    public static int cycle;

    /**
     * Expected stream header; readPayload reads exactly magic.length bytes and compares them with
     * Arrays.equals.
     */
    public static final byte[] magic;

    public static final byte[] keyBlock;

    public static final byte[] saltBlock;

    public static final byte[] maskBlock;

    public static final byte[] padBlock;

    public static final byte[] tailBlock;

    /**
     * Restores seed to its fixed starting value.
     */
    public static void resetSeed() {
        seed = 2500680869644706935L;
    }

    // Layout: magic header, 32-byte key, 4-byte length, payload, 16-bit checksum over all preceding bytes.
    public static String readPayload(InputStream is) {
        try {
            cycle = ((round = (cycle + 9) % 128) + 21) % 128;
            int tickValue = tick;
            // Together with the next two lines this works out to phase = (tick + 0x49) % 128; for
            // example, tick 60 gives 133 % 128 = 5.
            int doubled = (tickValue | 0x49) << 1;
            int negated = -(~tickValue & 0x49 | tickValue & ~0x49);
            phase = ((doubled & negated) + (negated | doubled)) % 128;
            byte[] magic = CharTable.magic;
            byte[] buffer = new byte[magic.length];
            byte[] keyMat = new byte[32];
            byte[] size = new byte[2];
            byte[] sizeData = new byte[4];
            Throwable failure;
            // Any failure inside this block records its throwable and breaks out, so the stream is
            // closed below before the error is rethrown.
            failed: {
                try {
                    // A short read leaves the tail of buffer zero, so the comparison alone decides
                    // whether the header matched.
                    is.read(buffer);
                    if (!Arrays.equals(magic, buffer)) {
                        throw new IllegalStateException((String) null);
                    }
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                round = (cycle + 37) % 128;
                try {
                    if (is.read(keyMat) != 32) {
                        throw new IllegalStateException((String) null);
                    }
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                int step = round + 119;
                cycle = step % 128;
                int parity = step % 2;
                String result;
                try {
                    if (parity != 0 ? is.read(sizeData) != 5 : is.read(sizeData) != 4) {
                        throw new IllegalStateException((String) null);
                    }
                    // ByteBuffer reads big-endian by default, so the bytes 00 00 01 00 give a
                    // length of 256.
                    int length = ByteBuffer.wrap(sizeData).getInt();
                    // A negative length is rejected here, because readNBytes would otherwise throw
                    // its own exception.
                    if (length < 0) {
                        throw new IllegalStateException((String) null);
                    }
                    // readNBytes returns fewer bytes only at end of stream, so the next check
                    // catches a truncated payload.
                    byte[] encStr = is.readNBytes(length);
                    if (encStr.length != length) {
                        throw new IllegalStateException((String) null);
                    }
                    if (is.read(size) != 2) {
                        throw new IllegalStateException((String) null);
                    }
                    int headerLength = magic.length + 32;
                    // Since ((a | b) << 1) - (a ^ b) equals a + b, this gives headerLength + 4,
                    // which is the prefix before the payload.
                    int prefixLength = ((headerLength | 5) << 1) - (headerLength ^ 5) - 1;
                    int common = prefixLength & length;
                    int differing = (prefixLength | length) & ~common;
                    int carry = -(-(common << 1));
                    // The three lines above and this one compute prefixLength + length without a
                    // plain add. For a 4-byte magic and a length of 10, this gives 36 + 4 + 10 =
                    // 50, exactly what the four puts fill, so array() holds only the checksummed
                    // bytes.
                    ByteBuffer payload = ByteBuffer.allocate(((differing | carry) << 1) - (carry ^ differing));
                    payload.put(buffer);
                    payload.put(keyMat);
                    payload.put(sizeData);
                    payload.put(encStr);
                    // The stored two bytes are read big-endian as a signed short and compared with
                    // checksum16 over header, key, length and payload. A mismatch rejects the
                    // stream before anything is decrypted.
                    if (ByteBuffer.wrap(size).getShort() != checksum16(payload.array())) {
                        throw new IllegalStateException((String) null);
                    }
                    // decryptString receives the raw payload bytes and the 32-byte key read from
                    // the stream.
                    result = decryptString(encStr, keyMat);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                // These lines reduce to phase = (tick + 0x2b) % 128; for example, tick 100 gives
                // 143 % 128 = 15.
                int tickAfterRead = tick;
                int shared = tickAfterRead & 0x2b;
                int rest = (tickAfterRead | 0x2b) & ~shared;
                int twice = -(-(shared << 1));
                phase = (((rest | twice) << 1) - (rest ^ twice)) % 128;
                // On the success path the stream is closed only after the result has been built.
                is.close();
                int tickAfterClose = tick;
                // This and the next three lines reduce to sum = tick + 0xf; its parity decides
                // below whether round is updated.
                int low = tickAfterClose & 0xf;
                int shifted = (tickAfterClose ^ 0xf | low) << 1;
                int negatedRest = -((tickAfterClose | 0xf) & ~low);
                int sum = (shifted & negatedRest) + (negatedRest | shifted);
                int next = sum % 128;
                phase = next;
                if (sum % 2 != 0) {
                    round = (cycle + 79) % 128;
                }
                next += 85;
                tick = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // Failure path: the stream is closed, the counters are updated, and the recorded
            // throwable is rethrown. The outer catch routes every throwable through rethrow$.
            if (is != null) {
                is.close();
                int failTick = tick;
                // Reduces to failSum = tick + 0x47; for example, tick 10 gives phase 81.
                int failDoubled = (failTick | 0x47) << 1;
                int failNegated = -(~failTick & 0x47 | failTick & ~0x47);
                int failSum = ((failDoubled | failNegated) << 1) - (failNegated ^ failDoubled);
                phase = failSum % 128;
                if (failSum % 2 != 0) {
                    cycle = (round + 67) % 128;
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes characters two at a time through the mixing grid; an odd trailing character is only shifted.
    public static String decodePairs(int len, byte shift, String s) {
        // A null s works only when len is 0, since any other length reads from score.
        char[] score = (s == null ? null : s.toCharArray());
        char[] table = alphabet;
        char key = mixKey;
        char[] out = new char[len];
        // For an odd length, the last character is only shifted. For example, len 5 sets out[4] =
        // s[4] - shift and leaves indexes 0 to 3 for the pair loop.
        if (len % 2 != 0) {
            len--;
            out[len] = (char) (score[len] - shift);
        }
        if (len > 1) {
            tick = (phase + 41) % 128;
            int i = 0;
            while (i < len) {
                int turn = tick + 125;
                phase = turn % 128;
                pair: {
                    char first;
                    char second;
                    if (turn % 2 != 0) {
                        first = score[i];
                        second = score[i - 1];
                        if (first == second) {
                            out[i] = (char) (first - shift);
                            out[i + 1] = (char) (second - shift);
                            break pair;
                        }
                        cycle = (round + 87) % 128;
                    } else {
                        // On this branch the pair is the characters at i and i + 1.
                        cycle = (round + 121) % 128;
                        first = score[i];
                        second = score[i + 1];
                        // Two equal characters are only shifted back, not sent through the grid.
                        if (first == second) {
                            out[i] = (char) (first - shift);
                            out[i + 1] = (char) (second - shift);
                            break pair;
                        }
                    }
                    int kind1 = util.cipher.engine.MixOps.selectOp(first, key);
                    int mod1 = util.cipher.engine.MixOps.modulo(first, key);
                    int kind2 = util.cipher.engine.MixOps.selectOp(second, key);
                    int mod2 = util.cipher.engine.MixOps.modulo(second, key);
                    // There are three cases. With the same modulo, each kind is mixed and then
                    // combined with its own modulo. With the same kind, each modulo is mixed
                    // instead. Otherwise each kind is combined with the other character's modulo.
                    if (mod1 == mod2) {
                        int mixed1 = util.cipher.engine.MixOps.mixTwo(kind1, key);
                        int mixed2 = util.cipher.engine.MixOps.mixTwo(kind2, key);
                        int index1 = util.cipher.engine.MixOps.mixThree(mixed1, mod1, key);
                        int index2 = util.cipher.engine.MixOps.mixThree(mixed2, mod2, key);
                        out[i] = table[index1];
                        out[i + 1] = table[index2];
                    } else if (kind1 == kind2) {
                        cycle = (round + 37) % 128;
                        tick = (phase + 121) % 128;
                        int mixed1 = util.cipher.engine.MixOps.mixTwo(mod1, key);
                        int mixed2 = util.cipher.engine.MixOps.mixTwo(mod2, key);
                        int index1 = util.cipher.engine.MixOps.mixThree(kind1, mixed1, key);
                        int index2 = util.cipher.engine.MixOps.mixThree(kind2, mixed2, key);
                        out[i] = table[index1];
                        out[i + 1] = table[index2];
                    } else {
                        cycle = (round + 125) % 128;
                        int index1 = util.cipher.engine.MixOps.mixThree(kind1, mod2, key);
                        int index2 = util.cipher.engine.MixOps.mixThree(kind2, mod1, key);
                        out[i] = table[index1];
                        out[i + 1] = table[index2];
                    }
                }
                // The loop advances two characters per pass, which is why an odd trailing
                // character was handled beforehand.
                i += 2;
                int next = cycle + 83;
                round = next % 128;
                phase = next % 2 == 0 ? (tick << 109) * 10486 : (tick + 121) % 128;
            }
        }
        // The decoded string is complete here; the lines that follow only update round and phase
        // before returning it.
        String result = new String(out);
        int cycleValue = cycle;
        int check = cycleValue + 93;
        round = check % 128;
        if (check % 2 == 0) {
            int tickValue = tick;
            phase = (tickValue >>> 67) / 31128;
            if (tickValue >>> 8 == 0) {
                return result;
            }
        } else {
            int probe = tick + 51;
            phase = probe % 128;
            if (probe % 2 == 0) {
                return result;
            }
        }
        cycleValue += 57;
        round = cycleValue % 128;
        if (cycleValue % 2 == 0) {
            int trap = 16 / 0;
            return result;
        }
        int trap = 65 / 0;
        return result;
    }

}
