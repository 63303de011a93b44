/*
 * Mixes one position of a four-char block with a key char chosen by round, then writes results at
 * index (round + 3) % 4 of both block and key.
 */
package util.cipher2;

public final class CharMixer {

    public static void mixChars(char[] block, char[] key, int round) {
        int i = round % 4;
        // This fits in an int: 65535 * 32718 + 65535 is 2,144,239,665, which is below
        // Integer.MAX_VALUE.
        char a = (char) ((block[i] * 32718 + key[(round + 2) % 4]) % 65535);

        int j = (round + 3) % 4;
        char b = (char) androidx.compose.foundation.a.b(block[j], 32718, key[(round + 2) % 4], 65535);

        key[j] = b;
        block[j] = a;
    }
}
