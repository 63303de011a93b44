/*
 * Coordinates wallet card work around a card reader and a card service: it checks and sets the
 * reader's cardholder-verification mode, validates QR profiles, reads a nested value out of an
 * encrypted payload, and commits, updates, deletes and stores card data through repository,
 * service and byte-store singletons. updateCard is the main path. It parses the incoming JSON,
 * normalizes it and picks a profile handler. It then either provisions the card or registers its
 * payment types with CardReader, records the supported channels and sends an update request,
 * turning failures into AsyncResult codes. Every JSON key and message is first produced by decrypt
 * or decodeString, which write their result into a one-element array. The static cursor counters
 * are shared by all methods and advanced modulo 128 on most paths, and some branches depend on
 * their parity, so the order of calls across methods matters.
 */
package util.card;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import util.aid.tlv.CardPayload;
import util.aid.tlv.CardService;
import util.aid.tlv.CardUpdateRequest;
import util.aid.tlv.DcmException;
import util.card.profile.HandlerFactory;
import util.card.profile.ProfileBase;
import util.card.service.CardServiceProvider;
import util.codec.HexCodec;
import util.codec6.IndexedChar;
import util.codec6.TableCipher;
import util.context.AppContext;
import util.h.xy.crypto.CryptoException;
import util.card2.CvmEvaluator;
import util.card2.CvmSource;
import util.enrollment.BaseRecord;
import util.enrollment.SecureGateway;
import util.log.Logger;
import util.qr.ProfileFields;
import util.qr.ProfileKeys;
import util.qr.QrEngine;
import util.qr.QrProfile;
import util.qr.QrResult;
import util.qr.QrSession;
import util.qr.config.QrType;
import util.reader.CardReader;
import util.repository.CardRepository;
import util.state.CardStateStore;
import util.h.xy.t.ByteStore;
import util.text.Charsets2;
import util.wallet.result.AsyncResult;
import util.wallet.task.ResultFactory;

public final class CardHelper {
    /**
     * The single shared instance. It stays null until getInstance first runs and is reused
     * afterwards.
     */
    public static CardHelper instance;
    /**
     * Mask mixed into every character that decrypt produces. It is XORed with the same 64-bit
     * constant as the two fields below before use, and initKeys sets it.
     */
    public static long xorKeyLong;
    public static int xorKeyInt;
    public static char xorKeyChar;
    /**
     * Word table that decodeString turns into round keys. Each entry is XORed with a 64-bit
     * constant first, so the stored values are never used directly as keys.
     */
    public static int[] keyTable;
    /**
     * Shared counters that many methods advance with % 128. They start at 0 or 1 and only positive
     * amounts are added, so they stay within 0..127. Branches that test their parity make results
     * depend on which methods ran before.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;

    static {
        // The cursors and masks must be set before any static method runs, so the initializer
        // assigns them and calls initKeys first.
        cursorD = 1;
        cursorC = 1;
        initKeys();
        int step = cursorA + 3;
        cursorD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CardHelper() {}

    // Decodes an obfuscated string with a rolling character state and writes it to out[0].
    public static void decrypt(char seed, int shift, String data, String key, Object[] out) {
        char[] state = "".toCharArray();
        int step = cursorC + 27;
        cursorB = step % 128;
        if (step % 2 != 0) {
            key.toCharArray();
            throw null;
        }
        // The key is turned into a char array and copied below, so the loop's updates never reach
        // the caller's string.
        char[] keyChars = key.toCharArray();
        int counter = cursorB;
        cursorC = (counter + 15) % 128;
        char[] dataChars = data.toCharArray();
        IndexedChar indexedChar = new IndexedChar();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        // The loop mutates keyCopy and stateCopy in place. Working on copies keeps the inputs
        // unchanged and lets repeated calls with the same arguments give the same output.
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        // The seed changes the first key character and the shift raises the third state character.
        // The same data and key therefore decode differently for different seed and shift values,
        // which is why every caller derives both from its own expressions.
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        // indexedChar carries the loop position and the last mixed character between iterations.
        indexedChar.index = 0;
        while (true) {
            int position = indexedChar.index;
            if (position >= dataLength) {
                break;
            }
            cursorC = (cursorB + 71) % 128;
            // Each position reads state slot (i+2)%4 and key slot i%4, and rewrites slot (i+3)%4
            // of both arrays, so every output character depends on all earlier ones. For example,
            // position 5 reads state slot 3 and key slot 1, then writes slot 0.
            int stateIndex = (position + 2) % 4;
            int nextIndex = (position + 3) % 4;
            int product = keyCopy[position % 4] * 32718;
            char stateChar = stateCopy[stateIndex];
            // The key character times 32718 plus the state character, reduced modulo 65535 so the
            // value fits in a char.
            char mixed = (char) ((product + stateChar) % 65535);
            indexedChar.symbol = mixed;
            // The new state value is computed from the old key slot before the next line
            // overwrites that slot with mixed. Swapping these two lines would change every later
            // character.
            stateCopy[nextIndex] = (char) androidx.compose.foundation.a.b(keyCopy[nextIndex], 32718, stateChar, 65535);
            keyCopy[nextIndex] = mixed;
            // The output is the data character XOR mixed XOR the three unmasked masks. XOR undoes
            // itself, so running the same routine on its output with the same seed, shift and key
            // restores the input.
            decoded[position] = (char) (int) (dataChars[position] ^ mixed ^ (xorKeyLong ^ 0x221a7aaa1194334aL) ^ (int) (xorKeyInt ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (xorKeyChar ^ 0x221a7aaa1194334aL));
            position++;
            indexedChar.index = position;
        }
        // The result is handed back through out[0] and not as a return value. Every caller passes
        // a fresh one-element array and casts element 0 to String.
        out[0] = new String(decoded);
    }

    // Decodes an obfuscated string stored as 32-bit words with a 16-round block cipher.
    public static void decodeString(int[] encoded, int length, Object[] out) {
        // TableCipher holds the two 32-bit halves of the current block and, in second, the index
        // of the next input word.
        TableCipher tableCipher = new TableCipher();
        char[] block = new char[4];
        // Each 32-bit word splits into a high and a low char, so n words give 2n chars. Words are
        // read in pairs, so encoded is expected to hold an even number of words.
        char[] decoded = new char[encoded.length * 2];
        int[] table = keyTable;
        if (table != null) {
            int tableLength = table.length;
            int[] unmasked = new int[tableLength];
            cursorC = (cursorB + 11) % 128;
            int index = 0;
            while (index < tableLength) {
                int step = cursorC + 105;
                cursorB = step % 128;
                if (step % 2 != 0) {
                    unmasked[index] = (int) (table[index] % -5569649899877129369L);
                    index %= 1;
                    continue;
                }
                unmasked[index] = (int) (table[index] ^ 0xb2b4a0ece288a367L);
                index++;
            }
            table = unmasked;
        }
        int tableLength = table.length;
        int[] keys = new int[tableLength];
        int[] source = keyTable;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
                unmasked[index] = (int) (source[index] ^ 0xb2b4a0ece288a367L);
            }
            source = unmasked;
        }
        // The cipher reverses keys in place twice per block, so it works on this copy and keyTable
        // itself is never reordered.
        System.arraycopy(source, 0, keys, 0, tableLength);
        tableCipher.second = 0;
        while (true) {
            int position = tableCipher.second;
            if (position >= encoded.length) {
                break;
            }
            int firstWord = encoded[position];
            char firstHigh = block[0] = (char) (firstWord >> 16);
            char firstLow = block[1] = (char) firstWord;
            position++;
            int secondWord = encoded[position];
            char secondHigh = block[2] = (char) (secondWord >> 16);
            char secondLow = block[3] = (char) secondWord;
            // Two consecutive words form one 64-bit block, with the first word as the left half
            // and the second as the right half.
            tableCipher.left = (firstHigh << 16) + firstLow;
            tableCipher.right = (secondHigh << 16) + secondLow;
            // The keys are reversed before the rounds and reversed back after them. Each block
            // therefore starts from the same key order; without the second reversal, consecutive
            // blocks would use alternating orders.
            TableCipher.reverse(keys);
            // In each round, left is XORed with keys[round], passed through mix and XORed with
            // right to form the new left. The XORed old left becomes the new right.
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.mix(tableCipher.left ^= keys[round]) ^ tableCipher.right;
                int previous = tableCipher.left;
                tableCipher.left = mixed;
                tableCipher.right = previous;
            }
            // After 16 rounds the halves are swapped back and XORed with keys[16] and keys[17].
            // The table must therefore hold at least 18 entries.
            int swapped = tableCipher.left;
            int left = tableCipher.left = tableCipher.right;
            tableCipher.right = swapped;
            int right = swapped ^ keys[16];
            tableCipher.right = right;
            int newLeft = left ^ keys[17];
            tableCipher.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (right >>> 16);
            block[3] = (char) right;
            TableCipher.reverse(keys);
            // second counts input words, so the output index is twice that value. The index
            // advances by 2 words, or 4 chars, per block.
            int offset = tableCipher.second;
            int target = offset * 2;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            tableCipher.second = offset + 2;
        }
        // Only the first length chars are kept, which drops padding from the last block. For
        // example, 4 words give 8 chars and length 7 keeps seven. length must not exceed twice the
        // word count.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Maps a verification mode number onto the reader: 1 becomes ACTIVE and 2 becomes PASSIVE. Any
     * other value, including 0, becomes NONE and also disables CvmEvaluator. Only that last branch
     * changes the evaluator; modes 1 and 2 leave its enabled flag untouched.
     */
    public static void applyMode(int mode) {
        try {
            int counter = cursorA;
            int step = (counter + 33) % 128;
            cursorD = step;
            if (mode == 1) {
                counter += 111;
                cursorD = counter % 128;
                CardReader.INSTANCE.setMode(CvmSource.ACTIVE);
            } else if (mode == 2) {
                step += 109;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    CardReader.INSTANCE.setMode(CvmSource.PASSIVE);
                    throw null;
                }
                CardReader.INSTANCE.setMode(CvmSource.PASSIVE);
            } else {
                CardReader.INSTANCE.setMode(CvmSource.NONE);
                CvmEvaluator.INSTANCE.setEnabled(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets the masks and the word table. The static initializer calls it before anything else;
     * calling it later replaces keyTable with a new empty array.
     */
    public static void initKeys() {
        xorKeyLong = -4108495336473833757L;
        xorKeyInt = 294925130;
        xorKeyChar = '\u334a';
        keyTable = new int[]{};
    }

    // Checks whether the requested mode is compatible with the reader's current mode.
    public static Result checkMode(int mode) {
        cursorA = (cursorD + 43) % 128;
        CvmSource current = CardReader.INSTANCE.getMode();
        compatible: {
            if (mode == 1) {
                int step = cursorA + 7;
                cursorD = step % 128;
                if (step % 2 == 0) {
                    CvmSource active = CvmSource.ACTIVE;
                    throw null;
                }
                if (current == CvmSource.ACTIVE) {
                    break compatible;
                }
            }
            // This condition is false exactly when mode 1 or 2 meets an ACTIVE or PASSIVE reader.
            // Skipping the block then falls through to the success result at the end.
            if ((mode != 1 || current != CvmSource.PASSIVE) && (mode != 2 || current != CvmSource.ACTIVE)
                    && (mode != 2 || current != CvmSource.PASSIVE)) {
                // For mode 0, a reader in NONE is the only accepted state. Any other state falls
                // through to the error selection below.
                if (mode == 0) {
                    int step = cursorD + 93;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        CvmSource none = CvmSource.NONE;
                        int fault = 33 / 0;
                        if (current == none) {
                            break compatible;
                        }
                    } else if (current == CvmSource.NONE) {
                        break compatible;
                    }
                }
                // The failure code starts at 585 and is changed to 551 for mode -2 and for one of
                // the two mode 0 branches. It becomes 0 for modes with no branch of their own.
                int errorCode = 585;
                String message;
                if (mode == 1) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char seed = (char) (27935 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int shift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1382471817;
                    Object[] decoded = new Object[1];
                    decrypt(seed, shift,
                            "",
                            "", decoded);
                    message = ((String) decoded[0]).intern();
                } else if (mode == 0) {
                    int step = cursorA + 95;
                    cursorD = step % 128;
                    if (step % 2 != 0) {
                        int[] encoded = {};
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 39;
                        Object[] decoded = new Object[1];
                        decodeString(encoded, length, decoded);
                        message = ((String) decoded[0]).intern();
                    } else {
                        int[] encoded = {};
                        int length = 113 >> ExpandableListView.getPackedPositionGroup(1L);
                        Object[] decoded = new Object[1];
                        decodeString(encoded, length, decoded);
                        message = ((String) decoded[0]).intern();
                        errorCode = 551;
                    }
                } else if (mode == 2) {
                    cursorA = (cursorD + 97) % 128;
                    char seed = (char) (27935 - View.getDefaultSize(0, 0));
                    int shift = Color.argb(0, 0, 0, 0) + 1382471818;
                    Object[] decoded = new Object[1];
                    decrypt(seed, shift,
                            "",
                            "", decoded);
                    message = ((String) decoded[0]).intern();
                } else if (mode != -2) {
                    message = "";
                    errorCode = 0;
                } else {
                    char seed = (char) (62688 - Color.red(0));
                    int shift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] decoded = new Object[1];
                    decrypt(seed, shift,
                            "",
                            "", decoded);
                    message = ((String) decoded[0]).intern();
                    errorCode = 551;
                }
                // Only the failure constructor is used here. The message comes from the branch
                // above and the code from errorCode.
                return new Result(false, message, errorCode);
            }
        }
        return new Result(true);
    }

    // Runs the QR engine on the profile and requires every field of its result to be present.
    public static boolean isQrProfileValid(String cardId, String qrData, String profileJson, String profileVersion) {
        // valid becomes true only after the final check. Every earlier return yields false.
        boolean valid = false;
        // A null or empty qrData returns false without creating a session or running the engine.
        if (qrData != null && !qrData.isEmpty()) {
            try {
                QrSession session = new QrSession(false, false, false);
                // The session is given the profile version before parsing and again right before
                // reset, so the state that process consumes carries that version.
                session.setVersion(profileVersion);
                QrType type = QrType.DEFAULT;
                QrProfile profile = QrEngine.parseProfile(cardId, qrData, type, profileVersion);
                session.setVersion(profileVersion);
                session.reset();
                // buildInput gets the profile JSON and a zero byte, and process gets the fixed
                // value 300 with the same type and version. Only the result object from process is
                // kept.
                QrResult qrResult = QrEngine.process(session, profile,
                        QrEngine.buildInput(session, profile, type, (byte) 0, profileJson), type, 300, profileVersion).getResult();
                // The fields are checked in this order: cryptogram, transaction counter,
                // unpredictable number, issuer data, track 2, sequence number, CVM results and
                // terminal results. A null or zero-length field at any step returns false.
                if (qrResult.getCryptogram() == null) {
                    return valid;
                }
                if (qrResult.getCryptogram().length == 0) {
                    return valid;
                }
                cursorD = (cursorA + 105) % 128;
                if (qrResult.getTransactionCounter() == null || qrResult.getTransactionCounter().length == 0) {
                    return valid;
                }
                if (qrResult.getUnpredictableNumber() == null) {
                    return valid;
                }
                cursorD = (cursorA + 3) % 128;
                if (qrResult.getUnpredictableNumber().length == 0) {
                    return valid;
                }
                if (qrResult.getIssuerData() == null) {
                    return valid;
                }
                cursorA = (cursorD + 45) % 128;
                if (qrResult.getIssuerData().length == 0) {
                    return valid;
                }
                if (qrResult.getTrack2() == null) {
                    return valid;
                }
                cursorD = (cursorA + 37) % 128;
                if (qrResult.getTrack2().length == 0) {
                    return valid;
                }
                int step = cursorA + 33;
                cursorD = step % 128;
                if (step % 2 == 0) {
                    qrResult.getSequenceNumber();
                    throw null;
                }
                if (qrResult.getSequenceNumber() == null || qrResult.getSequenceNumber().length == 0
                        || qrResult.getCvmResults() == null) {
                    return valid;
                }
                cursorA = (cursorD + 9) % 128;
                // The last three conditions set valid only when the CVM results are non-empty and
                // the terminal results are present and non-empty.
                if (qrResult.getCvmResults().length != 0 && qrResult.getTerminalResults() != null
                        && qrResult.getTerminalResults().length != 0) {
                    valid = true;
                }
                return valid;
            } catch (JSONException e) {
                e.getMessage();
            }
        }
        return valid;
    }

    /**
     * Creates the instance on the first call and returns the same object on later calls.
     */
    public static CardHelper getInstance() {
        int step = cursorA + 39;
        cursorD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The null check means only the first call allocates. Later calls skip this block and its
        // cursor update.
        if (instance == null) {
            instance = new CardHelper();
            cursorA = (cursorD + 5) % 128;
        }
        return instance;
    }

    /**
     * Logs a debug line, then decrypts data through SecureGateway and walks a nested JSON
     * structure: a body object, then an optional section, then a string field. Returns null when
     * data is null, a level or field is missing, or decryption yields nothing.
     */
    public String extractPayload(byte[] data) {
        try {
            int[] tagData = {};
            int tagLength = ExpandableListView.getPackedPositionChild(0L) + 5;
            Object[] tag = new Object[1];
            decodeString(tagData, tagLength, tag);
            String logTag = ((String) tag[0]).intern();
            int[] messageData = {};
            int messageLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            Object[] message = new Object[1];
            decodeString(messageData, messageLength, message);
            Logger.debug(logTag, ((String) message[0]).intern());
            String extracted = null;
            // With null data, nothing is decrypted and the method returns null after the debug
            // log.
            if (data != null) {
                try {
                    // The bytes are decoded as UTF-8 text before being passed to
                    // SecureGateway.decrypt. Callers must therefore supply the text form of the
                    // encrypted payload as bytes.
                    byte[] plain = SecureGateway.getInstance(AppContext.getInstance().getContext())
                            .decrypt(new String(data, StandardCharsets.UTF_8));
                    if (plain != null) {
                        // new String(plain) uses the platform default charset, which is UTF-8 on
                        // Android. The plaintext must be a JSON object, or a JSONException is
                        // caught below.
                        JSONObject object = new JSONObject(new String(plain));
                        int[] bodyKeyData = {};
                        int bodyKeyLength = 59 - AndroidCharacter.getMirror('0');
                        Object[] bodyKey = new Object[1];
                        decodeString(bodyKeyData, bodyKeyLength, bodyKey);
                        // getJSONObject throws JSONException when the body key is absent or not an
                        // object. The handler below then returns null.
                        JSONObject body = object.getJSONObject(((String) bodyKey[0]).intern());
                        char sectionCheckSeed = (char) (Color.red(0) + 20336);
                        float scale = TypedValue.complexToFloat(0);
                        int sectionCheckShift = (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1) + 2115491580;
                        Object[] sectionCheckKey = new Object[1];
                        decrypt(sectionCheckSeed, sectionCheckShift,
                                "",
                                "", sectionCheckKey);
                        // The section's presence is tested before it is read, so a payload without
                        // it yields null and no exception.
                        boolean hasSection = body.has(((String) sectionCheckKey[0]).intern());
                        JSONObject section;
                        if (hasSection) {
                            cursorA = (cursorD + 17) % 128;
                            char sectionSeed;
                            // The seed's base comes from a reflective static call. If the call
                            // fails, the wrapped cause is rethrown when there is one, otherwise
                            // the reflection exception itself, and the outer catch passes it on.
                            try {
                                sectionSeed = (char) ((((Integer) Class.forName("").getMethod("", null)
                                        .invoke(null, null)).intValue() >> 22) + 20336);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int sectionShift = KeyEvent.keyCodeFromString("") + 2115491580;
                            Object[] sectionKey = new Object[1];
                            decrypt(sectionSeed, sectionShift,
                                    "",
                                    "", sectionKey);
                            section = body.getJSONObject(((String) sectionKey[0]).intern());
                        } else {
                            cursorD = (cursorA + 17) % 128;
                            section = null;
                        }
                        if (section != null) {
                            int[] fieldCheckData = {};
                            float fieldScale = TypedValue.complexToFloat(0);
                            int fieldCheckLength = (fieldScale > 0.0F ? 1 : fieldScale == 0.0F ? 0 : -1) + 13;
                            Object[] fieldCheckKey = new Object[1];
                            decodeString(fieldCheckData, fieldCheckLength, fieldCheckKey);
                            // The field is read only when the section contains the checked key.
                            // Otherwise extracted stays null.
                            if (section.has(((String) fieldCheckKey[0]).intern())) {
                                int[] fieldData = {};
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int fieldLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 12;
                                Object[] fieldKey = new Object[1];
                                decodeString(fieldData, fieldLength, fieldKey);
                                extracted = section.getString(((String) fieldKey[0]).intern());
                                cursorA = (cursorD + 55) % 128;
                            }
                        }
                    }
                } catch (MGException e) {
                    e.getMessage();
                    return extracted;
                } catch (JSONException e) {
                    e.getMessage();
                    return extracted;
                } catch (IllegalStateException e) {
                    e.getMessage();
                    return extracted;
                }
            }
            cursorD = (cursorA + 55) % 128;
            return extracted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Commits the card through CardRepository. Returns ResultFactory.success with no value, or
     * ResultFactory.failure carrying the InternalComponentException message; other exceptions
     * propagate.
     */
    public com.welrotec.mfs.mwsdk.utils.async.b commitCard(String cardId) {
        cursorA = (cursorD + 23) % 128;
        com.welrotec.mfs.mwsdk.utils.async.b result;
        try {
            CardRepository.getInstance().commit(cardId);
            result = ResultFactory.success(null);
        } catch (InternalComponentException e) {
            result = ResultFactory.failure(e.getMessage());
        }
        cursorD = (cursorA + 85) % 128;
        return result;
    }

    /**
     * Parses payload as JSON and validates the card and profile sections. For one profile kind it
     * provisions the card; otherwise it registers payment types, records supported channels and
     * sends an update. Failures return AsyncResult codes 551, 583 or 584, or the mode-check code.
     * The new state is stored only when the returned result is successful.
     */
    public com.welrotec.mfs.mwsdk.utils.async.b updateCard(String cardId, DigitalizedCardState state, String payload) {
        try {
            // The service is created before parsing because both handler.provision and
            // service.update need it.
            CardService service = CardServiceProvider.create(AppContext.getInstance().getContext());
            com.welrotec.mfs.mwsdk.utils.async.b result;
            try {
                // The payload must be a JSON object. Parse errors and missing required keys
                // surface as JSONException and become error 583 below.
                JSONObject root = new JSONObject(payload);
                char rootSeed = (char) (-16735640 - Color.rgb(0, 0, 0));
                int rootShift = 1905653318 - ExpandableListView.getPackedPositionType(0L);
                Object[] rootKey = new Object[1];
                decrypt(rootSeed, rootShift,
                        "",
                        "", rootKey);
                // The card section is required. getJSONObject throws when it is missing, so
                // everything after it can assume cardData exists.
                JSONObject cardData = root.getJSONObject(((String) rootKey[0]).intern());
                int[] kindKeyData = {};
                int kindKeyLength = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] kindKey = new Object[1];
                decodeString(kindKeyData, kindKeyLength, kindKey);
                String kindName = ((String) kindKey[0]).intern();
                int[] defaultKindData = {};
                int defaultKindLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] defaultKind = new Object[1];
                decodeString(defaultKindData, defaultKindLength, defaultKind);
                String profileKind = cardData.optString(kindName, ((String) defaultKind[0]).intern());
                // All later profile lookups read from the normalized object and not from cardData
                // itself.
                JSONObject normalized = ProfileNormalizer.INSTANCE.normalize(cardData);
                char profilesSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int profilesShift = TextUtils.indexOf("", "", 0, 0) + 1751942681;
                Object[] profilesKey = new Object[1];
                decrypt(profilesSeed, profilesShift, "",
                        "", profilesKey);
                JSONObject profiles = normalized.getJSONObject(((String) profilesKey[0]).intern());
                char cardProfileSeed = (char) (View.combineMeasuredStates(0, 0) + 27900);
                int cardProfileShift = KeyEvent.normalizeMetaState(0);
                Object[] cardProfileKey = new Object[1];
                decrypt(cardProfileSeed, cardProfileShift, "",
                        "", cardProfileKey);
                // The card profile sits two levels down, inside the profiles object. Both levels
                // are required and throw JSONException when absent.
                JSONObject cardProfile = profiles.getJSONObject(((String) cardProfileKey[0]).intern());
                int[] versionKeyData = {};
                long versionFlag;
                try {
                    // A reflective static call returns a Long whose sign (-1, 0 or 1) is added to
                    // 6 to give the decoded key length; a positive value gives 7. On failure the
                    // wrapped cause is rethrown.
                    versionFlag = (Long) Class.forName("").getMethod("", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] versionKey = new Object[1];
                decodeString(versionKeyData, (versionFlag < 0L ? -1 : versionFlag == 0L ? 0 : 1) + 6, versionKey);
                String versionName = ((String) versionKey[0]).intern();
                float minVolume = AudioTrack.getMinVolume();
                char defaultVersionSeed = (char) (30915 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int defaultVersionShift = 363212797 - TextUtils.indexOf("", "");
                Object[] defaultVersion = new Object[1];
                decrypt(defaultVersionSeed, defaultVersionShift, "", "", defaultVersion);
                // The profile version falls back to a decoded default when the card profile lacks
                // the key. It later controls DSRP registration and channel resolution.
                String profileVersion = cardProfile.optString(versionName, ((String) defaultVersion[0]).intern());
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                char fixedKindSeed = (char) (44813 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                int fixedKindShift = View.combineMeasuredStates(0, 0);
                Object[] fixedKind = new Object[1];
                decrypt(fixedKindSeed, fixedKindShift,
                        "",
                        "", fixedKind);
                String handlerType;
                // When the kind matches a decoded fixed kind, the handler type is a decoded
                // constant. Otherwise it is read from the card profile with a null default, and
                // that value is passed to HandlerFactory unchanged.
                if (((String) fixedKind[0]).intern().equalsIgnoreCase(profileKind)) {
                    char typeSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62572);
                    int typeFlag;
                    try {
                        Object[] arguments = {""};
                        Class<?> target = Class.forName("");
                        typeFlag = (Integer) target.getMethod("", String.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] fixedType = new Object[1];
                    // The shift is -1 minus an int obtained reflectively with a single String
                    // argument. Errors from that call are unwrapped the same way as the other
                    // reflective calls.
                    decrypt(typeSeed, -1 - typeFlag, "",
                            "", fixedType);
                    handlerType = ((String) fixedType[0]).intern();
                } else {
                    long typeTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char typeSeed = (char) ((typeTimeout < 0L ? -1 : typeTimeout == 0L ? 0 : 1) + 16521);
                    int typeShift = ExpandableListView.getPackedPositionType(0L);
                    Object[] typeKey = new Object[1];
                    decrypt(typeSeed, typeShift,
                            "",
                            "", typeKey);
                    handlerType = cardProfile.optString(((String) typeKey[0]).intern(), null);
                }
                ProfileBase handler = HandlerFactory.create(handlerType);
                // The handler gets the normalized data before getContactlessProfile is called, so
                // the contactless profile it returns reflects this payload.
                handler.setProfileData(normalized);
                JSONObject contactless = handler.getContactlessProfile();
                char actionSeed = (char) (-1 - MotionEvent.axisFromString(""));
                int actionShift = KeyEvent.normalizeMetaState(0) + 1569384229;
                Object[] actionKey = new Object[1];
                decrypt(actionSeed, actionShift, "",
                        "", actionKey);
                String actionName = ((String) actionKey[0]).intern();
                String action;
                // action stays null unless the root has the key and its value is non-null. Three
                // separately decoded keys serve the presence test, the null test and the read.
                if (root.has(actionName)) {
                    char nullCheckSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int nullCheckShift = 1569384229 - KeyEvent.normalizeMetaState(0);
                    Object[] nullCheckKey = new Object[1];
                    decrypt(nullCheckSeed, nullCheckShift, "",
                            "", nullCheckKey);
                    if (!root.isNull(((String) nullCheckKey[0]).intern())) {
                        char valueSeed = (char) TextUtils.getTrimmedLength("");
                        int valueShift = View.MeasureSpec.getMode(0) + 1569384229;
                        Object[] valueKey = new Object[1];
                        decrypt(valueSeed, valueShift,
                                "",
                                "", valueKey);
                        action = root.getString(((String) valueKey[0]).intern());
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
                long nanos = SystemClock.elapsedRealtimeNanos();
                char statusSeed = (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                int statusShift = View.resolveSize(0, 0);
                Object[] statusKey = new Object[1];
                decrypt(statusSeed, statusShift,
                        "",
                        "", statusKey);
                String statusName = ((String) statusKey[0]).intern();
                // Only when the card profile's status equals a decoded expected value must a
                // contactless profile exist and its section hold a non-null field. Both failures
                // return 551; any other status skips these checks.
                statusChecked: {
                    if (cardProfile.has(statusName)) {
                        String status = cardProfile.getString(statusName);
                        char expectedSeed = (char) (38212 - Color.green(0));
                        int expectedShift = ImageFormat.getBitsPerPixel(0) + 1;
                        Object[] expectedStatus = new Object[1];
                        decrypt(expectedSeed, expectedShift, "",
                                "", expectedStatus);
                        if (status.equals(((String) expectedStatus[0]).intern())) {
                            if (contactless == null) {
                                char missingSeed = (char) (45705 - Color.green(0));
                                int missingShift = View.combineMeasuredStates(0, 0);
                                Object[] missingMessage = new Object[1];
                                decrypt(missingSeed, missingShift,
                                        "",
                                        "", missingMessage);
                                String errorMessage = ((String) missingMessage[0]).intern();
                                return new AsyncResult(null, false, errorMessage, 551);
                            }
                            char sectionSeed = (char) View.MeasureSpec.getMode(0);
                            int sectionShift = 628393035 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] sectionKey = new Object[1];
                            decrypt(sectionSeed, sectionShift,
                                    "",
                                    "", sectionKey);
                            JSONObject section = contactless.getJSONObject(((String) sectionKey[0]).intern());
                            int[] fieldCheckData = {};
                            int fieldCheckLength = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                            Object[] fieldCheckKey = new Object[1];
                            decodeString(fieldCheckData, fieldCheckLength, fieldCheckKey);
                            // A missing field key and a null field value both fall through to the
                            // 551 error below. Only a present, non-null string leaves the block.
                            if (section.has(((String) fieldCheckKey[0]).intern())) {
                                int[] fieldData = {};
                                int fieldLength = TextUtils.indexOf("", '0') + 14;
                                Object[] fieldKey = new Object[1];
                                decodeString(fieldData, fieldLength, fieldKey);
                                if (section.getString(((String) fieldKey[0]).intern()) != null) {
                                    break statusChecked;
                                }
                            }
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char fieldMissingSeed = (char) (40463 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                            int fieldMissingShift = -1543102669 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Object[] fieldMissingMessage = new Object[1];
                            decrypt(fieldMissingSeed, fieldMissingShift,
                                    "",
                                    "", fieldMissingMessage);
                            String errorMessage = ((String) fieldMissingMessage[0]).intern();
                            return new AsyncResult(null, false, errorMessage, 551);
                        }
                    }
                }
                char firstKindSeed = (char) (44812 - View.MeasureSpec.getSize(0));
                int firstKindShift = TextUtils.indexOf("", "", 0, 0);
                Object[] firstKind = new Object[1];
                decrypt(firstKindSeed, firstKindShift,
                        "",
                        "", firstKind);
                // This kind leads to provisioning. The expected action adds requirements on the
                // contactless profile and card data, while any other action, including null, goes
                // straight to handler.provision.
                if (((String) firstKind[0]).intern().equalsIgnoreCase(profileKind)) {
                    int[] expectedActionData = {};
                    int expectedActionLength = 28 - KeyEvent.keyCodeFromString("");
                    Object[] expectedAction = new Object[1];
                    decodeString(expectedActionData, expectedActionLength, expectedAction);
                    provision: {
                        missingProfile: {
                            // equals with action as the argument makes a null action simply not
                            // match. Control then jumps to provisioning with no further checks.
                            if (!((String) expectedAction[0]).intern().equals(action)) {
                                break provision;
                            }
                            if (contactless == null) {
                                break missingProfile;
                            }
                            cursorA = (cursorD + 51) % 128;
                            if (!contactless.isNull(ProfileKeys.CONTACTLESS_DATA)) {
                                // With contactless data present, the card profile must have
                                // non-null card data, and that card data must have a non-null
                                // value. Each missing piece returns its own 551 message.
                                if (cardProfile.isNull(ProfileKeys.CARD_DATA)) {
                                    int[] cardDataMessageData = {};
                                    int cardDataMessageLength = ExpandableListView.getPackedPositionType(0L) + 60;
                                    Object[] cardDataMessage = new Object[1];
                                    decodeString(cardDataMessageData, cardDataMessageLength, cardDataMessage);
                                    String errorMessage = ((String) cardDataMessage[0]).intern();
                                    return new AsyncResult(null, false, errorMessage, 551);
                                }
                                if (cardProfile.getJSONObject(ProfileKeys.CARD_DATA).isNull(ProfileFields.VALUE)) {
                                    int[] valueMessageData = {};
                                    int valueMessageLength = View.combineMeasuredStates(0, 0) + 53;
                                    Object[] valueMessage = new Object[1];
                                    decodeString(valueMessageData, valueMessageLength, valueMessage);
                                    String errorMessage = ((String) valueMessage[0]).intern();
                                    return new AsyncResult(null, false, errorMessage, 551);
                                }
                                break provision;
                            }
                        }
                        float distance = PointF.length(0.0F, 0.0F);
                        char profileSeed = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        int profileShift = KeyEvent.normalizeMetaState(0);
                        Object[] profileMessage = new Object[1];
                        decrypt(profileSeed, profileShift,
                                "",
                                "", profileMessage);
                        String errorMessage = ((String) profileMessage[0]).intern();
                        return new AsyncResult(null, false, errorMessage, 551);
                    }
                    // The provision result continues to the shared null check and state update at
                    // the end of the method.
                    result = handler.provision(cardId, service);
                } else {
                    int[] otherActionData = {};
                    long uptime = SystemClock.uptimeMillis();
                    int otherActionLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 24;
                    Object[] otherAction = new Object[1];
                    decodeString(otherActionData, otherActionLength, otherAction);
                    // equalsIgnoreCase with a null action returns false, so a missing action
                    // relies on the kind comparison alone.
                    boolean matchesAction = ((String) otherAction[0]).intern().equalsIgnoreCase(action);
                    long kindTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char otherKindSeed = (char) (45274 - (kindTimeout < 0L ? -1 : kindTimeout == 0L ? 0 : 1));
                    int otherKindShift = 1901931827 - TextUtils.indexOf("", '0', 0);
                    Object[] otherKind = new Object[1];
                    decrypt(otherKindSeed, otherKindShift,
                            "",
                            "", otherKind);
                    boolean matchesKind = ((String) otherKind[0]).intern().equalsIgnoreCase(profileKind);
                    // Payment types are registered only when the action or the kind matches.
                    // Otherwise the method goes straight to channel resolution and the update
                    // request.
                    if (matchesAction || matchesKind) {
                        handler.setCardId(cardId);
                        int mode = handler.getCvmMode();
                        JSONObject qrProfile = handler.getQrProfile();
                        JSONObject dsrpProfile = handler.getDsrpProfile();
                        CardReader reader = CardReader.INSTANCE;
                        modeReady: {
                            verifyMode: {
                                setMode: {
                                    // A reader still in UNSET takes the handler's mode directly:
                                    // modes 0 and 1 always, and mode 3 or 2 depending on the
                                    // parity of cursorA + 19. Every other case goes through
                                    // checkMode. For example, an UNSET reader with mode 1 becomes
                                    // ACTIVE, and an ACTIVE reader with mode 0 fails the check.
                                    if (reader.getMode() != CvmSource.UNSET) {
                                        break verifyMode;
                                    }
                                    if (mode == 1 || mode == 0) {
                                        break setMode;
                                    }
                                    int step = cursorA + 19;
                                    cursorD = step % 128;
                                    int parity = step % 2;
                                    if (parity == 0 ? mode != 3 : mode != 2) {
                                        break verifyMode;
                                    }
                                }
                                // After applyMode, the mode check is skipped and control jumps to
                                // registration.
                                applyMode(mode);
                                reader.getMode();
                                break modeReady;
                            }
                            Result check = checkMode(mode);
                            check.isSuccess();
                            Result.flipCount = (Result.bitFlip + 15) % 128;
                            check.getCode();
                            // A failed check returns at once with a decoded prefix before the
                            // check's message and with the check's code. Nothing is registered and
                            // no update is sent.
                            if (check.isSuccess()) {
                                break modeReady;
                            }
                            Result.flipCount = (Result.bitFlip + 15) % 128;
                            StringBuilder builder = new StringBuilder();
                            char prefixSeed = (char) (18233 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long elapsed = SystemClock.elapsedRealtime();
                            int prefixShift = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 836320443;
                            Object[] prefix = new Object[1];
                            decrypt(prefixSeed, prefixShift,
                                    "",
                                    "", prefix);
                            StringBuilder prefixed = builder.append(((String) prefix[0]).intern());
                            Result.flipCount = (Result.bitFlip + 15) % 128;
                            String errorMessage = prefixed.append(check.errorMessage).toString();
                            int errorCode = check.getCode();
                            AsyncResult failure = new AsyncResult(null, false, errorMessage, errorCode);
                            int step = cursorD + 45;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            return failure;
                        }
                        qrRegistered: {
                            // Types are registered in this order, each with the handler's card
                            // profile: contactless when a contactless profile exists, then QR,
                            // then DSRP.
                            if (contactless != null) {
                                reader.register(cardId, handler.getCardProfile(), PaymentType.CONTACTLESS);
                            }
                            if (qrProfile == null) {
                                break qrRegistered;
                            }
                            int step = cursorA + 83;
                            cursorD = step % 128;
                            if (step % 2 != 0) {
                                reader.register(cardId, handler.getCardProfile(), PaymentType.QR);
                                break qrRegistered;
                            }
                            reader.register(cardId, handler.getCardProfile(), PaymentType.QR);
                            int fault = 13 / 0;
                        }
                        if (dsrpProfile != null) {
                            int[] patternData = {};
                            int patternLength = 8 - View.MeasureSpec.getMode(0);
                            Object[] pattern = new Object[1];
                            decodeString(patternData, patternLength, pattern);
                            String versionPattern = ((String) pattern[0]).intern();
                            // DSRP is registered only when a DSRP profile exists and the profile
                            // version does not match the decoded pattern. matches must match the
                            // whole version string.
                            if (!profileVersion.matches(versionPattern)) {
                                reader.register(cardId, handler.getCardProfile(), PaymentType.DSRP);
                            }
                        }
                    }
                    // Works out which payment channels the profile supports and stores them as hex.
                    channelsResolved: {
                        // Channels are resolved only for one decoded handler type. Other handler
                        // types send the card profile unchanged.
                        char channelTypeSeed = (char) View.MeasureSpec.getMode(0);
                        int channelTypeShift = View.resolveSizeAndState(0, 0, 0);
                        Object[] channelType = new Object[1];
                        decrypt(channelTypeSeed, channelTypeShift,
                                "",
                                "", channelType);
                        if (!handlerType.equalsIgnoreCase(((String) channelType[0]).intern())) {
                            break channelsResolved;
                        }
                        cursorD = (cursorA + 47) % 128;
                        int skipFlag;
                        try {
                            // The reflective int's value shifted right by 22, plus 30915, becomes
                            // the seed for the version to skip. Errors are unwrapped as in the
                            // other reflective calls.
                            skipFlag = (Integer) Class.forName("")
                                    .getMethod("", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int skipShift = 363212797 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] skipVersion = new Object[1];
                        decrypt((char) ((skipFlag >> 22) + 30915), skipShift, "",
                                "", skipVersion);
                        // For the decoded skip version, no channel value is computed.
                        if (profileVersion.equals(((String) skipVersion[0]).intern())) {
                            break channelsResolved;
                        }
                        cursorD = (cursorA + 65) % 128;
                        byte channels;
                        dsrpChecked: {
                            int[] channelKeyData = {};
                            long channelTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int channelKeyLength = (channelTimeout < 0L ? -1 : channelTimeout == 0L ? 0 : 1) + 14;
                            Object[] channelKey = new Object[1];
                            decodeString(channelKeyData, channelKeyLength, channelKey);
                            // If the card profile already carries the checked channel key, the
                            // block exits and the existing value is left in place.
                            if (cardProfile.has(((String) channelKey[0]).intern())) {
                                break channelsResolved;
                            }
                            // The first byte of the contactless channel code is set when the
                            // handler's profile data is non-empty. Otherwise the channels byte
                            // starts at 0.
                            if (handler.getProfileData() != null && !handler.getProfileData().isEmpty()) {
                                channels = (byte) ProfileChannel.CONTACTLESS.getCode()[0];
                            } else {
                                channels = 0;
                            }
                            String dsrpKey = ProfileKeys.DSRP_DATA;
                            // The DSRP code byte is ORed in only when the profiles object has
                            // non-empty DSRP data. The channels byte therefore accumulates one bit
                            // pattern per supported channel.
                            if (!profiles.has(dsrpKey) || profiles.optString(ProfileKeys.DSRP_DATA) == null
                                    || profiles.optString(ProfileKeys.DSRP_DATA).isEmpty()) {
                                break dsrpChecked;
                            }
                            byte dsrpChannel = ProfileChannel.DSRP.getCode()[0];
                            channels |= dsrpChannel;
                            cursorD = (cursorA + 123) % 128;
                        }
                        qrChecked: {
                            if (handler.getProfileData() == null) {
                                break qrChecked;
                            }
                            int step = cursorD + 49;
                            cursorA = step % 128;
                            if (step % 2 == 0) {
                                // The QR code byte is added only when the profile data is
                                // non-empty and isQrProfileValid finds every required QR field. A
                                // JSON error inside that check counts as invalid, so QR is simply
                                // left out.
                                if (handler.getProfileData().isEmpty()
                                        || !isQrProfileValid(cardId, handler.getProfileData(), cardProfile.toString(), profileVersion)) {
                                    break qrChecked;
                                }
                                channels |= ProfileChannel.QR.getCode()[0];
                                break qrChecked;
                            }
                            handler.getProfileData().getClass();
                            throw null;
                        }
                        // The single channels byte is hex-encoded and put into the card profile
                        // under a decoded key. It therefore becomes part of the profile JSON sent
                        // below.
                        String channelHex = HexCodec.encode(new byte[]{channels});
                        int[] channelsKeyData = {};
                        int channelsKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                        Object[] channelsKey = new Object[1];
                        decodeString(channelsKeyData, channelsKeyLength, channelsKey);
                        cardProfile.put(((String) channelsKey[0]).intern(), channelHex);
                    }
                    int cursor = CardUpdateRequest.cursor;
                    // The profile JSON is taken after the channel value is stored, so the request
                    // carries it. Moving this line above the channel block would drop that value.
                    String profileJson = cardProfile.toString();
                    String profileData = handler.getProfileData();
                    String keyData = handler.getKeyData();
                    // The request combines the new state, the card profile JSON and the handler's
                    // profile and key data, plus the handler's settings set on the next line.
                    CardUpdateRequest request = new CardUpdateRequest(state, profileJson, profileData, keyData);
                    request.setSettings(handler.getSettings());
                    result = service.update(cardId, request, true);
                    // Service error 1011 is replaced by code 584 with a decoded message. Any other
                    // result, successful or not, is returned as the service gave it.
                    if (result.getErrorCode() == 1011) {
                        char busySeed = (char) (19086 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        float complexValue = TypedValue.complexToFloat(0);
                        int busyShift = 1179458575 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                        Object[] busyMessage = new Object[1];
                        decrypt(busySeed, busyShift,
                                "",
                                "", busyMessage);
                        String errorMessage = ((String) busyMessage[0]).intern();
                        result = new AsyncResult(null, false, errorMessage, 584);
                    }
                }
            } catch (DcmException e) {
                e.getMessage();
                String errorMessage = e.getMessage();
                HashMap<String, Object> details = e.getDetails();
                result = new AsyncResult(null, false, errorMessage, 551, details);
            } catch (JSONException | CryptoException | InternalComponentException e) {
                e.getMessage();
                int[] messageData = {};
                int messageLength = -16777149 - Color.rgb(0, 0, 0);
                Object[] message = new Object[1];
                decodeString(messageData, messageLength, message);
                String errorMessage = ((String) message[0]).intern();
                result = new AsyncResult(null, false, errorMessage, 583);
            }
            // A null result from provision or update is turned into a 583 failure, so the caller
            // always receives a non-null result.
            if (result == null) {
                int[] messageData = {};
                int messageLength = Color.red(0) + 67;
                Object[] message = new Object[1];
                decodeString(messageData, messageLength, message);
                String errorMessage = ((String) message[0]).intern();
                result = new AsyncResult(null, false, errorMessage, 583);
            }
            // The card state is stored only on success, so a failed update leaves the previously
            // stored state in place.
            if (result.isSuccessful()) {
                CardStateStore.getInstance().setState(cardId, state);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears stored data for a card. It writes raw bytes for the tag and for the extracted token
     * value, then saves a base record. Each step's exception is logged, not thrown; a failed save
     * ends the method early.
     */
    public void deleteCardData(String cardId) {
        try {
            cursorA = (cursorD + 85) % 128;
            // The repository lookup result is cast to CardPayload. A null payload skips both raw
            // writes and goes straight to the base record save.
            CardPayload payload = (CardPayload) CardRepository.getInstance().find(cardId).getResult();
            if (payload != null && payload.getTag() != null) {
                try {
                    // With a tag present, the card id's UTF-8 bytes are written raw. A failure is
                    // logged and the method goes on to the token step.
                    ByteStore.INSTANCE.writeRaw(cardId.getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    int[] tagData = {};
                    int tagLength = Color.argb(0, 0, 0, 0) + 4;
                    Object[] tag = new Object[1];
                    decodeString(tagData, tagLength, tag);
                    String logTag = ((String) tag[0]).intern();
                    char messageSeed = (char) (23970 - TextUtils.indexOf("", '0'));
                    int messageShift = 1004234887 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] message = new Object[1];
                    decrypt(messageSeed, messageShift,
                            "",
                            "", message);
                    Logger.debug(logTag, ((String) message[0]).intern());
                }
            }
            if (payload != null && payload.getToken() != null) {
                try {
                    CardHelper helper = getInstance();
                    Charset charset = StandardCharsets.UTF_8;
                    // With a token present, extractPayload is called on the card id's bytes and
                    // its result is written raw. Any exception from either call is logged and the
                    // method continues.
                    String extracted = helper.extractPayload(cardId.getBytes(charset));
                    ByteStore.INSTANCE.writeRaw(extracted.getBytes(charset));
                } catch (Exception e) {
                    int[] tagData = {};
                    long tagFlag;
                    try {
                        // A reflective Long's sign (-1, 0 or 1) is added to 3 to give the decoded
                        // log tag length. A failure here is unwrapped and rethrown, not logged.
                        tagFlag = (Long) Class.forName("").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    Object[] tag = new Object[1];
                    decodeString(tagData, (tagFlag < 0L ? -1 : tagFlag == 0L ? 0 : 1) + 3, tag);
                    String logTag = ((String) tag[0]).intern();
                    int[] messageData = {};
                    int messageLength = TextUtils.indexOf("", "", 0) + 15;
                    Object[] message = new Object[1];
                    decodeString(messageData, messageLength, message);
                    Logger.debug(logTag, ((String) message[0]).intern());
                }
            }
            try {
                // A failed base record save is logged and ends the method, skipping the final
                // cursor update.
                BaseRecord.INSTANCE.save(cardId);
            } catch (Exception e) {
                int[] tagData = {};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int tagLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] tag = new Object[1];
                decodeString(tagData, tagLength, tag);
                String logTag = ((String) tag[0]).intern();
                int[] messageData = {};
                int messageLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                Object[] message = new Object[1];
                decodeString(messageData, messageLength, message);
                Logger.debug(logTag, ((String) message[0]).intern());
                return;
            }
            cursorD = (cursorA + 103) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a CardPayload for the card with the given profile and tag, serializes it and writes
     * it to ByteStore keyed by the card id in Charsets2.ENCODING. Serialization and write errors
     * propagate as declared. The tag set here is what deleteCardData later checks for.
     */
    public void storePayload(String cardId, String profile, String tag) throws InternalComponentException, JSONException {
        CardPayload payload = new CardPayload(cardId);
        payload.setProfile(profile);
        payload.setTag(tag);
        byte[] bytes = payload.toBytes();
        ByteStore.INSTANCE.writeKeyed(cardId.getBytes(Charsets2.ENCODING), bytes);
        int step = cursorD + 5;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through without being
        // declared. The method never returns normally; the RuntimeException return type lets
        // callers write throw sneakyThrow(t), which satisfies the compiler's flow checks.
        throw (T) thrown;
    }

    /**
     * Immutable outcome of checkMode: a success flag with a message and code that are set only on
     * failure. The static counters are shared by all instances and advanced by the getters.
     */
    public static final class Result {
        public static int bitFlip;
        public static int flipCount = 1;
        public final boolean isSuccessful;
        public final String errorMessage;
        public final int errorCode;

        /**
         * The success form leaves the message empty and the code 0.
         */
        public Result(boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
            errorMessage = "";
            errorCode = 0;
        }

        public final int getCode() {
            int counter = bitFlip;
            int step = counter + 35;
            flipCount = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // ((c | 0x4b) << 1) - (c ^ 0x4b) equals c + 75, because a + b = 2(a | b) - (a ^ b).
            // For c = 1 this gives 150 - 74 = 76, which is then reduced modulo 128.
            flipCount = (((counter | 0x4b) << 1) - (counter ^ 0x4b)) % 128;
            return errorCode;
        }

        public final boolean isSuccess() {
            int counter = flipCount;
            // The same identity gives flipCount + 75. The counter then advances by 119 before the
            // stored flag is returned.
            int step = ((counter | 0x4b) << 1) - (counter ^ 0x4b);
            bitFlip = step % 128;
            if (step % 2 != 0) {
                int fault = 63 / 0;
            }
            counter += 119;
            bitFlip = counter % 128;
            return isSuccessful;
        }

        /**
         * The failure form used by checkMode. The message can be empty and the code 0 for modes
         * with no branch of their own.
         */
        public Result(boolean isSuccessful, String errorMessage, int errorCode) {
            this.isSuccessful = isSuccessful;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }
}
