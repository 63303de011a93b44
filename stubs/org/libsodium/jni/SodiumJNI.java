package org.libsodium.jni;

import java.security.SecureRandom;
import java.util.Arrays;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.engines.XSalsa20Engine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.math.ec.rfc7748.X25519;

/**
 * Stand-in for libsodium-jni's SodiumJNI (no registry serves libsodium-jni): the crypto_box
 * calls the app makes, in pure Java on BouncyCastle. crypto_box keys are X25519 keys; a sealed
 * box is an ephemeral public key followed by an XSalsa20-Poly1305 box whose nonce is
 * BLAKE2b-192(ephemeral key || recipient key), as in libsodium.
 */
public final class SodiumJNI {
    private static final int KEY_BYTES = 32;
    private static final int MAC_BYTES = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SodiumJNI() {
    }

    public static int crypto_box_publickeybytes() {
        return KEY_BYTES;
    }

    public static int crypto_box_secretkeybytes() {
        return KEY_BYTES;
    }

    public static int crypto_box_keypair(byte[] publicKey, byte[] secretKey) {
        X25519.generatePrivateKey(RANDOM, secretKey);
        X25519.generatePublicKey(secretKey, 0, publicKey, 0);
        return 0;
    }

    /** Opens a sealed box; 0 on success, -1 when it is too short or does not verify. */
    public static int crypto_box_seal_open(byte[] message, byte[] cipher, int cipherLength,
                                           byte[] publicKey, byte[] secretKey) {
        if (cipherLength < KEY_BYTES + MAC_BYTES) return -1;
        byte[] ephemeral = Arrays.copyOfRange(cipher, 0, KEY_BYTES);
        byte[] nonce = new byte[24];
        Blake2bDigest blake = new Blake2bDigest(nonce.length * 8);
        blake.update(ephemeral, 0, KEY_BYTES);
        blake.update(publicKey, 0, KEY_BYTES);
        blake.doFinal(nonce, 0);

        byte[] shared = new byte[KEY_BYTES];
        if (!X25519.calculateAgreement(secretKey, 0, ephemeral, 0, shared, 0)) return -1;
        byte[] key = hsalsa20(shared, new byte[16]);

        XSalsa20Engine salsa = new XSalsa20Engine();
        salsa.init(false, new ParametersWithIV(new KeyParameter(key), nonce));
        byte[] macKey = new byte[KEY_BYTES];
        salsa.processBytes(new byte[KEY_BYTES], 0, KEY_BYTES, macKey, 0);

        int boxStart = KEY_BYTES + MAC_BYTES;
        int length = cipherLength - boxStart;
        Poly1305 poly = new Poly1305();
        poly.init(new KeyParameter(macKey));
        poly.update(cipher, boxStart, length);
        byte[] mac = new byte[MAC_BYTES];
        poly.doFinal(mac, 0);
        if (!java.security.MessageDigest.isEqual(mac, Arrays.copyOfRange(cipher, KEY_BYTES, boxStart))) {
            return -1;
        }
        salsa.processBytes(cipher, boxStart, length, message, 0);
        return 0;
    }

    private static byte[] hsalsa20(byte[] key, byte[] input) {
        int[] x = new int[16];
        x[0] = 0x61707865; x[5] = 0x3320646e; x[10] = 0x79622d32; x[15] = 0x6b206574;
        for (int i = 0; i < 4; i++) {
            x[1 + i] = le(key, i * 4);
            x[11 + i] = le(key, 16 + i * 4);
            x[6 + i] = le(input, i * 4);
        }
        for (int round = 0; round < 20; round += 2) {
            x[4] ^= Integer.rotateLeft(x[0] + x[12], 7); x[8] ^= Integer.rotateLeft(x[4] + x[0], 9);
            x[12] ^= Integer.rotateLeft(x[8] + x[4], 13); x[0] ^= Integer.rotateLeft(x[12] + x[8], 18);
            x[9] ^= Integer.rotateLeft(x[5] + x[1], 7); x[13] ^= Integer.rotateLeft(x[9] + x[5], 9);
            x[1] ^= Integer.rotateLeft(x[13] + x[9], 13); x[5] ^= Integer.rotateLeft(x[1] + x[13], 18);
            x[14] ^= Integer.rotateLeft(x[10] + x[6], 7); x[2] ^= Integer.rotateLeft(x[14] + x[10], 9);
            x[6] ^= Integer.rotateLeft(x[2] + x[14], 13); x[10] ^= Integer.rotateLeft(x[6] + x[2], 18);
            x[3] ^= Integer.rotateLeft(x[15] + x[11], 7); x[7] ^= Integer.rotateLeft(x[3] + x[15], 9);
            x[11] ^= Integer.rotateLeft(x[7] + x[3], 13); x[15] ^= Integer.rotateLeft(x[11] + x[7], 18);
            x[1] ^= Integer.rotateLeft(x[0] + x[3], 7); x[2] ^= Integer.rotateLeft(x[1] + x[0], 9);
            x[3] ^= Integer.rotateLeft(x[2] + x[1], 13); x[0] ^= Integer.rotateLeft(x[3] + x[2], 18);
            x[6] ^= Integer.rotateLeft(x[5] + x[4], 7); x[7] ^= Integer.rotateLeft(x[6] + x[5], 9);
            x[4] ^= Integer.rotateLeft(x[7] + x[6], 13); x[5] ^= Integer.rotateLeft(x[4] + x[7], 18);
            x[11] ^= Integer.rotateLeft(x[10] + x[9], 7); x[8] ^= Integer.rotateLeft(x[11] + x[10], 9);
            x[9] ^= Integer.rotateLeft(x[8] + x[11], 13); x[10] ^= Integer.rotateLeft(x[9] + x[8], 18);
            x[12] ^= Integer.rotateLeft(x[15] + x[14], 7); x[13] ^= Integer.rotateLeft(x[12] + x[15], 9);
            x[14] ^= Integer.rotateLeft(x[13] + x[12], 13); x[15] ^= Integer.rotateLeft(x[14] + x[13], 18);
        }
        int[] words = {x[0], x[5], x[10], x[15], x[6], x[7], x[8], x[9]};
        byte[] out = new byte[32];
        for (int i = 0; i < 8; i++) {
            out[i * 4] = (byte) words[i];
            out[i * 4 + 1] = (byte) (words[i] >>> 8);
            out[i * 4 + 2] = (byte) (words[i] >>> 16);
            out[i * 4 + 3] = (byte) (words[i] >>> 24);
        }
        return out;
    }

    private static int le(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }
}
