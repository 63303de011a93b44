/*
 * Encrypts and decrypts byte arrays with key bytes from a KeyProvider and a 12-byte IV. encrypt
 * fills a fresh IV from a SecureRandom whose class name comes from decodeString, runs the cipher
 * and returns the IV followed by the output. decrypt splits that layout back apart and runs the
 * same cipher, initialised with false where encrypt uses true. Both call checkReady first, so a
 * provider must be set through setKeyProvider, and both wipe their key and IV copies afterwards.
 * The static charTable, stateA and stateB are shared by every instance.
 */
package util.crypto.cipher;

import static java.lang.System.arraycopy;

import com.bbpos.bbdevice.Y2;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import util.cipher.stream.md;
import util.lib.crypto.check.KeyChecks;
import util.codec.StringTable;
import util.codec6.IntBox;

/**
 * 키 제공자로부터 얻은 키와 12바이트 초기화 벡터로 암호화 작업을 수행한다.
 * 암호문 앞에는 초기화 벡터가 붙는다.
 */
public class SecureCipher implements ClearableCipher {

	/**
	 * 설정된 키 제공자.
	 */
	public KeyProvider keyProvider;

    /**
     * 문자 테이블의 한 구간을 풀어 문자열로 만든다.
     * triPlet 은 시작 위치, 길이, 빼는 값, 회전 길이 순이며 결과는 words[0] 에 담긴다.
     */
    public static void decodeString(int[] triPlet, Object[] words) {
        byte[] keymap = "".getBytes(StandardCharsets.ISO_8859_1);
        IntBox box = new IntBox();
        // triPlet needs at least four entries, and from+len must fit inside charTable, or the
        // reads and the copy below throw.
        int from = triPlet[0], len = triPlet[1];
        int dir = triPlet[2];
        int jump = triPlet[3];
        char[] table = charTable;
        if (table != null) {
            char[] decrypted = new char[table.length];
            for (int i = 0; i < table.length; i++) {
                // Each entry is XORed with a fixed constant and narrowed to char in a new array,
                // so the static table itself stays unchanged.
                decrypted[i] = (char) (table[i] ^ 0x8F3D7EB344B8A55DL);
            }
            table = decrypted;
        }
        char[] base = new char[len];
        arraycopy(table, from, base, 0, len);

        if (keymap != null) {
            char[] result = new char[len];
            box.value = 0;
            char start = 0;
            // Each output char depends on the one before it (start, 0 at first), so the chain must
            // run in order: where keymap holds 1 it goes through Y2.A, otherwise it is twice the
            // input minus start, e.g. inputs 5 and 7 give 10 and then 4.
            while (box.value < len) {
                if (keymap[box.value] == ((byte) 1))
                    result[box.value] = (char) Y2.A(base[box.value], 2, 1, start);
                else
                    result[box.value] = (char) (2 * base[box.value] - start);
                start = result[box.value];
                box.value++;
            }
            base = result;
        }

        // 회전 길이만큼 문자열을 돌린다.
        if (jump > 0) {
            char[] result = new char[len];
            arraycopy(base, 0, result, 0, len);
            // Left rotation by jump: with len 5 and jump 2, abcde becomes cdeab, since the first
            // jump chars move to the end.
            int move = len - jump;
            arraycopy(result, 0, base, move, jump);
            arraycopy(result, jump, base, 0, move);
        }

        char[] whole = new char[len];
        box.value = 0;
        // The rotated chars are then reversed, so cdeab becomes baedc.
        for (; box.value < len; box.value++)
            whole[box.value] = base[len - box.value - 1];
        // With a positive third entry, that same value is subtracted from every char, e.g. 3 turns
        // f into c.
        if (dir > 0) {
            box.value = 0;
            for (; box.value < len; box.value++)
                whole[box.value] = ((char) (whole[box.value] - triPlet[2]));
        }

        words[0] = new String(whole);
    }

    public static char[] charTable;
    /**
     * Counters kept in 0..127 by % 128 and rewritten by every instance method; being static, all
     * instances update the same pair.
     */
    public static int stateA;
    public static int stateB;

    static {
        stateB = 1;
        // Runs once when the class loads, so charTable is set before any decodeString call reads
        // it.
        initCharTable();
        int next = stateA + 37;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void initCharTable() {
        charTable = new char[] {};
    }

	/**
	 * 암호화를 한다.
	 * @param ex 평문
	 * @return 초기화 벡터가 앞에 붙은 암호화된 메시지
	 * @throws CryptoException 각종 암호 예외를 포함한다.
	 */
	public byte[] encrypt(byte[] ex) throws CryptoException {
		try {
			stateA = (stateB + 105) % 128;
			checkReady();
			byte[] key = keyProvider.getKey();
			// A new IV for each call; decrypt reads exactly 12 bytes back, so the two lengths must
			// stay equal.
			byte[] iv = new byte[12];
			stateA = (stateB + 67) % 128;
			SecureRandom random;
			try {
				int[] position = {};
				Object[] name = new Object[1];
				decodeString(position, name);
				// The decoded name is loaded and built through its no-argument constructor; the
				// cast requires that class to be a SecureRandom.
				random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
			} catch (Throwable e) {
				// Reflection reports a failing constructor wrapped in another exception, so the
				// cause is rethrown when present to surface the underlying error.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			random.nextBytes(iv);
			KeyChecks.check(key);
			byte[] b;
			try {
				util.h.xy.ep.g params = new util.h.xy.ep.g(new util.h.xy.ep.e(key), 128, iv, null);
				util.h.xy.eo.d p = new util.h.xy.eo.d(new util.h.xy.ej.a());
				p.ˊ(true, params);
				int finalLen = p.ˋ(ex.length);
				byte[] out = new byte[finalLen];
				// b holds the IV followed by finalLen output bytes: for a finalLen of 40 it is 52
				// bytes, with the IV at 0..11.
				b = new byte[iv.length + finalLen];
				System.arraycopy(iv, 0, b, 0, iv.length);
				int ol = p.ᐝ(ex, 0, ex.length, out, 0);
				p.ˋ(ex.length);
				p.ᐝ(out, ol);
				System.arraycopy(out, 0, b, iv.length, finalLen);
			} catch (md e) {
				throw new CryptoException(e.getMessage());
			} finally {
				// Runs on success and failure alike; wiping iv leaves the result intact because it
				// was already copied into b.
				wipe(key);
				wipe(iv);
			}
			stateB = (stateA + 47) % 128;
			return b;
		} catch (Throwable thrown) {
			// Anything thrown, checked or not, passes through unchanged via sneakyThrow, so
			// callers can receive exceptions other than CryptoException.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 복호화를 한다.
	 * @param ex 암호화된 메시지
	 * @return 평문
	 * @throws CryptoException 각종 암호 예외를 포함한다.
	 */
	public byte[] decrypt(byte[] ex) throws CryptoException {
		checkReady();
		byte[] key = keyProvider.getKey();
		byte[] iv = new byte[12];
		// Input must be the IV followed by the output that encrypt wrote, e.g. a 52-byte input
		// gives a 40-byte enc; fewer than 12 bytes makes the copy or the allocation throw.
		System.arraycopy(ex, 0, iv, 0, iv.length);
		byte[] enc = new byte[ex.length - iv.length];
		System.arraycopy(ex, iv.length, enc, 0, enc.length);
		KeyChecks.check(key);
		byte[] out;
		try {
			util.h.xy.ep.g params = new util.h.xy.ep.g(new util.h.xy.ep.e(key), 128, iv, null);
			util.h.xy.eo.d p = new util.h.xy.eo.d(new util.h.xy.ej.a());
			p.ˊ(false, params);
			out = new byte[p.ˋ(enc.length)];
			int ol = p.ᐝ(enc, 0, enc.length, out, 0);
			p.ˋ(enc.length);
			p.ᐝ(out, ol);
		} catch (md e) {
			throw new CryptoException(e.getMessage());
		} finally {
			// Only the temporary key, enc and iv arrays are wiped; out is returned to the caller
			// and ex is left untouched.
			wipe(key);
			wipe(enc);
			wipe(iv);
		}
		int next = stateA + 7;
		stateB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return out;
	}

    public final void checkReady() {
        try {
            int next = stateB + 17;
            int state = next % 128;
            stateA = state;
            if (next % 2 != 0) {
                throw null;
            }
            // With no provider there is no key to fetch; sneakyThrow lets this checked exception
            // escape even though the method declares none.
            if (keyProvider == null) throw new CryptoException(StringTable.KEY_PROVIDER_MISSING);
            int after = state + 13;
            stateB = after % 128;
            if (after % 2 == 0) {
                int trap = 85 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void wipe(byte[] key) {
        int state = stateA;
        int next = state + 55;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Overwrites every byte with the first byte's value; null or empty arrays are left as they
        // are.
        if (key != null && key.length > 0) {
            int mixed = state + 123;
            stateB = mixed % 128;
            Arrays.fill(key, key[0]);
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        int after = stateA + 99;
        stateB = after % 128;
        if (after % 2 == 0) {
            int trap = 71 / 0;
        }
    }
    
    @Override
    public void clear() {
        int next = stateB + 7;
        int state = next % 128;
        stateA = state;
        if (next % 2 != 0) {
            KeyProvider current = keyProvider;
            int trap = 83 / 0;
            if (current != null) {
                state += 9;
                stateB = state % 128;
                keyProvider.clear();
            }
        } else if (keyProvider != null) {
            state += 9;
            stateB = state % 128;
            keyProvider.clear();
        }
        // The provider is cleared first and then detached, so later encrypt or decrypt calls fail
        // in checkReady until a new provider is set.
        keyProvider = null;
        stateB = (stateA + 69) % 128;
    }

    public void setKeyProvider(KeyProvider keyProvider) throws CryptoException {
        int state = (stateB + 63) % 128;
        stateA = state;
        // A null argument is refused with a CryptoException, and the current provider stays in
        // place.
        if (keyProvider == null) throw new CryptoException(StringTable.KEY_PROVIDER_NULL);
        KeyProvider previous = this.keyProvider;
        // The old provider is cleared before it is replaced, so a caller still holding it also
        // finds its key material erased.
        if (previous != null) {
            int next = state + 121;
            stateB = next % 128;
            if (next % 2 == 0) {
                previous.clear();
                int trap = 71 / 0;
            } else {
                previous.clear();
            }
        }
        this.keyProvider = keyProvider;
        stateB = (stateA + 7) % 128;
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
