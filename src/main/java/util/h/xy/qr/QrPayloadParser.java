/*
 * Decodes and encodes QR payment payloads as tagged binary chunks. On the inbound side,
 * processPayload transforms raw bytes with a key tied to the reader session's current card and
 * splits off a leading status byte for StatusMapper. parseTlvData then gathers up to nine tagged
 * chunks into a BdmReader. On the outbound side, extractFields validates a JSON object of hex
 * strings, may swap a fully masked PAN for the card number fetched through CardServiceImpl, and
 * seals the four fields under tags 1 to 4. decodePayload, createQrCode and parseQrString only
 * delegate to these, and checked throwables escape unchanged through sneakyThrow.
 */
package util.h.xy.qr;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.engine.qrcode.a;

import org.json.JSONException;
import org.json.JSONObject;

import util.h.xy.cache.Traced;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.codec2.SealedBlob;
import util.aid.tlv.AsyncRequest;
import util.aid.tlv.CardDetails2;
import util.error.XorCipher;
import util.codec.StringTable;
import util.codec.TlvEncoder;
import util.context.AppContext;
import util.sdk.core.keys.CardReader;
import util.payment.parse.CardRegistry;
import util.payment.parse.PaymentRecordParser;
import util.dsrp.profile.ProfileCodec;
import util.card.service.CardServiceImpl;
import util.registry.settings.ReaderSession;
import util.h.xy.status.StatusMapper;
import util.buffer.StringDecoder2;

public class QrPayloadParser {

    /**
     * Tags for PAN, amount, currency and extra data in that order, paired by position with the
     * field array built in extractFields.
     */
    public static final byte[][] indexTable = {{(byte) 0x01}, {(byte) 0x02}, {(byte) 0x03}, {(byte) 0x04}};
    /**
     * Tags scanned by parseTlvData; the tag at index i is stored through setTag(i+1)Value, so 0x01
     * fills tag 1 and 0x09 fills tag 9.
     */
    public static final byte[] commandCodes = {(byte) 0x01, (byte) 0x02, (byte) 0x03, (byte) 0x04, (byte) 0x05, (byte) 0x06, (byte) 0x07, (byte) 0x08, (byte) 0x09};

    /**
     * Returns null for null or empty input or when the transform yields null. Otherwise it returns
     * every byte after the first and records the mapped first byte as StatusMapper's current code.
     * Any throwable is rethrown unchanged.
     */
    public static byte[] processPayload(byte[] bArr) {
        try {
            byte[] bArr2 = null;
            if (bArr != null && bArr.length > 0) {
                byte[] encryptPayloadCopy = ProfileCodec.encryptPayloadCopy(bArr);
                AsyncRequest currentCard = ReaderSession.INSTANCE.getCurrentCard();
                byte[] decrypted;
                // With a current card, the key comes from CardReader for that tokenized ID, using
                // the QR payment type and the card's enabled flag from CardRegistry; without a
                // card the keyless transform is used.
                if (currentCard != null) {
                    String tokenizedCardID = currentCard.getTokenizedCardID();
                    boolean enabled = CardRegistry.INSTANCE.isEnabled(tokenizedCardID);
                    decrypted = XorCipher.INSTANCE.transformWithKey(new byte[]{0x01, 0x03}, CardReader.INSTANCE.getKey(tokenizedCardID, PaymentType.QR, false, enabled), encryptPayloadCopy);
                } else {
                    decrypted = XorCipher.INSTANCE.transform(encryptPayloadCopy);
                }
                if (decrypted != null) {
                    // The first byte carries a status code, the rest is the payload.
                    bArr2 = new byte[decrypted.length - 1];
                    // Shifts the result left by one, so a 5-byte result gives a 4-byte payload
                    // holding bytes 1 to 4.
                    int i2 = 0;
                    while (i2 < decrypted.length - 1) {
                        bArr2[i2] = decrypted[i2 + 1];
                        i2++;
                    }
                    int statusCode = StatusMapper.getInstance().mapStatusCode(decrypted[0]);
                    StatusMapper.getInstance().setCode(statusCode);
                }
                // The working copy is wiped whether or not the transform produced a result.
                BinaryCodec.wipeBytes(encryptPayloadCopy);
            }
            return bArr2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for null or empty input, when the chunk scan hits an out-of-bounds index, or
     * when no known tag is present. The input array is wiped as soon as scanning ends.
     */
    public static BdmReader parseTlvData(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        System.currentTimeMillis();
        System.currentTimeMillis();

        SealedBlob[] sealedBlobArr = null;
        if (bArr.length != 0) {
            SealedBlob[] sealedBlobArr2 = new SealedBlob[commandCodes.length];
            int i = 0;
            int found = 0;
            boolean failed = false;
            // Each tag is looked up once and hits are packed from the front, so the compacted
            // array follows commandCodes order and holds at most nine entries.
            while (i < commandCodes.length) {
                try {
                    SealedBlob findChunkByTag = ChunkParser.findChunkByTag(bArr, commandCodes[i]);
                    if (findChunkByTag != null) {
                        sealedBlobArr2[found] = findChunkByTag;
                        found++;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.getMessage();
                    failed = true;
                    break;
                }
                i++;
            }
            if (!failed) {
                sealedBlobArr = new SealedBlob[found];
                System.arraycopy(sealedBlobArr2, 0, sealedBlobArr, 0, found);
            }
        }
        BinaryCodec.wipeBytes(bArr);
        if (sealedBlobArr != null && sealedBlobArr.length >= 1) {
            BdmReader bdmReader = null;
            if (sealedBlobArr.length != 0) {
                bdmReader = new BdmReader();
                int length2 = sealedBlobArr.length;
                int i2 = 0;
                // Tag 2 stores the plain bytes as returned, while every other tag stores a copy
                // made through BinaryCodec.copyBytes.
                while (i2 < length2) {
                    SealedBlob sealedBlob = sealedBlobArr[i2];
                    if (sealedBlob.getTag() == commandCodes[0]) {
                        bdmReader.setTag1Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[1]) {
                        bdmReader.setTag2Value(sealedBlob.getPlain());
                    } else if (sealedBlob.getTag() == commandCodes[2]) {
                        bdmReader.setTag3Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[3]) {
                        bdmReader.setTag4Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[4]) {
                        bdmReader.setTag5Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[5]) {
                        bdmReader.setTag6Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[6]) {
                        bdmReader.setTag7Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[7]) {
                        bdmReader.setTag8Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    } else if (sealedBlob.getTag() == commandCodes[8]) {
                        bdmReader.setTag9Value(BinaryCodec.copyBytes(sealedBlob.getPlain()));
                    }
                    i2++;
                }
            }
            // The blobs are closed only after the loop has read their values into the reader.
            TlvEncoder.closeAll(sealedBlobArr);
            return bdmReader;
        }
        return null;
    }

    /**
     * Lengths are counted in hex characters: PAN 10 to 32, amount exactly 12, currency exactly 4,
     * and optional extra data at most 30. A 16-character PAN therefore becomes 8 bytes after
     * hexToBytes. Any throwable, including the NullPointerException from a null object, is
     * rethrown.
     */
    public static boolean isValidPayload(JSONObject jSONObject) {
        try {
            if (!jSONObject.has(StringTable.KEY_PAN) || !jSONObject.has(StringTable.KEY_AMOUNT) || !jSONObject.has(StringTable.KEY_CURRENCY)) {
                return false;
            }
            if (!BinaryCodec.isEvenHexLength(jSONObject.getString(StringTable.KEY_PAN)) || !BinaryCodec.isEvenHexLength(jSONObject.getString(StringTable.KEY_AMOUNT)) || !BinaryCodec.isEvenHexLength(jSONObject.getString(StringTable.KEY_CURRENCY))) {
                return false;
            }
            String string = jSONObject.getString(StringTable.KEY_PAN);
            String string2 = jSONObject.getString(StringTable.KEY_AMOUNT);
            String string3 = jSONObject.getString(StringTable.KEY_CURRENCY);
            if (string.length() < 10 || string.length() > 32) {
                return false;
            }
            if (string2.length() != 12) {
                return false;
            }
            if (string3.length() != 4) {
                return false;
            }
            if (jSONObject.has(StringTable.KEY_EXTRA_DATA)) {
                if (!BinaryCodec.isEvenHexLength(jSONObject.getString(StringTable.KEY_EXTRA_DATA))) {
                    return false;
                }
                if (jSONObject.getString(StringTable.KEY_EXTRA_DATA).length() > 30) {
                    return false;
                }
            }
            // The reserved amount is accepted only together with the reserved currency; any other
            // amount may pair with any currency that passes the earlier checks.
            String str = StringTable.RESERVED_AMOUNT;
            String str2 = StringTable.RESERVED_CURRENCY;
            if (string2.equals(str) && !string3.equals(str2)) {
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the JSON fails to parse, when validation fails, or when a JSONException
     * arises during the PAN lookup. Validation runs on the value as received, before any masked
     * PAN is replaced.
     */
    public static byte[] extractFields(String str, AsyncRequest asyncRequest) {
        byte[] panBytes;
        byte[] amountBytes;
        byte[] currencyBytes;
        byte[] extraBytes;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!isValidPayload(jSONObject)) {
                return null;
            }
            JSONObject filled = fillTokenizedCardId(jSONObject, asyncRequest);
            // A null from fillTokenizedCardId means the PAN is kept as given.
            if (filled != null) {
                jSONObject = filled;
            }
            panBytes = BinaryCodec.hexToBytes(jSONObject.getString(StringTable.KEY_PAN));
            amountBytes = BinaryCodec.hexToBytes(jSONObject.getString(StringTable.KEY_AMOUNT));
            currencyBytes = BinaryCodec.hexToBytes(jSONObject.getString(StringTable.KEY_CURRENCY));
            if (jSONObject.has(StringTable.KEY_EXTRA_DATA)) {
                extraBytes = BinaryCodec.hexToBytes(jSONObject.getString(StringTable.KEY_EXTRA_DATA));
            } else {
                extraBytes = null;
            }
        } catch (JSONException e) {
            return null;
        }
        // Extra data is null here when its key is absent; the four slots are sealed under tags
        // 0x01 to 0x04 by position.
        byte[][] fields = {panBytes, amountBytes, currencyBytes, extraBytes};
        byte[] sealed = TlvEncoder.sealAll(indexTable, fields);
        // Wiping comes after sealAll, so the fields are still intact when they are sealed.
        BinaryCodec.wipeAll(panBytes, amountBytes, currencyBytes, extraBytes);
        for (byte[] field : fields) {
            BinaryCodec.wipeBytes(field);
        }
        BinaryCodec.bytesToHexUpper(sealed);
        return sealed;
    }

    /**
     * Delegates to parseTlvData and keeps the same null cases.
     */
    public static a createQrCode(byte[] bArr) {
        return parseTlvData(bArr);
    }

    /**
     * Delegates to processPayload with the same null results and rethrow behavior.
     */
    @Traced
    public static byte[] decodePayload(byte[] bArr) throws InternalComponentException {
        return processPayload(bArr);
    }

    /**
     * Delegates to extractFields with the same null results.
     */
    public static byte[] parseQrString(String str, AsyncRequest asyncRequest) {
        return extractFields(str, asyncRequest);
    }

    /**
     * Acts only when the PAN is exactly as many MASK_CHARACTER repetitions as its length; for
     * example, a 10-character PAN must equal ten repetitions. Returns null when the PAN is not
     * masked, when no token is found, when the card service returns null or empty, or on
     * InternalComponentException. A JSONException propagates instead. On success it mutates the
     * passed object and returns that same object.
     */
    public static JSONObject fillTokenizedCardId(JSONObject jSONObject, AsyncRequest asyncRequest) throws JSONException {
        String string = jSONObject.getString(StringTable.KEY_PAN);
        String repeat = "";
        // A value made only of mask characters means the real number has to be looked up.
        for (int i = 1; i <= string.length(); i++) {
            repeat = repeat + StringTable.MASK_CHARACTER;
        }
        if (!string.equals(repeat)) {
            return null;
        }
        try {
            String tokenizedCardID;
            // The token comes from the request when one is supplied; otherwise it is resolved for
            // the contactless payment type.
            if (asyncRequest != null) {
                tokenizedCardID = asyncRequest.getTokenizedCardID();
            } else {
                tokenizedCardID = PaymentRecordParser.resolveToken(PaymentType.CONTACTLESS);
            }
            if (tokenizedCardID == null) {
                return null;
            }
            String updateCard = (String) CardServiceImpl.getInstance(AppContext.getInstance().getContext()).updateCard(tokenizedCardID, CardDetails2.CARD_NUMBER).getResult();
            if (updateCard == null || updateCard.isEmpty()) {
                return null;
            }
            // The card service result is parsed as JSON whose card-info object holds the card
            // number.
            String string2 = new JSONObject(updateCard).getJSONObject(StringDecoder2.KEY_CARD_INFO).getString(StringDecoder2.KEY_CARD_NUMBER);
            jSONObject.remove(StringTable.KEY_PAN);
            jSONObject.put(StringTable.KEY_PAN, string2);
            return jSONObject;
        } catch (InternalComponentException e) {
            return null;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any throwable, checked or not, is
     * thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the branch end, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
