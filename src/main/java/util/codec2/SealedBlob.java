/*
 * Packs a byte payload behind a prefix (an IV or an encoded tag) and an encoded length, and keeps
 * a private copy of the payload next to the packed form. The getters for the packed and plain
 * bytes hand out fresh copies. wipe passes all three arrays to BinaryCodec.clear and sets the tag
 * to 0.
 */
package util.codec2;

public class SealedBlob {
    public final byte[] iv;
    public final byte[] sealed;
    public final int length;
    public final byte[] plain;
    /**
     * Stays -1 unless the tag constructor ran.
     */
    public byte tag = (byte) -1;

    public SealedBlob(byte[] iv, byte[] plain) {
        this.iv = iv;
        sealed = BinaryCodec.concat(iv, BinaryCodec.encodeNumber(plain.length, true), plain);
        length = plain.length;
        this.plain = new byte[length];
        System.arraycopy(plain, 0, this.plain, 0, length);
    }

    public SealedBlob(byte tag, byte[] plain) {
        // The encoded tag serves as the IV, so the packed form begins with it.
        this(BinaryCodec.encodeNumber(tag, true), plain);
        this.tag = tag;
    }

    public static byte[] seal(final byte[] iv, byte[] plain) {
        if (plain != null) {
            return BinaryCodec.concat(iv, BinaryCodec.encodeNumber(plain.length, true), plain);
        }
        return null;
    }

    public byte[] getSealed() {
        int size = sealed.length;
        byte[] copy = new byte[size];
        System.arraycopy(sealed, 0, copy, 0, size);
        return copy;
    }

    public byte[] getPlain() {
        byte[] copy = new byte[length];
        System.arraycopy(plain, 0, copy, 0, length);
        return copy;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getLength() {
        return length;
    }

    public void wipe() {
        BinaryCodec.clear(sealed, iv, plain);
        this.tag = 0;
    }

    public byte getTag() {
        return tag;
    }
}
