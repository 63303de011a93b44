/*
 * Contract for holding a byte-array key, with a readiness check plus write and read.
 */
package util.crypto.keys;

public interface SessionKeyProvider {
     boolean isReady();
     void writeKey(byte[] key) throws CryptoException;
     byte[] readKey() throws CryptoException;
}
