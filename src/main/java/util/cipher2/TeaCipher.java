/*
 * Undoes sixteen shift-and-add rounds on two 16-bit halves using four key chars, updating v in
 * place, second half first, as the round constant falls.
 */
package util.cipher2;

public final class TeaCipher {

    public static void decryptBlock(char[] v, char keyA, char keyB, char keyC, char keyD) {
        char delta = 0xE370;
        for (int i = 0; i < 16; i++) {
            char x = (char) (v[1] - (((v[0] + delta) ^ ((v[0] << 4) + keyC)) ^ (((v[0] >>> 5) + keyD))));
            v[1] = x;
            x = (char) (v[0] - (((v[1] + delta) ^ ((v[1] << 4) + keyA)) ^ (((v[1] >>> 5) + keyB))));
            v[0] = x;
            // delta drops by 40503 each round and wraps modulo 65536 through the char casts.
            delta = (char) ((char) (delta) - (char) (40503));
        }
    }
}
