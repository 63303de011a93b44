/*
 * Runs Feistel rounds with the round count, S-boxes and schedule supplied by the caller, and
 * stores the two whitened halves swapped into output. With 16 rounds and an 18-word schedule it
 * computes the same integers as BlockCipher.processBlock.
 */
package util.cipher2;

public final class CipherCore {

    private static void reverseArray(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int tmp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = tmp;
        }
    }

    private static int feistelF(int x, int[][] sBox) {
        int r = (sBox[0][x >>> 24] + sBox[1][(x >>> 16) & 0xFF]);
        r ^= sBox[2][(x >>> 8) & 0xFF];
        r += sBox[3][x & 0xFF];
        return r;
    }

    public static void encryptRounds(int left, int right,
            boolean reverse, int rounds,
            int[] keySchedule, int[][] sBox,
            int[] output) {
        // When reverse is false, the schedule is flipped in place for the rounds and the
        // whitening, then flipped back. The code reads the first rounds entries and the last two.
        if (!reverse) {
            reverseArray(keySchedule);
        }
        for (int i = 0; i < rounds; i++) {
            int tmp = left ^ keySchedule[i];
            left = right ^ feistelF(tmp, sBox);
            right = tmp;
        }
        left = left ^ keySchedule[keySchedule.length - 2];
        right = right ^ keySchedule[keySchedule.length - 1];
        if (!reverse) {
            reverseArray(keySchedule);
        }
        // The halves are stored swapped, so output[0] gets the whitened right half.
        output[0] = right;
        output[1] = left;
    }
}
