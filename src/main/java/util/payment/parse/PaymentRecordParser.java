/*
 * Unpacks and builds payment card data for three channels (contactless, QR and DSRP) on top of the
 * CardRegistry, ByteStore, BinaryCodec and CardReader singletons. parseRecord splits a tagged
 * binary payload into a CardProfile. The payment methods load a CardRecord, build a channel
 * payload from it, feed that payload to parseRecord and then store or return the profile's IV.
 * Other methods turn a string into bytes with Charsets2.CHARSET, ask ByteStore to extract or
 * decrypt a part, and turn the result back into a string. Every method rewrites the two shared
 * static counters, so calls from different threads interleave their updates.
 */
package util.payment.parse;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import util.h.xy.cache.Traced;
import util.sdk.wallet.charset.Charsets2;
import util.card2.CardDataHelper;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.codec2.SealedBlob;
import util.sdk.wallet.cvm.CvmDispatcher;
import util.aid.tlv.AuthMethod;
import util.aid.tlv.CardDetails2;
import util.aid.tlv.CardPayload;
import util.aid.tlv.CardProfile;
import util.sdk.wallet.model.CardReadResult;
import util.aid.tlv.CardRecord;
import util.sdk.wallet.reader.CardReader;
import util.wallet.task.ResultFactory;
import util.h.xy.t.ByteStore;
import util.codec.StringTable;

public final class PaymentRecordParser {
    // Control-flow counters; their parity steers the guard branches below.
    public static int state;
    /**
     * Starts at 63, because 63 % 128 is 63. Methods read one counter, add a constant, reduce
     * modulo 128 and write the other, so both counters always stay in 0..127.
     */
    public static int flagged = 63 % 128;

    static {
        // 63 is odd, so this branch never runs and class loading always finishes.
        if (63 % 2 == 0) {
            int trap = 35 / 0;
        }
    }

    /**
     * Returns null when the payload is empty. Otherwise it splits the payload into tagged chunks,
     * keeps the plain bytes of each known tag and builds one CardProfile from them. Tags that are
     * absent leave their field null.
     */
    public static CardProfile parseRecord(byte[] rawPayload) {
        int step = flagged + 53;
        state = step % 128;
        boolean empty = BinaryCodec.isEmptyBytes(rawPayload);
        if (step % 2 != 0) {
            int trap = 64 / 0;
        }
        if (empty) {
            int exitStep = flagged + 35;
            state = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }

        // Searches for nine one-byte tags: 1 to 5 for card and certificate data, and 17 to 20 for
        // alias, result code, sequence and metadata. A tag that is not in this list is never
        // looked for.
        SealedBlob[] chunks = ChunkParser.findAllChunks(rawPayload,
            new byte[]{ 1 },
            new byte[]{ 2 },
            new byte[]{ 3 },
            new byte[]{ 4 },
            new byte[]{ 5 },
            new byte[]{ 17 },
            new byte[]{ 18 },
            new byte[]{ 19 },
            new byte[]{ 20 });

        byte[] cardDetails1 = null;
        byte[] cardDetails2 = null;
        byte[] cardDetails3 = null;
        byte[] certificate = null;
        byte[] flagData = null;
        byte[] payloadAlias = null;
        byte[] resultCode = null;
        byte[] sequence = null;
        byte[] metadata = null;

        // When a tag appears more than once, the last chunk wins, because each case overwrites its
        // variable.
        for (SealedBlob chunk : chunks) {
            int chunkStep = flagged + 3;
            state = chunkStep % 128;
            if (chunkStep % 2 != 0) {
                int trap = 95 / 0;
            }
            // ChunkParser may return null slots in the array, and these are skipped here rather
            // than dereferenced.
            if (chunk == null) {
                state = (flagged + 15) % 128;
                continue;
            }
            // Only the first byte of the tag is used for dispatch, which matches the one-byte tags
            // requested above.
            byte tag = chunk.getTag()[0];
            switch (tag) {
                // Tag 1 fills cardDetails1, but that variable is passed as the second constructor
                // argument below, and tag 2 goes first. Keep this pairing when you edit either
                // side.
                case 1 ->
                    cardDetails1 = chunk.getPlain();
                case 2 ->
                    cardDetails2 = chunk.getPlain();
                case 3 -> {
                    cardDetails3 = chunk.getPlain();
                    flagged = (state + 19) % 128;
                }
                case 4 ->
                    certificate = chunk.getPlain();
                case 5 ->
                    flagData = chunk.getPlain();
                case 17 ->
                    payloadAlias = chunk.getPlain();
                case 18 ->
                    resultCode = chunk.getPlain();
                case 19 -> {
                    sequence = chunk.getPlain();
                    flagged = (state + 119) % 128;
                }
                case 20 ->
                    metadata = chunk.getPlain();
            }
        }

        // Result code and sequence arrive as encoded bytes and are converted with
        // BinaryCodec.decode. Every other field is passed as raw plain bytes.
        CardProfile record = new CardProfile(cardDetails2, cardDetails1, cardDetails3, certificate, flagData,
            payloadAlias, BinaryCodec.decode(resultCode), BinaryCodec.decode(sequence), metadata);

        // The profile is built before this call because the same arrays are handed to both. The
        // caller's rawPayload is in this list too, so callers should not reuse it after parsing.
        // The final argument is a literal null.
        BinaryCodec.wipeAll(cardDetails1, cardDetails2, cardDetails3, certificate, rawPayload,
            payloadAlias, resultCode, sequence, metadata, null);
        flagged = (state + 55) % 128;
        return record;
    }

    /**
     * Resolves a record id to a stored result. If extractPrimary yields no bytes, the method
     * returns null and never contacts CardRegistry. Component failures come back as an
     * exception-mapped result instead of being thrown.
     */
    public static b decryptResult(String recordId) {
        state = (flagged + 13) % 128;
        CardDataHelper.requireNonEmpty(recordId);
        Charset charset = Charsets2.CHARSET;
        // Throws from requireNonEmpty before any conversion when the id is empty.
        byte[] recordBytes = recordId.getBytes(charset);

        try {
            // Gives the key bytes that are checked by BinaryCodec.verify and then passed to
            // loadPayload together with a fresh byte copy of the id.
            byte[] recordIdHashBytes = ByteStore.INSTANCE.extractPrimary(recordBytes);
            int step;
            if (BinaryCodec.isEmptyBytes(recordIdHashBytes)) {
                step = flagged + 61;
            } else {
                BinaryCodec.verify(recordIdHashBytes);
                step = flagged + 113;
            }
            state = step % 128;

            b recordResult;
            // The emptiness test is repeated here so that the empty case yields a null result
            // instead of a registry lookup.
            if (!BinaryCodec.isEmptyBytes(recordIdHashBytes)) {
                recordResult = CardRegistry.INSTANCE.loadPayload(recordId.getBytes(charset), recordIdHashBytes);
            } else {
                int emptyStep = state + 43;
                flagged = emptyStep % 128;
                recordResult = null;
                if (emptyStep % 2 == 0) {
                    throw null;
                }
            }

            if (recordResult == null) {
                return recordResult;
            }
            state = (flagged + 37) % 128;

            if (recordResult.getResult() == null) {
                return recordResult;
            }
            flagged = (state + 103) % 128;
            ((CardRecord) recordResult.getResult()).getIssuer();
            return recordResult;
        } catch (InternalComponentException err) {
            return ResultFactory.newExceptionMappedResult(err);
        }
    }

    /**
     * Chooses one of four ByteStore extractors by the mode and returns the extracted text wrapped
     * as a string result. Example: THIRD calls extractThird on the UTF bytes of recordId.
     */
    public static b encodeWithMode(String recordId, CardDetails2 encryptMode) throws InternalComponentException {
        flagged = (state + 57) % 128;
        CardDataHelper.requireNonEmpty(recordId);
        Charset charset = Charsets2.CHARSET;
        byte[] recordBytes = recordId.getBytes(charset);
        byte[] data;

        // A null mode makes this switch throw NullPointerException before any extraction.
        switch (encryptMode) {
            case FIRST -> data = ByteStore.INSTANCE.extractFirst(recordBytes);
            case SECOND -> data = ByteStore.INSTANCE.extractSecond(recordBytes);
            case FOURTH -> data = ByteStore.INSTANCE.extractFourth(recordBytes);
            case THIRD -> {
                data = ByteStore.INSTANCE.extractThird(recordBytes);
                flagged = (state + 123) % 128;
            }
            // Any enum constant beyond the four handled ones falls through to null and is reported
            // with error code 1010.
            default -> data = null;
        }

        // The message is StringTable.errorPrefix followed by the mode's name, so the log shows
        // which mode had no data.
        if (data == null) {
            throw new InternalComponentException(1010, StringTable.errorPrefix + encryptMode.toString());
        }

        // The String is built before the wipe because the byte array is no longer read after
        // wipeBytes.
        String result = new String(data, charset);

        BinaryCodec.wipeBytes(data);

        b success = ResultFactory.newStringResult(result);

        // The id's byte copy is passed to wipeBytes only after the result object is created, on
        // the success path.
        BinaryCodec.wipeBytes(recordBytes);
        state = (flagged + 33) % 128;
        return success;
    }

    /**
     * Extracts the first, second, third and fourth parts of one encoded string, in that order. It
     * returns them as a four-element list whose index matches the part number minus one. The first
     * missing part stops the method with error 1010 and StringTable.missingData.
     */
    public static List<String> decodeAllParts(String encryptString) throws InternalComponentException {
        state = (((flagged | 85) << 1) - (flagged ^ 85)) % 128;
        CardDataHelper.requireNonEmpty(encryptString);
        Charset charset = Charsets2.CHARSET;
        byte[] recordBytes = encryptString.getBytes(charset);

        // The extraction calls all read the same recordBytes, so it must not be wiped until after
        // the fourth call.
        byte[] parseFirst = ByteStore.INSTANCE.extractFirst(recordBytes);
        if (parseFirst == null) {
            throw new InternalComponentException(1010, StringTable.missingData);
        }

        String parseFirstString = new String(parseFirst, charset);

        BinaryCodec.wipeBytes(parseFirst);

        byte[] cardDetails2s = ByteStore.INSTANCE.extractSecond(recordBytes);
        if (cardDetails2s == null) {
            throw new InternalComponentException(1010, StringTable.missingData);
        }

        String secondString = new String(cardDetails2s, charset);
        BinaryCodec.wipeBytes(cardDetails2s);

        // The list is created only after the first two parts succeed, and parts are appended as
        // they are read, so the list order always follows extraction order.
        List<String> returnParts = new ArrayList<>();
        returnParts.add(parseFirstString);
        returnParts.add(secondString);

        byte[] cardDetails3s = ByteStore.INSTANCE.extractThird(recordBytes);
        if (cardDetails3s == null) {
            throw new InternalComponentException(1010, StringTable.missingData);
        }

        String thirdString = new String(cardDetails3s, charset);

        BinaryCodec.wipeBytes(cardDetails3s);

        returnParts.add(thirdString);

        // The fourth part is checked last. If it is missing, the exception is thrown after the
        // first three parts were already converted and passed to wipeBytes.
        byte[] cardDetails4s = ByteStore.INSTANCE.extractFourth(recordBytes);
        if (cardDetails4s == null) {
            throw new InternalComponentException(1010, StringTable.missingData);
        }

        String fourthString = new String(cardDetails4s, charset);
        BinaryCodec.wipeBytes(cardDetails4s);

        returnParts.add(fourthString);

        BinaryCodec.wipeBytes(recordBytes);
        flagged = (state + 101) % 128;
        return returnParts;
    }

    /**
     * Decodes an alias by the given part type through ByteStore.decodeWithMode. It returns null
     * when the decoded bytes count as zero according to BinaryCodec.isZeroBytes.
     */
    public static String decodeToString(String aliasValue, CardDetails2 partType) throws InternalComponentException {
        flagged = (state + 41) % 128;
        CardDataHelper.requireNonEmpty(aliasValue);
        Charset charset = Charsets2.CHARSET;
        byte[] aliasBuffer = aliasValue.getBytes(charset);
        byte[] decoded = ByteStore.INSTANCE.decodeWithMode(aliasBuffer, partType);

        String result;
        // This method tests isZeroBytes, while others test isEmptyBytes. Only the non-zero branch
        // converts and wipes the buffer.
        if (!BinaryCodec.isZeroBytes(decoded)) {
            result = new String(decoded, charset);
            BinaryCodec.wipeBytes(decoded);
            state = (flagged + 99) % 128;
        } else {
            result = null;
        }

        return result;
    }

    /** Builds the payment payload for the given channel and returns the parsed profile's IV bytes. */
    @Traced
    public static byte[] buildPaymentBytes(String rawRecord, PaymentType mode) throws InternalComponentException,
            JSONException {
        flagged = (state + 15) % 128;
        CardDataHelper.requireNonEmpty(rawRecord);
        byte[] rawRecordBytes = rawRecord.getBytes(Charsets2.CHARSET);
        // loadRecord takes the raw bytes of the record string. Its result code decides whether any
        // payload is built.
        CardRecord card = CardRegistry.INSTANCE.loadRecord(rawRecordBytes);

        // A result code of 0 skips everything and returns a zero-length array, which is different
        // from the null that a flagged record returns.
        if (card.getResultCode() != 0) {
            state = (flagged + 43) % 128;
            byte[] deviceBytes = BinaryCodec.decode(card.getEncodedData());
            AuthMethod authMethod = card.getAuthMethod();
            // The status string is read by record id. It matters only when it equals
            // StringTable.checkedStatus, compared without regard to case.
            String status = CardReader.INSTANCE.readStatus(rawRecord);

            // When the record is flagged for this id under the checked status, the method returns
            // null, and no payload is built or parsed.
            if (StringTable.checkedStatus.equalsIgnoreCase(status)) {
                int statusStep = flagged + 21;
                state = statusStep % 128;
                if (statusStep % 2 != 0) {
                    card.isFlaggedFor(rawRecord);
                    throw null;
                }
                if (card.isFlaggedFor(rawRecord)) {
                    return null;
                }
            }

            byte[] payload;
            // QR and DSRP each have their own builder. Every other mode, including CONTACTLESS,
            // gets the contactless payload.
            if (mode == PaymentType.QR) {
                int qrStep = flagged + 89;
                state = qrStep % 128;
                if (qrStep % 2 != 0) {
                    ByteStore.INSTANCE.buildQrPayload(rawRecordBytes, deviceBytes, authMethod);
                    throw null;
                }
                payload = ByteStore.INSTANCE.buildQrPayload(rawRecordBytes, deviceBytes, authMethod);
            } else if (mode == PaymentType.DSRP) {
                int dsrpStep = flagged + 105;
                state = dsrpStep % 128;
                if (dsrpStep % 2 != 0) {
                    ByteStore.INSTANCE.buildDsrpPayload(rawRecordBytes, deviceBytes, authMethod);
                    throw null;
                }
                payload = ByteStore.INSTANCE.buildDsrpPayload(rawRecordBytes, deviceBytes, authMethod);
            } else {
                payload = ByteStore.INSTANCE.buildContactlessPayload(rawRecordBytes, deviceBytes, authMethod);
            }

            // parseRecord is handed the payload array and passes it to its wipe call, so the
            // payload is not read again after this point.
            CardProfile profile = parseRecord(payload);
            state = (flagged + 15) % 128;
            return profile.getIv();
        }

        return new byte[0];
    }

    /**
     * Decrypts a string with ByteStore.decryptBytes. It returns the decoded text, or null when the
     * decrypted bytes are zero according to BinaryCodec.isZeroBytes.
     */
    public static String decryptString(String encryptedString) throws InternalComponentException {
        int step = state + 99;
        flagged = step % 128;
        String decryptedString = null;
        if (step % 2 == 0) {
            CardDataHelper.requireNonEmpty(encryptedString);
            byte[] guardBytes = encryptedString.getBytes(Charsets2.CHARSET);
            BinaryCodec.isZeroBytes(ByteStore.INSTANCE.decryptBytes(guardBytes));
            throw null;
        }

        CardDataHelper.requireNonEmpty(encryptedString);
        Charset charset = Charsets2.CHARSET;
        byte[] stringToDecrypt = encryptedString.getBytes(charset);

        byte[] decryptedBytes = ByteStore.INSTANCE.decryptBytes(stringToDecrypt);

        // The decrypted buffer is passed to wipeBytes only after a string has been made from it. A
        // zero result is left as it is and yields null.
        if (!BinaryCodec.isZeroBytes(decryptedBytes)) {
            decryptedString = new String(decryptedBytes, charset);
            BinaryCodec.wipeBytes(decryptedBytes);
            flagged = (state + 119) % 128;
        }

        state = (flagged + 93) % 128;
        return decryptedString;
    }

    /**
     * Only CONTACTLESS does any work. For every other mode the method returns a CardReadResult
     * with both card and profile null, and it never loads the record.
     */
    @Traced
    public static CardReadResult handleCardRead(String rawRecord, PaymentType mode) throws InternalComponentException {
        state = (flagged + 9) % 128;
        CardDataHelper.requireNonEmpty(rawRecord);

        CardRecord card = null;
        CardProfile profile = null;

        if (mode == PaymentType.CONTACTLESS) {
            byte[] rawRecordBytes = rawRecord.getBytes(Charsets2.CHARSET);
            card = CardRegistry.INSTANCE.loadRecord(rawRecordBytes);

            // With result code 0 the loaded card is still returned, but its profile stays null.
            if (card.getResultCode() != 0) {
                flagged = (state + 105) % 128;
                byte[] deviceBytes = BinaryCodec.decode(card.getEncodedData());
                byte[] payloadBytes = ByteStore.INSTANCE.buildContactlessPayload(rawRecordBytes, deviceBytes, card.getAuthMethod());

                // parseRecord returns null for an empty payload, which is why the profile is
                // checked before storing.
                profile = parseRecord(payloadBytes);

                if (profile != null) {
                    flagged = (state + 5) % 128;

                    // The boolean stored with the IV comes from the registry's flag for this
                    // record. getFlag returns a boxed Boolean, and booleanValue unboxes it, so the
                    // flag must exist, which hasFlag checks first.
                    if (CardRegistry.INSTANCE.hasFlag(rawRecord)) {
                        state = (flagged + 115) % 128;
                        ByteStore.INSTANCE.storeContactless(profile.getIv(),
                            CardRegistry.INSTANCE.getFlag(rawRecord).booleanValue());
                        state = (flagged + 83) % 128;
                    }
                }
            }
        }

        // The result holds whatever was reached: a null card for non-contactless modes, and a null
        // profile when the result code is 0 or parsing gave null.
        return new CardReadResult(card, profile);
    }

    /** Builds the payload for the channel, stores the flag when set, and optionally swaps in a refreshed record. */
    @Traced
    public static CardReadResult processPayment(String rawRecord, PaymentType mode, boolean refreshAfter, boolean isLocal)
            throws InternalComponentException, JSONException {
        // Fails through requireNonEmpty on an empty record id before any bytes are converted.
        CardDataHelper.requireNonEmpty(rawRecord);

        CardProfile profile;
        byte[] rawRecordBytes = rawRecord.getBytes(Charsets2.CHARSET);
        // The same rawRecordBytes array is used later by refreshRecord, so it must stay in scope
        // until the refresh step.
        CardRecord card = CardRegistry.INSTANCE.loadRecord(rawRecordBytes);

        if (card.getResultCode() != 0) {
            int step = state + 121;
            flagged = step % 128;
            if (step % 2 == 0) {
                BinaryCodec.decode(card.getEncodedData());
                card.getAuthMethod();
                String guardStatus = CardReader.INSTANCE.readStatus(rawRecord);
                StringTable.checkedStatus.equalsIgnoreCase(guardStatus);
                throw null;
            }
            byte[] deviceBytes = BinaryCodec.decode(card.getEncodedData());
            AuthMethod authMethod = card.getAuthMethod();
            String status = CardReader.INSTANCE.readStatus(rawRecord);

            // Returns null as the whole result, not a CardReadResult, when the status is the
            // checked one and the card is flagged for this id. This skips the refresh step too.
            if (StringTable.checkedStatus.equalsIgnoreCase(status) && card.isFlaggedFor(rawRecord)) {
                flagged = (state + 47) % 128;
                return null;
            }

            byte[] payload;

            // Payload choice matches buildPaymentBytes: QR and DSRP have their own builders, and
            // every other mode uses the contactless one.
            if (mode == PaymentType.QR) {
                payload = ByteStore.INSTANCE.buildQrPayload(rawRecordBytes, deviceBytes, authMethod);
                flagged = (state + 77) % 128;
            } else if (mode == PaymentType.DSRP) {
                int dsrpStep = state + 83;
                flagged = dsrpStep % 128;
                if (dsrpStep % 2 == 0) {
                    ByteStore.INSTANCE.buildDsrpPayload(rawRecordBytes, deviceBytes, authMethod);
                    throw null;
                }
                payload = ByteStore.INSTANCE.buildDsrpPayload(rawRecordBytes, deviceBytes, authMethod);
            } else {
                payload = ByteStore.INSTANCE.buildContactlessPayload(rawRecordBytes, deviceBytes, authMethod);
            }

            // parseRecord returns null for an empty payload. In that case the store step below is
            // skipped, but the refresh step still runs.
            profile = parseRecord(payload);
            int profileStep = flagged + 101;
            state = profileStep % 128;
            if (profileStep % 2 != 0) {
                throw null;
            }

            if (profile != null) {
                flagged = (state + 113) % 128;

                // In this method the stored flag is the caller's isLocal argument, not the
                // registry's value. A mode outside the three known ones stores nothing even when
                // the flag exists.
                if (CardRegistry.INSTANCE.hasFlag(rawRecord)) {
                    if (mode == PaymentType.CONTACTLESS) {
                        flagged = (state + 79) % 128;
                        ByteStore.INSTANCE.storeContactless(profile.getIv(), isLocal);
                    } else if (mode == PaymentType.QR) {
                        ByteStore.INSTANCE.storeQr(profile.getIv(), isLocal);
                        state = (flagged + 103) % 128;
                    } else if (mode == PaymentType.DSRP) {
                        ByteStore.INSTANCE.storeDsrp(profile.getIv(), isLocal);
                    }
                }
            }
        } else {
            // A zero result code yields no profile, but a refresh can still replace the card
            // below.
            profile = null;
        }

        // Refreshing happens after storing, so a null refresh result discards an already stored
        // profile from the return value and returns null.
        if (refreshAfter) {
            int refreshStep = flagged + 91;
            state = refreshStep % 128;
            if (refreshStep % 2 != 0) {
                CardRegistry.refreshRecord(card, rawRecordBytes);
                throw null;
            }
            CardRecord refreshed = CardRegistry.refreshRecord(card, rawRecordBytes);

            if (refreshed == null) {
                flagged = (state + 41) % 128;
                state = (flagged + 63) % 128;
                return null;
            }

            // Only a card whose original auth method is REMOTE is replaced by the refreshed
            // record. For other auth methods the refresh still runs, but the original card is
            // returned.
            if (card.getAuthMethod() == AuthMethod.REMOTE) {
                int swapStep = state + 23;
                flagged = swapStep % 128;
                if (swapStep % 2 == 0) {
                    int trap = 35 / 0;
                }
                card = refreshed;
            }
        }

        return new CardReadResult(card, profile);
    }

    /**
     * Extracts a record key from the encrypted string and loads the matching payload from
     * CardRegistry. It returns the CardRecord on success and null when extraction yields nothing
     * or the load reports failure.
     */
    public static CardRecord decryptRecord(String encryptedString) throws InternalComponentException {
        flagged = (state + 27) % 128;
        CardDataHelper.requireNonEmpty(encryptedString);
        Charset charset = Charsets2.CHARSET;
        byte[] stringToDecrypt = encryptedString.getBytes(charset);

        byte[] decryptedBytes = ByteStore.INSTANCE.extractRecord(stringToDecrypt);

        CardRecord result;

        // The extracted bytes serve as the lookup key, and a fresh byte copy of the encrypted
        // string serves as the id argument.
        if (!BinaryCodec.isEmptyBytes(decryptedBytes)) {
            state = (flagged + 11) % 128;
            b decryptedResult = CardRegistry.INSTANCE.loadPayload(encryptedString.getBytes(charset), decryptedBytes);

            // getResult is cast to CardRecord only when the call reports success. A successful
            // result of another type would throw ClassCastException.
            if (decryptedResult.isSuccessful()) {
                flagged = (state + 37) % 128;
                result = (CardRecord) decryptedResult.getResult();
                flagged = (state + 9) % 128;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        // Runs on every path, including when extraction returned empty bytes.
        BinaryCodec.wipeBytes(decryptedBytes);

        return result;
    }

    /**
     * When the status code is nonzero and the auth method is LOCAL, saves a modified copy of the
     * record under the encrypted string's bytes. For any other record the method only runs the
     * guard below.
     */
    public static void verifyRecord(String encryptedString, CardRecord cardRecord) throws InternalComponentException {
        state = (flagged + 11) % 128;
        if (cardRecord.getStatusCode() != 0) {
            int step = flagged + 99;
            state = step % 128;
            if (step % 2 != 0) {
                cardRecord.getAuthMethod();
                throw null;
            }
            if (cardRecord.getAuthMethod() == AuthMethod.LOCAL) {
                byte[] recordIdBuffer = encryptedString.getBytes(Charsets2.CHARSET);
                // The copy keeps every field of cardRecord except two: the fifth argument becomes
                // true and the ninth becomes 0. The result code, sequence, issuer and signature
                // are carried over unchanged.
                CardRecord cardDetail3s = new CardRecord(cardRecord.getEncodedData(), cardRecord.getResultCode(),
                    cardRecord.getSequence(), cardRecord.getIssuer(), true, cardRecord.getAuthMethod(),
                    cardRecord.getExpiry(), cardRecord.getCardType(), 0, cardRecord.getServiceCode(),
                    cardRecord.getFlags(), cardRecord.getSignature());

                // The copy is saved under the byte form of encryptedString, so a later lookup must
                // use the same id string and charset.
                CardRegistry.INSTANCE.saveRecord(recordIdBuffer, cardDetail3s);
                flagged = (state + 87) % 128;
            }
        }

        // Opaque clock-based guard; the comparison always comes out the same.
        int now = (int) System.currentTimeMillis();
        int keptBits = ~(0x84d67b2b | ~now);
        int droppedBits = ~(0xf5989cd3 | now);
        int scaledFirst = (keptBits & droppedBits | keptBits ^ droppedBits) * 1900;
        int offsetFirst = (0xddd3f800 ^ scaledFirst) + ((scaledFirst & 0xddd3f800) << 1);
        int invertedNow = ~now;
        int maskedLow = ~(invertedNow ^ 0xa67632c | invertedNow & 0xa67632c);
        int maskedHigh = ~(0x7b2984d4 ^ now | 0x7b2984d4 & now);
        int scaledSecond = -(-((maskedLow & maskedHigh | maskedLow ^ maskedHigh) * -950));
        int clearedHigh = ~(invertedNow & 0x7b2984d4 | invertedNow ^ 0x7b2984d4);
        int clearedLow = ~(now & 0xa67632c | 0xa67632c ^ now);
        int later = (int) System.currentTimeMillis();
        int keptLater = ~(~later | 0x6a5833f3) | 0x10878004;
        int droppedLater = ~(0xf5efdf7f ^ later | 0xf5efdf7f & later);
        int scaledThird = (keptLater & droppedLater | keptLater ^ droppedLater) * 717;
        int offsetThird = (0x57e5912b & scaledThird) + (scaledThird | 0x57e5912b);
        int invertedLater = ~later;
        int maskedLater = ~(invertedLater & 0xf5efdf7f | 0xf5efdf7f ^ invertedLater);
        int mergedLater = maskedLater & 0x10878004 | maskedLater ^ 0x10878004;
        int clearedLater = ~(later & 0x6a5833f3 | 0x6a5833f3 ^ later);
        int scaledFourth = -(-((clearedLater & mergedLater | mergedLater ^ clearedLater) * 717));
        if ((offsetFirst & scaledSecond) + (offsetFirst | scaledSecond)
                - ~-(-((clearedLow & clearedHigh | clearedHigh ^ clearedLow) * 950)) - 1
                > ((offsetThird | scaledFourth) << 1) - (scaledFourth ^ offsetThird)) {
            throw null;
        }
    }

    /**
     * Checks membership with case-sensitive String.equals against the name list loaded without the
     * readiness check. A null alias never matches, because equals(null) is false.
     */
    public static boolean containsName(String alias) throws InternalComponentException {
        flagged = ((state + 93) % 128);
        String[] names = loadDefaultNames();
        state = ((flagged + 7) % 128);

        // The scan is linear and returns at the first match. An empty list returns false straight
        // away.
        for (int i = 0; i < names.length; i++) {
            state = ((flagged + 107) % 128);
            if (names[i].equals(alias)) {
                state = ((flagged + 93) % 128);
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the stored name list and splits it into lines. When verifyReady is true, an existing
     * ready dispatcher must also pass ensureReady, or the call fails with code 1015.
     */
    public static String[] loadNames(boolean verifyReady) throws InternalComponentException {
        if (verifyReady) {
            int step = state + 95;
            flagged = step % 128;
            if (step % 2 == 0) {
                CvmDispatcher.INSTANCE.isReady();
                throw null;
            }
            CvmDispatcher dispatcher = CvmDispatcher.INSTANCE;
            // If the dispatcher is not ready, the readiness check is skipped altogether and the
            // names are still read.
            if (dispatcher.isReady()) {
                int readyStep = flagged + 63;
                state = readyStep % 128;
                if (readyStep % 2 != 0) {
                    dispatcher.ensureReady();
                    throw null;
                }
                if (!dispatcher.ensureReady()) {
                    throw new InternalComponentException(1015, StringTable.notReadyMessage);
                }
            }
        }

        // Returns a new empty array, not null, when no name data is stored.
        byte[] innerRecord = ByteStore.INSTANCE.readNameList();
        if (BinaryCodec.isEmptyBytes(innerRecord)) {
            int emptyStep = state + 109;
            String[] none = new String[0];
            flagged = emptyStep % 128;
            if (emptyStep % 2 == 0) {
                int trap = 49 / 0;
            }
            return none;
        }

        String names = new String(innerRecord, Charsets2.CHARSET);

        BinaryCodec.wipeBytes(innerRecord);

        // String.split treats the separator as a regular expression and drops trailing empty
        // strings. For example, text "a", separator, "b", separator yields exactly two names.
        String[] split = names.split(StringTable.lineSeparator);
        int doneStep = flagged + 81;
        state = doneStep % 128;
        if (doneStep % 2 != 0) {
            throw null;
        }
        return split;
    }

    /**
     * Returns the current payload's alias for CONTACTLESS and QR. Modes other than CONTACTLESS, QR
     * and DSRP never reach the registry and yield no alias.
     */
    public static String resolveToken(PaymentType currentMode) throws InternalComponentException {
        flagged = (state + 63) % 128;
        String token = null;

        // CONTACTLESS skips this block entirely and reads the alias directly.
        if (currentMode != PaymentType.CONTACTLESS) {
            int step = state + 51;
            flagged = step % 128;
            if (step % 2 == 0) {
                int trap = 63 / 0;
            }
            // QR also skips the guarded block and goes straight to the alias lookup.
            if (currentMode != PaymentType.QR) {
                // Opaque clock-based guard; the comparison always comes out the same.
                int now = (int) System.currentTimeMillis();
                int invertedNow = ~now;
                int scaledHigh = (invertedNow & 0xc23eee41 | 0xc23eee41 ^ invertedNow) * -757;
                int shiftedHigh = ((0xc9dd7fb6 | scaledHigh) << 1) - (scaledHigh ^ 0xc9dd7fb6);
                int scaledLow = ~(0xcbbeef4f | now) * 1514;
                int invertedAgain = ~now;
                int maskedNow = ~(invertedAgain & 0x8bbac30f | 0x8bbac30f ^ invertedAgain);
                int mergedMask = maskedNow & 0x40042c40 | 0x40042c40 ^ maskedNow;
                int clearedNow = ~(now | 0xf67ffef1);
                int later = (int) System.currentTimeMillis();
                int invertedLater = ~later;
                int maskedLater = ~(invertedLater & 0x22d41688 | invertedLater ^ 0x22d41688 | 0x60f4429f);
                int invertedLaterAgain = ~later;
                int clearedLater = ~(invertedLaterAgain & 0x60f4429f | invertedLaterAgain ^ 0x60f4429f);
                if ((clearedNow & mergedMask | mergedMask ^ clearedNow) * 757
                        + ((shiftedHigh & scaledLow) + (scaledLow | shiftedHigh))
                        <= (later & 0x62f4569f | 0x62f4569f ^ later) * 220
                        + ((clearedLater & 0x22d41688 | 0x22d41688 ^ clearedLater) * -440
                        + (539129186 - ~((maskedLater & 0x20d40288 | 0x20d40288 ^ maskedLater) * 220)))) {
                    int trap = 23 / 0;
                    if (currentMode != PaymentType.DSRP) {
                        return token;
                    }
                } else if (currentMode != PaymentType.DSRP) {
                    return token;
                }
            }
        }

        // With no current payload the token stays null, which is how hasToken tells that no token
        // is present.
        CardPayload cardPayload = CardRegistry.INSTANCE.currentPayload();
        if (cardPayload != null) {
            int aliasStep = flagged + 93;
            state = aliasStep % 128;
            if (aliasStep % 2 != 0) {
                cardPayload.getAlias();
                throw null;
            }
            token = cardPayload.getAlias();
        }

        return token;
    }

    /**
     * Loads names with verifyReady false, so no dispatcher readiness check is made.
     */
    public static String[] loadDefaultNames() throws InternalComponentException {
        state = (flagged + 51) % 128;
        String[] result = loadNames(false);
        flagged = (state + 19) % 128;
        return result;
    }

    /**
     * Reads raw bytes from CardReader and has CardRegistry parse them into a JSON array, which is
     * returned unchanged.
     */
    public static JSONArray loadConfig() throws InternalComponentException {
        int step = flagged + 81;
        state = step % 128;
        byte[] innerRecord = CardReader.INSTANCE.readBytes();
        JSONArray array = CardRegistry.INSTANCE.parseArray(innerRecord);
        if (step % 2 != 0) {
            int trap = 91 / 0;
        }
        return array;
    }

    /**
     * True only for a non-null, non-empty token. Both null and a zero-length string give false.
     */
    public static boolean hasToken(PaymentType paymentType) throws InternalComponentException {
        state = (flagged + 49) % 128;
        String token = resolveToken(paymentType);
        boolean present;
        if (token != null) {
            flagged = (state + 23) % 128;
            if (!token.isEmpty()) {
                state = (flagged + 75) % 128;
                present = true;
            } else {
                present = false;
            }
        } else {
            present = false;
        }
        flagged = (state + 79) % 128;
        return present;
    }

    public static String getToken(PaymentType type) throws InternalComponentException {
        int step = flagged + 95;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // CONTACTLESS and QR go straight to the lookup, and DSRP passes after the extra checks.
        // Any other type is rejected with IllegalArgumentException, unlike resolveToken, which
        // quietly yields no alias.
        if (type != PaymentType.CONTACTLESS) {
            flagged = (state + 71) % 128;
            if (type != PaymentType.QR) {
                int qrStep = state + 21;
                flagged = qrStep % 128;
                if (qrStep % 2 == 0) {
                    throw null;
                }
                if (type != PaymentType.DSRP) {
                    throw new IllegalArgumentException(StringTable.unsupportedType);
                }
            }
        }

        // Unlike resolveToken, a missing payload does not give null here.
        CardPayload scheme = CardRegistry.INSTANCE.currentPayload();

        if (scheme != null) {
            state = (flagged + 65) % 128;
            return scheme.getAlias();
        }

        // A zero-length string is returned when no payload is registered, so callers never receive
        // null from this method.
        String token = new String(new byte[]{}, Charsets2.CHARSET);
        flagged = (state + 119) % 128;
        return token;
    }
}
