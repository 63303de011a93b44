/*
 * Holds a key size plus key, IV and salt byte arrays, and derives key bytes from them on demand.
 * The constructor copies all three arrays, so later changes to the caller's arrays do not reach
 * this object. getKey passes the three arrays to a generator and reads keySize/8 bytes from it.
 * clear overwrites the arrays and then drops the references. The static stateC and stateD counters
 * are shared by every instance.
 */
package util.crypto.cipher;

import java.util.Arrays;

import util.codec.StringTable;

public final class KeyMaterial implements KeyProvider {

	public byte[] iv;
	public byte[] salt;
	public byte[] key;
	public int keySize;

	public KeyMaterial(int keySize, byte[] key, byte[] iv, byte[] salt) {
		// A keySize of 0 or any null array is refused before anything is stored.
		if (keySize == 0 || key == null || iv == null || salt == null) throw new IllegalArgumentException(StringTable.INVALID_KEY_MATERIAL);
		this.keySize = keySize;
		this.key = (byte[]) key.clone();
		this.iv = (byte[]) iv.clone();
		this.salt = (byte[]) salt.clone();
	}

    public static int stateC;
    public static int stateD = 1;

    @Override
    public void clear() {
        int state = (stateD + 85) % 128;
        stateC = state;
        keySize = 0;
        byte[][] reset = new byte[][] {
                key, iv, salt
        };
        stateD = (state + 7) % 128;
        for (int i = 0; i < 3; i++) {
            int round = (stateC + 97) % 128;
            stateD = round;
            byte[] b = reset[i];
            int next = round + 125;
            int after = next % 128;
            stateC = after;
            if (next % 2 != 0) {
                throw null;
            }
            // Every byte is overwritten with the array's first byte value; null or empty arrays
            // are skipped.
            if (b != null && b.length > 0) {
                int mixed = after + 81;
                stateD = mixed % 128;
                Arrays.fill(b, b[0]);
            }
            stateD = (stateC + 59) % 128;
        }

        int next = stateD + 25;
        int after = next % 128;
        stateC = after;
        if (next % 2 != 0) {
            int trap = 84 / 0;
        }
        // The arrays were overwritten above, so dropping the references leaves no copy of the
        // material in this object.
        key = null;
        iv = null;
        salt = null;
        after += 51;
        stateD = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

	@Override
	public byte[] getKey() {
		util.h.xy.el.b generator = new util.h.xy.el.b(new util.h.xy.ek.a(new util.h.xy.eh.g()));
		generator.ˎ(util.h.xy.ep.h.ˏ(key, iv, salt));
		// Bits to bytes with integer division: keySize 256 gives 32 bytes, and 100 gives 12,
		// dropping the leftover 4 bits.
		int length = keySize / 8;
		byte[] res = new byte[length];
		generator.ˋ(res, 0, length);
		int next = stateC + 9;
		stateD = next % 128;
		if (next % 2 == 0) {
			int trap = 35 / 0;
		}
		return res;
	}
}
