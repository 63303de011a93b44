/*
 * Builds a permutation: set-bit chars fill slots 0 to 3, the rest fill from slot 4, and overflow
 * goes to the front. Mask 0b1010 on ABCDEF gives BDEFAC.
 */
package util.cipher2;

public final class CharPermuter {

    public static char[] permuteByMask(long mask, char[] input) {
        char[] out = new char[input.length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < input.length; k++) {
            int bit = (int) ((mask >>> k) & 1);
            if (bit == 1 && i < 4 || j >= out.length) {
                out[i] = input[k];
                i++;
            } else {
                out[j] = input[k];
                j++;
            }
        }
        return out;
    }
}
