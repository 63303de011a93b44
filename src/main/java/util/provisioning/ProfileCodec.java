package util.provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.card2.ProfileChannelChecker;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.codec2.SealedBlob;
import util.wallet.sdk.cvm.CvmDispatcher;
import util.wallet.sdk.encoding.Base64Codec;
import util.wallet.sdk.reader.CardReader;
import util.h.xy.records.ChannelProfileProvider;
import util.payment.parse.CardRegistry;
import util.h.xy.t.ByteStore;
import util.wallet.sdk.tags.TagTypes;
import util.wallet.sdk.text.Charsets2;
import util.aid.tlv.AuthMethod;
import util.aid.tlv.CardRecord;
import util.aid.tlv.PersonalizationRequest;
import util.codec6.IntBox;
import util.codec6.IntPair;

public final class ProfileCodec {

    public static final class ProfileBundle {
        public static int seed = 1;
        public final String raw;
        public final String key;
        public final ParseResult result;

        public ProfileBundle(String r, String k, ParseResult pr) {
            this.raw = r;
            this.key = k;
            this.result = pr;
        }
    }

    public static final class Counter {
        public static int seedCounter = 1;
        public final String label;
        public int count;
        public int index;

        public Counter(int c) {
            label = null;
            count = c;
        }

        public Counter(String l, int i) {
            index = i;
            label = l;
        }

        public int getCount() { return count; }
        public int getIndex() {
            int t = (seedCounter + 65) % 128;
            int next = ((t | 0x5d) << 1) - (t ^ 0x5d);
            seedCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return index;
        }
        public String getLabel() {
            int t = seedCounter;
            if (((t & 0x6f) + (t | 0x6f)) % 2 != 0) {
                int unused = 42 / 0;
            }
            if ((((t | 0x4b) << 1) - (t ^ 0x4b)) % 2 != 0) {
                throw null;
            }
            return label;
        }
    }

    public static final class Attr {
        public static int trackF;
        public static int trackG = 1;
        public final String first;
        public final String second;

        public Attr(String f, String s) {
            first = f; second = s;
        }

        public String getFirst() {
            int t = trackF;
            int next = (t & 0x61) + (t | 0x61);
            trackG = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return first;
        }
        public String getSecond() {
            int t = trackG + 101;
            int wrapped = t % 128;
            trackF = wrapped;
            if (t % 2 != 0) {
                throw null;
            }
            int next = (wrapped & 0x37) + (wrapped | 0x37);
            trackG = next % 128;
            int parity = next % 2;
            String value = second;
            if (parity == 0) {
                int unused = 4 / 0;
            }
            return value;
        }
    }

    public static final class ProfileEntry {
        public static int trackD;
        public static int trackE = 1;
        public String label;
        public final String value;
        public final String rawValue;
        public final Attr meta;

        public ProfileEntry(String l, String v, String rv, Attr a) {
            label = l; value = v; rawValue = rv; meta = a;
        }
        public ProfileEntry(String v, String rv, Attr a) {
            value = v;
            rawValue = rv;
            meta = a;
        }
        public String getValue() {
            int t = trackE;
            int next = ((t | 0x4b) << 1) - (t ^ 0x4b);
            trackD = next % 128;
            if (next % 2 != 0) {
                int unused = 94 / 0;
            }
            return value;
        }
        public String getLabel() {
            int t = trackE;
            int next = (t & 0x55) + (t | 0x55);
            trackD = next % 128;
            if (next % 2 != 0) {
                int unused = 97 / 0;
            }
            return label;
        }
        public Attr getMeta() {
            int t = trackE;
            int next = (t ^ 5) + ((t & 5) << 1);
            trackD = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            t += 31;
            trackD = t % 128;
            return meta;
        }
        public String getRawValue() {
            int t = trackD;
            int next = (trackE = ((t & 7) + (t | 7)) % 128) + 57;
            trackD = next % 128;
            int parity = next % 2;
            String raw = rawValue;
            if (parity != 0) {
                int unused = 83 / 0;
            }
            return raw;
        }
    }

    public static final class ParseResult {
        public static int trackA;
        public static int trackB = 1;
        public final String code;
        public final Counter counter;
        public final ArrayList entries;
        public final String profileId;
        public String summary;
        public String detail;

        public ParseResult(String c, Counter cnt, ArrayList<ProfileEntry> ents, String id) {
            code = c; counter = cnt; entries = ents; profileId = id;
        }

        public ParseResult(String c, Counter cnt, ArrayList<ProfileEntry> ents, String id, String sm, String dt) {
            code = c; counter = cnt; entries = ents; profileId = id;
            summary = sm; detail = dt;
        }

        public String getDetail() {
            int t = trackB;
            trackB = ((trackA = ((t & 0x37) + (t | 0x37)) % 128) + 37) % 128;
            return detail;
        }
        public String getCode() {
            int t = trackB;
            int next = ((t | 1) << 1) - (t ^ 1);
            trackA = next % 128;
            if (next % 2 != 0) {
                int unused = 78 / 0;
            }
            trackA = (((t | 0x17) << 1) - (t ^ 0x17)) % 128;
            return code;
        }
        public ArrayList<ProfileEntry> getEntries() {
            int next = (trackA = (trackB + 11) % 128) + 65;
            trackB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return entries;
        }
        public String getSummary() {
            int t = trackA;
            int next = t + 107;
            trackB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            t += 79;
            trackB = t % 128;
            int parity = t % 2;
            String value = summary;
            if (parity == 0) {
                int unused = 63 / 0;
            }
            return value;
        }
        public String getProfileId() {
            int t = trackB;
            int next = (t ^ 0x29) + ((t & 0x29) << 1);
            trackA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            t += 51;
            trackA = t % 128;
            if (t % 2 != 0) {
                throw null;
            }
            return profileId;
        }
        public Counter getCounter() {
            int t = (trackA + 33) % 128;
            trackB = t;
            trackA = (((t | 0x49) << 1) - (t ^ 0x49)) % 128;
            return counter;
        }
    }

    private ProfileCodec() {}

    public static ParseResult buildProfiles(String datasetRecord, CardRecord head) {
        try {
            Charset charset = Charsets2.CHARSET;
            String buid = CardReader.INSTANCE.extractToken(datasetRecord);

            if (head.getAuthMethod() != AuthMethod.PLAIN) {
                int sequence = head.getSequence();
                String deviceToken = Integer.toString(head.getVersion());
                int section = head.getSpan();

                boolean qrChannel = false;
                if (CardRegistry.INSTANCE.hasChannel(datasetRecord)) {
                    aliasBucketKey = (aliasHandlerSeed + 89) % 128;
                    if (ProfileChannelChecker.isProfileAllowedFor(datasetRecord,
                            CardRegistry.INSTANCE.resolveFlag(datasetRecord))) {
                        qrChannel = true;
                        section += 1;
                        sequence = head.getAltSequence();
                    }
                }
                String profileHex = BinaryCodec.intToPaddedHex(sequence, 4);
                Counter counter = new Counter(section);
                aliasBucketKey = (aliasHandlerSeed + 77) % 128;
                ArrayList<ProfileEntry> profileEntries = new ArrayList<>();
                int offset = head.getOffset();
                int limit = head.getLimit();
                final int sizeHint;
                if (qrChannel) {
                    sizeHint = limit - 2;
                } else {
                    sizeHint = limit - 1;
                    aliasBucketKey = (aliasHandlerSeed + 99) % 128;
                }
                List profilesRaw = CardRegistry.INSTANCE.findRecords(datasetRecord.getBytes(), offset, sizeHint);
                Iterator it = profilesRaw.iterator();
                while (it.hasNext()) {
                    PersonalizationRequest request = (PersonalizationRequest) it.next();
                    String tlvKindTag = request.getKind().toString();
                    ProfileChannel ch = request.getChannel();
                    if (ch == ProfileChannel.CONTACTLESS_AND_QR) {
                        aliasBucketKey = (aliasHandlerSeed + 93) % 128;
                        boolean tokenMatches = false;
                        if (buid != null) {
                            aliasBucketKey = (aliasHandlerSeed + 91) % 128;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int seed = 13332 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            Object[] decoded = new Object[1];
                            unpackString("", seed, decoded);
                            tokenMatches = buid.equalsIgnoreCase(((String) decoded[0]).intern());
                        }
                        if (!tokenMatches) {
                            if (request.getKind().getTag() == PersonalizationRequest.TlvKind.PRIMARY.getTag()) {
                                aliasHandlerSeed = (aliasBucketKey + 109) % 128;
                                String tlvKindA = PersonalizationRequest.TlvKind.SECONDARY.toString();
                                ProfileEntry pe = makeEntry(buid, request, tlvKindA, head.getAuthMethod().toString());
                                profileEntries.add(pe);
                                pe = makeEntry(buid, request, tlvKindA, head.getAuthMethod().toString());
                                profileEntries.add(pe);
                            } else {
                                String metaVal = head.getAuthMethod().toString();
                                ProfileEntry pe = makeEntry(buid, request, tlvKindTag, metaVal);
                                profileEntries.add(pe);
                                pe = makeEntry(buid, request, PersonalizationRequest.TlvKind.SECONDARY.toString(), head.getAuthMethod().toString());
                                profileEntries.add(pe);
                            }
                            continue;
                        }
                    }
                    if (ch != ProfileChannel.CONTACTLESS_AND_DSRP && ch != ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR) {
                        if (request.getKind().getTag() == PersonalizationRequest.TlvKind.PRIMARY.getTag())
                            tlvKindTag = PersonalizationRequest.TlvKind.SECONDARY.toString();
                        String metaVal = head.getAuthMethod().toString();
                        ProfileEntry pe = makeEntry(buid, request, tlvKindTag, metaVal);
                        profileEntries.add(pe);
                    } else {
                        if (request.getKind().getTag() == PersonalizationRequest.TlvKind.PRIMARY.getTag()) {
                            String tlvKindA = PersonalizationRequest.TlvKind.SECONDARY.toString();
                            ProfileEntry pe = makeEntry(buid, request, tlvKindA, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                            pe = makeEntry(buid, request, tlvKindA, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                        } else {
                            String tlvKindA = tlvKindTag;
                            String metaVal = head.getAuthMethod().toString();
                            ProfileEntry pe = makeEntry(buid, request, tlvKindA, metaVal);
                            profileEntries.add(pe);
                            tlvKindA = PersonalizationRequest.TlvKind.SECONDARY.toString();
                            metaVal = head.getAuthMethod().toString();
                            ProfileEntry pe2 = makeEntry(buid, request, tlvKindA, metaVal);
                            profileEntries.add(pe2);
                        }

                    }
                }

                int off2 = sizeHint + 1;
                int span = head.getSpan();
                if (!qrChannel) {
                    span -= 1;
                }
                int end = off2 + span;
                List profiles2Raw = CardRegistry.INSTANCE.findRecords(datasetRecord.getBytes(), off2, end);
                Iterator it2 = profiles2Raw.iterator();
                while (it2.hasNext()) {
                    PersonalizationRequest request = (PersonalizationRequest) it2.next();
                    String tlvKindTag = request.getKind().toString();
                    ProfileChannel chB = request.getChannel();
                    if (chB == ProfileChannel.CONTACTLESS_AND_QR) {
                        int t = aliasHandlerSeed + 123;
                        aliasBucketKey = t % 128;
                        if (t % 2 != 0) {
                            int unused = 79 / 0;
                        }
                        if (buid == null) {
                            ProfileEntry pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                            pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                            continue;
                        }
                        int seed = (ViewConfiguration.getTouchSlop() >> 8) + 13331;
                        Object[] decoded = new Object[1];
                        unpackString("", seed, decoded);
                        if (!buid.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            ProfileEntry pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                            pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                            profileEntries.add(pe);
                            continue;
                        }
                    }
                    if (chB != ProfileChannel.CONTACTLESS_AND_DSRP && chB != ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR) {
                        ProfileEntry pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                        profileEntries.add(pe);
                        continue;
                    }
                    ProfileEntry pe = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                    profileEntries.add(pe);
                    ProfileEntry pe2 = makeEntry(buid, request, tlvKindTag, head.getAuthMethod().toString());
                    profileEntries.add(pe2);
                }

                return new ParseResult(profileHex, counter, profileEntries, deviceToken);
            }

            // plain authMethod branch
            int sequence = head.getSequence();
            String bStr = Integer.toString(head.getVersion());
            String bhex = BinaryCodec.intToPaddedHex(sequence, 4);
            byte[] stored = ByteStore.INSTANCE.process(datasetRecord.getBytes());
            JSONArray tagArray = parseArray(stored);
            SealedBlob[] chunks = null;
            if (stored != null && stored.length > 0) {
                chunks = ChunkParser.parseChunksFrom(stored, stored.length - 1, (byte) 81);
            }
            boolean flagged = Arrays.equals(
                    ChannelProfileProvider.INSTANCE.computeDigest(datasetRecord.getBytes(Charsets2.CHARSET)),
                    new byte[]{1});
            byte[] tokenBytes;
            resolved: {
                if (chunks != null) {
                    aliasBucketKey = (aliasHandlerSeed + 47) % 128;
                    if (chunks.length != 0) {
                        tokenBytes = chunks[0].getPlain();
                        int t = aliasBucketKey + 67;
                        aliasHandlerSeed = t % 128;
                        if (t % 2 == 0) {
                            throw null;
                        }
                        break resolved;
                    }
                }
                // without stored chunks the token is read from the card unless the CVM rules forbid it
                if (((CvmDispatcher.INSTANCE.currentMethod() != CHVerificationMethod.WALLET_PIN) && !flagged) ||
                        BinaryCodec.isZeroBytes(tokenBytes = CardReader.INSTANCE.readTokenBytes(datasetRecord, null, head.getVersion()))) {
                    final Object[] decoded = new Object[1];
                    decryptChars(false, new int[]{}, "", decoded);
                    final String s = ((String) decoded[0]).intern();
                    throw new InternalComponentException(s);
                }
                int t = aliasBucketKey + 81;
                aliasHandlerSeed = t % 128;
                if (t % 2 == 0) {
                    throw null;
                }
            }

            String summary = "";
            String tokenHex;
            if (tokenBytes != null) {
                aliasHandlerSeed = (aliasBucketKey + 29) % 128;
                if (tokenBytes.length > 0) tokenHex = BinaryCodec.bytesToHexUpper(tokenBytes);
                else tokenHex = "";
            } else tokenHex = "";

            if (tagArray != null && tagArray.length() > 0) {
                byte[] tmp = Base64Codec.CODEC.decode(tagArray.toString().getBytes());
                summary = new String(tmp);
            }

            int retries = head.getRetries();
            Counter counter = null;
            try {
                PersonalizationRequest first = (PersonalizationRequest) CardRegistry.INSTANCE.findRecords(datasetRecord.getBytes(), 1, 1).get(0);
                String label = first.getText();
                counter = new Counter(label, retries);
                aliasBucketKey = (aliasHandlerSeed + 13) % 128;
            } catch (InternalComponentException ie) {
                // the counter stays null when no record is available
            }

            aliasBucketKey = (aliasHandlerSeed + 75) % 128;
            ArrayList<ProfileEntry> entries = new ArrayList<>();
            Iterator it = CardRegistry.INSTANCE.findRecords(datasetRecord.getBytes(), 1, 1).iterator();
            while (it.hasNext()) {
                int t = aliasHandlerSeed + 25;
                aliasBucketKey = t % 128;
                if (t % 2 != 0) {
                    PersonalizationRequest record = (PersonalizationRequest) it.next();
                    entries.add(makeEntry(buid, record, record.getKind().toString(), head.getAuthMethod().toString()));
                    int unused = 58 / 0;
                } else {
                    PersonalizationRequest record = (PersonalizationRequest) it.next();
                    entries.add(makeEntry(buid, record, record.getKind().toString(), head.getAuthMethod().toString()));
                }
            }

            int t = aliasHandlerSeed + 109;
            aliasBucketKey = t % 128;
            if (t % 2 != 0) {
                throw null;
            }

            ParseResult pr = new ParseResult(bhex, counter, entries, bStr, summary, tokenHex);
            return pr;
        } catch (Throwable t) {
            throw caughtException(t);
        }
    }

    public static JSONObject toJson(ParseResult pr) throws JSONException, InternalComponentException {
        try {
            if (pr == null) return null;
            JSONObject obj = new JSONObject();
            int codeSeed = 22937 - TextUtils.indexOf("", "");
            Object[] codeKey = new Object[1];
            unpackString("", codeSeed, codeKey);
            obj.put(((String) codeKey[0]).intern(), pr.getCode());
            pr.getCode();

            JSONObject cn = new JSONObject();
            List entries = pr.getEntries();
            ProfileEntry firstEntry;
            if (entries != null && entries.size() > 0) {
                int t = aliasBucketKey + 73;
                aliasHandlerSeed = t % 128;
                if (t % 2 == 0) {
                    entries.size();
                    firstEntry = (ProfileEntry) entries.get(1);
                } else {
                    entries.size();
                    firstEntry = (ProfileEntry) entries.get(0);
                }
                if (firstEntry.getMeta().getSecond().equals(AuthMethod.ENCODED.toString())) {
                    pr.getCounter().getCount();
                    Object[] countKey = new Object[1];
                    decryptChars(false, new int[]{}, "", countKey);
                    cn.put(((String) countKey[0]).intern(), pr.getCounter().getCount());
                }

                if (firstEntry.getMeta().getSecond().equals(AuthMethod.PLAIN.toString())) {
                    aliasBucketKey = (aliasHandlerSeed + 17) % 128;
                    pr.getCounter().getLabel();
                    int labelSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15581;
                    Object[] labelKey = new Object[1];
                    unpackString("", labelSeed, labelKey);
                    cn.put(((String) labelKey[0]).intern(), pr.getCounter().getLabel());
                    int indexSeed = 4957 - View.resolveSize(0, 0);
                    Object[] indexKey = new Object[1];
                    unpackString("", indexSeed, indexKey);
                    cn.put(((String) indexKey[0]).intern(), pr.getCounter().getIndex());
                }
            } else {
                firstEntry = null;
            }

            int counterSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35897;
            Object[] counterKey = new Object[1];
            unpackString("", counterSeed, counterKey);
            obj.put(((String) counterKey[0]).intern(), cn);

            JSONArray entryArray = new JSONArray();
            TreeMap byRawValue = new TreeMap<>();

            ArrayList unique;
            if (entries != null) {
                int t = aliasHandlerSeed + 11;
                aliasBucketKey = t % 128;
                if (t % 2 != 0) {
                    entries.size();
                    throw null;
                }
                if (entries.size() > 0) {
                    for (ProfileEntry entry : (List<ProfileEntry>) entries) {
                        if (!byRawValue.containsKey(entry.getRawValue())) {
                            int t2 = aliasHandlerSeed + 77;
                            aliasBucketKey = t2 % 128;
                            if (t2 % 2 != 0) {
                                byRawValue.put(entry.getRawValue(), entry);
                                int unused = 85 / 0;
                            } else {
                                byRawValue.put(entry.getRawValue(), entry);
                            }
                            aliasBucketKey = (aliasHandlerSeed + 59) % 128;
                            continue;
                        }
                        // duplicates replace the stored entry unless their label is one of the known tag types
                        String tA = TagTypes.TYPE_A.toString();
                        String lbl = entry.label;
                        boolean eqA = lbl.equals(tA);
                        if (!eqA) {
                            aliasBucketKey = (aliasHandlerSeed + 99) % 128;
                            String tB = TagTypes.TYPE_B.toString();
                            if (!lbl.equals(tB)) {
                                aliasHandlerSeed = (aliasBucketKey + 107) % 128;
                                if (!lbl.equals(TagTypes.TYPE_C.toString()) && !lbl.equals(TagTypes.TYPE_D.toString())) {
                                    byRawValue.put(entry.getRawValue(), entry);
                                }
                            }
                        }
                    }
                    Iterator eli = byRawValue.entrySet().iterator();
                    unique = new ArrayList<>();
                    while (eli.hasNext()) {
                        Map.Entry me = (Map.Entry) eli.next();
                        if (me.getValue() instanceof ProfileEntry) {
                            int t2 = aliasBucketKey + 79;
                            aliasHandlerSeed = t2 % 128;
                            if (t2 % 2 == 0) {
                                unique.add((ProfileEntry) me.getValue());
                                int unused = 12 / 0;
                                continue;
                            }
                            unique.add((ProfileEntry) me.getValue());
                        }
                    }
                    unique.size();
                } else {
                    unique = null;
                }
            } else {
                unique = null;
            }

            if (unique != null && unique.size() > 0) {
                for (ProfileEntry entry : (ArrayList<ProfileEntry>) unique) {
                    JSONObject item = new JSONObject();
                    if (firstEntry != null && firstEntry.getMeta() != null) {
                        int t = aliasHandlerSeed + 95;
                        aliasBucketKey = t % 128;
                        if (t % 2 != 0) {
                            AuthMethod.ENCODED.toString().equals(firstEntry.getMeta().getSecond());
                            throw null;
                        }
                        if (AuthMethod.ENCODED.toString().equals(firstEntry.getMeta().getSecond())) {
                            int t2 = aliasHandlerSeed + 111;
                            aliasBucketKey = t2 % 128;
                            Object labelKey;
                            if (t2 % 2 != 0) {
                                int seed = 36131 >> View.getDefaultSize(1, 0);
                                Object[] decoded = new Object[1];
                                unpackString("", seed, decoded);
                                labelKey = decoded[0];
                            } else {
                                int seed = 36131 - View.getDefaultSize(0, 0);
                                Object[] decoded = new Object[1];
                                unpackString("", seed, decoded);
                                labelKey = decoded[0];
                            }
                            item.put(((String) labelKey).intern(), entry.getLabel());
                            aliasHandlerSeed = (aliasBucketKey + 93) % 128;
                        }
                    }
                    int rawSeed = 16446 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] rawKey = new Object[1];
                    unpackString("", rawSeed, rawKey);
                    item.put(((String) rawKey[0]).intern(), entry.getRawValue());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int valueSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37906;
                    Object[] valueKey = new Object[1];
                    unpackString("", valueSeed, valueKey);
                    item.put(((String) valueKey[0]).intern(), entry.getValue());
                    JSONObject metaJson = new JSONObject();
                    int secondSeed = 12401 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] secondKey = new Object[1];
                    unpackString("", secondSeed, secondKey);
                    metaJson.put(((String) secondKey[0]).intern(), entry.getMeta().getSecond());
                    entry.getMeta().getFirst();
                    Object[] firstKey = new Object[1];
                    decryptChars(false, new int[]{}, "", firstKey);
                    metaJson.put(((String) firstKey[0]).intern(), entry.getMeta().getFirst());
                    Object[] metaKey = new Object[1];
                    decryptChars(true, new int[]{}, "", metaKey);
                    item.put(((String) metaKey[0]).intern(), metaJson);
                    entryArray.put(item);
                }
            }

            int arraySeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 64663;
            Object[] arrayKey = new Object[1];
            unpackString("", arraySeed, arrayKey);
            obj.put(((String) arrayKey[0]).intern(), entryArray);

            int idSeed = 8712 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] idKey = new Object[1];
            unpackString("", idSeed, idKey);
            obj.put(((String) idKey[0]).intern(), pr.getProfileId());

            AuthMethod encoded = AuthMethod.ENCODED;
            if (firstEntry != null) {
                aliasBucketKey = (aliasHandlerSeed + 51) % 128;
                firstEntry.getMeta().getSecond();
            }

            if (firstEntry != null) {
                int t = aliasBucketKey + 17;
                aliasHandlerSeed = t % 128;
                if (t % 2 == 0) {
                    firstEntry.getMeta().getSecond().equals(AuthMethod.PLAIN.toString());
                    throw null;
                }
                if (firstEntry.getMeta().getSecond().equals(AuthMethod.PLAIN.toString())) {
                    if (!TextUtils.isEmpty(pr.getSummary())) {
                        int summarySeed = TextUtils.indexOf("", '0', 0, 0) + 12764;
                        Object[] summaryKey = new Object[1];
                        unpackString("", summarySeed, summaryKey);
                        obj.put(((String) summaryKey[0]).intern(), pr.getSummary());
                    }
                    int intValue;
                    try {
                        Object[] args = {0};
                        intValue = (Integer) Class.forName("")
                                .getMethod("", int.class).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    Object[] detailKey = new Object[1];
                    unpackString("", (intValue + 20 >> 6) + 21499, detailKey);
                    obj.put(((String) detailKey[0]).intern(), pr.getDetail());
                }
            }

            return obj;
        } catch (Throwable t) {
            throw caughtException(t);
        }
    }

    public static Map<String, String> parseInto(DeviceRequest r, String payload, boolean flag, Map<String, String> map) throws InternalComponentException {
        byte[] bb = payload.getBytes(Charsets2.CHARSET);
        try {
            // keeps the JSONException handler valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            CardRecord head = CardRegistry.INSTANCE.parseRecord(bb);
            head.getBody();
            String raw = head.getBody().toString();
            ParseResult pr = buildProfiles(payload, head);
            ProfileBundle resultbundle = new ProfileBundle(payload, raw, pr);
            fillProfileMap(resultbundle, flag, map, head.getAuthMethod());
        } catch (JSONException e) {
            String message = e.getMessage();
        }
        int t = aliasBucketKey + 109;
        aliasHandlerSeed = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
        return map;
    }

    public static void fillProfileMap(ProfileBundle bundle, boolean flag, Map map, AuthMethod auth) {
        try {
            aliasBucketKey = (aliasHandlerSeed + 29) % 128;
            Object[] rawKey = new Object[1];
            decryptChars(true, new int[]{}, "", rawKey);
            String rawName = ((String) rawKey[0]).intern();
            int seed = ProfileBundle.seed;
            if (((seed ^ 0x15) + ((seed & 0x15) << 1)) % 2 != 0) {
                int unused = 17 / 0;
            }
            map.put(rawName, bundle.raw);

            Object[] keyKey = new Object[1];
            decryptChars(true, new int[]{}, "", keyKey);
            String keyName = ((String) keyKey[0]).intern();
            int next = (ProfileBundle.seed + 31) % 128 + 73;
            ProfileBundle.seed = next % 128;
            if (next % 2 == 0) {
                int unused = 27 / 0;
            }
            map.put(keyName, bundle.key);

            Object[] resultKey = new Object[1];
            decryptChars(false, new int[]{}, "", resultKey);
            String resultName = ((String) resultKey[0]).intern();
            int current = ProfileBundle.seed;
            int step = (((current | 0x45) << 1) - (current ^ 0x45)) % 128;
            ProfileBundle.seed = (((step | 3) << 1) - (step ^ 3)) % 128;
            map.put(resultName, toJson(bundle.result).toString());

            if (flag) {
                int t = aliasHandlerSeed + 117;
                aliasBucketKey = t % 128;
                if (t % 2 != 0) {
                    auth.equals(AuthMethod.PLAIN);
                    throw null;
                }
                if (auth.equals(AuthMethod.PLAIN)) {
                    final Object[] q = new Object[1];
                    final int[] ww = new int[]{};
                    decryptChars(true, ww, "", q);
                    String modeName = ((String) q[0]).intern();
                    int modeSeed = 11369 - Color.blue(0);
                    final Object[] tt = new Object[1];
                    unpackString("", modeSeed, tt);
                    map.put(modeName, ((String) tt[0]).intern());
                    aliasHandlerSeed = (aliasBucketKey + 9) % 128;
                }
            }
        } catch (Throwable t) {
            throw caughtException(t);
        }
    }

    public static ProfileEntry makeEntry(String buid, PersonalizationRequest request, String label, String metaString) {
        int t = aliasBucketKey + 45;
        aliasHandlerSeed = t % 128;
        if (t % 2 == 0) {
            metaString.equalsIgnoreCase(AuthMethod.PLAIN.toString());
            throw null;
        }
        AuthMethod plain = AuthMethod.PLAIN;
        String code;
        if (metaString.equalsIgnoreCase(plain.toString())) {
            byte[] data = request.getData();
            code = new String(data);
        } else {
            boolean hexMatch = false;
            if (buid != null) {
                aliasHandlerSeed = (aliasBucketKey + 51) % 128;
                int seed = (byte) KeyEvent.getModifierMetaStateMask() + 13332;
                Object[] decoded = new Object[1];
                unpackString("", seed, decoded);
                hexMatch = buid.equalsIgnoreCase(((String) decoded[0]).intern());
            }
            if (hexMatch) {
                code = BinaryCodec.bytesToHexUpper(request.getData());
            } else if (buid != null) {
                int seed = 7351 - View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                unpackString("", seed, decoded);
                if (buid.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    byte[] data = request.getData();
                    code = new String(data);
                } else {
                    byte[] data = request.getData();
                    code = BinaryCodec.bytesToHexUpper(data);
                }
            } else {
                byte[] data = request.getData();
                code = BinaryCodec.bytesToHexUpper(data);
            }
        }

        String raw = code;
        String labelStr = request.getName();
        String extra = null;
        if (request.getExtra() != null) {
            extra = BinaryCodec.bytesToHexUpper(request.getExtra());
        }

        Attr attr = new Attr(extra, metaString);
        if (metaString.equalsIgnoreCase(plain.toString())) {
            return new ProfileEntry(labelStr, raw, attr);
        }
        ProfileEntry pe = new ProfileEntry(label, labelStr, raw, attr);
        aliasBucketKey = (aliasHandlerSeed + 71) % 128;
        return pe;
    }

    public static JSONArray parseArray(byte[] bb) {
        aliasHandlerSeed = (aliasBucketKey + 87) % 128;
        if (bb != null && bb.length > 0) {
            byte count = bb[bb.length - 1];
            SealedBlob[] chunks = ChunkParser.parseChunksFrom(bb, bb.length - 1, (byte) 80);
            if (chunks != null) {
                aliasBucketKey = (aliasHandlerSeed + 15) % 128;
                if (chunks.length > 0) {
                    String sst = BinaryCodec.bytesToHexUpper(chunks[0].getPlain());
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < count; i++) {
                        if (new String(chunks[i].getPlain()).length() > 0) {
                            byte[] tmp = chunks[i].getPlain();
                            array.put(new String(tmp, Charsets2.CHARSET));
                        }
                    }
                    return array;
                }
            }
            aliasBucketKey = (aliasHandlerSeed + 19) % 128;
        }
        return null;
    }

    public static void unpackString(String tag, int seed, Object[] out) {
        int t = cipherSeed + 41;
        zicPlusSeed = t % 128;
        if (t % 2 != 0) {
            int unused = 56 / 0;
        }
        char[] src = tag.toCharArray();
        cipherSeed = (zicPlusSeed + 69) % 128;
        char[] chars = src;
        IntPair pair = new IntPair();
        pair.first = seed;
        int length = chars.length;
        long[] out1 = new long[length];
        pair.second = 0;
        while (true) {
            int idx = pair.second;
            if (idx >= chars.length) {
                break;
            }
            zicPlusSeed = (cipherSeed + 69) % 128;
            out1[idx] = chars[idx] ^ (long) idx * pair.first ^ (keyMask ^ 0x97cce048797a339bL);
            idx++;
            pair.second = idx;
        }
        char[] cls = new char[length];
        pair.second = 0;
        while (true) {
            int idx = pair.second;
            if (idx >= chars.length) {
                break;
            }
            cls[idx] = (char) (int) out1[idx];
            idx++;
            pair.second = idx;
        }
        out[0] = new String(cls);
    }

    public static void decryptChars(boolean flag, int[] params, String name, Object[] out) {
        try {
            byte[] cd = name.getBytes("");
            IntBox pos = new IntBox();
            int bl = params[0];
            int le = params[1];
            int kk = params[2];
            int pp = params[3];
            char[] ref = keyChars;
            if (ref != null) {
                int len = ref.length;
                char[] unmasked = new char[len];
                for (int i2 = 0; i2 < len; i2++) {
                    unmasked[i2] = (char) (int) (ref[i2] ^ 0x8f3d7eb344b8a55dL);
                }
                ref = unmasked;
            }
            char[] a = new char[le];
            System.arraycopy(ref, bl, a, 0, le);
            if (cd != null) {
                char[] c = new char[le];
                pos.value = 0;
                char previous = '\0';
                while (true) {
                    int i = pos.value;
                    if (i >= le) {
                        break;
                    }
                    if (cd[i] == 1) {
                        c[i] = (char) Y2.A(a[i], 2, 1, previous);
                        zicPlusSeed = (cipherSeed + 55) % 128;
                    } else {
                        c[i] = (char) (a[i] * 2 - previous);
                    }
                    previous = c[i];
                    i++;
                    pos.value = i;
                }
                a = c;
            }
            if (pp > 0) {
                char[] c = new char[a.length];
                System.arraycopy(a, 0, c, 0, c.length);
                System.arraycopy(c, 0, a, c.length - pp, pp);
                System.arraycopy(c, pp, a, 0, c.length - pp);
            }
            if (flag) {
                cipherSeed = (zicPlusSeed + 41) % 128;
                char[] c = new char[le];
                pos.value = 0;
                while (true) {
                    int i = pos.value;
                    if (i >= le) {
                        break;
                    }
                    int t = cipherSeed + 51;
                    zicPlusSeed = t % 128;
                    if (t % 2 != 0) {
                        c[i] = a[le % i << 1];
                    } else {
                        c[i] = a[le - i - 1];
                    }
                    i++;
                    pos.value = i;
                }
                a = c;
            }
            if (kk > 0) {
                pos.value = 0;
                while (true) {
                    int i = pos.value;
                    if (i >= le) {
                        break;
                    }
                    a[i] = (char) (a[i] - params[2]);
                    i++;
                    pos.value = i;
                }
            }
            out[0] = new String(a);
        } catch (Throwable t) {
            throw caughtException(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException caughtException(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static char[] keyChars;
    public static long keyMask;
    public static int aliasBucketKey;
    public static int zicPlusSeed;
    public static int cipherSeed = 1;
    public static int aliasHandlerSeed = 1;

    public static void initKeys() {
        keyChars = new char[]{};
        keyMask = -1879282470561614960L;
    }

    static {
        initKeys();
        int q = aliasBucketKey + 11;
        aliasHandlerSeed = q % 128;
        if (q % 2 == 0) {
            throw null;
        }
    }
}
