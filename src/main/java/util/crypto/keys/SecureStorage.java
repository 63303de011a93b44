/*
 * Keyed byte storage. It checks a string key, puts and gets maps from ErrorMode to bytes under a
 * byte-array key and label, stores and removes keys, and resets, and every operation may throw
 * CryptoException.
 */
package util.crypto.keys;

import java.util.Map;

public interface SecureStorage {
    boolean hasKey(String jsonKey) throws CryptoException;
    void putEntries(byte[] ek, byte[] l, Map<ErrorMode, byte[]> data) throws CryptoException;
    Map<ErrorMode, byte[]> getEntries(byte[] ek, byte[] l, int opt) throws CryptoException;
    void storeKey(byte[] ek) throws CryptoException;
    void removeKey(byte[] ek) throws CryptoException;
    void reset() throws CryptoException;
}
