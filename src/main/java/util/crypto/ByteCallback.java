/*
 * Declares a single-method callback interface that receives an array of bytes.
 */
package util.crypto;

public interface ByteCallback {
    void onBytes(byte[] bytes);
}
