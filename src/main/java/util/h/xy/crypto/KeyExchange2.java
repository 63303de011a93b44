/*
 * Contract that turns payload bytes and a nonce into a Descriptor, failing with CryptoException.
 */
package util.h.xy.crypto;

import util.h.xy.payload.Descriptor;

public interface KeyExchange2 {

    Descriptor exchange(byte[] payloadData, byte[] constantNonce) throws CryptoException;
}
