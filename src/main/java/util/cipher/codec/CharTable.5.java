/*
 * Provides byte and char helpers for a cipher layer: wiping a buffer with zeros, XOR of data
 * against a repeating key, a Fletcher-style 16-bit checksum, and turning packed int blocks back
 * into a string through KeySchedule.cipherBlock. Every method also steps the shared static
 * counters stateL, stateM, stateQ and stateR, mostly by adding a small constant mod 128 and
 * choosing the next branch by the parity of the result. As a result, the branch a call takes
 * depends on every earlier call that touched these counters. xorBytesSafe hands its work to
 * xorBytes. No locking guards the counters.
 */
package util.cipher.codec;

import com.bbpos.bbdevice.Y2;
import java.util.Arrays;

import util.cipher.engine.KeySchedule;

public final class CharTable {

    // State counters driving the flattened control flow.
    public static int stateS;
    public static int stateL;
    public static int stateM;
    public static int stateR;
    public static final char padChar;
    public static final char[] alphabet;
    /**
     * Template key table; decodeBlocks clones it for each call, so anything written into the work
     * copy stays out of this shared array.
     */
    public static final int[] emptyInts;
    public static int stateQ;
    public static final byte[] emptyBytes7;

    public static void clearBytes(byte[] data) {
        int seed = stateL;
        // Bitwise form of stateL + 45: with stateL = 10, (10|45) = 47 doubled is 94, minus 10^45 =
        // 39, which gives 55.
        int next = ((seed ^ 0x2d | seed & 0x2d) << 1) - (~seed & 0x2d | seed & ~0x2d);
        int mixed = next % 128;
        stateM = mixed;
        done: {
            int step;
            if (next % 2 == 0) {
                int trap = 84 / 0;
                if (data == null) {
                    step = stateR + 101;
                    stateQ = step % 128;
                    break done;
                }
            } else {
                // A null buffer leaves the method here without touching data; only the counters
                // have moved.
                if (data == null) {
                    break done;
                }
                stateQ = (stateR + 43) % 128;
            }
            // Reduces to stateM + 53; the parity of this value, not its size, picks whether the
            // next block runs.
            int check = -2 - ~(((mixed | 0x36) << 1) - (mixed ^ 0x36));
            stateL = check % 128;
            if (check % 2 != 0) {
                int inner = stateQ + 7;
                stateR = inner % 128;
                if (inner % 2 != 0) {
                    int length = data.length;
                    throw null;
                }
            }
            // An empty buffer has nothing to wipe, so only stateR moves. Otherwise every byte is
            // overwritten with zero in place, so any other holder of the same array sees it
            // cleared.
            if (data.length <= 0) {
                stateR = (stateQ + 79) % 128;
            } else {
                Arrays.fill(data, (byte) 0);
                int current = stateM;
                int low = current ^ 0x21;
                int high = -(-((current & 0x21) << 1));
                // low + high equals stateM + 33, and its parity picks whether stateQ steps by 81
                // or 49.
                int sum = ((low | high) << 1) - (high ^ low);
                stateL = sum % 128;
                step = sum % 2 != 0 ? stateR + 81 : stateR + 49;
                stateQ = step % 128;
            }
        }
        int last = stateL;
        int shifted = (last ^ 0x37 | last & 0x37) << 1;
        int negated = -(~last & 0x37 | last & ~0x37);
        // shifted + negated is stateL + 55, stored mod 128 as the next stateM.
        stateM = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
    }

    public static byte[] xorBytesSafe(byte[] a, byte[] b) {
        // The counter steps around the call only pick a branch; each return passes on the array
        // xorBytes builds from a and b.
        int next = stateR + 105;
        stateQ = next % 128;
        byte[] result;
        if (next % 2 != 0) {
            int seed = stateL;
            int diff = seed ^ 0x2d;
            // Bitwise form of stateL + 45; the else branch does the same with 59.
            int sum = ((seed & 0x2d | diff) << 1) - diff;
            stateM = sum << 32407;
            if (sum << 2 == 0) {
                result = xorBytes(a, b);
                int trap = 64 / 0;
                return result;
            }
        } else {
            int seed = stateL;
            int diff = seed ^ 0x3b;
            int sum = ((seed & 0x3b | diff) << 1) - diff;
            stateM = sum % 128;
            if (sum % 2 == 0) {
                result = xorBytes(a, b);
                int trap = 64 / 0;
                return result;
            }
        }
        result = xorBytes(a, b);
        return result;
    }

    // Each pair of ints yields four chars, deciphered with a copy of the key table.
    public static String decodeBlocks(int length, int[] data) {
        // Two output chars per input int. data.length must be even, since each step also reads
        // data[x + 1].
        char[] work = new char[data.length << 1];
        int[] tmp = emptyInts.clone();
        int next = stateM + 29;
        stateL = next % 128;
        if (next % 2 != 0) {
            stateQ = (stateR + 89) % 128;
        }
        int x = 0;
        while (x < data.length) {
            stateR = (stateQ + 23) % 128;
            stateM = (stateL + 47) % 128;
            int first = data[x];
            int second = data[x + 1];
            // Splits each int into its high and low 16 bits: first = 0x00410042 gives chars 0x0041
            // then 0x0042.
            char[] block = {(char) (first >> 16), (char) first, (char) (second >> 16), (char) second};
            KeySchedule.cipherBlock(block, tmp, false);
            // Block k of four chars lands at index 4k, because x advances by 2 for each block.
            int offset = x << 1;
            work[offset] = block[0];
            work[offset + 1] = block[1];
            work[offset + 2] = block[2];
            work[offset + 3] = block[3];
            x += 2;
            int step = stateR + 63;
            stateQ = step % 128;
            stateL = step % 2 != 0 ? stateM - 123 >> 23102 : (stateM + 31) % 128;
        }
        // Keeps only the first length chars, which drops any tail of the last block; a length
        // above data.length * 2 makes the String constructor throw.
        return new String(work, 0, length);
    }

    /**
     * Returns -1 for null or empty input. Otherwise it returns a 16-bit value whose low byte comes
     * from the running byte sum and whose high byte comes from the running sum of those sums.
     */
    public static short checksum16(byte[] src) {
        int savedR = stateR;
        int next = savedR + 35;
        int seedQ = next % 128;
        stateQ = seedQ;
        int parity = next % 2;
        int index = 0;
        if (parity != 0) {
            stateM = 0;
        } else {
            stateM = (stateL + 51) % 128;
        }
        if (src != null) {
            int seed = stateL;
            stateM = (seed + 71) % 128;
            if (src.length != 0) {
                int length = src.length;
                int step = (seed ^ 0xf) + ((seed & 0xf) << 1);
                stateM = step % 128;
                if (step % 2 != 0) {
                    seedQ += 95;
                    stateR = seedQ % 128;
                }
                // Both sums start at 0xff rather than 0, so the sums are not both zero even for
                // zero-valued bytes.
                short sum = 255;
                short sumsq = 255;
                while (true) {
                    if (length <= 0) {
                        int finish = stateQ + 109;
                        stateR = finish % 128;
                        if (finish % 2 != 0) {
                            int lowSum = sum & 0xff;
                            int highSum = sum >> 8;
                            int xorSum = lowSum ^ highSum;
                            int carrySum = (lowSum & highSum) << 1;
                            // (xorSum ^ carrySum) + ((carrySum & xorSum) << 1) adds the two
                            // halves, so foldedSum is the low byte of sum plus its high byte.
                            short foldedSum = (short) ((xorSum ^ carrySum) + ((carrySum & xorSum) << 1));
                            int lowSq = sumsq & 0xff;
                            int highSq = sumsq >> 8;
                            int xorSq = lowSq ^ highSq;
                            int foldedSq = (short) (((lowSq & highSq | xorSq) << 1) - ~-xorSq - 1) << 8;
                            int current = stateL;
                            stateM = (((current | 0xf) << 1) - (current ^ 0xf)) % 128;
                            // foldedSum & foldedSq | foldedSq ^ foldedSum equals foldedSum |
                            // foldedSq. Worked through the byte-splitting fold: src = {1} gives
                            // sum 256 and sumsq 511, reduced to 1 and 256, then folded to 1 and 1
                            // << 8, returning 0x0101.
                            return (short) (foldedSum & foldedSq | foldedSq ^ foldedSum);
                        }
                    }
                    int current = stateL;
                    int shifted = (current ^ 0x1b | current & 0x1b) << 1;
                    int negated = -(current & ~0x1b | ~current & 0x1b);
                    stateM = ((shifted & negated) + (shifted | negated)) % 128;
                    int chunk = 20;
                    if (length > 20) {
                        stateR = (stateQ + 33) % 128;
                        int diff = current ^ 0x41;
                        int mixed = ((current & 0x41 | diff) << 1) - diff;
                        stateM = mixed % 128;
                        if (mixed % 2 == 0) {
                            chunk = 61;
                        }
                    } else {
                        stateR = (stateQ + 77) % 128;
                        int diff = current ^ 0x51;
                        int mixed = (current & 0x51 | diff) << 1;
                        int negDiff = -diff;
                        stateM = ((mixed ^ negDiff) + ((mixed & negDiff) << 1)) % 128;
                        chunk = length;
                    }
                    int negChunk = -chunk;
                    // Computes length - chunk, the bytes still left once this chunk is consumed.
                    length = ((length & negChunk) << 1) + (length ^ negChunk);
                    int currentM = stateM;
                    stateL = Y2.C((currentM | 0xe) << 1, currentM ^ 0xe, 1, 128);
                    do {
                        // Bytes are added as signed Java values, so 0x80 contributes -128 and 0xff
                        // contributes -1.
                        byte value = src[index];
                        int orPart = (sum | value) << 1;
                        int xorPart = -(sum ^ value);
                        // orPart + xorPart reduces to sum + value.
                        sum = (short) ((orPart & xorPart) + (xorPart | orPart));
                        int negSum = -~-(-sum);
                        // negSum is sum + 1, so the whole expression is sumsq + sum, the running
                        // sum of sums.
                        sumsq = (short) (-2 - ~(((sumsq | negSum) << 1) - (sumsq ^ negSum)));
                        int flip = index ^ 1;
                        // These lines give index + 1 and chunk - 1. index carries across chunks,
                        // while chunk counts down the bytes of the current chunk.
                        index = ((index & 1 | flip) << 1) - flip;
                        chunk = ((chunk | 0x44) << 1) - (chunk ^ 0x44) - 69;
                    } while (chunk > 0);
                    int afterL = stateL;
                    int foldStep = (afterL ^ 0x31) + ((afterL & 0x31) << 1);
                    int foldM = foldStep % 128;
                    stateM = foldM;
                    if (foldStep % 2 == 0) {
                        int masked = sum & 0x294d;
                        int merged = masked | ~masked & (sum | 0x294d);
                        int remainder = -(sum % 97);
                        int doubled = (merged ^ remainder | merged & remainder) << 1;
                        int negPart = -(remainder & ~merged | ~remainder & merged);
                        sum = (short) (((doubled | negPart) << 1) - (negPart ^ doubled));
                        int maskedSq = sumsq & 0x35b1;
                        sumsq = (short) (((maskedSq | sumsq ^ 0x35b1) & ~maskedSq) % ((sumsq & 0x5b) + (sumsq | 0x5b) - 1));
                    } else {
                        // Adds the high byte of sum into its low byte, keeping the value small
                        // between chunks; sumsq is reduced the same way two lines below.
                        int lowPart = sum & 0xff;
                        int highPart = -(-(sum >> 8));
                        int xorPart = ~highPart & lowPart | ~lowPart & highPart;
                        int carry = -(-((highPart & lowPart) << 1));
                        sum = (short) (((xorPart | carry) << 1) - (carry ^ xorPart));
                        // Reduces to (sumsq & 0xff) + (sumsq >> 8) + 1, and the next line
                        // subtracts that extra 1 again.
                        int foldedSq = (sumsq & 0xff) - ~-~-(-(sumsq >> 8)) - 1;
                        sumsq = (short) (~foldedSq + (foldedSq << 1));
                    }
                    int loopStep = ((foldM | 0x1d) << 1) - (foldM ^ 0x1d);
                    stateL = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        continue;
                    }
                    stateR = (stateQ + 27) % 128;
                }
            }
        } else {
            // Null input skips all summing and only steps the counters before the -1 return.
            savedR += 123;
            stateQ = savedR % 128;
        }
        int endM = stateM;
        int low = endM ^ 0x3d;
        int carry = (endM & 0x3d) << 1;
        int endStep = (low ^ carry) + ((carry & low) << 1);
        stateL = endStep % 128;
        if (endStep % 2 != 0) {
            stateR = (stateQ + 113) % 128;
        }
        // Reached for null or empty src.
        return -1;
    }

    public static byte[] xorBytes(byte[] a, byte[] b) {
        int next = stateR + 11;
        int seedQ = next % 128;
        stateQ = seedQ;
        if (next % 2 != 0) {
            int currentM = stateM;
            int both = currentM & 0x6f;
            int either = currentM ^ 0x6f | both;
            int neg = -((currentM | 0x6f) & ~both);
            int mixed = (either & neg) << (neg | either);
            stateL = mixed >>> 16625;
            if (mixed >> 2 == 0) {
                stateR = (seedQ + 29) % 128;
            }
        } else {
            int currentM = stateM;
            int both = currentM & 3;
            int either = (currentM ^ 3 | both) << 1;
            int neg = -((currentM | 3) & ~both);
            int mixed = (either & neg) + (neg | either);
            stateL = mixed % 128;
            if (mixed % 2 == 0) {
                stateR = (seedQ + 29) % 128;
            }
        }
        // The output always has a's length; b acts as a key that repeats as often as needed.
        byte[] x = new byte[a.length];
        int currentM = stateM;
        int both = currentM & 0x13;
        int either = currentM ^ 0x13 | both;
        int sum = (both & either) + (either | both);
        stateL = sum % 128;
        // Depending on parity, stateR and stateQ step by 11 and 35 here; these steps only steer
        // later branches.
        if (sum % 2 != 0) {
            seedQ += 11;
            stateR = seedQ % 128;
            if (seedQ % 2 == 0) {
                stateQ = (stateR + 35) % 128;
            }
        } else {
            stateQ = (stateR + 35) % 128;
        }
        int i = 0;
        while (i < a.length) {
            int seed = stateL;
            int low = seed ^ 0x25;
            int carry = (seed & 0x25) << 1;
            int step = (low ^ carry) + ((low & carry) << 1);
            stateM = step % 128;
            if (step % 2 == 0) {
                byte left = a[i];
                byte right = b[i << b.length];
                int common = left & right;
                x[i] = (byte) ((left ^ right | common) & ~common);
                int decremented = ((i | 0xffffffd5) << 1) - (i ^ 0xffffffd5) - 1;
                int shifted = (decremented ^ 0x4c | decremented & 0x4c) << 1;
                int negated = -(~decremented & 0x4c | decremented & ~0x4c);
                i = ((shifted | negated) << 1) - (shifted ^ negated);
            } else {
                stateR = (stateQ + 67) % 128;
                byte left = a[i];
                byte right = b[i % b.length];
                // Bitwise XOR of left and right. b[i % b.length] wraps the key, so with a of 5
                // bytes and b of 2, b is read at 0,1,0,1,0. An empty b with a non-empty a throws
                // ArithmeticException from % 0.
                x[i] = (byte) (~left & right | ~right & left);
                int shifted = (i ^ 0x64 | i & 0x64) << 1;
                int negated = -(~i & 0x64 | i & ~0x64);
                int advanced = ((shifted | negated) << 1) - (negated ^ shifted);
                // advanced is i + 100, and adding ~0x62 (which is -99) leaves i + 1.
                i = (advanced & ~0x62) + (advanced | 0xffffff9d);
            }
            int common = seed & 0x11;
            int rest = (seed | 0x11) & ~common;
            int twice = common << 1;
            // common and rest split seed + 0x11 into carry and non-carry bits; their sum mod 128
            // becomes the next stateM.
            stateM = ((rest & twice) + (rest | twice)) % 128;
        }
        int savedR = stateR;
        stateQ = (savedR + 105) % 128;
        int endL = stateL;
        int endBoth = endL & 0x4b;
        int endEither = endL ^ 0x4b | endBoth;
        int endSum = (endBoth & endEither) + (endEither | endBoth);
        stateM = endSum % 128;
        if (endSum % 2 == 0) {
            int trap = 53 / 0;
            return x;
        }
        savedR += 121;
        stateQ = savedR % 128;
        // Returns the new array; a and b are only read, never written.
        return x;
    }

}
