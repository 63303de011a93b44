/*
 * Multiplies, squares, shifts, XORs and copies 128-bit binary field elements, each held as two
 * longs or 16 bytes. gfMultiply is the carry-less core. galoisMultiplyBlock combines several of
 * its calls into a full product and folds the upper half back into 128 bits. multiplyBlocks wraps
 * that in conversions between bytes and longs through bytesToLongs and storeLongs. Every method
 * reads and rewrites the static flowState and flowCounter. Several branch tests therefore depend
 * on the order of earlier calls.
 */
package util.crypto.field;

import util.crypto.core.bits.BitSpreader;
import util.crypto.core.codec.CertificateSigner;
import util.crypto.core.codec.ClabeErrorValue;

/**
 * Holds only static members; being abstract, it cannot itself be instantiated.
 */
public abstract class GaloisField {
    // Control-flow counters updated by every call; their parity selects branches
    public static int flowState;
    public static int flowCounter = 1;

    // Carry-less multiplication of two 64-bit values, computed four bit lanes at a time
    public static long gfMultiply(long chunk0, long chunk1) {
        // Each operand is split into four interleaved lanes with bits four positions apart. An
        // output lane r gathers the four lane products whose lane indices sum to r modulo 4. For
        // example, partialGF0 pairs lanes 0+0, 1+3, 2+2 and 3+1. The result is only the low 64
        // bits of the product, because the long multiplications truncate.
        int counter = flowCounter;
        long partialA = chunk0 & 0x1111111111111111L;//0b0001000100010001000100010001000100010001000100010001000100010001
        long partialB = chunk0 & 0x2222222222222222L;//0b0010001000100010001000100010001000100010001000100010001000100010
        long partialC = chunk0 & 0x4444444444444444L;//0b0100010001000100010001000100010001000100010001000100010001000100
        long partialD = chunk0 & 0x8888888888888888L;//0b1000100010001000100010001000100010001000100010001000100010001000

        long temp0 = partialA * (chunk1 & 0x1111111111111111L);//0b0001000100010001000100010001000100010001000100010001000100010001
        long temp1 = partialB * (chunk1 & 0x8888888888888888L);
        long temp2 = partialC * (chunk1 & 0x4444444444444444L);
        long temp3 = partialD * (chunk1 & 0x2222222222222222L);
        // Masking keeps just the lane-0 bit of each column sum. Bits that ordinary multiplication
        // pushed into the other lanes are dropped.
        long partialGF0 = (temp0 ^ temp1 ^ temp2 ^ temp3) & 0x1111111111111111L;//0b0001000100010001000100010001000100010001000100010001000100010001;

        temp0 = partialA * (chunk1 & 0x2222222222222222L);//0b0010001000100010001000100010001000100010001000100010001000100010
        temp1 = partialB * (chunk1 & 0x1111111111111111L);//0b0001000100010001000100010001000100010001000100010001000100010001
        temp2 = partialC * (chunk1 & 0x8888888888888888L);//0b1000100010001000100010001000100010001000100010001000100010001000
        temp3 = partialD * (chunk1 & 0x4444444444444444L);//0b0100010001000100010001000100010001000100010001000100010001000100
        long partialGF1 = (temp0 ^ temp1 ^ temp2 ^ temp3) & 0x2222222222222222L;

        temp0 = partialA * (chunk1 & 0x4444444444444444L);//0b0100010001000100010001000100010001000100010001000100010001000100
        temp1 = partialB * (chunk1 & 0x2222222222222222L);//0b0010001000100010001000100010001000100010001000100010001000100010
        temp2 = partialC * (chunk1 & 0x1111111111111111L);//0b0001000100010001000100010001000100010001000100010001000100010001
        temp3 = partialD * (chunk1 & 0x8888888888888888L);//0b1000100010001000100010001000100010001000100010001000100010001000
        long partialGF2 = (temp0 ^ temp1 ^ temp2 ^ temp3) & 0x4444444444444444L;

        temp0 = partialA * (chunk1 & 0x8888888888888888L);//0b1000100010001000100010001000100010001000100010001000100010001000
        temp1 = partialB * (chunk1 & 0x4444444444444444L);//0b0100010001000100010001000100010001000100010001000100010001000100
        temp2 = partialC * (chunk1 & 0x2222222222222222L);//0b0010001000100010001000100010001000100010001000100010001000100010
        temp3 = partialD * (chunk1 & 0x1111111111111111L);//0b0001000100010001000100010001000100010001000100010001000100010001
        long partialGF3 = (temp0 ^ temp1 ^ temp2 ^ temp3) & 0x8888888888888888L;//0b1000100010001000100010001000100010001000100010001000100010001000;

        flowState = (counter + 117) % 128;
        return partialGF0 | partialGF1 | partialGF2 | partialGF3;
    }



    // XOR two blocks of 128 bits each using 64-bit chunks
    public static void xorBlocks(long[] left, long[] right, long[] result) {
        int state = flowState;
        int branch = state + 83;
        flowCounter = branch % 128;
        // Only an odd sum takes the path that XORs both words of left and right into result. The
        // outcome depends on flowState at entry.
        if (branch % 2 == 0) {
            result[1] = left[1] & right[0];
            result[1] = left[1] / right[0];
        }
        else {
            result[0] = left[0] ^ right[0];
            result[1] = left[1] ^ right[1];
        }
        flowCounter = (state + 119) % 128;
    }

    // XOR bytes in reverse order with input data and some state array
    public static void xorBytesReverse(byte[] output, byte[] stateInput, int stateOffset, int stateLength) {
        flowCounter = (flowState + 73) % 128;

        // Walks indices stateLength-1 down to 0. A stateLength of zero or less does nothing.
        // stateInput must hold stateOffset+stateLength bytes.
        for (int k = stateLength; --k >= 0; ) {
            flowState = (flowCounter + 35) % 128;

            byte x = output[k];
            x = (byte) (x ^ stateInput[stateOffset + k]);
            output[k] = x;
        }
        flowCounter = (flowState + 119) % 128;
    }

    // XOR 16 bytes of output and key into state
    public static void mixBlockRounds(byte[] output, int inputOffset, byte[] key, int keyOffset, byte[] state, int stateOffset) {
        flowCounter = (flowState + 41) % 128;

        // Unrolled by four over exactly 16 bytes. Both boolean forms below equal a XOR b, so state
        // receives output XOR key. Each byte is read before it is written.
        for (int i = 0; i < 16; i += 4) {
            byte a = output[inputOffset + i];
            byte b = key[keyOffset + i];
            state[stateOffset + i] = (byte) (~a & b | ~b & a);

            a = output[inputOffset + i + 1];
            b = key[keyOffset + i + 1];
            state[stateOffset + i + 1] = (byte) (~a & b | ~b & a);

            a = output[inputOffset + i + 2];
            b = key[keyOffset + i + 2];
            state[stateOffset + i + 2] = (byte) (~a & b | ~b & a);

            a = output[inputOffset + i + 3];
            b = key[keyOffset + i + 3];
            state[stateOffset + i + 3] = (byte) ((a | b) & ~(a & b));
        }
    }

    // XOR i bytes of key into output, last byte first
    public static void transformBlock(byte[] output, int inputOffset, byte[] key, int keyOffset, int i) {
        flowState = (flowCounter + 33) % 128;

        // Pre-decrement makes the last index i-1 and the first 0. A count of zero or less leaves
        // output unchanged.
        while (--i >= 0) {
            flowCounter = (flowState + 53) % 128;

            byte a = output[inputOffset + i];
            byte b = key[keyOffset + i];
            output[inputOffset + i] = (byte) (~a & b | ~b & a);
        }
        flowState = (flowCounter + 71) % 128;
    }



    // XOR 16 bytes of y, starting at offset i, into x
    public static void scrambleBytes(byte[] x, byte[] y, int i) {
        int counter = flowCounter;
        int start = counter + 113;
        flowState = start % 128;
        int j = start % 2 != 0 ? 1 : 0;
        flowState = (counter + 29) % 128;

        do {
            byte left = x[j];
            byte right = y[i + j];
            // (left | right) & ~(left & right) is the XOR of the two bytes. It matches the ^ used
            // for the next three positions.
            x[j] = (byte) ((left | right) & ~(left & right));

            x[j + 1] = (byte) (x[j + 1] ^ y[i + j + 1]);
            x[j + 2] = (byte) (x[j + 2] ^ y[i + j + 2]);
            x[j + 3] = (byte) (x[j + 3] ^ y[i + j + 3]);
            j += 4;
        } while (j < 16);

        int end = flowCounter + 123;
        flowState = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
    }


    // Copy 128-bit block
    public static void copyBlock(long[] source, long[] destination) {
        int state = (flowState + 41) % 128;
        flowCounter = state;
        // Copies word by word, so source and destination may be the same array.
        destination[0] = source[0];
        destination[1] = source[1];
        int branch = state + 29;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    // Galois multiply output by mulBlock in place, with polynomial reduction
    public static void galoisMultiplyBlock(long[] output, long[] mulBlock) {
        flowState = (flowCounter + 117) % 128;

        // Reads both words of each operand before output is overwritten, so output and mulBlock
        // may be the same array.
        long x0 = output[0];
        long x1 = output[1];
        long y0 = mulBlock[0];
        long y1 = mulBlock[1];

        // Every operand word goes through ClabeErrorValue.reverse. gfMultiply then runs on both
        // the plain and the transformed words. This covers the low word pair, the high word pair
        // and the XOR of the pairs, giving three products in Karatsuba style.
        long chunk0 = ClabeErrorValue.reverse(x0);
        long chunk1 = ClabeErrorValue.reverse(x1);
        long chunk2 = ClabeErrorValue.reverse(y0);
        long chunk3 = ClabeErrorValue.reverse(y1);

        // m1, m3 and m5 come back through reverse. m2, m4 and the XOR-sum product are shifted left
        // by one before being combined.
        long m1 = ClabeErrorValue.reverse(gfMultiply(chunk0, chunk2));
        long m2 = gfMultiply(x0, y0) << 1;

        long m3 = ClabeErrorValue.reverse(gfMultiply(chunk1, chunk3));
        long highProduct = gfMultiply(x1, y1);
        long m4 = highProduct << 1;

        long m5 = ClabeErrorValue.reverse(gfMultiply(chunk0 ^ chunk1, chunk2 ^ chunk3));

        // Polynomial reduction
        long reduction = gfMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (m3 ^ m2 ^ m4) ^ (highProduct << 63 ^ highProduct << 58);

        // Store back into the block
        output[0] = m1 ^ (reduction >>> 1 ^ reduction ^ reduction >>> 2 ^ reduction >>> 7);
        // The second word gets the left-shifted spill of reduction, the leftover Karatsuba terms,
        // and m4 folded with the same 1, 2 and 7 shifts.
        output[1] = reduction << 57 ^ (reduction << 63 ^ reduction << 62)
                ^ (m5 ^ (m2 ^ m1 ^ m3) ^ (m4 ^ m4 >>> 1 ^ m4 >>> 2 ^ m4 >>> 7));

        int branch = flowCounter + 61;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    // Squaring multiply
    public static void squareBlock(long[] input, long[] output) {
        flowState = (flowCounter + 3) % 128;
        // Holds four words, the unreduced 256-bit value that spread writes from the two input
        // words.
        long[] tempBlock = new long[4];

        BitSpreader.spread(input[0], tempBlock, 0);
        BitSpreader.spread(input[1], tempBlock, 2);

        long m0 = tempBlock[0], m1 = tempBlock[1], m2 = tempBlock[2], m3 = tempBlock[3];
        // Folds the top word m3 into m2 with left shifts 63, 62 and 57. xor is then folded into
        // both output words with the 1, 2, 7 right shifts and matching left shifts.
        long xor = m2 ^ (m3 << 63) ^ (m3 << 62) ^ (m3 << 57);
        output[0] = m0 ^ (xor >>> 1) ^ xor ^ (xor >>> 2) ^ (xor >>> 7);
        output[1] = m1 ^ (m3 >>> 1) ^ m3 ^ (m3 >>> 2) ^ (m3 >>> 7) ^ (xor << 63) ^ (xor << 62) ^ (xor << 57);

        int branch = flowState + 105;
        flowCounter = branch % 128;
        if (branch % 2 == 0) {
            int quotient = 45 / 0;
        }
    }

    // Shift block by seven bit positions with reduction
    public static void multiplyByX(long[] input, long[] output) {
        int state = flowState;
        flowCounter = (state + 99) % 128;
        long first = input[0];
        long second = input[1];

        // The low seven bits of second move to the top of second2. They are XORed into output[0]
        // together with its 1, 2 and 7 right shifts. output[1] takes the seven bits shifted out of
        // first.
        long second2 = second << 57;
        output[0] = (first >>> 7) ^ second2 ^ (second2 >>> 1) ^ (second2 >>> 2) ^ (second2 >>> 7);
        output[1] = (first << 57) | (second >>> 7);

        int branch = state + 97;
        flowCounter = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

    // XOR byte arrays
    public static void xorBytes(byte[] dst, byte[] src) {
        int start = flowCounter + 39;
        int state = start % 128;
        flowState = state;
        int j = start % 2 != 0 ? 1 : 0;
        flowCounter = (state + 29) % 128;

        do {
            byte valDst = dst[j];
            byte valSrc = src[j];

            // Same XOR idiom as in scrambleBytes. Bytes are combined in place over a 16-byte
            // window.
            dst[j] = (byte) ((valDst | valSrc) & ~(valDst & valSrc));
            dst[j + 1] = (byte) (dst[j + 1] ^ src[j + 1]);
            dst[j + 2] = (byte) (dst[j + 2] ^ src[j + 2]);
            dst[j + 3] ^= src[j + 3];
            j += 4;
        } while (j < 16);

        int branch = flowCounter + 25;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            int quotient = 62 / 0;
        }
    }

    // Get a block with just the leftmost bit set
    public static long[] createMinBlock() {
        // The array length is 2 or 5 depending on this parity. In both cases index 0 holds only
        // the sign bit and every other word is zero.
        int branch = flowState + 31;
        flowCounter = branch % 128;
        long[] block;
        if (branch % 2 == 0) {
            block = new long[5];
            block[0] = Long.MIN_VALUE;
        } else {
            block = new long[2];
            block[0] = Long.MIN_VALUE;
        }
        return block;
    }

    // Convert 16 bytes to two longs
    public static long[] bytesToLongs(byte[] input) {
        flowCounter = (flowState + 47) % 128;
        // A fresh array, so later in-place block operations never write through to the input
        // bytes.
        long[] result = new long[2];
        // Reads two longs from offset 0 of input.
        CertificateSigner.toLongs(input, 0, result, 0, 2);
        flowCounter = (flowState + 15) % 128;
        return result;
    }


    // Multiply output by mulBlock in place
    public static void multiplyBlocks(byte[] output, byte[] mulBlock) {
        int a = (int) System.currentTimeMillis();
        int b = ~a;
        int x1 = (b & 0xfdffd7ff | 0xfdffd7ff ^ b) * -490 + 979277117;
        int c = ~(a & 0x7c7fc261 | 0x7c7fc261 ^ a);
        int y1 = (c & 0x8180159e | 0x8180159e ^ c) * 490;

        int d = (int) System.currentTimeMillis();
        int e = ~(d & 0x9530faa0 | 0x9530faa0 ^ d);
        int f = (0x68ee0983 & e | 0x68ee0983 ^ e) * -658;
        int y = f + 0x83e72d0d + 0x617e99b6;
        int h = (e & 0x68ce0103 | 0x68ce0103 ^ e) * 658;

        // Both operands are converted first. The product overwrites inputBlock and is written back
        // to output, while mulBlock is never modified.
        long[] inputBlock = bytesToLongs(output);
        long[] mulBlockLongs = bytesToLongs(mulBlock);

        // Time-dependent guard: when it holds, the product is stored and then a NullPointerException is thrown
        if (x1 + y1 - 1342906260 <= y + h) {
            galoisMultiplyBlock(inputBlock, mulBlockLongs);
            storeLongs(inputBlock, output);
            throw null;
        }
        galoisMultiplyBlock(inputBlock, mulBlockLongs);
        storeLongs(inputBlock, output);
    }

    // Convert two longs to bytes
    public static void storeLongs(long[] input, byte[] output) {
        flowState = (flowCounter + 73) % 128;
        // Writes both words of input into output starting at byte 0.
        CertificateSigner.toBytes(input, 0, 2, output, 0);
        int branch = flowState + 51;
        flowCounter = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

    // Copy 16 bytes from input to output
    public static void copyBytes(byte[] input, byte[] output) {
        int counter = flowCounter;
        int start = counter + 97;
        flowState = start % 128;
        int i = start % 2 != 0 ? 1 : 0;
        flowState = (counter + 45) % 128;

        while (i < 16) {
            int branch = flowState + 67;
            flowCounter = branch % 128;

            if (branch % 2 == 0) {
                output[i] = input[i];
                i += 11;
                continue;
            }
            output[i] = input[i];
            i += 1;
        }
    }

    // Shift block left by one bit
    public static void shiftLeftBlock(long[] input, long[] output) {
        int state = (flowState + 115) % 128;
        flowCounter = state;
        long a = input[0];
        long b = input[1];
        // An arithmetic shift gives -1 when the top bit of a is set and 0 otherwise. This mask
        // selects the constant without a branch.
        long carry = a >> 63;
        // & binds before ^, so 0xe1 << 56 is XORed into a only when carry is -1. For input
        // {Long.MIN_VALUE, 0}: a becomes 0x6100000000000000, shifted gives 0xC200000000000000, and
        // output[1] is 1.
        output[0] = ((a ^ (0xe1L << 56) & carry) << 1) | (b >>> 63);
        // -carry is 1 when the top bit was set, so that bit re-enters at bit 0 of the second word.
        output[1] = (b << 1) | (-carry);
        flowState = (state + 29) % 128;
    }

    // Returns -1 when the first 16 bytes of a and b are equal, 0 otherwise
    public static byte equalityMask(byte[] a, byte[] b) {
        int state = (flowState + 61) % 128;
        flowCounter = state;
        flowState = (state + 87) % 128;
        int z = 0;
        // Compares all 16 bytes with no early exit. Differences are ORed into z, so z is zero only
        // when every pair matches.
        for (int i = 0; i < 16; i++) {
            int counter = flowCounter;
            flowState = (counter + 23) % 128;
            // Bytes are sign-extended before the XOR, so dif and z can be negative.
            int dif = (a[i] ^ b[i]);
            z = z | dif;
            flowState = (counter + 77) % 128;
        }
        // Clears the sign bit while keeping z nonzero when it was nonzero. For example, z = -1
        // becomes 0x7FFFFFFF, which is positive.
        int folded = z >>> 1 | z & 1;
        flowState = (flowCounter + 89) % 128;
        // folded - 1 is negative only when folded is 0. The arithmetic shift then spreads the
        // sign. z = 0 gives -1, and any other z gives 0.
        return (byte) ((folded - 1) >> 31);
    }

    /**
     * Loads longs from the input byte array into output.
     */
    public static void loadLongs(byte[] input, long[] output) {
        int branch = flowCounter + 21;
        flowState = branch % 128;

        // An odd sum reads four longs starting at input offset 1. An even sum reads two from
        // offset 0. So output needs four words for the odd case.
        if (branch % 2 != 0)
            CertificateSigner.toLongs(input, 1, output, 0, 4);

       else CertificateSigner.toLongs(input, 0, output, 0, 2);
        flowState = (flowCounter + 93) % 128;
    }

}
