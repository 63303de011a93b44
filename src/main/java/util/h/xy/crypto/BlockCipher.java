/*
 * Contract for whole-array encryption and decryption, each reporting failure as CryptoException.
 */
package util.h.xy.crypto;

public interface BlockCipher {

    byte[] encrypt(byte[] plaintext) throws CryptoException;

    byte[] decrypt(byte[] encryptedData) throws CryptoException;
}
