package util.codec;

import util.codec2.BinaryCodec;
import util.codec2.SealedBlob;

public abstract class TlvEncoder {
    public static int sequence;
    public static int checkpoint = 1;

    /**
     * Builds a record from the data, the encoded key length and the key.
     * Returns an empty array when the key is null or empty.
     */
    public static byte[] sealWithKey(byte[] data, byte[] key) {
        int state = checkpoint;
        sequence = (state + 43) % 128;
        byte[] result = new byte[0];
        if (key != null) {
            int next = (state + 61) % 128;
            sequence = next;
            if (key.length > 0) {
                next += 27;
                checkpoint = next % 128;
                result = BinaryCodec.buildRecord(data, encodeLength(key), key);
                sequence = (checkpoint + 107) % 128;
            }
        }
        return result;
    }

    /**
     * Encodes the length of the data as a length field: a single byte up to
     * 127, otherwise an indicator byte followed by the length bytes.
     *
     * @param data the data whose length is encoded
     * @return the encoded length field
     */
    public static byte[] encodeLength(byte[] data) {
        int size = data.length;
        byte[] res;
        int sizeIndicator;
        int sizeValue;

        if (size <= 0x7F) { // Small size (fits in a single byte)
            res = new byte[]{(byte) size};
            sequence = (checkpoint + 49) % 128;
            sizeIndicator = 0;
            sizeValue = 0;
        } else {
            sizeValue = 3;
            if (size <= 0xFF) { // Medium size (1 length byte)
                int state = sequence + 77;
                checkpoint = state % 128;
                if (state % 2 == 0) {
                    sizeIndicator = 91;
                } else {
                    sizeIndicator = -127;
                    sizeValue = 2;
                }
            } else if (size <= 0xFFFF) { // Large size (2 length bytes)
                checkpoint = (sequence + 57) % 128;
                sizeIndicator = -126;
            } else if (size <= 0xFFFFFF) { // Very large size (3 length bytes)
                int next = (checkpoint + 73) % 128;
                sequence = next;
                checkpoint = (next + 87) % 128;
                sizeValue = 4;
                sizeIndicator = -125;
            } else { // Very large size (4 length bytes)
                checkpoint = (sequence + 101) % 128;
                sizeValue = 5;
                sizeIndicator = -124;
            }
            res = null;
        }

        if (res == null) {
            // number of length bytes after the indicator
            int count = sizeValue - 1;
            byte[] sizeArray = new byte[count];
            sizeArray = BinaryCodec.intToBytesSized(size, count);
            res = new byte[sizeValue];
            res[0] = (byte) sizeIndicator;
            System.arraycopy(sizeArray, 0, res, 1, count);
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return res;
    }

    /**
     * Seals each chunk with its key chunk and concatenates the results.
     * Chunks whose key is null or empty are skipped.
     *
     * @param chunks    data chunks to seal
     * @param keyChunks key chunks (parallel array)
     * @return concatenated sealed records
     */
    public static byte[] sealAll(byte[][] chunks, byte[][] keyChunks) {
        int state = checkpoint;
        int start = state + 95;
        sequence = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
        if (chunks != null) {
            state += 107;
            sequence = state % 128;
            if (keyChunks != null) {
                if (chunks.length != keyChunks.length) {
                    throw new IllegalArgumentException(Messages.lengthMismatchMessage);
                }
                byte[] sealedBlob = null;
                for (int i = 0; i < chunks.length; i++) {
                    int current = checkpoint;
                    int step = current + 125;
                    sequence = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    byte[] keyBytes = keyChunks[i];
                    if (keyBytes != null && keyBytes.length > 0) {
                        current += 55;
                        sequence = current % 128;
                        sealedBlob = BinaryCodec.concatBytes(new byte[][]{sealedBlob, sealWithKey(chunks[i], keyBytes)});
                    }
                    checkpoint = (sequence + 51) % 128;
                }
                checkpoint = (sequence + 91) % 128;
                return sealedBlob;
            }
        }
        throw new IllegalArgumentException(Messages.nullArrayMessage);
    }

    /**
     * Wipes each sealed blob.
     *
     * @param seals sealed blobs to wipe
     */
    public static void closeAll(SealedBlob[] seals) {
        int state = checkpoint + 95;
        int next = state % 128;
        sequence = next;
        if (state % 2 != 0) {
            throw null;
        }
        if (seals != null && seals.length > 0) {
            next += 77;
            checkpoint = next % 128;
            for (int i = 0; i < seals.length; i++) {
                checkpoint = (sequence + 95) % 128;
                seals[i].wipe();
                sequence = (checkpoint + 111) % 128;
            }
        }
        checkpoint = (sequence + 19) % 128;
    }
}
