/*
 * Static helpers for card provisioning data: they pull values out of JSON strings, extract
 * hex-encoded fields through BinaryCodec and ChunkParser, parse '|'-delimited byte records,
 * compare stored bytes with enum names, and build an error result. Key and marker strings are
 * produced at run time by decodeString, which depends on xorKey being set by the static
 * initializer. resolveValue picks a source string by field name and hands it to parseFirstValue,
 * extractField or substringBeforeMarker. Most JSON failures are caught and come back as null or
 * false, and the methods also update the shared static counters.
 */
package util.card2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.codec.ConfigKeys;
import util.codec.HexCodec;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.aid.tlv.AuthMethod;
import util.aid.tlv.CardInfo2;
import util.aid.tlv.CardPayload;
import util.h.xy.i.Messages;
import util.buffer.JsonFieldNames;
import util.buffer.StringDecoder2;
import util.codec6.BitPermuter;

public final class CardDataHelper {


    /**
     * Counters shared by the methods below, each reduced mod 128 after an update; decodeCounter
     * and decodeIndex are touched only by decodeString.
     */
    public static int counter;
    public static int lastIndex;
    public static int decodeCounter;
    public static int decodeIndex;

    static {
        counter = 1;
        decodeIndex = 1;
        // Runs before any decodeString call. The xorKey declaration further down has no
        // initializer, so the value set here is not overwritten when that declaration is reached.
        initKey();
        counter = (9 + lastIndex) % 128;
    }

    // Decodes an obfuscated string literal and stores the result in passParams[0].
    public static void decodeString(
            final String encoded, final int shiftPosition, final Object[] passParams)
    {
        decodeIndex = decodeCounter + 51;
        decodeIndex %= 128;
        if (decodeIndex % 2 == 0) {
            throw null;
        }
        decodeCounter = decodeIndex + 33;
        decodeCounter %= 128;
        // The first four characters act as a header: they feed the XOR below and are dropped from
        // the result, so a permuted array of four or fewer characters skips the loop and gives an
        // empty string.
        final char[] encodedChars = encoded.toCharArray();
        final BitPermuter shifter = new BitPermuter();
        // The key passed is xorKey combined with a fixed constant; shiftPosition is forwarded to
        // BitPermuter unchanged.
        final char[] encodedChars2 = BitPermuter.permuteChars(xorKey ^ 0x6c7d4c259ae5f828L, encodedChars, shiftPosition);
        shifter.low = 4;
        decodeCounter = decodeIndex + 61;
        decodeCounter %= 128;
        // shifter.low is the index and shifter.high its distance past the header; e.g. index 6
        // becomes (2 × key) ^ chars[6] ^ chars[2], cut to 16 bits by the char cast. Because low
        // starts at 4, chars[low % 4] always reads an unmodified header character.
        while (shifter.low < encodedChars2.length) {
            shifter.high = shifter.low - 4;
            final long xor3 = encodedChars2[shifter.low] ^ encodedChars2[shifter.low % 4];
            encodedChars2[shifter.low] = (char) (shifter.high * (xorKey ^ 0x6c7d4c259ae5f828L) ^ xor3);
            shifter.low++;
        }
        final String result = new String(encodedChars2,4, encodedChars2.length - 4);
        decodeIndex = decodeCounter + 89;
        decodeIndex %= 128;
        if (decodeIndex % 2 == 0) {
            throw null;
        }
        // Callers pass a one-element array and read index 0 back as the decoded string.
        passParams[0] = result;
    }

    public static long xorKey;
    /**
     * Sets the key that decodeString combines with its fixed constant; the static initializer
     * calls it before any decoding.
     */
    public static void initKey() {
        xorKey = 606499712715285191L;
    }




    /**
     * The hex text is turned into bytes, ChunkParser.extract selects data using the one-byte
     * argument 87, the bytes are turned back into hex, and substringBeforeMarker cuts that hex at
     * the decoded marker, giving null when the marker is missing.
     */
    public static String extractField(String encoded) {
        String result = null;
        lastIndex = counter + 61;
        lastIndex %= 128;
        result = HexCodec.toHex(
                ChunkParser.extract(BinaryCodec.hexToBytes(encoded), new byte[]{87}));
        result = substringBeforeMarker(result);

        counter = lastIndex + 9;
        counter %= 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return result;
    }

    /**
     * Returns value up to, not including, the first occurrence of a decoded marker; e.g. a marker
     * found at index 4 keeps the first four characters, and one at index 0 gives an empty string.
     * Null input and a missing marker both return null, so callers can't tell them apart.
     */
    public static String substringBeforeMarker(final String value) {
        counter = lastIndex + 95;
        counter %= 128;
        if (counter % 2 == 0) {
            counter %= 0;
            if (value == null) {
                return null;
            }
        } else {
            if (value == null) {
                return null;
            }
        }
        final Object[] passParams = new Object[1];
        final int seedValue = -MotionEvent.axisFromString("");
        decodeString("", seedValue, passParams);
        final int endPosition = value.indexOf(((String) (passParams[0])).intern());
        if (endPosition == -1) {
            lastIndex = counter + 35;
            lastIndex %= 128;
            if (lastIndex % 2 != 0) {
                throw null;
            }
            return null;
        }

        return value.substring(0, endPosition);
    }

    /**
     * Reads the array under one decoded key, then for each element reads a string under a second
     * decoded key and runs extractField on it; the first non-null result ends the loop. Elements
     * are re-parsed from toString, so each must be a JSON object. Any exception, such as a missing
     * key, stops the search and returns the value held at that moment.
     */
    public static String parseFirstValue(String innerJson) {
        String result = null;
        try {
            final JSONObject jsonObject = new JSONObject(innerJson);
            final Object[] passParams = new Object[1];
            final int seedValue = -ExpandableListView.getPackedPositionChild(0);
            decodeString("", seedValue, passParams);
            final JSONArray jsonArray = jsonObject.getJSONArray(((String) (passParams[0])).intern());
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject array = new JSONObject(jsonArray.get(i).toString());
                final Object[] passParams2 = new Object[1];
                final int seedValue2 = 1 -
                        TextUtils.indexOf("",  "", 0);
                decodeString("", seedValue2, passParams2);
                result = extractField(
                        array.getString(((String) (passParams2[0])).intern()));
                if (result != null) {
                    counter = lastIndex + 75;
                    counter %= 128;
                    break;
                }
                counter = 67 + lastIndex;
                counter %= 128;

            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns the value of the first key, in the object's iteration order, that equals targetKey
     * ignoring case; a nested object or array comes back as JSON text. Invalid JSON or no match
     * gives null.
     */
    public static String getJsonValueIgnoreCase(String jsonData, String targetKey) {
        String result = null;
        try {
            final JSONObject jsonObject = new JSONObject(jsonData);
            final Iterator<String> keyIterator = jsonObject.keys();
            lastIndex = 9 + counter;
            lastIndex %= 128;
            while (keyIterator.hasNext()) {
                final String key = keyIterator.next();
                if (key.equalsIgnoreCase(targetKey)) {
                    lastIndex = counter + 113;
                    lastIndex %= 128;
                    result = jsonObject.get(key).toString();
                    break;
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Null and the empty string both raise IllegalArgumentException with
     * Messages.EMPTY_VALUE_ERROR; any other string returns normally.
     */
    public static void requireNonEmpty(String input) {
        if (input != null) {
            lastIndex = 97 + counter;
            lastIndex %= 128;
            if (input.length() != 0) {
                lastIndex = 19 + counter;
                lastIndex %= 128;
                return;
            }
        }
        throw new IllegalArgumentException(Messages.EMPTY_VALUE_ERROR);
    }

    /**
     * True only when result is non-null, reports success, holds a non-null result, and that
     * result, cast to CardPayload, has a non-empty alias and a non-empty token. The cast assumes
     * getResult() holds a CardPayload; another type raises ClassCastException.
     */
    public static boolean isSuccessfulResult(final b result) {
        if (result != null) {
            lastIndex = 3 + counter;
            lastIndex %= 128;
            if (result.isSuccessful() && result.getResult() != null) {
                lastIndex = counter + 73;
                lastIndex %= 128;
                if (((CardPayload) result.getResult()).getAlias() != null) {
                    counter = 83 + lastIndex;
                    counter %= 128;
                    if (!((CardPayload) result.getResult()).getAlias().isEmpty()) {
                        counter = 17 + lastIndex;
                        counter %= 128;
                        if (counter % 2 == 0) {
                            ((CardPayload) result.getResult()).getToken();
                            throw null;
                        }
                        if (((CardPayload) result.getResult()).getToken() != null
                                && !((CardPayload) result.getResult()).getToken().isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        }

        counter = 93 + lastIndex;
        counter %= 128;
        return false;
    }

    public static boolean isNotEmpty(String str) {
        if (str != null && str.length() != 0) {
            lastIndex = counter + 107;
            lastIndex %= 128;
            return true;
        }
        counter = lastIndex + 61;
        counter %= 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * fieldPath must be non-null and is compared, ignoring case, with three decoded names in turn;
     * a name that matches none returns null. For the first two names innerJson takes priority, and
     * a fallback source is read only when innerJson is null or empty.
     */
    public static String resolveValue(
            String fieldPath, String innerJson, String outerJson,
            String parentJson) {
        String result = null;
        final Object[] passParams = new Object[1];
        final int seedValue = 1 - KeyEvent.normalizeMetaState(0);
        decodeString("", seedValue, passParams);
        if (fieldPath.equalsIgnoreCase(((String) (passParams[0])).intern())) {
            lastIndex = counter + 41;
            lastIndex %= 128;
            if (lastIndex % 2 != 0) {
                throw null;
            }
            // First name: innerJson goes through parseFirstValue; otherwise the string under
            // StringDecoder2.valueKey in outerJson is cut at the marker without the hex extraction
            // step.
            if (innerJson != null && !innerJson.isEmpty()) {
                result = parseFirstValue(innerJson);
            } else if (outerJson != null) {
                counter = lastIndex + 101;
                counter %= 128;
                if (counter % 2 == 0) {
                    outerJson.isEmpty();
                    throw null;
                }
                if (!outerJson.isEmpty()) {
                    try {
                        final JSONObject jsonObj = new JSONObject(outerJson);
                        result = substringBeforeMarker(
                                jsonObj.getString(StringDecoder2.valueKey));
                    } catch (Exception e1) {
                    }
                    counter = lastIndex + 47;
                    counter %= 128;
                }
            }
        } else {
            final Object[] passParams22 = new Object[1];
            final int seedValue22 = -TextUtils.lastIndexOf("", '0', 0);
            decodeString("", seedValue22, passParams22);
            if (fieldPath.equalsIgnoreCase(((String) (passParams22[0])).intern())) {
                counter = lastIndex + 35;
                counter %= 128;
                // Second name: same priority, but the fallback reads JsonFieldNames.nestedValueKey
                // from the object under StringDecoder2.decodedText06 in parentJson and runs it
                // through the full extractField chain.
                if (innerJson != null && !innerJson.isEmpty()) {
                    counter = lastIndex + 51;
                    counter %= 128;
                    if (counter % 2 == 0) {
                        parseFirstValue(innerJson);
                        throw null;
                    }
                    result = parseFirstValue(innerJson);
                } else if (parentJson != null) {
                    lastIndex = counter + 71;
                    lastIndex %= 128;
                    if (lastIndex % 2 != 0) {
                        parentJson.isEmpty();
                        throw null;
                    }
                    if (!parentJson.isEmpty()) {
                        try {
                            final JSONObject jsonObj2 = new JSONObject(parentJson);
                            final org.json.JSONObject recipientObj = jsonObj2
                                    .getJSONObject(StringDecoder2.decodedText06);
                            result = extractField(
                                    recipientObj.getString(JsonFieldNames.nestedValueKey));
                            lastIndex = counter + 105;
                            lastIndex %= 128;
                        } catch (Exception e2) {
                        }
                        counter = lastIndex + 69;
                        counter %= 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                    }
                }
            } else {
                final Object[] passParams3 = new Object[1];
                final int seedValue3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                decodeString("", seedValue3, passParams3);
                // Third name uses innerJson only: it is parsed and re-serialized, then two
                // case-insensitive lookups go one level deep, the first returning an inner object
                // as text and the second reading a value from it.
                if (fieldPath.equalsIgnoreCase(((String) (passParams3[0])).intern())) {
                    try {
                        final JSONObject parentObj = new JSONObject(innerJson);
                        final String v1 = parentObj.toString();
                        final Object[] passParams4 = new Object[1];
                        final int seedValue4 = KeyEvent.keyCodeFromString("") + 1;
                        decodeString("", seedValue4, passParams4);
                        final String v2 = getJsonValueIgnoreCase(v1, ((String) (passParams4[0])).intern());
                        final Object[] passParams5 = new Object[1];
                        final int seedValue5 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                        decodeString("", seedValue5, passParams5);
                        result = getJsonValueIgnoreCase(v2, ((String) (passParams5[0])).intern());
                        counter = lastIndex + 109;
                        counter %= 128;
                    } catch (Exception e3) {
                    }
                    // Sits outside the try, so it also runs when parsing or either lookup failed
                    // and result is still null.
                    result = extractField(result);
                }
            }
        }
        return result;
    }

    /**
     * Same case-insensitive lookup as getJsonValueIgnoreCase, but it returns straight from the
     * loop and catches every Exception, not just JSONException.
     */
    public static String getJsonValue(
            String jsonString, String targetKey) {

        String result = null;
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            final Iterator<String> keyIterator = jsonObject.keys();
            lastIndex = 119 + counter;
            lastIndex %= 128;
            while (keyIterator.hasNext()) {
                counter = 9 + lastIndex;
                counter %= 128;
                final String key = keyIterator.next();
                if (key.equalsIgnoreCase(targetKey)) {
                    return jsonObject.get(key).toString();
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * A null request raises IllegalArgumentException with Messages.MISSING_REQUEST_ERROR; a
     * non-null one is not inspected further.
     */
    public static void validateRequest(CardInfo2 request) {
        counter = lastIndex + 3;
        counter %= 128;
        if (request == null) {
            throw new IllegalArgumentException(Messages.MISSING_REQUEST_ERROR);
        }
        counter = lastIndex + 109;
        counter %= 128;
        if (counter % 2 == 0) {
            counter %= 0;
        }
    }

    /**
     * Compares cardState byte for byte with ACTIVE's name as encoded by String.getBytes() in the
     * default charset. A match gives ACTIVE; anything else, null or a different letter case
     * included, gives SUSPENDED, so only these two states are returned.
     */
    public static DigitalizedCardState getCardState(byte[] cardState) {
        lastIndex = 47 + counter;
        lastIndex %= 128;
        DigitalizedCardState state = DigitalizedCardState.ACTIVE;
        BinaryCodec.bytesToHexUpper(state.toString().getBytes());
        BinaryCodec.bytesToHexUpper(DigitalizedCardState.SUSPENDED.toString().getBytes());

        BinaryCodec.bytesToHexUpper(cardState);
        if (Arrays.equals(state.toString().getBytes(), cardState)) {
            counter = lastIndex + 55;
            counter %= 128;
        } else {
            state = DigitalizedCardState.SUSPENDED;
        }
        return state;
    }

    /**
     * A fresh object is parsed from jsonString, value is stored under key, replacing any entry
     * already there, and the new JSON text is returned; invalid JSON yields null.
     */
    public static String putJsonObject(
            String key, JSONObject value, String jsonString) {
        String result = null;
        try {
            final JSONObject mainJson = new JSONObject(jsonString);
            mainJson.put(key, value);
            result = mainJson.toString();
            counter = lastIndex + 3;
            counter %= 128;
        } catch (JSONException e) {
            counter = lastIndex + 105;
            counter %= 128;
        }
        counter = lastIndex + 105;
        counter %= 128;
        return result;
    }

    /**
     * JSONObject.isNull is true both for a missing key and for an explicit JSON null, so this
     * returns true only when key maps to a real value; invalid JSON gives false.
     */
    public static boolean hasJsonKey(String key, String jsonString) {
        boolean found = false;
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            if (!jsonObject.isNull(key)) {
                lastIndex = 93 + counter;
                lastIndex %= 128;
                found = true;
            } else {
                found = false;
                counter = lastIndex + 113;
                counter %= 128;
            }
        } catch (JSONException e) {
        }
        return found;
    }

    // Returns the number between the second and third '|' of the given 1-based record, or -1.
    public static int findSegment(byte[] data, int position) {
        byte segmentCount = (byte) 0, matchCount = (byte) 0;
        int startIndex = (int) 0, result = (int) -1;
        // segmentCount counts '|' bytes within the current record and is reset at each third one,
        // so every record spans three separators. Example: in a|b|12|c|d|34|, record 1 yields 12
        // and record 2 yields 34.
        for (int i = 0; i < data.length; i++) {
            if (data[i] == (byte) 124) {
                segmentCount++;
            }
            // The start is set once per record: bytes after the second '|' keep segmentCount at 2
            // until the third, but startIndex is no longer 0. The second '|' is at index 1 or
            // later, so a real start is never 0.
            if (segmentCount == (byte) 2) {
                counter = 9 + lastIndex;
                counter %= 128;
                if (counter % 2 == 0) {
                    counter %= 0;
                    if (startIndex == (int) 0) {
                        startIndex = (int) (i + 1);
                    }
                } else {
                    if (startIndex == (int) 0) {
                        startIndex = (int) (i + 1);

                    }
                }
            }
            if (segmentCount == (byte) 3) {
                counter = 15 + lastIndex;
                counter %= 128;
                if (counter % 2 == 0) {
                    matchCount = (byte) (matchCount % 0);
                } else {
                    matchCount++;
                }
                // A position below 1 never matches, and data with fewer complete records than
                // position leaves -1. The parsed bytes run from startIndex up to, not including,
                // the third '|'.
                if (matchCount == position) {
                    counter = 95 + lastIndex;
                    counter %= 128;
                    if (counter % 2 == 0) {
                        result = BinaryCodec.parseDecimal(
                                Arrays.copyOfRange(data, startIndex, i)) % 0;
                    } else {
                        result = BinaryCodec.parseDecimal(Arrays.copyOfRange(data, startIndex, i));
                    }
                    break;
                }
                segmentCount = (byte) 0;
                startIndex = (int) 0;
            }
        }
        return (int) result;
    }

    // True if the first record value of dataReference occurs in one of the first maxIterations records of payload.
    public static boolean matchesChecksum(
            byte[] dataReference,
            byte[] payload,
            int maxIterations) {
        // Null or empty inputs, and maxIterations outside 1..100, return false without any scan.
        if (dataReference != null && dataReference.length > 0 && payload != null) {
            lastIndex = counter + 5;
            lastIndex %= 128;
            if (lastIndex % 2 != 0) {
                lastIndex %= 0;
            }
            if (payload.length > 0) {
                lastIndex = counter + 37;
                lastIndex %= 128;
                if (lastIndex % 2 != 0) {
                    throw null;
                }
                if (maxIterations > 0 && maxIterations <= 100) {
                    // findSegment rescans from the start for every i, so the work grows with
                    // maxIterations times the payload length.
                    final int referenceCheck = findSegment(dataReference, 1);
                    final byte[] payloadCopy = Arrays.copyOfRange(payload, 0, payload.length);
                    for (int i = 1; i <= maxIterations; i++) {
                        if (findSegment(payloadCopy, i) == referenceCheck) {
                            counter = 79 + lastIndex;
                            counter %= 128;
                            if (counter % 2 == 0) {
                                counter %= 0;
                            }
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        lastIndex = 15 + counter;
        lastIndex %= 128;
        if (lastIndex % 2 != 0) {
            lastIndex %= 0;
        }
        return false;
    }

    /**
     * Like putJsonObject but stores a string value; a parse failure returns null straight away.
     */
    public static String putJsonString(String key, String value, String jsonString) {
        String result = null;
        try {
            final JSONObject mainJson = new JSONObject(jsonString);
            mainJson.put(key, value);
            result = mainJson.toString();
        } catch (JSONException e) {
            return result;
        }
        lastIndex = counter + 51;
        lastIndex %= 128;
        return result;
    }



    /**
     * Same byte comparison as getCardState, against AuthMethod.PRIMARY's name: an exact match
     * gives PRIMARY, and everything else, null included, gives FALLBACK.
     */
    public static AuthMethod getCardStatus(
            byte[] storedStatus) {
        lastIndex = 69 + counter;
        lastIndex %= 128;
        if (lastIndex % 2 != 0) {
            lastIndex %= 0;
        }
        if (!Arrays.equals(AuthMethod.PRIMARY.toString().getBytes(), storedStatus)) {
            return AuthMethod.FALLBACK;
        }
        lastIndex = 65 + counter;
        lastIndex %= 128;
        if (lastIndex % 2 != 0) {
            lastIndex %= 0;
        }
        return AuthMethod.PRIMARY;
    }

    // Copies the entries of newData into base, merging nested objects recursively.
    public static JSONObject mergeJson(JSONObject base, JSONObject newData) {
        // base is changed in place and also returned. A non-object value overwrites base's entry;
        // an object value requires base to hold a JSONObject under the same key.
        final Iterator<String> keys = newData.keys();
        try {
            while (keys.hasNext()) {
                lastIndex = counter + 27;
                lastIndex %= 128;
                if (lastIndex % 2 != 0) {
                    newData.get(keys.next());
                    throw null;
                }
                final String key = keys.next();
                final Object value = newData.get(key);
                if (value instanceof JSONObject) {
                    counter = 89 + lastIndex;
                    counter %= 128;
                    // base.get throws JSONException when the key is absent, and the outer catch
                    // then ends the merge with base partly updated; a non-object value there
                    // raises ClassCastException, which is not caught.
                    final JSONObject nestedObject = (JSONObject) base.get(key);
                    mergeJson(nestedObject, (JSONObject) value);

                    counter = 123 + lastIndex;
                    counter %= 128;
                } else {
                    base.put(key, value);
                }
            }
        } catch (JSONException e) {
        }
        return base;
    }

    /**
     * Builds a result with ProvisioningServiceErrorCodes.DEVICE_SUSPICIOUS, passing errorCode
     * converted by BinaryCodec.intToHexEven both as an argument and in the metadata map under
     * ConfigKeys.ERROR_CODE_KEY; the other arguments are the fixed 0, -1 and null.
     */
    public static com.welrotec.mfs.mwsdk.provisioning.model.a buildErrorResult(int errorCode) {

        final HashMap<String, String> metadata = new HashMap<>();
        metadata.put(ConfigKeys.ERROR_CODE_KEY, BinaryCodec.intToHexEven(errorCode));
        final com.welrotec.mfs.mwsdk.provisioning.model.a errorResult =
                new com.welrotec.mfs.mwsdk.provisioning.model.a(
                ProvisioningServiceErrorCodes.DEVICE_SUSPICIOUS,
                0,
                -1,
                null,
                BinaryCodec.intToHexEven(errorCode),
                metadata);
        counter = 73 + lastIndex;
        counter %= 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return errorResult;
    }

}
