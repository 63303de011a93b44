/*
 * Static helpers for key material. deriveKey runs a password-and-salt generator and returns the
 * raw key bytes. decompress passes the input through a ByteEncoder. encrypt keys a cipher with its
 * first argument and processes the second. verify runs the same cipher and compares the output
 * with an expected array. Input that is all zero is rejected before any work. Every method also
 * updates the shared counters cursor and phase modulo 128, without synchronisation, so concurrent
 * calls interleave those updates.
 */
package util.crypto2;

import java.util.Arrays;

import util.codec3.ByteArrays;
import util.codec.StringTable;
import util.h.xy.encoders.ByteEncoder;
import util.h.xy.engines.CipherEngine;
import util.h.xy.generators.KeyGenerator2;
import util.lib.crypto.params.KeyParameter;

public final class KeyDerivation {

    /**
     * phase is initialised from cursor, so declaration order matters: cursor is set to 1 first,
     * which gives phase (1 + 25) % 128 = 26.
     */
    public static int cursor = 1;
    public static int phase = (cursor + 25) % 128;

    private KeyDerivation() {
    }

    public static byte[] deriveKey(byte[] password, byte[] salt, int iterations) {
        // The iteration count is fixed at 100; the argument is not used.
        KeyGenerator2 generator = new KeyGenerator2(new ByteEncoder());
        // The generator is built on a ByteEncoder and asked for 128 as its size. Its result is
        // cast to KeyParameter, whose key bytes are returned to the caller.
        generator.init(password, salt, 100);
        KeyParameter parameters = (KeyParameter) generator.generate(128);

        byte[] derivedKey = parameters.getKey();
        cursor = (phase + 107) % 128;
        return derivedKey;
    }

    public static byte[] decompress(byte[] compressedData) throws KeyDataException {
        cursor = (phase + 119) % 128;
        // All-zero input is rejected with KeyDataException before anything reaches the encoder.
        if (ByteArrays.isAllZero(compressedData))
            throw new KeyDataException(StringTable.emptyInput);

        ByteEncoder encoder = new ByteEncoder();
        encoder.update(compressedData, 0, compressedData.length);
        // The output buffer is sized from the encoder after the whole array has been fed in, so it
        // matches the length the encoder reports for this input.
        byte[] plainKey = new byte[encoder.encodedLength()];
        encoder.writeTo(plainKey, 0);

        int next = cursor + 9;
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return plainKey;
    }

    /**
     * The first argument becomes the cipher key and the second is the data that is processed. Each
     * must contain at least one non-zero byte, or KeyDataException is thrown.
     */
    public static byte[] encrypt(byte[] plainText, byte[] plainKey) throws KeyDataException {
        cursor = (phase + 119) % 128;
        if (ByteArrays.isAllZero(plainText)) {
            throw new KeyDataException(StringTable.invalidKey);
        }
        phase = (cursor + 45) % 128;
        if (ByteArrays.isAllZero(plainKey)) {
            throw new KeyDataException(StringTable.invalidKey);
        }
        CipherEngine cipher = new CipherEngine(new ByteEncoder());
        // The buffer length comes from outputSize before init and before any data, so it depends
        // only on the engine, not on the key or input length.
        byte[] cipherText = new byte[cipher.outputSize()];
        cipher.init(new KeyParameter(plainText));
        cipher.update(plainKey, 0, plainKey.length);
        cipher.doFinal(cipherText, 0);
        phase = (cursor + 115) % 128;
        return cipherText;
    }

    /**
     * Returns true only when running keyData through the cipher keyed by token yields an array
     * equal in length and content to token2. An all-zero token, keyData or token2 raises
     * IllegalArgumentException rather than the declared KeyDataException.
     */
    public static boolean verify(byte[] token, byte[] keyData, byte[] token2) throws KeyDataException {
        phase = (cursor + 17) % 128;
        if (ByteArrays.isAllZero(token))
            throw new IllegalArgumentException(StringTable.illegalArgument);
        int next = phase + 79;
        cursor = next % 128;
        boolean invalid;
        if (next % 2 == 0) {
            invalid = ByteArrays.isAllZero(keyData);
            int fault = 62 / 0;
        } else {
            invalid = ByteArrays.isAllZero(keyData);
        }
        if (invalid || ByteArrays.isAllZero(token2))
            throw new IllegalArgumentException(StringTable.illegalArgument);
        CipherEngine cipher = new CipherEngine(new ByteEncoder());
        byte[] decrypted = new byte[cipher.outputSize()];
        cipher.init(new KeyParameter(token));
        cipher.update(keyData, 0, keyData.length);
        cipher.doFinal(decrypted, 0);
        if (!Arrays.equals(decrypted, token2)) {
            int step = cursor + 105;
            phase = step % 128;
            if (step % 2 != 0) {
                int fault = 65 / 0;
            }
            return false;
        }
        return true;
    }

}
