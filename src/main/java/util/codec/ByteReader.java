/*
 * Turns the first two bytes that the cipher transform returns for a zero-filled 16-byte buffer
 * into an unsigned 16-bit number, big-endian. The static counters seedB and tempC change on every
 * call, and the parity of seedB plus 53 decides how the copy loop advances.
 */
package util.codec;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Arrays;

import util.error.XorCipher;

public class ByteReader {

    public static int seedB = 1;
    public static int tempC;

    static {
        int start = 1 + 89;
        tempC = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
    }

    // Builds an unsigned 16-bit value from the first two bytes returned by the native transform.
    public static int readShort() {
        seedB = ((tempC & 0x51) + (tempC | 0x51)) % 128;

        byte[] buffer = new byte[16];
        int val = 0;

        try {
            byte[] masked = XorCipher.CipherEngine.transform(buffer);
            Arrays.toString(masked);

            byte[] covered = new byte[2];
            int idx = 0;
            while (idx < 2) {
                int base = seedB;
                // On the first call seedB is 43, so mixed is 96, which is even, and idx steps by
                // one to copy both bytes; an odd value adds 41 and ends the loop after one byte.
                int mixed = (base ^ 0x35) + ((base & 0x35) << 1);
                tempC = mixed % 128;
                if (mixed % 2 != 0) {
                    covered[idx] = masked[idx];
                    int step = (idx & 5) + (idx | 5);
                    idx = ((step | 0x24) << 1) - (step ^ 0x24);
                } else {
                    covered[idx] = masked[idx];
                    idx = (idx ^ 1) + ((idx & 1) << 1);
                }
                tempC = ((base & 0x3d) + (base | 0x3d)) % 128;
            }

            seedB = (tempC + 117) % 128;

            int j = 0;
            while (j < 2) {
                tempC = (seedB + 77) % 128;
                val = val << 8;
                // Masking keeps each byte unsigned, so bytes 0x12 and 0x34 give 4660; if the
                // transform throws, the result stays 0.
                val = val | (covered[j] & 0xFF);
                j++;
            }
        } catch (InternalComponentException e) {
            e.getMessage();
        }

        tempC = ((seedB ^ 0x45) + ((seedB & 0x45) << 1)) % 128;
        return val;
    }
}
