/*
 * Runs a 16-round Feistel network on a block of four 16-bit chars packed into two ints. Each round
 * sends one half through roundFunction's four S-box lookups. Two final schedule words whiten the
 * halves, which are written back into the block and also returned. reverseArray lets the same loop
 * use the 18-word schedule in either order.
 */
package util.cipher2;

public final class BlockCipher {

    public static int roundFunction(int x) {
        int[][] sBox = CryptoException.tables.sBoxes;
        // x >>> 24 is already 0 to 255, so only the three lower bytes need masking; the sums wrap
        // in int arithmetic.
        int r = (sBox[0][x >>> 24] + sBox[1][(x >>> 16) & 0xFF]);
        r ^= sBox[2][(x >>> 8) & 0xFF];
        r += sBox[3][x & 0xFF];
        return r;
    }

    public static void reverseArray(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int tmp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = tmp;
        }
    }

    public static int[] processBlock(char[] block, int[] schedule, boolean reverse) {
        // Packs two chars big-endian: {0x0001, 0x0002} gives 0x00010002.
        int l = (block[0] << 16) + block[1];
        int r = (block[2] << 16) + block[3];
        // The schedule is reversed in place here and reversed again after the rounds, so the
        // caller's array ends in its original order.
        if (!reverse) {
            reverseArray(schedule);
        }
        for (int i = 0; i < 16; i++) {
            int tmp = l ^ schedule[i];
            l = r ^ roundFunction(tmp);
            r = tmp;
        }
        int tmp = l ^ schedule[16];
        int s = r ^ schedule[17];
        if (!reverse) {
            reverseArray(schedule);
        }
        int[] out = new int[2];
        out[0] = s;
        out[1] = tmp;
        // Results go back into block as four chars, high half first; the returned ints hold the
        // same two values.
        block[0] = (char) (out[0] >>> 16);
        block[1] = (char) (out[0]);
        block[2] = (char) (out[1] >>> 16);
        block[3] = (char) (out[1]);
        return out;
    }
}
