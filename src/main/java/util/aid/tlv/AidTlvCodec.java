package util.aid.tlv;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.Aid;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.codec2.SealedBlob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * AidTlvCodec
 * -----------
 * Codec for the BER-TLV structures that hold the application list:
 * tag 6F → holds tag A5,
 * tag A5 → holds tag BF0C,
 * tag BF0C → holds one tag 61 template per AID.
 * <p>
 * What it provides
 * - Extract nested TLVs using {@link ChunkParser}.
 * - Parse AID entries from the list templates (tag 61).
 * - Write AID entries back as tag 61 templates.
 * - Parse and encode lock status records keyed by AID (tags 4F and 05).
 * - Overwrite data after the first matching tag in place.
 * <p>
 * Notes
 * - The static counters are advanced by every method; some of their parity checks end in
 * {@code throw null} or a division by zero.
 */
public class AidTlvCodec {

    /**
     * Tags of interest:
     * - Outer: 0x6F | 0xA5 | 0xBF0C
     * - List:  0x61 (each entry)
     * • Sub-tags inside 0x61:
     * • 4F → AID
     * • 50 → Label
     * • 87 → Priority
     * - Lock status records: child tags 4F and 05
     * • 4F → AID
     * • 05 → status byte: 0x01 → UNLOCKED, 0x00 → LOCKED.
     */
    public static int cursorB = 1;
    /**
     * Counter updates throughout use three forms that all equal x + c: ((x | c) << 1) - (x ^ c),
     * (x ^ c) + ((x & c) << 1) and (x & c) + (x | c). Each result is then taken modulo 128, and
     * its parity picks a branch.
     */
    public static int cursorA = Y2.C(1, -90, 1, 128);

    //region Extract & Parse
    // <editor-fold defaultstate="collapsed" desc="Extract Template & Parse">
    /**
     * Extracts all AID templates from the given nested TLV data.
     * <p>
     * Workflow:
     * 1. Strips the outer TLV layers via {@link #extractRecordData(byte[])}.
     * 2. Finds all chunks tagged with {@code 0x61} (application template) using {@link ChunkParser}.
     * 3. If no templates are found, throws a domain-specific {@link InternalComponentException}.
     *
     * @param nestedTlv raw TLV byte array containing AID templates
     * @return list of byte arrays, each representing one AID template ({@code 0x61} chunk)
     * @throws InternalComponentException if no AID templates are found in the input
     */
    public static List<byte[]> parseTemplates(byte[] nestedTlv) throws InternalComponentException {
        int next = AidTlvCodec.cursorA + 87;
        AidTlvCodec.cursorB = next % 128;
        if (next % 2 == 0) {
            ChunkParser.collectMatches(extractRecordData(nestedTlv), new byte[]{0x61}).size();
            throw null;
        }
        // (1) strip the 6F / A5 / BF0C layers first
        byte[] inner = extractRecordData(nestedTlv);
        List<byte[]> aidTemplates = ChunkParser.collectMatches(inner, new byte[]{0x61});
        // An empty match list becomes an exception, so a returned list always holds at least one
        // template.
        if (aidTemplates.size() == 0) {
            throw new InternalComponentException(StringTable.ERR_NO_AID_TEMPLATE);
        }
        AidTlvCodec.cursorA = (((AidTlvCodec.cursorB | 45) << 1) - (AidTlvCodec.cursorB ^ 45)) % 128;
        return aidTemplates;
    }
// </editor-fold>
    //endregion Extract & Parse

    //region Encode AIID
    // <editor-fold defaultstate="collapsed" desc="Encode AID">
    /**
     * Encodes a list of AID entries into a new byte array of tag 61 templates.
     * Each template holds the AID (4F), the label (50, when not empty) and the priority (87);
     * bytes of the matching original template beyond that content are appended.
     *
     * @param entries        list of AID entries to write
     * @param originalAidTpl original 0x61 templates
     * @return the encoded templates, or an empty array for a null or empty list
     */
    public static byte[] encodeAidEntries(List<AidEntry> entries,
                                          List<byte[]> originalAidTpl) {
        int index = 0;
        int next = ((AidTlvCodec.cursorB | 105) << 1) - (AidTlvCodec.cursorB ^ 105);
        AidTlvCodec.cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (entries != null) {
            AidTlvCodec.cursorA = (((AidTlvCodec.cursorB | 9) << 1) - (AidTlvCodec.cursorB ^ 9)) % 128;
            if (entries.size() != 0) {
                List<Byte> combined = new ArrayList<>();
                for (AidEntry entry : entries) {
                    List<Byte> buffer = new ArrayList<>();

                    // (1) Encode AID (tag 4F)
                    byte[] sealedAid = SealedBlob.encode(new byte[]{0x4F}, BinaryCodec.hexToBytes(entry.getAid()));
                    int aidLength = sealedAid.length;
                    AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 1) % 128;
                    int i = 0;
                    while (i < aidLength) {
                        int step = (AidTlvCodec.cursorB ^ 41) + ((AidTlvCodec.cursorB & 41) << 1);
                        AidTlvCodec.cursorA = step % 128;
                        if (step % 2 != 0) {
                            buffer.add(sealedAid[i]);
                            i = ((i | 98) << 1) - (i ^ 98);
                            continue;
                        }
                        buffer.add(sealedAid[i]);
                        i++;
                    }

                    // (2) Encode Label (tag 50)
                    if (entry.getLabel() != null) {
                        AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 33) % 128;
                        // A null or empty label adds no 50 record.
                        if (!entry.getLabel().isEmpty()) {
                            int labelStep = ((AidTlvCodec.cursorB | 57) << 1) - (AidTlvCodec.cursorB ^ 57);
                            AidTlvCodec.cursorA = labelStep % 128;
                            byte[] sealedLabel;
                            int labelLength;
                            int j;
                            if (labelStep % 2 != 0) {
                                byte[] labelBytes = BinaryCodec.textToBytes(entry.getLabel());
                                sealedLabel = SealedBlob.encode(new byte[]{0x50}, labelBytes);
                                labelLength = sealedLabel.length;
                                j = 1;
                            } else {
                                byte[] labelBytes = BinaryCodec.textToBytes(entry.getLabel());
                                sealedLabel = SealedBlob.encode(new byte[]{0x50}, labelBytes);
                                labelLength = sealedLabel.length;
                                j = 0;
                            }
                            while (j < labelLength) {
                                AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 45) + ((AidTlvCodec.cursorB & 45) << 1)) % 128;
                                buffer.add(sealedLabel[j]);
                                // (j & 101) + (j | 101) is j + 101, so j advances by one; j = 0
                                // gives 1.
                                j = (j & 101) + (j | 101) - 100;
                                AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 109) + (AidTlvCodec.cursorA | 109)) % 128;
                            }
                        }
                    }

                    // (3) Encode Priority (tag 87)
                    byte[] priBytes = new byte[]{(byte) entry.getPriority()};
                    // The priority is cast to one byte, so values above 255 wrap; 256 is written
                    // as 00.
                    byte[] sealedPri = SealedBlob.encode(new byte[]{(byte) 0x87}, priBytes);
                    int priLength = sealedPri.length;
                    int k = 0;
                    while (k < priLength) {
                        int priStep = ((AidTlvCodec.cursorA | 45) << 1) - (AidTlvCodec.cursorA ^ 45);
                        AidTlvCodec.cursorB = priStep % 128;
                        if (priStep % 2 == 0) {
                            buffer.add(sealedPri[k]);
                            int shifted = (k & ~9) + (k | 0xFFFFFFF6);
                            k = (shifted ^ 72) + ((shifted & 72) << 1);
                        } else {
                            buffer.add(sealedPri[k]);
                            // Equal to k + 1.
                            k = (k ^ 1) + ((k & 1) << 1);
                        }
                        AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 21) + ((AidTlvCodec.cursorB & 21) << 1)) % 128;
                    }

                    // (4) Append the bytes of the matching original template beyond the new content
                    byte[] originalAid = findMatchingEntry(sealedAid, originalAidTpl);
                    // originalAid is a template whose hex starts with this entry's 4F record, or
                    // the last template in the list if none does. Only its bytes from position
                    // buffer.size() onward are appended, so nothing is added when the rebuilt
                    // content is as long as the template or longer.
                    if (originalAid.length > buffer.size()) {
                        AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 13) + (AidTlvCodec.cursorB | 13)) % 128;
                        for (int pos = buffer.size(); pos < originalAid.length; pos += 95,
                                pos = ((pos & ~0x5D) << 1) + (pos ^ 0xFFFFFFA2)) {
                            AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 81) + (AidTlvCodec.cursorB | 81)) % 128;
                            buffer.add(originalAid[pos]);
                        }
                    }

                    // (5) Wrap into outer 0x61 template
                    byte[] innerRaw = new byte[buffer.size()];
                    for (int m = 0; m < buffer.size(); m++) {
                        innerRaw[m] = buffer.get(m);
                    }

                    // Each entry is wrapped on its own, and the 61 templates are concatenated with
                    // no outer 6F, A5 or BF0C layers.
                    byte[] wrapped = SealedBlob.encode(new byte[]{(byte) 0x61}, innerRaw);
                    int wrappedLength = wrapped.length;
                    int n = 0;
                    while (n < wrappedLength) {
                        combined.add(wrapped[n]);
                        n = n + 1;
                        AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 121) % 128;
                    }
                    AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 57) + (AidTlvCodec.cursorB | 57)) % 128;
                }

                byte[] result = new byte[combined.size()];
                int advanced;
                // advanced is index + 40, and ((advanced | ~38) << 1) - (advanced ^ ~38) adds ~38,
                // which is -39, so index grows by one on each pass.
                for (; index < combined.size(); index = ((advanced | 0xFFFFFFD9) << 1) - (advanced ^ 0xFFFFFFD9)) {
                    AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 31) + ((AidTlvCodec.cursorB & 31) << 1)) % 128;
                    result[index] = combined.get(index);
                    advanced = (index & 40) + (index | 40);
                }

                BinaryCodec.bytesToHex(result);
                return result;
            }
        }
        // Null and empty lists both return a zero-length array, never null.
        return new byte[0];
    }
// </editor-fold>
    //endregion Encode AIID

    //region Find matching entry
    // <editor-fold defaultstate="collapsed" desc="Find Matching Entry">
    /**
     * Finds the first entry in the list whose hex form starts with the hex form of the given entry.
     * If none matches, the last entry examined is returned (the given entry itself for an empty list).
     *
     * @param orignalEntry the bytes to look for
     * @param entrisList   the entries to search
     * @return the matching entry
     */
    public static byte[] findMatchingEntry(byte[] orignalEntry, List<byte[]> entrisList) {
        int next = AidTlvCodec.cursorB + 39;
        AidTlvCodec.cursorA = next % 128;
        int parity = next % 2;
        String originalHex = BinaryCodec.bytesToHex(orignalEntry);
        String matchedHex = originalHex;

        int i = 0;
        // A null list throws NullPointerException here.
        while (i < entrisList.size()) {
            int step = ((AidTlvCodec.cursorB | 55) << 1) - (AidTlvCodec.cursorB ^ 55);
            AidTlvCodec.cursorA = step % 128;
            if (step % 2 != 0) {
                matchedHex = BinaryCodec.bytesToHex(entrisList.get(i));
                boolean foundStrict = matchedHex.startsWith(originalHex);
                int trap = 77 / 0;
                if (foundStrict) {
                    AidTlvCodec.cursorB = ((AidTlvCodec.cursorA ^ 121) + ((AidTlvCodec.cursorA & 121) << 1)) % 128;
                    break;
                }
            } else {
                matchedHex = BinaryCodec.bytesToHex(entrisList.get(i));
                if (matchedHex.startsWith(originalHex)) {
                    AidTlvCodec.cursorB = ((AidTlvCodec.cursorA ^ 121) + ((AidTlvCodec.cursorA & 121) << 1)) % 128;
                    break;
                }
            }
            // Equal to i + 1, so the entries are examined in list order.
            i = ((i | 1) << 1) - (i ^ 1);
            AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 21) % 128;
        }
        return BinaryCodec.hexToBytes(matchedHex);
    }
// </editor-fold>
    //endregion Find matching entry

    //region Encode only serialization
    // <editor-fold defaultstate="collapsed" desc="Serialise only">
    /**
     * Packs a list of AID entries into a compact TLV structure:
     * - 0x4F: AID
     * - 0x05: lock status ordinal
     * <p>
     * Entries are serialized in sequence without nesting.
     *
     * @param items list of {@link AidEntry} objects
     * @return the TLV-packed bytes, or an empty array for a null or empty list
     */
    public static byte[] serializeEntries(List<AidEntry> items) {
        int idx = 0;
        if (items != null) {
            AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 103) % 128;
            if (items.size() != 0) {
                List<Byte> buffer = new ArrayList<>();
                Iterator<AidEntry> iterator = items.iterator();
                AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 103) + ((AidTlvCodec.cursorB & 103) << 1)) % 128;
                while (iterator.hasNext()) {
                    AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 101) + (AidTlvCodec.cursorA | 101)) % 128;
                    AidEntry aidEntry = iterator.next();
                    // Entries are written flat as 4F then 05 pairs, the layout that
                    // parseLockStatusMap walks with its stride of AID length plus 3.
                    byte[] aidBlob = SealedBlob.encode(new byte[]{(byte) 0x4F}, BinaryCodec.hexToBytes(aidEntry.getAid()));
                    int aidLength = aidBlob.length;
                    AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 21) + (AidTlvCodec.cursorB | 21)) % 128;
                    for (int j = 0; j < aidLength; j++) {
                        buffer.add(aidBlob[j]);
                    }
                    // The status byte is the enum ordinal, so it follows the declaration order of
                    // Aid.LockStatus. parseLockStatusMap reads 1 as UNLOCKED and 0 as LOCKED, so
                    // the two agree only if that order matches.
                    byte[] statusBytes = new byte[]{(byte) aidEntry.getLockStatus().ordinal()};
                    byte[] statusBlob = SealedBlob.encode(new byte[]{(byte) 0x05}, statusBytes);
                    int statusLength = statusBlob.length;
                    AidTlvCodec.cursorB = (((AidTlvCodec.cursorA | 85) << 1) - (AidTlvCodec.cursorA ^ 85)) % 128;
                    int k = 0;
                    while (k < statusLength) {
                        buffer.add(statusBlob[k]);
                        int shifted = (k ^ 0xFFFFFFDA) + ((k & ~0x25) << 1);
                        // shifted is k - 38 (0xFFFFFFDA is ~0x25), and adding 39 brings k to k +
                        // 1.
                        k = (shifted & 39) + (shifted | 39);
                        AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 87) + (AidTlvCodec.cursorB | 87)) % 128;
                    }
                }

                byte[] retVal = new byte[buffer.size()];
                AidTlvCodec.cursorB = (((AidTlvCodec.cursorA | 7) << 1) - (AidTlvCodec.cursorA ^ 7)) % 128;
                while (idx < buffer.size()) {
                    int step = (AidTlvCodec.cursorA ^ 77) + ((AidTlvCodec.cursorA & 77) << 1);
                    AidTlvCodec.cursorB = step % 128;
                    if (step % 2 == 0) {
                        retVal[idx] = buffer.get(idx);
                        int y1 = (idx & 66) + (idx | 66);
                        idx = ((y1 | 0xFFFFFFDE) << 1) - (y1 ^ 0xFFFFFFDE);
                        continue;
                    }
                    retVal[idx] = buffer.get(idx);
                    idx = idx + 1;
                }
                int doneStep = AidTlvCodec.cursorB + 87;
                AidTlvCodec.cursorA = doneStep % 128;
                if (doneStep % 2 != 0) {
                    throw null;
                }
                return retVal;
            }
        }
        byte[] retVal = new byte[0];
        int emptyStep = (AidTlvCodec.cursorB ^ 63) + ((AidTlvCodec.cursorB & 63) << 1);
        AidTlvCodec.cursorA = emptyStep % 128;
        if (emptyStep % 2 != 0) {
            throw null;
        }
        return retVal;
    }
// </editor-fold>
    //endregion Encode only serialization

    //region Overwrite
    // <editor-fold defaultstate="collapsed" desc="Overwrite Aids block">
    /**
     * Overwrites the data following the first tag A5 inside the given nested TLV
     * with the supplied newAidTv block.
     * <p>
     * The input array is modified in place and is not resized.
     *
     * @param nestedTlv original nested TLV structure
     * @param newAidTv  new bytes to write
     */
    public static void overwriteAidBlock(byte[] nestedTlv, byte[] newAidTv) {
        // The replacement goes to the value start of the first A5 reached by the walk. Nothing is
        // inserted or shifted, and the A5 length is kept.
        AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 57) % 128;
        // (1) Просто делегируем в общий replaceFirstMatch
        replaceFirstMatch(nestedTlv, new byte[]{(byte) 0xA5}, newAidTv);
        AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 49) % 128;
    }
// </editor-fold>
    //endregion Overwrite

    //region Extract properly
    // <editor-fold defaultstate="collapsed" desc="Extract Proprietary Data">
    /**
     * Extracts the data of tag A5 inside tag 6F.
     *
     * @param payload raw TLV byte array
     * @return the TLV structure inside tag A5
     * @throws InternalComponentException if tag 6F or tag A5 is missing
     */
    public static byte[] extractProprietaryData(byte[] payload) throws InternalComponentException {
        int next = ((AidTlvCodec.cursorB | 37) << 1) - (AidTlvCodec.cursorB ^ 37);
        AidTlvCodec.cursorA = next % 128;
        if (next % 2 != 0) {
            BinaryCodec.bytesToHex(payload);
            int templateLength = ChunkParser.extract(payload, new byte[]{0x6F}).length;
            throw null;
        }
        BinaryCodec.bytesToHex(payload);
        byte[] proprietary = ChunkParser.extract(payload, new byte[]{0x6F});
        if (proprietary.length == 0) {
            throw new InternalComponentException(StringTable.ERR_NO_PROPRIETARY_TEMPLATE);
        }

        // (3) Extract tag A5 inside 6F
        byte[] proTmp = ChunkParser.extract(proprietary, new byte[]{(byte) 0xA5});
        if (proTmp.length == 0) {
            throw new InternalComponentException(StringTable.ERR_NO_AID_TAG);
        }
        AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 19) + (AidTlvCodec.cursorA | 19)) % 128;
        return proTmp;
    }
// </editor-fold>
    //endregion Extract properly

    //region Re-Encode entries
    // <editor-fold defaultstate="collapsed" desc="Re0encode entries">
    /**
     * Re-encodes the list entries (61-tagged) into a flat byte array.
     * - Reads {@code 4F}, {@code 50} and {@code 87} from each entry; an empty priority takes the default
     * - Writes each entry as {@code 4F} (AID) followed by {@code 05} (lock status ordinal, always UNLOCKED)
     *
     * @param listBytes source TLV data holding the 61 templates
     * @return the encoded entries, or an empty array if no entries were read
     * @throws InternalComponentException if no templates are found or an entry has no AID
     */
    public static byte[] reencodeEntries(byte[] listBytes) throws InternalComponentException {
        int q = 0;
        AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 49) + (AidTlvCodec.cursorA | 49)) % 128;
        // --- (1) extract individual records (61-tagged)

        List<AidEntry> items = new ArrayList<>();

        // parseTemplates strips the 6F, A5 and BF0C layers itself and throws when no 61 template
        // exists, so listBytes must be the full nested structure.
        List<byte[]> records = parseTemplates(listBytes);
        if (records.size() == 0) {
            throw new InternalComponentException(2022, StringTable.ERR_NO_AID_ENTRIES);
        }

        byte[][] fieldTags = new byte[][]{new byte[]{0x4F}, new byte[]{0x50}, new byte[]{(byte) 0x87}};

        for (byte[] aidRecord : records) {
            int next = ((AidTlvCodec.cursorB | 121) << 1) - (AidTlvCodec.cursorB ^ 121);
            AidTlvCodec.cursorA = next % 128;
            String aid;
            if (next % 2 != 0) {
                aid = BinaryCodec.bytesToHex(ChunkParser.extract(aidRecord, fieldTags[1]));
            } else {
                aid = BinaryCodec.bytesToHex(ChunkParser.extract(aidRecord, fieldTags[0]));
            }
            // An empty AID aborts the whole call with code 2022, and entries read so far are
            // dropped.
            if (aid.isEmpty()) {
                throw new InternalComponentException(2022, StringTable.ERR_MALFORMED_ENTRY);
            }
            String label = BinaryCodec.bytesToText(ChunkParser.extract(aidRecord, fieldTags[1]));
            String priorityStr = BinaryCodec.toDecimalString(ChunkParser.extract(aidRecord, fieldTags[2]));
            if (priorityStr.isEmpty()) {
                AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 13) + (AidTlvCodec.cursorB | 13)) % 128;
                priorityStr = StringTable.DEFAULT_PRIORITY;
                AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 115) + (AidTlvCodec.cursorA | 115)) % 128;
            }

            // A priority string that is not decimal makes Integer.parseInt throw
            // NumberFormatException, which is not caught here.
            int priority = Integer.parseInt(priorityStr);
            // Every re-encoded entry is given UNLOCKED whatever the source holds, so its 05 record
            // always carries UNLOCKED's ordinal.
            items.add(new AidEntry(aid, label, priority, Aid.LockStatus.UNLOCKED));
        }
        int afterParse = AidTlvCodec.cursorB + 69;
        AidTlvCodec.cursorA = afterParse % 128;
        if (afterParse % 2 != 0) {
            throw null;
        }
        if (items.size() == 0) {
            AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 15) % 128;
            return new byte[0];
        }

        List<Byte> buffer = new ArrayList<>();
        for (AidEntry aidEntry : items) {
            byte[] aidBlob = SealedBlob.encode(new byte[]{0x4F}, BinaryCodec.hexToBytes(aidEntry.getAid()));
            int aidLength = aidBlob.length;
            AidTlvCodec.cursorB = (((AidTlvCodec.cursorA | 77) << 1) - (AidTlvCodec.cursorA ^ 77)) % 128;
            int j = 0;
            while (j < aidLength) {
                AidTlvCodec.cursorB = ((AidTlvCodec.cursorA ^ 87) + ((AidTlvCodec.cursorA & 87) << 1)) % 128;
                buffer.add(aidBlob[j]);
                // ((j & 1) << 1) + (j ^ 1) equals j + 1.
                j = ((j & 1) << 1) + (j ^ 1);
                AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 33) + ((AidTlvCodec.cursorB & 33) << 1)) % 128;
            }

            byte[] statusBytes = new byte[]{(byte) aidEntry.getLockStatus().ordinal()};
            byte[] statusBlob = SealedBlob.encode(new byte[]{0x05}, statusBytes);
            int statusLength = statusBlob.length;
            int k = 0;
            while (k < statusLength) {
                int statusStep = AidTlvCodec.cursorB + 69;
                AidTlvCodec.cursorA = statusStep % 128;
                if (statusStep % 2 != 0) {
                    buffer.add(statusBlob[k]);
                    k = (k ^ 109) + ((k & 109) << 1);
                } else {
                    buffer.add(statusBlob[k]);
                    int y1 = (k ^ 0xFFFFFFBB) + ((k & ~0x44) << 1);
                    // y1 is k - 69 (0xFFFFFFBB is ~0x44), and adding 70 gives k + 1.
                    k = (y1 ^ 70) + ((y1 & 70) << 1);
                }
                AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 107) % 128;
            }
            AidTlvCodec.cursorB = (((AidTlvCodec.cursorA | 119) << 1) - (AidTlvCodec.cursorA ^ 119)) % 128;
        }

        byte[] retVal = new byte[buffer.size()];
        AidTlvCodec.cursorA = (((AidTlvCodec.cursorB | 89) << 1) - (AidTlvCodec.cursorB ^ 89)) % 128;
        while (q < buffer.size()) {
            int copyStep = AidTlvCodec.cursorA + 101;
            AidTlvCodec.cursorB = copyStep % 128;
            if (copyStep % 2 == 0) {
                retVal[q] = buffer.get(q);
                q += 99;
                continue;
            }
            retVal[q] = buffer.get(q);
            // Equal to q + 1.
            q = ((q | 1) << 1) - (q ^ 1);
        }
        return retVal;
    }
// </editor-fold>
    //endregion Re-Encode entries

    //region Replace first match
    // <editor-fold defaultstate="collapsed" desc="Replace first match">
    /**
     * Writes the replacement over the data following the first occurrence of the specified tag.
     * <p>
     * The walk reads each tag and its length and then continues at the start of that tag's
     * value, so it descends into nested templates. A tag whose low five bits are all set is
     * read as two bytes.
     * </p>
     * <p>
     * If the target tag is not found, the method exits silently.
     * </p>
     *
     * @param nestedLevel the byte array containing nested TLVs
     * @param targetTag   the tag (1 or 2 bytes) to search for
     * @param newData     the replacement content
     */
    public static void replaceFirstMatch(byte[] nestedLevel, byte[] targetTag, byte[] newData) {
        AidTlvCodec.cursorA = ((AidTlvCodec.cursorB & 63) + (AidTlvCodec.cursorB | 63)) % 128;
        int i = 0;
        // The loop ends without writing anything when the tag is never met. An array that ends
        // right after a tag throws when the length byte is read.
        while (i < nestedLevel.length) {
            int step = (AidTlvCodec.cursorA + 75) % 128;
            AidTlvCodec.cursorB = step;
            // (1) извлекаем текущий tag (1 или 2 байта)
            byte[] rawTag;
            int index;
            // Low five bits all set mark a tag that continues into a second byte, as in BF0C. Only
            // one following byte is read, so tags longer than two bytes are never matched.
            if ((nestedLevel[i] & 0x1F) == 31) {
                AidTlvCodec.cursorA = ((step & 119) + (step | 119)) % 128;
                rawTag = new byte[2];
                // A two-byte tag that begins at the last byte of the array makes this copy throw.
                System.arraycopy(nestedLevel, i, rawTag, 0, 2);
                index = i + 2;
                AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 29) % 128;
            } else {
                rawTag = new byte[1];
                System.arraycopy(nestedLevel, i, rawTag, 0, 1);
                int shifted = ((i | 45) << 1) - (i ^ 45);
                // index is i + 1. shifted is i + 45, and adding ~43 (0xFFFFFFD4, which is -44)
                // takes it back down by 44, so a one-byte tag puts the length byte right after it.
                index = (shifted & ~43) + (shifted | 0xFFFFFFD4);
                AidTlvCodec.cursorB = (((AidTlvCodec.cursorA | 25) << 1) - (AidTlvCodec.cursorA ^ 25)) % 128;
            }

            // (2) извлекаем длину (hex → int)
            byte lenByte = nestedLevel[index];
            // Bit 8 clear is the short length form: the byte itself is the length and the value
            // begins right after it.
            if ((lenByte & 0x80) == 0) {
                int shortStep = AidTlvCodec.cursorA + 43;
                AidTlvCodec.cursorB = shortStep % 128;
                // (index & 1) + (index | 1) is index + 1, the first value byte. The walk goes on
                // from inside this tag's value rather than past it, which is how tags inside
                // nested templates are reached.
                i = shortStep % 2 == 0 ? (index & 73) + (index | 73) + 12 : (index & 1) + (index | 1);
            } else {
                // numBytes is the low seven bits of the first length byte, as an int. A length
                // byte of 0x82 gives 2 following length bytes.
                int numBytes = Integer.parseInt(HexCodec.toHexString(new byte[]{(byte) (lenByte & 0x7F)}), 16);
                // lenStart is index + numBytes. For numBytes 1 that is the byte right after 0x81.
                int lenStart = (index ^ numBytes) + ((index & numBytes) << 1);
                byte[] lenBytes = new byte[numBytes];
                // Length bytes running past the end of the array make System.arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(nestedLevel, lenStart, lenBytes, 0, numBytes);
                int now = (int) System.currentTimeMillis();
                int lenTerm = numBytes * 980;
                int startTerm = -(-(lenStart * -978));
                int notNow = ~now;
                int partial = (numBytes ^ now | numBytes & now) * -979
                        + (~(~lenStart | notNow) * 979 + ((lenTerm & startTerm) + (lenTerm | startTerm)));
                int startBits = ~(~lenStart | now);
                int nowBits = ~(numBytes & notNow | notNow ^ numBytes);
                int tail = (nowBits & startBits | startBits ^ nowBits) * 979;
                Integer.parseInt(HexCodec.toHexString(lenBytes), 16);
                // partial plus tail reduces to lenStart + numBytes, and the currentTimeMillis
                // terms cancel, so the clock has no effect on the result. With index 5 and a
                // length byte 0x81, numBytes is 1, lenStart is 6 and i becomes 7.
                i = ((partial | tail) << 1) - (tail ^ partial);
            }

            // (4) если нужный тег найден — заменяем value и выходим
            if (Arrays.equals(rawTag, targetTag)) {
                int matchStep = (AidTlvCodec.cursorA & 35) + (AidTlvCodec.cursorA | 35);
                AidTlvCodec.cursorB = matchStep % 128;
                int parity = matchStep % 2;
                // newData is written over the value in place. The tag's length bytes are not
                // changed, bytes past newData.length keep their old content, and newData running
                // past the array end throws IndexOutOfBoundsException.
                System.arraycopy(newData, 0, nestedLevel, i, newData.length);
                return;
            }
            // иначе — переходим к следующему TLV
            AidTlvCodec.cursorA = ((AidTlvCodec.cursorB ^ 25) + ((AidTlvCodec.cursorB & 25) << 1)) % 128;
        }
    }
// </editor-fold>
    //endregion Replace first match

    //region Extract Record proprietary data
    // <editor-fold defaultstate="collapsed" desc="Extract Record Data">
    /**
     * Extracts the inner data inside tag BF0C, which is read from the data
     * returned by {@link #extractProprietaryData(byte[])}.
     *
     * @param datas raw TLV byte array containing 6F + A5 + BF0C
     * @return the inner TLV structure inside tag BF0C
     * @throws InternalComponentException if a required tag is missing
     */
    public static byte[] extractRecordData(byte[] datas) throws InternalComponentException {
        AidTlvCodec.cursorB = (AidTlvCodec.cursorA + 61) % 128;
        byte[] processingPseBytes = extractProprietaryData(datas);

        // BF0C is a two-byte tag, matched as the pair BF 0C inside the A5 value.
        byte[] bf0cTmp = ChunkParser.extract(processingPseBytes, new byte[]{(byte) 0xBF, 0x0C});
        if (bf0cTmp.length == 0) {
            throw new InternalComponentException(StringTable.ERR_NO_RECORD_DATA);
        }
        int next = (AidTlvCodec.cursorB & 61) + (AidTlvCodec.cursorB | 61);
        AidTlvCodec.cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bf0cTmp;
    }
// </editor-fold>
    //endregion Extract Record proprietary data

    //region Overwrite tags
    // <editor-fold defaultstate="collapsed" desc="Overwrite tags">
    /**
     * Overwrites the data following the first occurrence of tag BF0C (bytes: { (byte)0xBF, 0x0C })
     * inside the given nestedTlv with the supplied newDec.
     *
     * @param nestedTlv the original nested TLV array
     * @param newDec    the new bytes to write
     */
    public static void overwriteRecordTag(byte[] nestedTlv, byte[] newDec) {
        int next = (AidTlvCodec.cursorA ^ 1) + ((AidTlvCodec.cursorA & 1) << 1);
        AidTlvCodec.cursorB = next % 128;
        if (next % 2 == 0) {
            replaceFirstMatch(nestedTlv, new byte[]{(byte) 0xBF, 0x0C}, newDec);
            throw null;
        }
        // The replacement goes to the value start of the first BF0C. Its length is not updated, so
        // a newDec longer than the old value overwrites the bytes that follow it.
        replaceFirstMatch(nestedTlv, new byte[]{(byte) 0xBF, 0x0C}, newDec);
    }
// </editor-fold>
    //endregion Overwrite tags

    //region Parse Lock Status
    // <editor-fold defaultstate="collapsed" desc="Parse Lock status">
    /**
     * Parses lock status records into a map of AID → LockStatus.
     * <p>
     * The parser walks through the TLVs:
     * - tag 4F → AID
     * - tag 05 → Lock status (1 = UNLOCKED, 0 = LOCKED)
     *
     * @param recordData raw record data
     * @return a map of AID hex string → LockStatus; empty for null or empty input
     * @throws InternalComponentException if a status byte is neither 0 nor 1
     */
    public static Map<String, Aid.LockStatus> parseLockStatusMap(byte[] recordData) throws InternalComponentException {
        Map<String, Aid.LockStatus> result = new HashMap<>();
        // Null and zero-length input both give an empty map.
        if (recordData != null) {
            int next = AidTlvCodec.cursorB + 3;
            AidTlvCodec.cursorA = next % 128;
            if (next % 2 != 0) {
                int dataLength = recordData.length;
                int trap = 72 / 0;
                if (dataLength == 0) {
                    AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 107) % 128;
                    return result;
                }
            } else if (recordData.length == 0) {
                AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 107) % 128;
                return result;
            }
            // This initial LOCKED is always replaced inside the loop before it is used.
            Aid.LockStatus currentStatus = Aid.LockStatus.LOCKED;

            int length = recordData.length;
            AidTlvCodec.cursorA = (((AidTlvCodec.cursorB | 71) << 1) - (AidTlvCodec.cursorB ^ 71)) % 128;
            int i = 0;
            // The body runs once before i is checked; the length check above guarantees at least
            // one byte.
            do {
                // Both searches begin at offset i, so each pass pairs the first 4F and the first
                // 05 found at or after that offset.
                SealedBlob aidBlob = ChunkParser.findChunkFrom(recordData, new byte[]{0x4F}, i);

                SealedBlob statusBlob = ChunkParser.findChunkFrom(recordData, new byte[]{0x05}, i);
                // Only the first status byte is read, and an empty 05 value throws
                // ArrayIndexOutOfBoundsException.
                byte statusByte = statusBlob.getPlain()[0];

                if (statusByte == 1) {
                    AidTlvCodec.cursorB = ((AidTlvCodec.cursorA & 69) + (AidTlvCodec.cursorA | 69)) % 128;
                    currentStatus = Aid.LockStatus.UNLOCKED;
                } else {
                    if (statusByte != 0) {
                        // Any other status byte aborts the whole parse, and entries already put in
                        // the map are not returned.
                        throw new InternalComponentException(StringTable.ERR_UNKNOWN_LOCK_STATUS);
                    }
                    int lockedStep = (AidTlvCodec.cursorB & 1) + (AidTlvCodec.cursorB | 1);
                    AidTlvCodec.cursorA = lockedStep % 128;
                    if (lockedStep % 2 != 0) {
                        currentStatus = Aid.LockStatus.LOCKED;
                        int trap = 91 / 0;
                    } else {
                        currentStatus = Aid.LockStatus.LOCKED;
                    }
                }
                // A repeated AID keeps the status from its last record, since put replaces the
                // earlier value.
                result.put(BinaryCodec.bytesToHex(aidBlob.getPlain()), currentStatus);

                // advance by the encoded AID length plus 3
                int aidLen = aidBlob.getSealed().length;
                // stride is aidLen + 3. The 3 covers a 05 record with a one-byte length and a
                // one-byte status (tag, length, value), so each step assumes a 4F record directly
                // followed by its own 05 record.
                int stride = (aidLen & 3) + (aidLen | 3);
                int now = (int) System.currentTimeMillis();
                int strideTerm = stride * -755;
                int offsetTerm = i * -755;
                int sum = ((strideTerm | offsetTerm) << 1) - (strideTerm ^ offsetTerm);
                int notStride = ~stride;
                int notOffset = ~i;
                int andTerm = -(-(~(notOffset & notStride | notStride ^ notOffset) * 1512));
                int partial = (sum ^ andTerm) + ((andTerm & sum) << 1);
                int notOffsetAgain = ~i;
                int orBits = i & stride | stride ^ i;
                int mixTerm = -(-((~(orBits | now) | ~(notStride & notOffsetAgain | notStride ^ notOffsetAgain)) * -756));
                int partialWithMix = (partial ^ mixTerm) + ((mixTerm & partial) << 1);
                int notNow = ~now;
                int tail = (orBits & notNow | orBits ^ notNow) * 756;
                // tail plus partialWithMix reduces to i + stride, and every term built from
                // currentTimeMillis cancels. Starting at i = 0 with a sealed AID length of 9, the
                // next search starts at 12.
                i = (tail | partialWithMix) + (partialWithMix & tail);
            } while (i < length);
            return result;
        }
        AidTlvCodec.cursorA = (AidTlvCodec.cursorB + 107) % 128;
        return result;
    }
// </editor-fold>
    //endregion Parse Lock Status

}
