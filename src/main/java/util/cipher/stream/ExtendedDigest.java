/*
 * Adds getByteLength to the digest contract and redeclares the other Digest methods with unchanged
 * signatures.
 */
package util.cipher.stream;

public abstract interface ExtendedDigest
    extends Digest
{
    int getByteLength();

    @Override
    void updateByte(byte in);

    @Override
    String getAlgorithmName();

    @Override
    void updateBytes(byte[] in, int inOff, int len);

    @Override
    int doFinal(byte[] out, int outOff);

    @Override
    void reset();

    @Override
    int getDigestSize();
}
