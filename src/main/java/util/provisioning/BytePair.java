/*
 * Holds two byte arrays on top of a ServerResponse status, storing and returning clones so callers
 * and the object never share an array. wipe passes both arrays to BinaryCodec.wipeAll. Each
 * accessor also rewrites the class-wide readCounter and writeCounter, which mod 128 keeps in 0 to
 * 127.
 */
package util.provisioning;

import util.codec2.BinaryCodec;
import util.h.xy.cache.Traced;

public class BytePair extends ServerResponse {
    /**
     * Static, so one pair of counters is shared by every BytePair instance.
     */
    public static int readCounter = 0;
    public static int writeCounter = 1;
    public byte[] first;
    public byte[] second;

    public BytePair(final int status) {
        super(status);
    }

    @Traced
    public byte[] getFirst() {
        // From the initial readCounter of 0 this gives 51, which is odd, so the clone on the
        // return path is handed back.
        BytePair.writeCounter = (BytePair.readCounter + 51) % 128;
        final byte[] value = this.first;
        if ((BytePair.readCounter + 51) % 128 % 2 == 0) {
            value.clone();
            throw null;
        }
        return value.clone();
    }

    @Traced
    public void wipe() {
        // (r & 111) + (r | 111) equals r + 111, so this is (readCounter + 111) % 128, which is 111
        // when readCounter is 0.
        BytePair.writeCounter = (((BytePair.readCounter & 111) + (BytePair.readCounter | 111))) % 128;
        if (((BytePair.readCounter & 111) + (BytePair.readCounter | 111)) % 128 % 2 == 0) {
            final byte[][] pair = new byte[2][];
            pair[1] = this.first;
            pair[0] = this.second;
            BinaryCodec.wipeAll(pair);
        } else {
            BinaryCodec.wipeAll(new byte[][] { this.first, this.second });
        }
        BytePair.writeCounter = (BytePair.readCounter + 43) % 128;
        if ((BytePair.readCounter + 43) % 128 % 2 == 0) {
            throw null;
        }
    }

    @Traced
    public byte[] getSecond() {
        // (w | 57) << 1 minus (w ^ 57) equals w + 57, so readCounter becomes 58 from the initial
        // writeCounter of 1.
        BytePair.readCounter = (((BytePair.writeCounter | 57) << 1) - (BytePair.writeCounter ^ 57)) % 128;
        final byte[] copy = this.second.clone();
        BytePair.readCounter = (((BytePair.writeCounter&67) + (BytePair.writeCounter|67))) % 128;
        return copy;
    }

    @Traced
    public void setSecond(final byte[] second) {
        BytePair.readCounter = (BytePair.writeCounter + 53) % 128;
        if ((BytePair.writeCounter + 53) % 128 % 2 != 0) {
            this.second = second.clone();
            final int x = 42/0;
        } else {
            this.second = second.clone();
        }
    }

    @Traced
    public void setFirst(final byte[] data) {
        BytePair.writeCounter = (BytePair.readCounter + 93) % 128;
        // Cloning means later edits to the caller's array do not reach the stored copy; a null
        // argument throws NullPointerException here.
        this.first = data.clone();
        BytePair.writeCounter = (((BytePair.readCounter&59) + (BytePair.readCounter|59))) % 128;
    }
}
