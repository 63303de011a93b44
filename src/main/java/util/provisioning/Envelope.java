/*
 * Carries a byte payload plus a list of Chunk entries on top of a ServerResponse status, where
 * each Chunk pairs its own bytes with a Material of up to eight key arrays. Byte arrays passed in
 * are cloned, but the entry list and each Chunk's Material are kept by reference. release works
 * down this tree: it wipes the envelope bytes, then each Chunk wipes its bytes and tells its
 * Material to wipe its keys. Envelope, Chunk and Material each keep their own static read and
 * write counters, which their methods rewrite mod 128.
 */
package util.provisioning;

import java.util.Iterator;
import java.util.List;
import util.codec2.BinaryCodec;
import util.h.xy.cache.Traced;

public class Envelope extends ServerResponse {
    public static int readCounter = 0;
    public static int writeCounter = 1;
    /**
     * Owned by this object: setData stores a clone and getData hands out a clone, so outside code
     * never holds this array.
     */
    public byte[] data;
    /**
     * Stored and returned as the same list object, so callers that change the list change what
     * release later wipes.
     */
    public List<Envelope.Chunk> entries;

    public Envelope(int status) {
        super(status);
    }

    @Traced
    public byte[] getData() {
        // A null data field makes the clone below throw NullPointerException, so setData must run
        // before getData.
        final byte[] intermVar = this.data;
        Envelope.writeCounter = (Envelope.readCounter + 101) % 128;
        final byte[] copy = intermVar.clone();
        Envelope.readCounter = (Envelope.writeCounter + 81) % 128;
        if ((Envelope.writeCounter + 81) % 128 % 2 != 0) {
            throw null;
        }
        return copy;
    }

    @Traced
    public List<Envelope.Chunk> getEntries() {
        List<Envelope.Chunk> r;
        if ((Envelope.readCounter + 41) % 128 % 2 == 0) {
            Envelope.writeCounter = (Envelope.readCounter + 41) % 128;
            r = this.entries;
            final int w = 20/0;
        } else {
            Envelope.writeCounter = (Envelope.readCounter + 41) % 128;
            // Returns the stored list itself, not a copy, or null if setEntries was never called.
            r = this.entries;
        }
        return r;
    }

    @Traced
    public void release() {
        // (w | 43) << 1 minus (w ^ 43) equals w + 43, so readCounter becomes 44 from the initial
        // writeCounter of 1.
        Envelope.readCounter = (((Envelope.writeCounter | 43) << 1) - (Envelope.writeCounter ^ 43)) % 128;
        BinaryCodec.wipeBytes(this.data);
        // With no entries only the envelope payload is wiped; each Chunk is reached through the
        // list, so entries added after release are not wiped.
        if (this.entries != null) {
            // Continuing from readCounter 44, this is (44 + 7) % 128 = 51, which is odd, so
            // control goes on to the loop.
            Envelope.writeCounter = (Envelope.readCounter + 7) % 128;
            if ((Envelope.readCounter + 7) % 128 % 2 == 0) {
                final Iterator i = this.entries.iterator();
                throw null;
            }
            final Iterator i = this.entries.iterator();
            // Each element must be a Chunk; the cast fails with ClassCastException on anything
            // else.
            while (i.hasNext()) {
                Envelope.readCounter = (Envelope.writeCounter + 25) % 128;
                ((Envelope.Chunk) i.next()).wipe();
            }
        }
        Envelope.writeCounter = (Envelope.readCounter + 123) % 128;
        if ((Envelope.readCounter + 123) % 128 % 2 == 0) {
            final int w2 = 56/0;
        }
    }

    @Traced
    public void setEntries(final List<Envelope.Chunk> entries) {
        Envelope.readCounter = (Envelope.writeCounter + 125) % 128;
        // The caller's list is kept as is, with no copy taken.
        this.entries = entries;
        Envelope.writeCounter = (((Envelope.readCounter | 21) << 1) - (Envelope.readCounter ^ 21)) % 128;
    }

    @Traced
    public void setData(final byte[] data) {
        Envelope.writeCounter = (((Envelope.readCounter&57) + (Envelope.readCounter|57))) % 128;
        if ((((Envelope.readCounter&57) + (Envelope.readCounter|57))) % 128 % 2 == 0) {
            // Cloning keeps the stored payload apart from the caller's array; a null argument
            // throws NullPointerException.
            this.data = data.clone();
            final int x = 42/0;
        } else {
            this.data = data.clone();
        }
        Envelope.readCounter = (Envelope.writeCounter + 103) % 128;
        if ((Envelope.writeCounter + 103) % 128 % 2 != 0) {
            final int y = 66/0;
        }
    }

    /**
     * An inner class, so it is created through an Envelope instance; it holds one block of bytes
     * and the key Material that goes with it.
     */
    public final class Chunk {
        public static int readCounter = 0;
        public static int writeCounter = 1;
        public final byte[] data;
        public final Envelope.Material material;

        public Chunk(final byte[] data, final Envelope.Material material) {
            super();
            // The bytes are cloned and so owned by the Chunk, while the Material is shared with
            // whoever passed it in.
            this.data = data.clone();
            this.material = material;
        }

        @Traced
        public void wipe() {
            Envelope.Chunk.writeCounter = (Envelope.Chunk.readCounter + 111) % 128;
            // Wipes this Chunk's own copy of the bytes, then the shared Material; a null Material
            // makes material.wipe() throw NullPointerException.
            BinaryCodec.wipeBytes(this.data);
            final Envelope.Material material = this.material;
            material.wipe();
            Envelope.Chunk.readCounter = (Envelope.Chunk.writeCounter + 91) % 128;
        }

        @Traced
        public byte[] getData() {
            Envelope.Chunk.writeCounter = (Envelope.Chunk.readCounter + 69) % 128;
            // A copy is returned, so wiping or editing the result leaves the Chunk's bytes
            // untouched.
            final byte[] copy = this.data.clone();
            Envelope.Chunk.writeCounter = (((Envelope.Chunk.readCounter&33) + (Envelope.Chunk.readCounter|33))) % 128;
            if ((((Envelope.Chunk.readCounter&33) + (Envelope.Chunk.readCounter|33))) % 128 % 2 == 0) {
                throw null;
            }
            return copy;
        }

        @Traced
        public Envelope.Material getMaterial() {
            // guard computed from the object's identity hash
            final int hash = System.identityHashCode(this);
            final int notHashMix = ~(0x471d547 ^ hash | 0x471d547 & hash);
            final int leftTerm = -(-((notHashMix & 0x618c2038 | 0x618c2038 ^ notHashMix) * 345));
            final int leftSum = ((0x4d127428 | leftTerm) << 1) - (leftTerm ^ 0x4d127428);
            final int hashMasked = ~(0x471d547 | ~hash);
            final int maskedTerm = (hashMasked & 0x70d101 | hashMasked ^ 0x70d101) * 345;
            final int secondHash = System.identityHashCode(this);
            final int highBits = ~(~secondHash | 0x80fd53b0);
            final int lowBits = ~(0x5b2e5d6f ^ secondHash | 0x5b2e5d6f & secondHash);
            final int rightTerm = -690350932 - ~-(-((highBits & lowBits | highBits ^ lowBits) * 959));
            final int rightSum = (rightTerm & 0xcb037fb0) + (0xcb037fb0 | rightTerm);
            final int notSecondHash = ~secondHash;
            final int rightExtra = (~(notSecondHash & 0x5b2e5d6f | notSecondHash ^ 0x5b2e5d6f)
                    | ~(0x80fd53b0 ^ secondHash | 0x80fd53b0 & secondHash)) * 959;
            if ((leftSum & maskedTerm) + (maskedTerm | leftSum) - ~(~(hash | 0x9e73dfc7) * 345) - 1 <= (rightSum ^ rightExtra) + ((rightExtra & rightSum) << 1)) {
                throw null;
            }
            // (readCounter + 101) % 128 is 101 when readCounter is 0, which is odd, so the
            // Material is returned.
            Envelope.Chunk.writeCounter = (Envelope.Chunk.readCounter + 101) % 128;
            if ((Envelope.Chunk.readCounter + 101) % 128 % 2 == 0) {
                throw null;
            }
            // Returns the same Material object held by the Chunk, so wiping it through this
            // reference wipes the Chunk's keys.
            return this.material;
        }
    }

    /**
     * Holds up to eight optional key arrays; the key1 to key8 constructor arguments map to keyA to
     * keyH in that order.
     */
    public final class Material {
        public static int readCounter = 0;
        public static int writeCounter = 1;
        public byte[] keyA;
        public byte[] keyD;
        public byte[] keyE;
        public byte[] keyF;
        public byte[] keyG;
        public byte[] keyH;
        public byte[] keyB;
        public byte[] keyC;

        public Material(final byte[] key1, final byte[] key2, final byte[] key3, final byte[] key4, final byte[] key5, final byte[] key6, final byte[] key7, final byte[] key8) {
            super();
            // Each key is checked on its own: a null argument leaves its field null, while a
            // non-null one is cloned so the Material owns its copy.
            if (key1 != null) {
                this.keyA = key1.clone();
            }
            if (key4 != null) {
                this.keyD = key4.clone();
            }
            if (key5 != null) {
                this.keyE = key5.clone();
            }
            if (key6 != null) {
                this.keyF = key6.clone();
            }
            if (key7 != null) {
                this.keyG = key7.clone();
            }
            if (key8 != null) {
                this.keyH = key8.clone();
            }
            if (key2 != null) {
                this.keyB = key2.clone();
            }
            if (key3 != null) {
                this.keyC = key3.clone();
            }
        }

        @Traced
        public byte[] getKeyH() {
            Envelope.Material.readCounter = (Envelope.Material.writeCounter + 69) % 128;
            if (Envelope.Material.readCounter % 2 != 0) {
                throw null;
            }
            // Getters here return the stored array directly, not a clone, so callers share it and
            // see it change when wipe runs.
            return this.keyH;
        }

        @Traced
        public byte[] getKeyF() {
            Envelope.Material.writeCounter = (((Envelope.Material.readCounter&29) + (Envelope.Material.readCounter|29))) % 128;
            final byte[] value = this.keyF;
            Envelope.Material.readCounter = (((Envelope.Material.writeCounter&49) + (Envelope.Material.writeCounter|49))) % 128;
            if (Envelope.Material.readCounter % 2 != 0) {
                throw null;
            }
            return value;
        }

        @Traced
        public byte[] getKeyG() {
            Envelope.Material.writeCounter = (Envelope.Material.readCounter + 123) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            Envelope.Material.writeCounter = (Envelope.Material.readCounter + 117) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            return this.keyG;
        }

        @Traced
        public byte[] getKeyA() {
            Envelope.Material.readCounter = (Envelope.Material.writeCounter + 83) % 128;
            Envelope.Material.writeCounter = (Envelope.Material.readCounter + 101) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            return this.keyA;
        }

        @Traced
        public byte[] getKeyC() {
            Envelope.Material.writeCounter = ((Envelope.Material.readCounter & 37) + (Envelope.Material.readCounter | 37)) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            Envelope.Material.readCounter = (Envelope.Material.writeCounter + 87) % 128;
            if (Envelope.Material.readCounter % 2 != 0) {
                throw null;
            }
            return this.keyC;
        }

        @Traced
        public byte[] getKeyB() {
            // This getter only updates readCounter before returning keyB, so it has no parity
            // check.
            Envelope.Material.readCounter = (Envelope.Material.writeCounter + 77) % 128;
            return this.keyB;
        }

        @Traced
        public byte[] getKeyD() {
            Envelope.Material.writeCounter = (Envelope.Material.readCounter + 115) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            return this.keyD;
        }

        @Traced
        public byte[] getKeyE() {
            Envelope.Material.writeCounter = (((Envelope.Material.readCounter | 9) << 1) - (Envelope.Material.readCounter ^ 9)) % 128;
            if (Envelope.Material.writeCounter % 2 == 0) {
                throw null;
            }
            Envelope.Material.writeCounter = (((Envelope.Material.readCounter&69) + (Envelope.Material.readCounter|69))) % 128;
            return this.keyE;
        }

        @Traced
        public void wipe() {
            Envelope.Material.readCounter = (((Envelope.Material.writeCounter&1) + (Envelope.Material.writeCounter|1))) % 128;
            final byte[] keyG = this.keyG;
            final byte[] keyH = this.keyH;
            // keyG and keyH are read into locals first, and these are passed with keyA, keyB,
            // keyD, keyE and keyF in a single call.
            BinaryCodec.wipeAll(new byte[][]{this.keyA, this.keyB, this.keyD, this.keyE, this.keyF, keyG, keyH});
            Envelope.Material.readCounter = (((Envelope.Material.writeCounter&17) + (Envelope.Material.writeCounter|17))) % 128;
            if (Envelope.Material.readCounter % 2 != 0) {
                throw null;
            }
        }
    }
}
