/*
 * Builds a card's PaymentProfile from the JSON documents a CardStore holds for it, adding QR,
 * contactless and DSRP parts as the profile's declared channel allows. loadProfile first reads the
 * profile type, scheme, flags, validity, version and channel through the read and parse helpers.
 * parseCardProfile then turns the contactless JSON into a scheme-specific CardProfile, using
 * parseAidData and parseRecords for each AID section. buildContactlessProfile and buildAidProfile
 * copy those values into the contactless profile, and applyDsrpProfile attaches the DSRP part. Key
 * names and comparison strings come from decodeString and decipherString, which read tables set by
 * initKeys. The static controlStep and controlState counters are shared by all calls, with no
 * locking.
 */
package util.buffer;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.Aid;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.wallet.result.AsyncResult;
import util.aid.tlv.CardDetails2;
import util.sdk.core.card.CardInfo;
import util.sdk.core.card.CardMetadata;
import util.aid.tlv.CardRecord;
import util.sdk.core.card.CardStore;
import util.sdk.core.card.LockStatusCodec;
import util.sdk.core.config.DeviceConfig;
import util.sdk.core.encoding.Charsets;
import util.sdk.core.provider.CardStoreProvider;
import util.sdk.core.state.ChannelState;
import util.h.xy.t.ByteStore;
import util.sdk.core.text.DateFormats;
import util.sdk.core.text.JsonText;
import util.sdk.core.tlv.ByteUtils;
import util.sdk.core.tlv.Tlv;
import util.sdk.runtime.cipher.PlayfairState;
import util.sdk.runtime.cipher.TeaState;

/**
 * Parses the stored card profile JSON into the payment profile objects used for contactless, QR and DSRP payments.
 */
public class ProfileParser {
    /**
     * Character grid used by decodeString. Entries are kept masked and unmasked into a fresh copy
     * on every call, so this array itself never changes after initKeys.
     */
    public static char[] playfairTable;
    /**
     * Masked width of the grid. After unmasking it serves both as the divisor that splits a
     * character into row and column and as the row stride when indexing the table.
     */
    public static char playfairSize;
    /**
     * Four masked key characters read only by decipherString; each is unmasked with the low 16
     * bits of the same long constant before it is mixed into a round.
     */
    public static char teaKey0;
    public static char teaKey1;
    public static char teaKey2;
    public static char teaKey3;
    /**
     * Shared counters that many methods advance modulo 128 and whose parity selects branches.
     * Being static and unsynchronized, their values depend on the order of all earlier calls in
     * the process.
     */
    public static int controlStep = 1;
    /**
     * Counter pair advanced modulo 128 by the two string routines, kept apart from the control
     * pair.
     */
    public static int decodeState;
    public static int decodeStep = 1;
    public static int controlState;

    static {
        // The tables must be filled before any decode runs, and class initialization guarantees
        // that this block finishes before any static method of the class runs.
        initKeys();
        controlState = (controlStep + 69) % 128;
    }

    // Decodes an obfuscated string with a playfair-style character table.
    public static void decodeString(byte shift, String encoded, int length, Object[] out) {
        int step = (decodeState = (decodeStep + 15) % 128) + 35;
        decodeStep = step % 128;
        if (step % 2 == 0) {
            encoded.toCharArray();
            throw null;
        }
        // Only the first length characters of encoded are read, so the caller must pass a string
        // at least that long.
        char[] input = encoded.toCharArray();
        PlayfairState state = new PlayfairState();
        // The static table is unmasked into a new array, so repeated calls always start from the
        // same stored values. A long mask cast through int to char contributes only its low 16
        // bits.
        char[] table = ProfileParser.playfairTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                decodeState = (decodeStep + 111) % 128;
                decodedTable[index] = (char) (int) (table[index] ^ 0x3818ba440ff59646L);
            }
            table = decodedTable;
        }
        // The width is unmasked the same way as the table entries and must be non-zero, because it
        // is used as a divisor below.
        char size = (char) (int) (0x3818ba440ff59646L ^ playfairSize);
        char[] result = new char[length];
        int pairedLength;
        // With an odd length the last character has no partner, so it is only shifted down by
        // shift and left out of the pairing. For length 5, pairs (0,1) and (2,3) are looked up and
        // index 4 is handled here.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
            decodeState = (decodeStep + 69) % 128;
        } else {
            pairedLength = length;
        }
        // Walks the even-length prefix two characters at a time. The PlayfairState object mirrors
        // the current index, both characters and their grid coordinates.
        if (pairedLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = input[index];
                state.first = first;
                int next = index + 1;
                char second = input[next];
                state.second = second;
                // Two equal characters cannot be placed as a pair in the grid, so both are just
                // shifted down by shift with no table lookup.
                if (first == second) {
                    decodeStep = (decodeState + 81) % 128;
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    // Each character value is read as row times width plus column. For example,
                    // with a width of 5, value 13 is row 2, column 3.
                    int firstRow = first / size;
                    state.firstRow = firstRow;
                    int firstColumn = first % size;
                    state.firstColumn = firstColumn;
                    int secondRow = second / size;
                    state.secondRow = secondRow;
                    int secondColumn = second % size;
                    state.secondColumn = secondColumn;
                    // Same column: both rows are replaced by Y2.d results, the columns are kept,
                    // and the output characters are taken from the table at the new cells.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = state.firstRow = Y2.d(firstRow, size, 1, size);
                        int shiftedSecondRow = state.secondRow = Y2.d(secondRow, size, 1, size);
                        result[index] = table[shiftedFirstRow * size + firstColumn];
                        result[next] = table[shiftedSecondRow * size + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = state.firstColumn = Y2.d(firstColumn, size, 1, size);
                        int shiftedSecondColumn = state.secondColumn = Y2.d(secondColumn, size, 1, size);
                        result[index] = table[firstRow * size + shiftedFirstColumn];
                        result[next] = table[secondRow * size + shiftedSecondColumn];
                    } else {
                        result[index] = table[firstRow * size + secondColumn];
                        result[next] = table[secondRow * size + firstColumn];
                        decodeState = (decodeStep + 115) % 128;
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        // The final XOR covers every output position, including the odd tail and any identical
        // pairs, so it is the last step for all characters.
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        // The result goes back through the one-element array because Java has no out parameters;
        // every caller reads index 0 and interns it.
        out[0] = new String(result);
    }

    // Deciphers an obfuscated string with TEA-style rounds over pairs of characters.
    public static void decipherString(String encoded, int length, Object[] out) {
        // Input is consumed in two-character blocks, so its length must be even; an odd length
        // would read past the end at index plus one.
        char[] input = encoded.toCharArray();
        TeaState state = new TeaState();
        // The output is sized to the whole input, then cut to length characters when the string is
        // built, so length must not exceed the input length.
        char[] result = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            int step = decodeState = (decodeStep + 91) % 128;
            block[0] = input[index];
            index++;
            block[1] = input[index];
            decodeStep = (step + 79) % 128;
            // 58224 is 16 times 40503 reduced modulo 65536. Subtracting 40503 after each of the 16
            // rounds therefore walks the round sums backwards, which is how the rounds undo a
            // TEA-style encryption on 16-bit halves.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // The right half is undone first using the left half and the second key pair, then
                // the left half using the new right half and the first key pair. The char casts
                // keep both halves 16 bits wide, so all sums wrap modulo 65536.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (teaKey2 ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (teaKey3 ^ 0x2bc95b6beb44dea0L)));
                block[1] = newRight;
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (teaKey0 ^ 0x2bc95b6beb44dea0L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (teaKey1 ^ 0x2bc95b6beb44dea0L) ^ mixed));
                sum -= 40503;
            }
            // Each deciphered block is written back at the same offset it was read from, and the
            // index moves on by two.
            int position = state.index;
            result[position] = block[0];
            result[position + 1] = block[1];
            state.index = position + 2;
        }
        out[0] = new String(result, 0, length);
    }

    /**
     * Stores the masked grid, width and key characters. It is run once from the static
     * initializer; calling it again only writes the same values back.
     */
    public static void initKeys() {
        playfairTable = new char[]{};
        playfairSize = '\u9640';
        teaKey0 = '\u84cd';
        teaKey1 = '\u0d0c';
        teaKey2 = '\u645f';
        teaKey3 = '\ud806';
    }

    /**
     * Collects one AID section's values into a map keyed by profile key names and wraps them in
     * AidData. The map always holds the AID and select response. Lock status, extra data, GPO
     * response, scheme keys, shared holder, bank, account, routing and security data, and records
     * are added depending on scheme and section. Checked exceptions leave through sneakyThrow even
     * though none are declared.
     */
    public static AidData parseAidData(JSONObject profile, JSONObject section, String sectionKey, String profileType,
            AidData.Scheme scheme) {
        try {
            try {
                JSONObject sharedData = section;
                HashMap values = new HashMap<>();
                // Only a section key equal to PRIMARY, ignoring case, counts as primary; SECONDARY
                // and ALTERNATES sections both pass true as the secondary flag to AidData.
                boolean isPrimary = sectionKey.equalsIgnoreCase(ProfileKeys.PRIMARY);
                boolean isSecondary = !isPrimary;
                byte[] aid = ByteDecoder.decode(section.getString(ProfileKeys.AID));
                values.put(ProfileKeys.AID, aid);
                // Lockable scheme: the profile-level lock status is decoded into a map keyed by
                // AID string. Only an entry equal to LOCKED stores {0}; any other status, or no
                // entry for this AID, stores {1}.
                if (scheme == AidData.Scheme.LOCKABLE) {
                    if (LockStatusCodec.decodeLockStatuses(ByteDecoder.decode(profile.getString(ProfileKeys.LOCK_STATUS)))
                            .get(section.getString(ProfileKeys.AID)) == Aid.LockStatus.LOCKED) {
                        values.put(ProfileKeys.LOCK_STATUS, new byte[]{0});
                    } else {
                        values.put(ProfileKeys.LOCK_STATUS, new byte[]{1});
                    }
                    profile.getString(ProfileKeys.LOCK_STATUS);
                    ByteUtils.toHex((byte[]) values.get(ProfileKeys.LOCK_STATUS));
                }
                byte[] selectResponse = ByteDecoder.decode(section.getString(ProfileKeys.SELECT_RESPONSE));
                values.put(ProfileKeys.SELECT_RESPONSE, selectResponse);
                // For every scheme except PDOL, the select response stays exactly as decoded.
                if (scheme != AidData.Scheme.PDOL) {
                    values.put(ProfileKeys.SELECT_RESPONSE, selectResponse);
                } else {
                    // The PDOL branch edits a copy, so the array already placed in the map by the
                    // line above is not touched; the copy then replaces it.
                    byte[] patched = Arrays.copyOf(selectResponse, selectResponse.length);
                    int typeLength = 2 - ImageFormat.getBitsPerPixel(0);
                    Object[] decodedType = new Object[1];
                    decipherString("", typeLength, decodedType);
                    // The select response is patched only when the profile type differs from the
                    // decoded type name; for a matching type the unchanged copy is stored.
                    if (!profileType.equalsIgnoreCase(((String) decodedType[0]).intern())) {
                        // FCI template (6F) and its proprietary template (A5)
                        byte[] fci = Tlv.findValue(selectResponse, new byte[]{111});
                        byte[] proprietary = Tlv.findValue(selectResponse, new byte[]{-91});
                        // Patching happens only when the A5 template exists inside the response;
                        // without it the copy is stored as decoded.
                        if (proprietary.length > 0) {
                            // PDOL (9F38) inside the proprietary template
                            byte[] pdol = Tlv.findValue(proprietary, new byte[]{-97, 56});
                            if (pdol.length == 0) {
                                byte[] extended = ByteUtils.concat(proprietary, new byte[]{},
                                        new byte[]{}, new byte[]{});
                                byte[] updatedFci = Tlv.replaceValue(fci, new byte[]{-91}, extended);
                                patched = Tlv.replaceValue(patched, new byte[]{111}, updatedFci);
                            } else {
                                // If the PDOL lacks Terminal Country Code (9F1A, 2 bytes) or
                                // Terminal Risk Management Data (9F1D, 8 bytes), the missing tag
                                // and length entry is appended at its end.
                                boolean hasCountryCode = containsTag(pdol, new byte[]{-97, 26});
                                boolean hasRiskData = containsTag(pdol, new byte[]{-97, 29});
                                if (!hasCountryCode) {
                                    pdol = ByteUtils.concat(new byte[][]{pdol, {-97, 26, 2}});
                                }
                                if (!hasRiskData) {
                                    int step = controlState + 91;
                                    controlStep = step % 128;
                                    if (step % 2 == 0) {
                                        byte[][] parts = new byte[5][];
                                        parts[0] = pdol;
                                        parts[1] = new byte[]{};
                                        pdol = ByteUtils.concat(parts);
                                    } else {
                                        pdol = ByteUtils.concat(new byte[][]{pdol, {-97, 29, 8}});
                                    }
                                }
                                // Only when something was appended is the new PDOL written back
                                // into A5, A5 into 6F, and 6F into the copied response, in that
                                // nested order.
                                if (!hasCountryCode || !hasRiskData) {
                                    byte[] updatedProprietary = Tlv.replaceValue(proprietary, new byte[]{-97, 56}, pdol);
                                    byte[] updatedFci = Tlv.replaceValue(fci, new byte[]{-91}, updatedProprietary);
                                    patched = Tlv.replaceValue(patched, new byte[]{111}, updatedFci);
                                }
                            }
                        }
                    }
                    values.put(ProfileKeys.SELECT_RESPONSE, patched);
                }
                // Extra data is stored only when the section has it. That absence is what makes
                // the later AidData.get calls in buildContactlessProfile and buildAidProfile
                // throw, and those calls catch the throw.
                if (section.has(ProfileKeys.EXTRA_DATA)) {
                    byte[] extraData = ByteDecoder.decode(section.getString(ProfileKeys.EXTRA_DATA));
                    values.put(ProfileKeys.EXTRA_DATA, extraData);
                }
                if (scheme == AidData.Scheme.QR) {
                    controlStep = (controlState + 27) % 128;
                    // A non-primary QR section stops here with only AID, select response and
                    // optional extra data; it gets no GPO response, keys, shared data or records.
                    if (!isPrimary) {
                        return new AidData(values, isSecondary, scheme, false, profileType);
                    }
                }
                // optString gives an empty string for a missing GPO response, so the key is always
                // present, though its value may decode to nothing.
                byte[] gpoResponse = ByteDecoder.decode(section.optString(ProfileKeys.GPO_RESPONSE));
                values.put(ProfileKeys.GPO_RESPONSE, gpoResponse);
                ProfileRecord[] records = null;
                if (scheme != AidData.Scheme.PDOL) {
                    if (scheme == AidData.Scheme.LOCKABLE) {
                        // Lockable scheme: the issuer key is required (getString throws if it is
                        // absent), while issuer data is optional.
                        byte[] issuerKey = ByteDecoder.decode(section.getString(LockableSchemeKeys.ISSUER_KEY));
                        values.put(LockableSchemeKeys.ISSUER_KEY, issuerKey);
                        byte[] issuerData = ByteDecoder.decode(section.optString(LockableSchemeKeys.ISSUER_DATA));
                        values.put(LockableSchemeKeys.ISSUER_DATA, issuerData);
                    } else if (scheme == AidData.Scheme.QR) {
                        // QR scheme: card action is required and card verification optional. The
                        // contactless and remote key objects are optional, but when present each
                        // must hold an object under the GPO response key name.
                        byte[] cardVerification = ByteDecoder.decode(section.optString(QrSchemeKeys.CARD_VERIFICATION));
                        values.put(QrSchemeKeys.CARD_VERIFICATION, cardVerification);
                        byte[] cardAction = ByteDecoder.decode(section.getString(QrSchemeKeys.CARD_ACTION));
                        values.put(QrSchemeKeys.CARD_ACTION, cardAction);
                        JSONObject contactlessKeys = section.optJSONObject(QrSchemeKeys.CONTACTLESS_KEYS);
                        if (contactlessKeys != null) {
                            JSONObject keyObject = contactlessKeys.getJSONObject(ProfileKeys.GPO_RESPONSE);
                            values.put(QrSchemeKeys.CONTACTLESS_KEY,
                                    ByteDecoder.decode(keyObject.optString(QrSchemeKeys.KEY_VALUE)));
                            values.put(QrSchemeKeys.CONTACTLESS_CHECK,
                                    ByteDecoder.decode(keyObject.optString(QrSchemeKeys.KEY_CHECK)));
                            values.put(QrSchemeKeys.CONTACTLESS_EXPONENT,
                                    ByteDecoder.decode(keyObject.optString(QrSchemeKeys.KEY_EXPONENT)));
                        }
                        JSONObject remoteKeys = section.optJSONObject(QrSchemeKeys.REMOTE_KEYS);
                        if (remoteKeys != null) {
                            JSONObject keyObject = remoteKeys.getJSONObject(ProfileKeys.GPO_RESPONSE);
                            values.put(QrSchemeKeys.REMOTE_KEY,
                                    ByteDecoder.decode(keyObject.optString(QrSchemeKeys.KEY_VALUE)));
                            values.put(QrSchemeKeys.REMOTE_CHECK,
                                    ByteDecoder.decode(keyObject.optString(QrSchemeKeys.KEY_CHECK)));
                        }
                    }
                } else {
                    int step = controlStep + 87;
                    controlState = step % 128;
                    int typeLength;
                    if (step % 2 != 0) {
                        typeLength = ViewConfiguration.getTouchSlop() + 77;
                    } else {
                        typeLength = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                    }
                    Object[] decodedType = new Object[1];
                    decipherString("", typeLength, decodedType);
                    if (!profileType.equals(((String) decodedType[0]).intern())) {
                        // For a profile type other than the decoded name, shared holder, bank,
                        // account, routing and security values come from the profile's SHARED_DATA
                        // object instead of the section. The profile must carry that object,
                        // because a null here makes the optString reads below fail.
                        sharedData = profile.optJSONObject(ProfileKeys.SHARED_DATA);
                    } else {
                        // For the matching profile type the shared values stay section-level and
                        // alternate data is stored, defaulting to empty.
                        byte[] alternateData = ByteDecoder.decode(section.optString(PdolSchemeKeys.ALTERNATE_DATA, ""));
                        values.put(PdolSchemeKeys.ALTERNATE_DATA, alternateData);
                    }
                    String defaultKey = PdolSchemeKeys.DEFAULT_DATA;
                    controlStep = (controlState + 53) % 128;
                    long reflectedValue;
                    try {
                        reflectedValue = (Long) Class.forName("").getMethod("", (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int defaultLength = TextUtils.indexOf("", "", 0, 0) + 12;
                    Object[] decodedDefault = new Object[1];
                    decodeString((byte) (119 - (reflectedValue < 0L ? -1 : reflectedValue == 0L ? 0 : 1)),
                            "\u3652\u3652\u3652\u3652\u3652\u3652\u3652\u3652\u3652\u3652\u3652\u3652", defaultLength,
                            decodedDefault);
                    // When the section has no default-data entry, the decoded fallback string is
                    // decoded as the value instead.
                    byte[] defaultData = ByteDecoder.decode(
                            section.optString(defaultKey, ((String) decodedDefault[0]).intern()));
                    values.put(PdolSchemeKeys.DEFAULT_DATA, defaultData);
                }
                // Each shared field defaults to an empty string, so all five keys are always in
                // the map for the schemes that reach this point.
                byte[] holderData = ByteDecoder.decode(sharedData.optString(ProfileKeys.HOLDER_DATA, ""));
                values.put(ProfileKeys.HOLDER_DATA, holderData);
                byte[] bankData = ByteDecoder.decode(sharedData.optString(ProfileKeys.BANK_DATA, ""));
                values.put(ProfileKeys.BANK_DATA, bankData);
                byte[] accountData = ByteDecoder.decode(sharedData.optString(ProfileKeys.ACCOUNT_DATA, ""));
                values.put(ProfileKeys.ACCOUNT_DATA, accountData);
                byte[] routingData = ByteDecoder.decode(sharedData.optString(ProfileKeys.ROUTING_DATA, ""));
                values.put(ProfileKeys.ROUTING_DATA, routingData);
                byte[] securityData = ByteDecoder.decode(sharedData.optString(ProfileKeys.SECURITY_DATA, ""));
                values.put(ProfileKeys.SECURITY_DATA, securityData);
                AidData aidData = new AidData(values, isSecondary, scheme, false, profileType);
                // Records are optional per section; without an array, setRecords receives null.
                JSONArray recordArray = section.optJSONArray(ProfileKeys.RECORDS);
                if (recordArray != null) {
                    int step = controlStep + 89;
                    controlState = step % 128;
                    if (step % 2 != 0) {
                        parseRecords(recordArray);
                        throw null;
                    }
                    records = parseRecords(recordArray);
                }
                aidData.setRecords(records);
                return aidData;
            } catch (JSONException e) {
                e.getMessage();
                throw e;
            } catch (InternalComponentException e) {
                int prefixLength = View.resolveSize(0, 0) + 30;
                Object[] decodedPrefix = new Object[1];
                decipherString("", prefixLength, decodedPrefix);
                String message = ((String) decodedPrefix[0]).intern() + e.getMessage();
                throw new JSONException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called by parseAidData with a PDOL and a two-byte tag to decide whether that tag still has
     * to be appended.
     */
    public static boolean containsTag(byte[] data, byte[] tag) {
        controlState = (controlStep + 69) % 128;
        int offset = 0;
        while (true) {
            int length = data.length;
            int index = 1;
            if (offset < length) {
                break;
            }
            int step = controlState + 55;
            controlStep = step % 128;
            if (step % 2 != 0) {
                index = 0;
            }
            for (; index < tag.length; index++) {
                if (data[offset + index] != tag[index]) {
                    int failStep = controlState + 37;
                    controlStep = failStep % 128;
                    if (failStep % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
            }
            offset += tag.length;
        }
        int step = controlState + 55;
        controlStep = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
        return true;
    }

    /**
     * Builds one ProfileRecord per array element, in array order. Each element must be a JSON
     * object with hex id, value and digest strings, and each string is turned into bytes with
     * hexToBytes.
     */
    public static ProfileRecord[] parseRecords(JSONArray array) {
        try {
            int step = controlStep + 29;
            controlState = step % 128;
            array.length();
            try {
                ProfileRecord[] records = new ProfileRecord[array.length()];
                controlStep = (controlState + 117) % 128;
                for (int index = 0; index < array.length(); index++) {
                    records[index] = new ProfileRecord();
                    // The cast throws ClassCastException when an element is not an object; that
                    // error is not converted and leaves through the outer handler.
                    JSONObject object = (JSONObject) array.get(index);
                    byte[] id = ByteUtils.hexToBytes(object.getString(ProfileKeys.RECORD_ID));
                    byte[] value = ByteUtils.hexToBytes(object.getString(ProfileKeys.RECORD_VALUE));
                    byte[] digest = ByteUtils.hexToBytes(object.getString(ProfileKeys.RECORD_DIGEST));
                    records[index].setId(id);
                    records[index].setValue(value);
                    records[index].setDigest(digest);
                }
                controlState = (controlStep + 69) % 128;
                return records;
            } catch (JSONException e) {
                byte shift = (byte) (19 - (ViewConfiguration.getEdgeSlop() >> 16));
                int length = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeString(shift, "", length, decoded);
                String message = ((String) decoded[0]).intern();
                throw new JSONException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses the profile's payment channel. Without the decoded key it is CONTACTLESS. With the
     * key, the channel comes from the hex value under a second decoded key. When the mode string
     * equals the expected decoded value, the result is narrowed to CONTACTLESS_AND_DSRP, DSRP or
     * CONTACTLESS.
     */
    public static ProfileChannel parseChannel(String json) throws JSONException, InternalComponentException {
        JSONObject object = new JSONObject(json);
        byte keyShift = (byte) (13 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int keyLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decodedKey = new Object[1];
        decodeString(keyShift, "", keyLength, decodedKey);
        if (object.has(((String) decodedKey[0]).intern())) {
            byte channelShift = (byte) (View.resolveSize(0, 0) + 13);
            long nanos = SystemClock.elapsedRealtimeNanos();
            int channelLength = 16 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
            Object[] decodedChannelKey = new Object[1];
            decodeString(channelShift, "", channelLength, decodedChannelKey);
            String channelHex = object.getString(((String) decodedChannelKey[0]).intern());
            long modeNanos = SystemClock.elapsedRealtimeNanos();
            byte modeShift = (byte) ((modeNanos < 0L ? -1 : modeNanos == 0L ? 0 : 1) + 39);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int modeLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 6;
            Object[] decodedModeKey = new Object[1];
            decodeString(modeShift, "", modeLength, decodedModeKey);
            String mode = object.getString(((String) decodedModeKey[0]).intern());
            byte expectedShift = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 97);
            int expectedLength = MotionEvent.axisFromString("") + 11;
            Object[] decodedExpected = new Object[1];
            decodeString(expectedShift, "", expectedLength, decodedExpected);
            // Narrowing: the three-way channel drops QR and becomes CONTACTLESS_AND_DSRP,
            // CONTACTLESS_AND_DSRP and DSRP stay as they are, and any other channel becomes
            // CONTACTLESS.
            if (mode.equalsIgnoreCase(((String) decodedExpected[0]).intern())) {
                int step = controlState + 15;
                controlStep = step % 128;
                ProfileChannel channel;
                if (step % 2 == 0) {
                    channel = ProfileChannel.get(ByteUtils.hexToBytes(channelHex)[1]);
                    if (channel == ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR) {
                        ProfileChannel reduced = ProfileChannel.CONTACTLESS_AND_DSRP;
                        controlState = (controlStep + 121) % 128;
                        return reduced;
                    }
                } else {
                    channel = ProfileChannel.get(ByteUtils.hexToBytes(channelHex)[0]);
                    if (channel == ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR) {
                        ProfileChannel reduced = ProfileChannel.CONTACTLESS_AND_DSRP;
                        controlState = (controlStep + 121) % 128;
                        return reduced;
                    }
                }
                if (channel != ProfileChannel.CONTACTLESS_AND_DSRP) {
                    ProfileChannel dsrp = ProfileChannel.DSRP;
                    if (channel == dsrp) {
                        int dsrpStep = controlStep + 81;
                        controlState = dsrpStep % 128;
                        if (dsrpStep % 2 != 0) {
                            int trap = 26 / 0;
                        }
                        return dsrp;
                    }
                    return ProfileChannel.CONTACTLESS;
                }
                ProfileChannel combined = ProfileChannel.CONTACTLESS_AND_DSRP;
                controlState = (controlStep + 121) % 128;
                return combined;
            }
            // If the mode does not match, the channel built from the first hex byte is returned
            // unchanged, QR included.
            return ProfileChannel.get(ByteUtils.hexToBytes(channelHex)[0]);
        }
        return ProfileChannel.CONTACTLESS;
    }

    /**
     * Maps the SCHEME value, ignoring case, against three decoded names in order: PDOL, then
     * LOCKABLE, then QR. A missing key or any other value gives NONE; malformed JSON throws
     * JSONException.
     */
    public static AidData.Scheme parseScheme(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        if (!object.has(ProfileKeys.SCHEME)) {
            return AidData.Scheme.NONE;
        }
        controlState = (controlStep + 45) % 128;
        String value = object.getString(ProfileKeys.SCHEME);
        byte pdolShift = (byte) (96 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int pdolLength = KeyEvent.getDeadChar(0, 0) + 10;
        Object[] decodedPdol = new Object[1];
        decodeString(pdolShift, "", pdolLength, decodedPdol);
        if (value.equalsIgnoreCase(((String) decodedPdol[0]).intern())) {
            controlState = (controlStep + 19) % 128;
            return AidData.Scheme.PDOL;
        }
        byte lockableShift = (byte) (KeyEvent.getDeadChar(0, 0) + 44);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int lockableLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4;
        Object[] decodedLockable = new Object[1];
        decodeString(lockableShift, "", lockableLength, decodedLockable);
        if (value.equalsIgnoreCase(((String) decodedLockable[0]).intern())) {
            return AidData.Scheme.LOCKABLE;
        }
        int qrLength = TextUtils.indexOf("", '0') + 5;
        Object[] decodedQr = new Object[1];
        decipherString("", qrLength, decodedQr);
        if (!value.equalsIgnoreCase(((String) decodedQr[0]).intern())) {
            return AidData.Scheme.NONE;
        }
        int step = controlState + 117;
        controlStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return AidData.Scheme.QR;
    }

    /**
     * Loads the stored profile for cardId and assembles its PaymentProfile. The profile holds a QR
     * part only for a QR-capable channel with QR scheme, a contactless part for a
     * contactless-capable channel, and a DSRP part for a DSRP-capable channel. If the channel
     * supports none of them, the wrapped result holds null.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b loadProfile(String cardId)
            throws JSONException, InternalComponentException {
        controlState = ((controlStep = (controlState + 1) % 128) + 1) % 128;
        CardStore store = CardStoreProvider.get();
        String profileJson = (String) store.fetch(cardId, CardDetails2.PROFILE).getResult();
        // Every top-level value is read from the same profile JSON before any part is built, so a
        // malformed document fails in these helpers first.
        String profileType = ProfileUtils.readProfileType(profileJson);
        AidData.Scheme scheme = parseScheme(profileJson);
        boolean expiryFlag = readExpiryFlag(profileJson);
        boolean alternateFlag = readAlternateFlag(profileJson);
        boolean extendedFlag = readExtendedFlag(profileJson);
        int validity = readValidity(profileJson);
        String version = readVersion(profileJson);
        // The channel decides which of the three blocks below run; they run in the order QR,
        // contactless, DSRP, and later blocks reuse the object made by earlier ones.
        ProfileChannel channel = parseChannel(profileJson);
        PaymentProfile paymentProfile;
        if (ProfileChannel.isQrSupported(channel)) {
            controlState = (controlStep + 85) % 128;
            AidData.Scheme qrScheme = AidData.Scheme.QR;
            if (scheme == qrScheme) {
                controlState = (controlStep + 33) % 128;
                byte[] channelCode = channel.getCode();
                // The QR profile is created with the expiry flag only; the alternate and extended
                // flags are false in this path even if the profile sets them.
                paymentProfile = new PaymentProfile(expiryFlag, false, false);
                // QR values live in a separate document stored under CardDetails2.QR, not in the
                // main profile JSON.
                String qrJson = (String) store.fetch(cardId, CardDetails2.QR).getResult();
                JSONObject object = new JSONObject(qrJson);
                QrProfile qrProfile = new QrProfile();
                if (scheme == qrScheme) {
                    controlState = (controlStep + 121) % 128;
                    qrProfile.setHeader(ByteDecoder.decode(object.getString(QrSchemeKeys.QR_HEADER)));
                    qrProfile.setIssuerId(ByteDecoder.decode(object.getString(QrSchemeKeys.ISSUER_ID)));
                    qrProfile.setFormat(ByteDecoder.decode(object.getString(QrSchemeKeys.QR_FORMAT)));
                    // The point value is optional; without it a value decoded from a fixed string
                    // is used through hexToBytes.
                    if (object.has(QrSchemeKeys.QR_POINT)) {
                        controlStep = (controlState + 125) % 128;
                        byte[] point = ByteDecoder.decode(object.getString(QrSchemeKeys.QR_POINT));
                        qrProfile.setPoint(point);
                        ByteUtils.format(point);
                    } else {
                        byte shift = (byte) (88 - (ViewConfiguration.getTouchSlop() >> 8));
                        int size = View.MeasureSpec.getSize(0);
                        Object[] decoded = new Object[1];
                        decodeString(shift, "\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb",
                                size + 12, decoded);
                        byte[] point = ByteUtils.hexToBytes(((String) decoded[0]).intern());
                        qrProfile.setPoint(point);
                        ByteUtils.format(point);
                    }
                    qrProfile.setTemplate(ByteDecoder.decode(object.getString(QrSchemeKeys.QR_TEMPLATE)));
                    // The tip value follows the same rule as the point value: stored value if
                    // present, decoded fallback otherwise.
                    if (object.has(QrSchemeKeys.QR_TIP)) {
                        byte[] tip = ByteDecoder.decode(object.getString(QrSchemeKeys.QR_TIP));
                        qrProfile.setTip(tip);
                        ByteUtils.format(tip);
                    } else {
                        byte shift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 88);
                        int length = 12 - TextUtils.indexOf("", "", 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(shift, "\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb\u35fb",
                                length, decoded);
                        byte[] tip = ByteUtils.hexToBytes(((String) decoded[0]).intern());
                        qrProfile.setTip(tip);
                        ByteUtils.format(tip);
                    }
                    qrProfile.setMerchantData(ByteDecoder.decode(object.getString(QrSchemeKeys.MERCHANT_DATA)));
                    qrProfile.setAccountNumber(ByteDecoder.decode(object.getString(QrSchemeKeys.ACCOUNT_NUMBER)));
                    qrProfile.setExpiry(ByteDecoder.decode(object.getString(QrSchemeKeys.EXPIRY)));
                    qrProfile.setCardholderName(ByteDecoder.decode(object.getString(QrSchemeKeys.CARDHOLDER_NAME)));
                    qrProfile.setCountryCode(ByteDecoder.decode(object.getString(QrSchemeKeys.COUNTRY_CODE)));
                    qrProfile.setCurrencyCode(ByteDecoder.decode(object.getString(QrSchemeKeys.CURRENCY_CODE)));
                    // Primary AID and label are required; sequence number and service code are set
                    // only when non-empty, and the secondary AID only when its object exists.
                    JSONObject primary = object.getJSONObject(ProfileKeys.PRIMARY);
                    qrProfile.setPrimaryAid(ByteDecoder.decode(primary.getString(ProfileKeys.AID)));
                    qrProfile.setLabel(ByteDecoder.decode(primary.getString(QrSchemeKeys.LABEL)));
                    String sequenceNumber = object.optString(QrSchemeKeys.SEQUENCE_NUMBER);
                    if (!sequenceNumber.isEmpty()) {
                        controlState = (controlStep + 77) % 128;
                        qrProfile.setSequenceNumber(ByteDecoder.decode(sequenceNumber));
                    }
                    String serviceCode = object.optString(QrSchemeKeys.SERVICE_CODE);
                    if (!serviceCode.isEmpty()) {
                        qrProfile.setServiceCode(ByteDecoder.decode(serviceCode));
                        controlStep = (controlState + 75) % 128;
                    }
                    if (object.has(ProfileKeys.SECONDARY)) {
                        JSONObject secondary = object.getJSONObject(ProfileKeys.SECONDARY);
                        QrAid qrAid = new QrAid();
                        byte[] secondaryAid = ByteDecoder.decode(secondary.getString(ProfileKeys.AID));
                        byte[] secondaryLabel = ByteDecoder.decode(secondary.getString(QrSchemeKeys.LABEL));
                        qrAid.setAid(secondaryAid);
                        qrAid.setLabel(secondaryLabel);
                        qrProfile.setSecondaryAid(qrAid);
                    }
                } else {
                    qrProfile = null;
                }
                qrProfile.setVersion(ByteDecoder.decode(version));
                qrProfile.setChannelCode(channelCode);
                byte[] aid = qrProfile.getAid();
                byte[] label = qrProfile.getAidLabel();
                paymentProfile.setQrProfile(qrProfile);
                // The QR AidData carries just the AID and label taken from the QR profile, built
                // with the secondary flag false and the fourth flag true.
                HashMap values = new HashMap<>();
                values.put(ProfileKeys.AID, aid);
                values.put(QrSchemeKeys.LABEL, label);
                AidData aidData = new AidData(values, false, qrScheme, true, profileType);
                controlState = (controlStep + 63) % 128;
                paymentProfile.setProfileType(profileType);
                paymentProfile.setAidData(aidData);
                paymentProfile.setValidity(validity);
                int step = controlStep + 47;
                controlState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            } else {
                paymentProfile = null;
            }
        } else {
            paymentProfile = null;
        }
        // A QR profile built above is reused here, so its constructor flags win; otherwise a new
        // profile gets all three flags.
        if (ProfileChannel.isClSupported(channel)) {
            if (paymentProfile == null) {
                paymentProfile = new PaymentProfile(expiryFlag, alternateFlag, extendedFlag);
            }
            CardDetails2 contactlessDetails = CardDetails2.CONTACTLESS;
            // The contactless document is parsed with the main profile's scheme, so for a PDOL, QR
            // or lockable profile it must contain that scheme's fields.
            CardProfile cardProfile = parseCardProfile(cardId,
                    (String) store.fetch(cardId, contactlessDetails).getResult(), scheme, profileType);
            byte indicator;
            // Only the lockable scheme takes the indicator from DeviceConfig;
            // buildContactlessProfile writes it into the issuer application data. Other schemes
            // pass 0, which that method ignores.
            if (scheme == AidData.Scheme.LOCKABLE) {
                int step = controlState + 43;
                controlStep = step % 128;
                if (step % 2 == 0) {
                    indicator = DeviceConfig.getIndicator();
                    int trap = 54 / 0;
                } else {
                    indicator = DeviceConfig.getIndicator();
                }
            } else {
                indicator = 0;
            }
            paymentProfile.setProfileType(profileType);
            paymentProfile.setValidity(validity);
            ContactlessProfile contactless = buildContactlessProfile(paymentProfile, cardProfile, scheme, indicator,
                    profileJson);
            // For the QR scheme the expiry date can be overridden from the stored card details,
            // but only when the expiry flag is set and the card's date string is non-empty.
            if (scheme == AidData.Scheme.QR) {
                com.welrotec.mfs.mwsdk.utils.async.b cardResult = CardStoreProvider.get().fetchCard(cardId);
                if (cardResult.isSuccessful()) {
                    CardRecord record = (CardRecord) cardResult.getResult();
                    com.welrotec.mfs.mwsdk.utils.async.b detailsResult = store.fetchDetails(cardId);
                    com.welrotec.mfs.mwsdk.dcm.h cardInfo = new CardInfo(record, null,
                            (CardMetadata) detailsResult.getResult());
                    cardInfo.getExpiryDate();
                    if (expiryFlag) {
                        String expiryDate = cardInfo.getExpiryDate();
                        if (!TextUtils.isEmpty(expiryDate)) {
                            int step = controlState + 39;
                            controlStep = step % 128;
                            if (step % 2 == 0) {
                                contactless.setExpiryDate(DateFormats.parseExpiry(expiryDate));
                                throw null;
                            }
                            contactless.setExpiryDate(DateFormats.parseExpiry(expiryDate));
                        }
                    }
                }
            }
            paymentProfile.setContactlessProfile(contactless);
            // This replaces any AidData set in the QR block with the contactless primary section.
            paymentProfile.setAidData(cardProfile.getPrimary());
            controlStep = (controlState + 101) % 128;
            // A PDOL profile on a QR-capable channel with a profile type other than the decoded
            // name re-reads the contactless document. It builds a second contactless profile with
            // indicator 0 and merges it into the payment profile.
            if (ProfileChannel.isQrSupported(channel) && scheme == AidData.Scheme.PDOL) {
                int typeLength = 3 - TextUtils.indexOf("", "", 0);
                Object[] decodedType = new Object[1];
                decipherString("", typeLength, decodedType);
                if (!profileType.equals(((String) decodedType[0]).intern())) {
                    controlStep = (controlState + 41) % 128;
                    CardProfile mergedCardProfile = parseCardProfile(cardId,
                            (String) store.fetch(cardId, contactlessDetails).getResult(), scheme, profileType);
                    paymentProfile = mergeContactlessProfile(paymentProfile, mergedCardProfile,
                            buildContactlessProfile(paymentProfile, mergedCardProfile, scheme, (byte) 0, profileJson),
                            scheme, validity, profileType);
                }
            }
        }
        if (ProfileChannel.isDsrpSupported(channel)) {
            int step = controlState + 15;
            controlStep = step % 128;
            if (step % 2 == 0) {
                applyDsrpProfile(paymentProfile, store, cardId, validity, profileJson, profileType, scheme, channel);
                throw null;
            }
            // applyDsrpProfile creates the payment profile if neither earlier block did, and
            // replaces its AidData with a scheme-only one.
            paymentProfile = applyDsrpProfile(paymentProfile, store, cardId, validity, profileJson, profileType, scheme,
                    channel);
        }
        // The channel code is stored in the global ChannelState even when no payment profile was
        // built.
        ChannelState.setChannelCode(channel.getCode());
        if (paymentProfile != null) {
            paymentProfile.setChannel(channel);
        }
        // The payment profile, possibly null, is wrapped as a successful result with no error.
        AsyncResult result = new AsyncResult(paymentProfile, true, null);
        int finalStep = controlStep + 17;
        controlState = finalStep % 128;
        if (finalStep % 2 != 0) {
            int trap = 51 / 0;
        }
        return result;
    }

    /**
     * Returns false when the key is missing or the JSON cannot be read, because every exception is
     * swallowed. org.json's getBoolean also accepts the strings true and false, ignoring case.
     */
    public static boolean readExtendedFlag(String json) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(ProfileKeys.EXTENDED_FLAG)) {
                int step = controlStep + 25;
                controlState = step % 128;
                flag = object.getBoolean(ProfileKeys.EXTENDED_FLAG);
                if (step % 2 != 0) {
                    throw null;
                }
            }
        } catch (Exception ignored) {
        }
        controlState = (controlStep + 57) % 128;
        return flag;
    }

    /**
     * Returns a validity count that defaults to 30. Any failure while reading the JSON or the
     * decoded comparison values also gives 30. A matching decoded key value together with a
     * matching profile type forces 30.
     */
    public static int readValidity(String json) {
        try {
            int validity = 30;
            JSONObject object;
            try {
                object = new JSONObject(json);
                float minVolume = AudioTrack.getMinVolume();
                byte keyShift = (byte) (40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                float maxVolume = AudioTrack.getMaxVolume();
                int keyLength = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] decodedKey = new Object[1];
                decodeString(keyShift, "", keyLength, decodedKey);
                String value = JsonText.extract(json, ((String) decodedKey[0]).intern());
                String profileType = ProfileUtils.readProfileType(json);
                int valueLength = 10 - View.resolveSizeAndState(0, 0, 0);
                Object[] decodedValue = new Object[1];
                decipherString("", valueLength, decodedValue);
                if (value.equalsIgnoreCase(((String) decodedValue[0]).intern())) {
                    int step = controlState + 57;
                    int next = step % 128;
                    controlStep = next;
                    int parity = step % 2 == 0 ? 1 : 0;
                    next += 27;
                    controlState = next % 128;
                    int typeLength;
                    try {
                        Object[] args = {parity};
                        typeLength = 3 - (((Integer) Class.forName("").getMethod("", int.class)
                                .invoke(null, args)).intValue() + 20 >> 6);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object[] decodedType = new Object[1];
                    decipherString("", typeLength, decodedType);
                    if (profileType.equalsIgnoreCase(((String) decodedType[0]).intern())) {
                        return 30;
                    }
                }
            } catch (Exception e) {
                return validity;
            }
            String stored;
            try {
                // A missing validity key keeps the default of 30.
                if (!object.has(ProfileKeys.VALIDITY)) {
                    return validity;
                }
                stored = object.optString(ProfileKeys.VALIDITY);
                // Non-numeric text makes parseInt throw, and the handler returns 30. For example,
                // 45 gives 45 and abc gives 30.
                if (!TextUtils.isEmpty(stored)) {
                    controlState = (controlStep + 123) % 128;
                    validity = Integer.parseInt(stored);
                }
            } catch (Exception e) {
                return validity;
            }
            // The value is parsed a second time; an empty string fails here, the failure is
            // ignored, and 30 is returned.
            try {
                validity = Integer.parseInt(stored);
            } catch (Exception ignored) {
            }
            return validity;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rule as readExtendedFlag: false unless the key holds a boolean or boolean string, and
     * malformed JSON is ignored.
     */
    public static boolean readAlternateFlag(String json) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(ProfileKeys.ALTERNATE_FLAG)) {
                int step = controlState + 7;
                controlStep = step % 128;
                flag = object.getBoolean(ProfileKeys.ALTERNATE_FLAG);
                if (step % 2 == 0) {
                    int trap = 9 / 0;
                }
            }
        } catch (Exception ignored) {
        }
        int step = controlState + 3;
        controlStep = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return flag;
    }

    /**
     * The version defaults to the string 0 when absent. Malformed JSON is not caught and throws
     * JSONException.
     */
    public static String readVersion(String json) throws JSONException {
        String version = new JSONObject(json).optString(QrSchemeKeys.VERSION, String.valueOf(0));
        int step = controlStep + 11;
        controlState = step % 128;
        if (step % 2 != 0) {
            int trap = 49 / 0;
        }
        return version;
    }

    /**
     * Same rule as the other flag readers: missing key, wrong type or unreadable JSON all give
     * false.
     */
    public static boolean readExpiryFlag(String json) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(ProfileKeys.EXPIRY_FLAG)) {
                int step = controlStep + 121;
                controlState = step % 128;
                flag = object.getBoolean(ProfileKeys.EXPIRY_FLAG);
                if (step % 2 != 0) {
                    int trap = 15 / 0;
                }
            }
        } catch (Exception ignored) {
        }
        int step = controlState + 81;
        controlStep = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
        return flag;
    }

    /**
     * Builds the scheme's CardProfile from the contactless JSON: PdolCardProfile for PDOL,
     * QrCardProfile for QR, and LockableCardProfile for every other scheme, NONE included. Status
     * data, the primary section and the records array are required for all schemes. The secondary
     * section and alternates are optional.
     */
    public static CardProfile parseCardProfile(String cardId, String profileJson, AidData.Scheme scheme,
            String profileType) throws JSONException {
        JSONObject object = new JSONObject(profileJson);
        CardProfile cardProfile;
        if (scheme == AidData.Scheme.PDOL) {
            PdolCardProfile pdolProfile = new PdolCardProfile();
            cardProfile = pdolProfile;
            cardProfile.setProfileData(ByteDecoder.decode(object.getString(ProfileKeys.PROFILE_DATA)));
            // The counter bytes are read as a signed big-endian number and cut to its low 32 bits.
            // For example, bytes 01 00 give 256 and a single FF gives -1.
            byte[] counter = ByteDecoder.decode(object.getString(PdolSchemeKeys.COUNTER));
            pdolProfile.setCounter(new BigInteger(counter).intValue());
            pdolProfile.setKeyInfo(ByteDecoder.decode(object.optString(PdolSchemeKeys.KEY_INFO)));
            // Each track block is optional, but once present all four of its fields are required.
            if (object.has(PdolSchemeKeys.FIRST_TRACK)) {
                controlStep = (controlState + 89) % 128;
                JSONObject track = object.getJSONObject(PdolSchemeKeys.FIRST_TRACK);
                byte[] bitmap = ByteDecoder.decode(track.getString(PdolSchemeKeys.FIRST_TRACK_BITMAP));
                byte[] trackCounter = ByteDecoder.decode(track.getString(PdolSchemeKeys.FIRST_TRACK_COUNTER));
                byte[] number = ByteDecoder.decode(track.getString(PdolSchemeKeys.FIRST_TRACK_NUMBER));
                byte[] data = ByteDecoder.decode(track.getString(PdolSchemeKeys.FIRST_TRACK_DATA));
                pdolProfile.setFirstTrackBitmap(bitmap);
                pdolProfile.setFirstTrackCounter(trackCounter);
                pdolProfile.setFirstTrackNumber(number);
                pdolProfile.setFirstTrackData(data);
            }
            if (object.has(PdolSchemeKeys.SECOND_TRACK)) {
                JSONObject track = object.getJSONObject(PdolSchemeKeys.SECOND_TRACK);
                byte[] bitmap = ByteDecoder.decode(track.getString(PdolSchemeKeys.SECOND_TRACK_BITMAP));
                byte[] trackCounter = ByteDecoder.decode(track.getString(PdolSchemeKeys.SECOND_TRACK_COUNTER));
                byte[] number = ByteDecoder.decode(track.getString(PdolSchemeKeys.SECOND_TRACK_NUMBER));
                byte[] data = ByteDecoder.decode(track.getString(PdolSchemeKeys.SECOND_TRACK_DATA));
                pdolProfile.setSecondTrackBitmap(bitmap);
                pdolProfile.setSecondTrackCounter(trackCounter);
                pdolProfile.setSecondTrackNumber(number);
                pdolProfile.setSecondTrackData(data);
            }
            long nanos = SystemClock.elapsedRealtimeNanos();
            int typeLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2;
            Object[] decodedType = new Object[1];
            decipherString("", typeLength, decodedType);
            // The profile type chooses between two required sets: CVM, issuer and risk data for
            // the decoded type name, and the four session strings for every other type.
            if (profileType.equalsIgnoreCase(((String) decodedType[0]).intern())) {
                pdolProfile.setCvmData(ByteDecoder.decode(object.getString(PdolSchemeKeys.CVM_DATA)));
                pdolProfile.setIssuerData(ByteDecoder.decode(object.getString(PdolSchemeKeys.ISSUER_DATA)));
                pdolProfile.setRiskData(ByteDecoder.decode(object.getString(PdolSchemeKeys.RISK_DATA)));
            } else {
                pdolProfile.setSessionKey(object.getString(PdolSchemeKeys.SESSION_KEY));
                pdolProfile.setSessionInfo(object.getString(PdolSchemeKeys.SESSION_INFO));
                pdolProfile.setSessionMode(object.getString(PdolSchemeKeys.SESSION_MODE));
                pdolProfile.setSessionId(object.getString(PdolSchemeKeys.SESSION_ID));
            }
        } else if (scheme == AidData.Scheme.QR) {
            QrCardProfile qrProfile = new QrCardProfile();
            cardProfile = qrProfile;
            // For QR, the shared profile-data field is filled from the optional sequence number;
            // all other QR fields except discretionary data are required.
            cardProfile.setProfileData(ByteDecoder.decode(object.optString(QrSchemeKeys.SEQUENCE_NUMBER)));
            qrProfile.setTrackData(ByteDecoder.decode(object.getString(QrSchemeKeys.TRACK_DATA)));
            qrProfile.setCurrencyCode(ByteDecoder.decode(object.getString(QrSchemeKeys.CURRENCY_CODE)));
            qrProfile.setUsageControl(ByteDecoder.decode(object.getString(QrSchemeKeys.USAGE_CONTROL)));
            qrProfile.setIssuerId(ByteDecoder.decode(object.getString(QrSchemeKeys.ISSUER_ID)));
            qrProfile.setActionDefault(ByteDecoder.decode(object.getString(QrSchemeKeys.ACTION_DEFAULT)));
            qrProfile.setActionDenial(ByteDecoder.decode(object.getString(QrSchemeKeys.ACTION_DENIAL)));
            qrProfile.setMerchantData(ByteDecoder.decode(object.getString(QrSchemeKeys.MERCHANT_DATA)));
            qrProfile.setActionOnline(ByteDecoder.decode(object.getString(QrSchemeKeys.ACTION_ONLINE)));
            qrProfile.setExpiry(ByteDecoder.decode(object.getString(QrSchemeKeys.EXPIRY)));
            qrProfile.setEffectiveDate(ByteDecoder.decode(object.getString(QrSchemeKeys.EFFECTIVE_DATE)));
            qrProfile.setApplicationVersion(ByteDecoder.decode(object.getString(QrSchemeKeys.APPLICATION_VERSION)));
            qrProfile.setDiscretionaryData(ByteDecoder.decode(object.optString(QrSchemeKeys.DISCRETIONARY_DATA)));
        } else {
            LockableCardProfile lockableProfile = new LockableCardProfile();
            cardProfile = lockableProfile;
            // The GPO container is optional for the lockable profile; when present it must hold a
            // GPO response string.
            if (object.has(ProfileKeys.GPO_CONTAINER)) {
                controlState = (controlStep + 85) % 128;
                byte[] gpoResponse = ByteDecoder.decode(
                        object.getJSONObject(ProfileKeys.GPO_CONTAINER).getString(ProfileKeys.GPO_RESPONSE));
                cardProfile.setGpoResponse(gpoResponse);
                ByteUtils.trace(gpoResponse);
                controlState = (controlStep + 1) % 128;
            }
            lockableProfile.setCardData(ByteDecoder.decode(object.optString(LockableSchemeKeys.CARD_DATA)));
        }
        cardProfile.setStatusData(ByteDecoder.decode(object.getString(ProfileKeys.STATUS_DATA)));
        // A lockable profile without a stored lock status derives one from the status data.
        // storeLockStatus writes it into this same JSON object and persists it, and the value is
        // then read back from the object.
        if (scheme == AidData.Scheme.LOCKABLE) {
            String lockStatus = object.optString(ProfileKeys.LOCK_STATUS);
            if (!lockStatus.isEmpty()) {
                cardProfile.setLockStatus(ByteDecoder.decode(lockStatus));
            } else {
                try {
                    storeLockStatus(cardId, object);
                } catch (InternalComponentException e) {
                    // Persistence failures are turned into JSONException to fit this method's
                    // signature.
                    throw new JSONException(e.getMessage());
                }
                cardProfile.setLockStatus(ByteDecoder.decode(object.optString(ProfileKeys.LOCK_STATUS)));
            }
        }
        cardProfile.setPrimary(parseAidData(object, object.getJSONObject(ProfileKeys.PRIMARY), ProfileKeys.PRIMARY,
                profileType, scheme));
        boolean hasSecondary = object.has(ProfileKeys.SECONDARY);
        AidData[] alternates = null;
        cardProfile.setSecondary(hasSecondary ? parseAidData(object, object.getJSONObject(ProfileKeys.SECONDARY),
                ProfileKeys.SECONDARY, profileType, scheme) : null);
        // Alternates are parsed from last to first, but each lands at its own index, so the array
        // keeps JSON order. An empty array gives a zero-length array, and a missing key gives
        // null.
        if (object.has(ProfileKeys.ALTERNATES)) {
            JSONArray array = object.getJSONArray(ProfileKeys.ALTERNATES);
            int count = array.length();
            alternates = new AidData[count];
            while (true) {
                int index = count - 1;
                if (count <= 0) {
                    break;
                }
                array.getJSONObject(index);
                alternates[index] = parseAidData(object, array.getJSONObject(index), ProfileKeys.ALTERNATES,
                        profileType, scheme);
                count = index;
            }
        }
        cardProfile.setAlternates(alternates);
        // Extension data is read for every scheme except QR and defaults to empty.
        if (scheme != AidData.Scheme.QR) {
            controlState = (controlStep + 9) % 128;
            cardProfile.setExtension(ByteDecoder.decode(object.optString(ProfileKeys.EXTENSION, "")));
            controlStep = (controlState + 119) % 128;
        }
        cardProfile.setRecords(parseRecords(object.getJSONArray(ProfileKeys.RECORDS)));
        return cardProfile;
    }

    /**
     * Stores the merge of the contactless profile and card profile, refreshes validity and type,
     * and returns the same instance it was given.
     */
    public static PaymentProfile mergeContactlessProfile(PaymentProfile paymentProfile, CardProfile cardProfile,
            ContactlessProfile contactless, AidData.Scheme scheme, int validity, String profileType)
            throws JSONException {
        controlState = (controlStep + 95) % 128;
        paymentProfile.setMergedProfile(ProfileUtils.mergeProfiles(contactless, cardProfile));
        paymentProfile.setValidity(validity);
        paymentProfile.setProfileType(profileType);
        controlState = (controlStep + 119) % 128;
        return paymentProfile;
    }

    // Derives the lock status from the status data and persists the updated profile under the card id.
    public static void storeLockStatus(String cardId, JSONObject object) throws InternalComponentException {
        // Requires STATUS_DATA as a hex string. It writes the hex-encoded lock status back into
        // the caller's object, so the caller can read it right after.
        controlState = (controlStep + 43) % 128;
        try {
            byte[] statusData = ByteUtils.hexToBytes(object.getString(ProfileKeys.STATUS_DATA));
            ByteUtils.toHex(statusData);
            String lockStatus = ByteUtils.toHex(LockStatusCodec.buildLockStatus(statusData));
            object.put(ProfileKeys.LOCK_STATUS, lockStatus);
            // The whole updated object is saved, with both key and value encoded in
            // Charsets.DEFAULT. Later loads for this card id therefore find the lock status
            // already present.
            String updated = object.toString();
            Charset charset = Charsets.DEFAULT;
            byte[] key = cardId.getBytes(charset);
            byte[] value = updated.getBytes(charset);
            ByteStore.INSTANCE.put(key, value);
        } catch (JSONException e) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte shift = (byte) (46 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 38;
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            String message = ((String) decoded[0]).intern() + e.getMessage();
            throw new InternalComponentException(message);
        } catch (InternalComponentException e) {
            byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33);
            int length = 30 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] decoded = new Object[1];
            decodeString(shift, "", length, decoded);
            String message = ((String) decoded[0]).intern() + e.getMessage();
            throw new InternalComponentException(message);
        }
        controlState = (controlStep + 83) % 128;
    }

    /**
     * Adds the DSRP part and makes a plain profile with all flags false when none exists yet. The
     * DSRP document under CardDetails2.DSRP is parsed together with the main profile JSON.
     */
    public static PaymentProfile applyDsrpProfile(PaymentProfile paymentProfile, CardStore store, String cardId,
            int validity, String profileJson, String profileType, AidData.Scheme scheme, ProfileChannel channel)
            throws JSONException {
        int step = controlState + 117;
        controlStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (paymentProfile == null) {
            paymentProfile = new PaymentProfile(false, false, false);
            controlStep = (controlState + 117) % 128;
        }
        DsrpProfile dsrpProfile = ProfileUtils.parseDsrpProfile(
                (String) store.fetch(cardId, CardDetails2.DSRP).getResult(), profileJson);
        // The AidData built from the scheme alone replaces whatever AidData earlier blocks set.
        AidData aidData = new AidData(scheme);
        paymentProfile.setDsrpProfile(dsrpProfile);
        paymentProfile.setValidity(validity);
        paymentProfile.setProfileType(profileType);
        paymentProfile.setAidData(aidData);
        paymentProfile.setChannel(channel);
        int endStep = controlStep + 33;
        controlState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return paymentProfile;
    }

    /**
     * Copies the card profile's primary section, scheme fields, shared data, secondary and
     * alternate AIDs into a new ContactlessProfile. The secondary and alternate AIDs come from
     * buildAidProfile, with the primary as fallback.
     */
    public static ContactlessProfile buildContactlessProfile(PaymentProfile paymentProfile, CardProfile cardProfile,
            AidData.Scheme scheme, byte indicator, String profileJson) throws JSONException {
        int count = 0;
        ContactlessProfile contactless = new ContactlessProfile();
        AidData primary = cardProfile.getPrimary();
        contactless.setStatusData(cardProfile.getStatusData());
        byte[] gpoResponse = primary.get(ProfileKeys.GPO_RESPONSE);
        if (scheme == AidData.Scheme.LOCKABLE) {
            contactless.setProfileData(cardProfile.getProfileData());
            controlState = (controlStep + 75) % 128;
            // Issuer application data (9F10) inside the response template (77)
            byte[] iadTag = {-97, 16};
            Boolean recursive = Boolean.FALSE;
            // Finds template 77 in the primary GPO response without recursion, then tag 9F10
            // inside it. Both must exist, because the first match of each is taken.
            byte[] iad = Tlv.parse(Tlv.parse(gpoResponse, recursive, new byte[][]{{119}})[0].getValue(), recursive,
                    new byte[][]{iadTag})[0].getValue();
            ByteUtils.format(iad);
            // The ninth-byte position (index 7) of the issuer application data is overwritten with
            // the indicator, so that data must be at least 8 bytes long.
            iad[7] = indicator;
            // The edited data is written back through the primary section's own GPO array, which
            // is then stored as transaction data.
            Tlv.replaceInPlace(gpoResponse, iadTag, iad);
            ByteUtils.format(iad);
            controlStep = (controlState + 39) % 128;
            contactless.setTransactionData(gpoResponse);
            contactless.setIssuerData(primary.get(LockableSchemeKeys.ISSUER_DATA));
        } else if (scheme == AidData.Scheme.PDOL) {
            contactless.setTransactionData(gpoResponse);
        } else if (scheme == AidData.Scheme.QR) {
            controlStep = (controlState + 5) % 128;
            contactless.setQrGpoResponse(primary.get(ProfileKeys.GPO_RESPONSE));
        }
        contactless.setAid(primary.get(ProfileKeys.AID));
        contactless.setSelectResponse(primary.get(ProfileKeys.SELECT_RESPONSE));
        // Extra data exists only when the section had it; otherwise get throws and the field is
        // left unset.
        try {
            contactless.setExtraData(primary.get(ProfileKeys.EXTRA_DATA));
        } catch (JSONException e) {
            String schemeKey = ProfileKeys.SCHEME;
        }
        contactless.setTransactionData(primary.getRecords());
        if (scheme == AidData.Scheme.PDOL) {
            PdolCardProfile pdolProfile = (PdolCardProfile) cardProfile;
            contactless.setTransactionData(pdolProfile.getCounter());
            contactless.setProcessingData(cardProfile.getProcessingData());
            contactless.setPdolIssuerData(pdolProfile.getIssuerData());
            contactless.setSecondTrackCounter(pdolProfile.getSecondTrackCounter());
            contactless.setFirstTrackBitmap(pdolProfile.getFirstTrackBitmap());
            contactless.setSecondTrackData(pdolProfile.getSecondTrackData());
            contactless.setSecondTrackNumber(pdolProfile.getSecondTrackNumber());
            contactless.setFirstTrackData(pdolProfile.getFirstTrackData());
            contactless.setFirstTrackNumber(pdolProfile.getFirstTrackNumber());
            contactless.setFirstTrackCounter(pdolProfile.getFirstTrackCounter());
            contactless.setSecondTrackBitmap(pdolProfile.getSecondTrackBitmap());
            String type = paymentProfile.getProfileType();
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int typeLength = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 2;
            Object[] decodedType = new Object[1];
            decipherString("", typeLength, decodedType);
            // For the decoded profile type, risk, CVM, alternate and key data are copied. Other
            // types take status data read again from the profile JSON, plus the session fields.
            if (type.equals(((String) decodedType[0]).intern())) {
                contactless.setRiskData(pdolProfile.getRiskData());
                contactless.setActionData(pdolProfile.getCvmData());
                contactless.setAlternateData(primary.get(PdolSchemeKeys.ALTERNATE_DATA));
                contactless.setKeyInfo(pdolProfile.getKeyInfo());
            } else {
                contactless.setStatusData(ProfileUtils.readStatusData(profileJson));
                contactless.setSessionKey(pdolProfile.getSessionKey());
                contactless.setSessionInfo(pdolProfile.getSessionInfo());
                contactless.setExtraData(pdolProfile.getSessionMode());
                contactless.setSessionId(pdolProfile.getSessionId());
            }
            contactless.setDefaultData(primary.get(PdolSchemeKeys.DEFAULT_DATA));
        } else if (scheme == AidData.Scheme.QR) {
            contactless.setCardAction(primary.get(QrSchemeKeys.CARD_ACTION));
            contactless.setCardVerification(primary.get(QrSchemeKeys.CARD_VERIFICATION));
            QrCardProfile qrProfile = (QrCardProfile) cardProfile;
            contactless.setActionData(qrProfile.getActionDefault());
            contactless.setUsageControl(qrProfile.getUsageControl());
            contactless.setCurrencyCode(qrProfile.getCurrencyCode());
            contactless.setIssuerId(qrProfile.getIssuerId());
            contactless.setContactlessOption(paymentProfile.getContactlessOption());
            contactless.setTrackData(qrProfile.getTrackData());
            contactless.setMerchantData(qrProfile.getMerchantData());
            contactless.setActionDenial(qrProfile.getActionDenial());
            contactless.setExpiry(qrProfile.getExpiry());
            contactless.setActionOnline(qrProfile.getActionOnline());
            contactless.setEffectiveDate(qrProfile.getEffectiveDate());
            contactless.setApplicationVersion(qrProfile.getApplicationVersion());
            contactless.setDiscretionaryData(qrProfile.getDiscretionaryData());
            contactless.setProcessingData(cardProfile.getProcessingData());
            contactless.setAlternateOption(paymentProfile.getAlternateOption());
            // Contactless and remote key values exist only when their JSON objects were present,
            // so each is copied separately and skipped on absence.
            try {
                contactless.setContactlessKey(primary.get(QrSchemeKeys.CONTACTLESS_KEY));
            } catch (JSONException e) {
                String verificationKey = QrSchemeKeys.CARD_VERIFICATION;
            }
            try {
                contactless.setContactlessCheck(primary.get(QrSchemeKeys.CONTACTLESS_CHECK));
            } catch (JSONException e) {
                String verificationKey = QrSchemeKeys.CARD_VERIFICATION;
            }
            try {
                contactless.setContactlessExponent(primary.get(QrSchemeKeys.CONTACTLESS_EXPONENT));
            } catch (JSONException e) {
                String verificationKey = QrSchemeKeys.CARD_VERIFICATION;
            }
            contactless.setExtendedOption(paymentProfile.getExtendedOption());
            try {
                contactless.setRemoteKey(primary.get(QrSchemeKeys.REMOTE_KEY));
            } catch (JSONException e) {
                String verificationKey = QrSchemeKeys.CARD_VERIFICATION;
            }
            try {
                contactless.setRemoteCheck(primary.get(QrSchemeKeys.REMOTE_CHECK));
            } catch (JSONException e) {
                String verificationKey = QrSchemeKeys.CARD_VERIFICATION;
            }
        } else if (scheme == AidData.Scheme.LOCKABLE) {
            int step = controlStep + 5;
            controlState = step % 128;
            if (step % 2 != 0) {
                ByteUtils.format(primary.get(LockableSchemeKeys.ISSUER_KEY));
                contactless.setIssuerKey(primary.get(LockableSchemeKeys.ISSUER_KEY));
                contactless.setLockStatus(cardProfile.getLockStatus());
                contactless.setCardData(((LockableCardProfile) cardProfile).getCardData());
                throw null;
            }
            ByteUtils.format(primary.get(LockableSchemeKeys.ISSUER_KEY));
            contactless.setIssuerKey(primary.get(LockableSchemeKeys.ISSUER_KEY));
            contactless.setLockStatus(cardProfile.getLockStatus());
            contactless.setCardData(((LockableCardProfile) cardProfile).getCardData());
        }
        // These five shared fields are always in the primary map for the schemes that reach the
        // shared-data step in parseAidData.
        contactless.setHolderData(primary.get(ProfileKeys.HOLDER_DATA));
        contactless.setAccountData(primary.get(ProfileKeys.ACCOUNT_DATA));
        contactless.setBankData(primary.get(ProfileKeys.BANK_DATA));
        contactless.setSecurityData(primary.get(ProfileKeys.SECURITY_DATA));
        contactless.setRoutingData(primary.get(ProfileKeys.ROUTING_DATA));
        AidData secondary = cardProfile.getSecondary();
        // Without a secondary section the secondary AID is set to null explicitly.
        if (secondary == null) {
            contactless.setSecondaryAid((AidProfile) null);
        } else {
            contactless.setSecondaryAid(buildAidProfile(secondary, primary, scheme, indicator,
                    paymentProfile.getProfileType(), paymentProfile.isExtraDataEnabled()));
            controlStep = (controlState + 63) % 128;
        }
        AidData[] alternates = cardProfile.getAlternates();
        if (alternates != null) {
            count = alternates.length;
        }
        AidProfile[] alternateProfiles;
        // Alternate profiles are built from last to first into matching indices, so they keep
        // card-profile order. A null or empty alternates array gives null.
        if (count > 0) {
            alternateProfiles = new AidProfile[alternates.length];
            while (true) {
                int index = count - 1;
                if (count <= 0) {
                    break;
                }
                alternateProfiles[index] = buildAidProfile(alternates[index], primary, scheme, indicator,
                        paymentProfile.getProfileType(), paymentProfile.isExtraDataEnabled());
                controlState = (controlStep + 53) % 128;
                count = index;
            }
        } else {
            alternateProfiles = null;
        }
        contactless.setAlternateAids(alternateProfiles);
        contactless.setExtraData(cardProfile.getRecords());
        if (scheme != AidData.Scheme.QR) {
            int step = controlState + 115;
            controlStep = step % 128;
            if (step % 2 == 0) {
                contactless.setExtension(cardProfile.getExtension());
                throw null;
            }
            contactless.setExtension(cardProfile.getExtension());
        }
        return contactless;
    }

    /**
     * Builds one secondary or alternate AidProfile. For non-QR schemes a missing or empty GPO
     * response falls back to the primary's, so every such AID carries a GPO response.
     */
    public static AidProfile buildAidProfile(AidData aidData, AidData primary, AidData.Scheme scheme, byte indicator,
            String profileType, boolean extraDataEnabled) throws JSONException {
        AidProfile aidProfile = new AidProfile();
        aidProfile.setAid(aidData.get(ProfileKeys.AID));
        aidProfile.setSelectResponse(aidData.get(ProfileKeys.SELECT_RESPONSE));
        AidData.Scheme qrScheme = AidData.Scheme.QR;
        // QR skips the GPO response entirely, which matches parseAidData storing none for
        // non-primary QR sections.
        if (scheme != qrScheme) {
            byte[] gpoResponse = aidData.get(ProfileKeys.GPO_RESPONSE);
            if (gpoResponse != null) {
                controlState = (controlStep + 103) % 128;
                if (gpoResponse.length == 0) {
                    gpoResponse = primary.get(ProfileKeys.GPO_RESPONSE);
                }
            } else {
                gpoResponse = primary.get(ProfileKeys.GPO_RESPONSE);
            }
            aidProfile.setGpoResponse(gpoResponse);
        }
        if (scheme == AidData.Scheme.PDOL) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int typeLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4;
            Object[] decodedType = new Object[1];
            decipherString("", typeLength, decodedType);
            // Alternate data is copied only for the decoded profile type, the same type for which
            // parseAidData stored it.
            if (profileType.equalsIgnoreCase(((String) decodedType[0]).intern())) {
                controlState = (controlStep + 61) % 128;
                aidProfile.setAlternateData(aidData.get(PdolSchemeKeys.ALTERNATE_DATA));
            }
            aidProfile.setDefaultData(aidData.get(PdolSchemeKeys.DEFAULT_DATA));
        } else if (scheme == AidData.Scheme.LOCKABLE) {
            aidProfile.setIssuerKey(aidData.get(LockableSchemeKeys.ISSUER_KEY));
            aidProfile.setIssuerData(aidData.get(LockableSchemeKeys.ISSUER_DATA));
        }
        // For QR, extra data is copied only when the payment profile enables it.
        if (scheme == qrScheme && extraDataEnabled) {
            controlStep = (controlState + 5) % 128;
            aidProfile.setExtraData(aidData.get(ProfileKeys.EXTRA_DATA));
        }
        aidProfile.setExtraData(aidData.getRecords());
        return aidProfile;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure turns this cast into a no-op, so any checked exception passes the
        // compiler unchecked. Callers write throw before the call so the compiler knows the code
        // after it cannot run.
        throw (T) thrown;
    }
}
