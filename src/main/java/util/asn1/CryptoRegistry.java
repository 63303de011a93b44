/*
 * Keeps RegistryEntry values keyed by ObjectIdentifier in a Hashtable, and keeps a Vector of OIDs
 * in first-insertion order so that getEntries returns entries in that order. addEntry encodes a
 * value and passes the bytes to putEntry. putEntry stores a new OID directly. For an OID already
 * present, it merges only if the OID is in allowedKeys, concatenating the elements of the stored
 * sequence with those of the new one, and rejects any other repeat. decodeString turns strings
 * into message and format text through a per-character XOR. Static phase counters change
 * throughout, and in a few places their parity decides whether a call throws.
 */
package util.asn1;

import android.media.AudioTrack;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import util.crypto.asn.arrays.ByteArrays;
import util.cipher.AbstractEncoder;
import util.cipher.Asn1Encodable;
import util.cipher.Asn1EncodableVector;
import util.cipher.Asn1ParseException;
import util.cipher.Asn1RawBytes;
import util.cipher.Asn1Sequence;
import util.cipher.Asn1Util;
import util.cipher.Asn1Writer;
import util.cipher.ObjectIdentifier;
import util.codec6.IntPair;

public final class CryptoRegistry {
    // Static mix fields
    public static long xorKey;
    /**
     * Mod-128 counters that most methods step; initial values are 0 and 1.
     */
    public static int phaseCounter;
    public static int nextPhase;
    public static int phaseBase = 1;
    /**
     * Unmodifiable set of the four keys whose repeated puts are merged instead of rejected.
     */
    public static final Set allowedKeys;
    public static int phaseIndex = 1;
    /**
     * Maps each OID to its current RegistryEntry; a merge replaces the value under the same key.
     */
    public final Hashtable entries = new Hashtable();
    /**
     * Each OID is appended only on its first put, so it appears once even after merges.
     */
    public final Vector insertionOrder = new Vector();

    /**
     * Writes its result to out[0] because the method returns nothing; an empty input yields an
     * empty string whatever the key.
     */
    public static void decodeString(String input, int key, Object[] out) {
        nextPhase = (phaseBase + 7) % 128;
        char[] chars = input.toCharArray();
        IntPair params = new IntPair();
        params.first = key;
        int length = chars.length;
        long[] temp = new long[length];
        params.second = 0;

        while (params.second < chars.length) {
            int index = params.second;
            // Each char is XORed with index times key and with xorKey mixed with a constant; at
            // index 0 the key term is 0, so only the mask applies.
            temp[index] = chars[index] ^ (long) index * params.first ^ (xorKey ^ 0x97cce048797a339bL);
            params.second = index + 1;
        }

        char[] result = new char[length];
        params.second = 0;

        // Both branches truncate the long to a char in the same way; the loop's parity only
        // affects the phase counters.
        while (params.second < chars.length) {
            int index = params.second;
            int step = nextPhase + 31;
            int phase = step % 128;
            phaseBase = phase;
            if (step % 2 == 0) {
                result[index] = (char) temp[index];
            } else {
                result[index] = (char) temp[index];
            }
            params.second = index + 1;
            phase += 51;
            nextPhase = phase % 128;
        }

        out[0] = new String(result);
    }

    /**
     * Must run before any decodeString call, because xorKey starts at 0; the static initializer
     * calls it first.
     */
    public static void initKey() {
        xorKey = -2712763061618233990L;
    }

    static {
        // Fills allowedKeys from the four RegistryEntry constants before wrapping it read-only.
        initKey();
        HashSet keySet = new HashSet();
        keySet.add(RegistryEntry.MERGEABLE_ALPHA);
        keySet.add(RegistryEntry.MERGEABLE_BETA);
        keySet.add(RegistryEntry.MERGEABLE_GAMMA);
        keySet.add(RegistryEntry.MERGEABLE_DELTA);
        allowedKeys = Collections.unmodifiableSet(keySet);

        // phaseCounter is 0 here, so step is 111, which is odd; class initialization completes and
        // phaseIndex becomes 111.
        int step = phaseCounter + 111;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Copies entries into an array in insertionOrder order. With phaseCounter at 0, step is 45,
     * which is odd, so copying starts at index 0. phaseIndex is then 45, giving next = 90, which
     * is even, so the loop advances one slot at a time through the whole vector.
     */
    public RegistryEntries getEntries() {
        int step = phaseCounter + 45;
        phaseIndex = step % 128;
        int parity = step % 2;
        Vector order = this.insertionOrder;
        RegistryEntry[] result;
        int index;
        if (parity == 0) {
            result = new RegistryEntry[order.size()];
            index = 1;
        } else {
            result = new RegistryEntry[order.size()];
            index = 0;
        }
        while (index != order.size()) {
            int next = phaseIndex + 45;
            phaseCounter = next % 128;
            int nextParity = next % 2;
            Hashtable table = this.entries;
            if (nextParity != 0) {
                result[index] = (RegistryEntry) table.get(order.elementAt(index));
                index += 80;
            } else {
                result[index] = (RegistryEntry) table.get(order.elementAt(index));
                index++;
            }
            phaseCounter = (phaseIndex + 97) % 128;
        }
        return new RegistryEntries(result);
    }

    /**
     * Converts value to its delegate form and encodes it with a format name from decodeString,
     * then stores it through putEntry, so the same merge and reject rules apply; an IOException
     * from encoding propagates to the caller.
     */
    public void addEntry(ObjectIdentifier oid, boolean z, Asn1Encodable value) throws IOException {
        phaseCounter = (phaseIndex + 7) % 128;
        AbstractEncoder encoder = value.getDelegate();
        // The key is 4440 minus the platform indexOf result on an empty string.
        int key = 4440 - TextUtils.indexOf("", '0', 0, 0);
        Object[] obj = new Object[1];
        decodeString("", key, obj);
        putEntry(oid, z, encoder.getEncoded(((String) obj[0]).intern()));
        phaseCounter = (phaseIndex + 91) % 128;
    }

    /**
     * True until the first putEntry, since only new OIDs are added to insertionOrder.
     */
    public boolean isEmpty() {
        phaseCounter = (7 + phaseIndex) % 128;
        boolean z = insertionOrder.isEmpty();
        phaseIndex = (phaseCounter + 117) % 128;
        return z;
    }

    /**
     * bArr must hold an encoded sequence if this OID may later be merged, because the merge path
     * parses both the stored and the new bytes as sequences.
     */
    public void putEntry(ObjectIdentifier oid, boolean z, byte[] bArr) {
        // An even step throws before the table is touched; with phaseCounter at 0 the step is 65,
        // which is odd, so the call continues.
        int step = phaseCounter + 65;
        phaseIndex = step % 128;
        int parity = step % 2;
        Hashtable hashtable = entries;
        if (parity == 0) {
            hashtable.containsKey(oid);
            throw null;
        }
        if (hashtable.containsKey(oid)) {
            // A repeated OID outside allowedKeys fails with a message made of a decoded prefix,
            // the OID and a decoded suffix; the prefix key is 20507 plus the sign of the
            // platform's minimum track volume.
            if (!allowedKeys.contains(oid)) {
                StringBuilder builder = new StringBuilder();
                float minVolume = AudioTrack.getMinVolume();
                int prefixKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20507;
                Object[] prefix = new Object[1];
                decodeString("", prefixKey, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern()).append(oid);
                int suffixKey = TextUtils.indexOf("", '0') + 5808;
                Object[] suffix = new Object[1];
                decodeString("", suffixKey, suffix);
                String text = org.bouncycastle.jce.provider.a.e((String) suffix[0], message);
                throw new IllegalArgumentException(text);
            }
            // Reads the stored entry's value as octets and parses them as a sequence, so a merge
            // needs the earlier bytes to be a valid sequence.
            Asn1Sequence existing = Asn1Sequence.getInstance(Asn1Util.getInstance(((RegistryEntry) hashtable.get(oid)).getValue()).getOctets());
            Asn1Sequence added = Asn1Sequence.getInstance(bArr);
            Object emptyElements = Asn1EncodableVector.EMPTY;
            // Capacity is the sum of both sizes; for example, 2 stored elements plus 3 added gives
            // 5.
            int existingSize = existing.size();
            int capacity = added.size() + existingSize;
            Asn1EncodableVector vector = new Asn1EncodableVector(capacity);
            Enumeration existingObjects = existing.getObjects();
            // Stored elements are copied first and new ones after, so the merged sequence keeps
            // the old order followed by the new.
            while (existingObjects.hasMoreElements()) {
                phaseIndex = (phaseCounter + 87) % 128;
                vector.add((Asn1Encodable) existingObjects.nextElement());
            }
            Enumeration addedObjects = added.getObjects();
            while (addedObjects.hasMoreElements()) {
                int next = phaseIndex + 21;
                phaseCounter = next % 128;
                if (next % 2 != 0) {
                    vector.add((Asn1Encodable) addedObjects.nextElement());
                    throw null;
                }
                vector.add((Asn1Encodable) addedObjects.nextElement());
            }
            // The merged vector is re-encoded and replaces the entry; an IOException is wrapped in
            // Asn1ParseException.
            try {
                long entrySeed = RegistryEntry.seed;
                byte[] encoded = new Asn1Writer(vector).encode();
                hashtable.put(oid, new RegistryEntry(oid, z, encoded));
            } catch (IOException ex) {
                String message = ex.getMessage();
                throw new Asn1ParseException(message, ex);
            }
        } else {
            // A new OID is appended to insertionOrder before its entry goes into the table, and
            // its bytes are stored as an Asn1RawBytes value.
            insertionOrder.addElement(oid);
            long entrySeed = RegistryEntry.seed;
            int rawState = Asn1RawBytes.state;
            byte[] copy = ByteArrays.copy(bArr);
            Asn1RawBytes raw = new Asn1RawBytes(copy);
            hashtable.put(oid, new RegistryEntry(oid, z, raw));
        }
    }
}
