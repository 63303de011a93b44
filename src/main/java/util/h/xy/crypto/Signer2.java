/*
 * Contract with a readiness check, Descriptor creation and byte processing, each fallible.
 */
package util.h.xy.crypto;

import util.h.xy.payload.Descriptor;

public interface Signer2 {
    boolean isReady();

    Descriptor createPayload() throws CryptoException;

    byte[] process(byte[] data) throws CryptoException;
}
