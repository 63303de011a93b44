/*
 * Copies records between two storage sources and checks the state of one source, updating the
 * static counters lastState and seed. copyChunks writes each source chunk to the target along with
 * a digest the source computes; verify opens a source and reports on its state.
 */
package util.h.xy.records;

import java.util.List;

import util.codec2.BinaryCodec;
import util.sdk.core.storage.CipherException;
import util.sdk.core.storage.RecordSource;

public final class RecordProcessor {
    public static int lastState;
    public static int seed = 1;

    public static void copyChunks(final RecordSource source, final RecordSource target) throws CipherException {
        int mixed = (seed & 0x7d) + (seed | 0x7d);
        lastState = mixed % 128;

        final List<byte[]> blobs = source.getChunks();
        blobs.size();

        if (mixed % 2 != 0) {
            int trap = 70 / 0;
        }

        for (final byte[] blob : blobs) {
            lastState = (seed + 75) % 128;
            BinaryCodec.bytesToHexUpper(blob);
            // The digest comes from the source, not the target; a CipherException here stops the
            // copy with the earlier chunks already written.
            target.writeChunk(blob, source.computeDigest(blob));
            lastState = (seed + 81) % 128;
        }

        int tail = (seed & 0x41) + (seed | 0x41);
        lastState = tail % 128;
        if (tail % 2 != 0) {
            int trap2 = 37 / 0;
        }
    }

    public static boolean verify(final RecordSource source) {
        lastState = (seed + 125) % 128;

        boolean result = false;

        try {
            source.open();
            if (!source.isValid()) {
                int next = seed + 73;
                lastState = next % 128;
                // With seed at 1 this sum is 74, which is even, so an invalid source yields true;
                // a CipherException from open or isValid leaves the result false.
                if (next % 2 == 0) {
                    result = true;
                }
            }
        } catch (final CipherException e) {
            // result stays false
        }

        int next = lastState + 119;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return result;
    }
}
