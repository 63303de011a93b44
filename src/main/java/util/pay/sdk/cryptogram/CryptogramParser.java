/*
 * Converts between the byte form of a payment cryptogram and its model objects.
 * parseCryptogramData reads up to seven TLV parts from a buffer, turns each part into a field of
 * CryptogramData according to its tag, and wipes the input. parseRemoteCryptogram returns that
 * same result as the remote type. serializeCardData goes the other way: it packs a
 * StringDecryptor's fields into seven tagged arrays and seals them with TlvEncoder. decryptPayload
 * deciphers a payload with the key of the current tokenized card, or with a default cipher when no
 * card is set, and splits off a leading status byte. Every method also advances the shared static
 * counters stateIndex and lastState.
 */
package util.pay.sdk.cryptogram;


import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.engine.CryptogramDataType;

import util.h.xy.cache.Traced;
import util.payment.parse.CardRegistry;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.codec2.SealedBlob;
import util.codec.StringTable;
import util.codec.TlvEncoder;
import util.error.XorCipher;
import util.pay.sdk.keystore.CardReader;
import util.pay.sdk.model.TokenizedCard;
import util.dsrp.profile.ProfileCodec;
import util.registry.settings.ReaderSession;
import util.h.xy.status.StatusMapper;
import util.cdcvm.verify.StringDecryptor;

public class CryptogramParser {
  /**
   * Shared static counter that starts at 0 and is only ever written as a sum modulo 128, so it
   * stays in 0..127. Methods read it and lastState to choose between branches, so its value
   * depends on earlier calls in the same process.
   */
  public static int stateIndex;
  /**
   * Seven one-byte tags, 1 to 7. serializeCardData lines them up index for index with its seven
   * value arrays.
   */
  public static final byte[][] tagTable = {{1}, {2}, {3}, {4}, {5}, {6}, {7}};
  /**
   * The same tag numbers as plain bytes, scanned one by one by parseCryptogramData. Index 0 is the
   * DPAN tag, 1 its sequence number, 2 the PAR, 3 the expiry date, 4 the value string, 5 the
   * cryptogram type and 6 the raw value bytes.
   */
  public static final byte[] tagIds = {1, 2, 3, 4, 5, 6, 7};
  /**
   * Second shared counter, starting at 37 and, like stateIndex, written only as a value modulo
   * 128.
   */
  public static int lastState = 37 % 128;

  static {
    if (37 % 2 == 0) {
      throw null;
    }
  }

  /** Converts a byte array payload type to a CryptogramDataType value */
  public static CryptogramDataType toCryptogramType(byte[] dataType) {
    String ucaf = StringTable.TYPE_UCAF;
    String de55 = StringTable.TYPE_DE55;
    String tavv = StringTable.TYPE_TAVV;
    String cdf = StringTable.TYPE_CDF;
    String ccdf = StringTable.TYPE_CCDF;
    // Matching is on the uppercase hex of the bytes, so the StringTable constants only match when
    // written the same way. For example, bytes {0x0A, 0xFF} become "0AFF".
    String hex = BinaryCodec.bytesToHexUpper(dataType);
    CryptogramDataType retValue;
    if (!hex.equals(ucaf)) {
      if (!hex.equals(de55)) {
        boolean isTavv = hex.equals(tavv);
        // Stays null when the hex matches none of the five constants, and that null is what the
        // method returns.
        retValue = null;
        if (isTavv) {
          int step = lastState + 0x6b;
          stateIndex = step % 128;
          if (step % 2 != 0) {
            throw null;
          }
          retValue = CryptogramDataType.TAVV;
        } else if (!hex.equals(cdf)) {
          if (hex.equals(ccdf)) {
            retValue = CryptogramDataType.CCDF;
            stateIndex = (lastState + 0xb) % 128;
          }
        } else {
          int step = lastState + 65;
          stateIndex = step % 128;
          if (step % 2 != 0) {
            retValue = CryptogramDataType.CDF;
            int fault = 25 / 0;
          } else {
            retValue = CryptogramDataType.CDF;
          }
        }
      } else {
        stateIndex = (lastState + 0x3d) % 128;
        retValue = CryptogramDataType.DE55;
      }
    } else {
      lastState = (stateIndex + 0x2b) % 128;
      retValue = CryptogramDataType.UCAF;
      lastState = (stateIndex + 0x25) % 128;
    }
    lastState = (stateIndex + 1) % 128;
    return retValue;
  }

  /**
   * Returns null for a null or empty buffer, when the TLV scan hits an out-of-range index, or when
   * none of the seven tags is found. Otherwise it returns a CryptogramData with one field set per
   * tag present.
   */
  public static CryptogramData parseCryptogramData(byte[] cryptogramData) {
    int firstStep = lastState + 97;
    int firstState = firstStep % 128;
    stateIndex = firstState;
    if (firstStep % 2 != 0) {
      int fault = 89 / 0;
      if (cryptogramData == null) {
        stateIndex = (lastState + 0x67) % 128;
        return null;
      }
    } else if (cryptogramData == null) {
      stateIndex = (lastState + 0x67) % 128;
      return null;
    }
    firstState += 59;
    int secondState = firstState % 128;
    lastState = secondState;
    if (firstState % 2 == 0) {
      throw null;
    }
    if (cryptogramData.length != 0) {
      int thirdStep = secondState + 0x33;
      int thirdState = thirdStep % 128;
      stateIndex = thirdState;
      if (thirdStep % 2 != 0) {
        throw null;
      }
      byte[] ids = tagIds;
      SealedBlob[] encryptedParts = null;
      if (cryptogramData.length != 0) {
        SealedBlob[] found = new SealedBlob[7];
        int count = 0;
        boolean failed = false;
        // Each tag id is scanned once, so parts come out in tag order rather than buffer order,
        // and each tag fills at most one slot of the seven-element array.
        for (int tagIndex = 0; tagIndex < 7; tagIndex++) {
          try {
            SealedBlob part = ChunkParser.parseTlv(cryptogramData, ids[tagIndex]);
            if (part != null) {
              stateIndex = (lastState + 55) % 128;
              found[count] = part;
              count++;
            }
          } catch (ArrayIndexOutOfBoundsException e) {
            e.getMessage();
            failed = true;
            break;
          }
          stateIndex = (lastState + 43) % 128;
        }
        if (!failed) {
          // Trims the array to the parts actually found. With zero found this is an empty array,
          // and the length check below sends that case to the null return.
          encryptedParts = new SealedBlob[count];
          System.arraycopy(found, 0, encryptedParts, 0, count);
          stateIndex = (lastState + 0x33) % 128;
        }
      } else {
        thirdState += 99;
        lastState = thirdState % 128;
      }
      // The caller's buffer is wiped on every path that reaches this point, whether or not parsing
      // succeeded, so callers cannot reuse its contents afterwards.
      BinaryCodec.wipeBytes(cryptogramData);
      if (encryptedParts != null) {
        int state = lastState;
        stateIndex = (state + 19) % 128;
        if (encryptedParts.length >= 1) {
          stateIndex = (state + 0x2d) % 128;
          CryptogramData retValue;
          if (encryptedParts.length == 0) {
            retValue = null;
          } else {
            retValue = new CryptogramData();
            int length = encryptedParts.length;
            for (int partIndex = 0; partIndex < length; partIndex++) {
              stateIndex = (lastState + 29) % 128;
              SealedBlob part = encryptedParts[partIndex];
              // Tag 1: the bytes become uppercase hex with separators stripped; for example, bytes
              // {0x54, 0x13} give "5413" before stripping.
              if (part.getTag() == ids[0]) {
                retValue.setDpan(removeSeparators(BinaryCodec.bytesToHexUpper(BinaryCodec.copyBytes(part.getPlain()))));
              } else if (part.getTag() == ids[1]) {
                // Tag 2: only the first byte of the part goes to bcdToInt, and any further bytes
                // are ignored. An empty part would throw ArrayIndexOutOfBoundsException here,
                // outside the earlier catch.
                retValue.setDpanSequenceNumber(BinaryCodec.bcdToInt(part.getPlain()[0]));
                retValue.getDpanSequenceNumber();
              } else {
                int step;
                // Tag 3: the PAR is kept as uppercase hex, without the separator stripping used
                // for tags 1 and 5.
                if (part.getTag() == ids[2]) {
                  int parStep = lastState + 75;
                  stateIndex = parStep % 128;
                  if (parStep % 2 != 0) {
                    retValue.setPAR(BinaryCodec.bytesToHexUpper(BinaryCodec.copyBytes(part.getPlain())));
                    retValue.getPAR();
                    int fault = 48 / 0;
                  } else {
                    retValue.setPAR(BinaryCodec.bytesToHexUpper(BinaryCodec.copyBytes(part.getPlain())));
                    retValue.getPAR();
                  }
                  step = lastState + 93;
                } else {
                  if (part.getTag() == ids[3]) {
                    // Tag 4, the expiry date. The clock-based values below only decide which of
                    // the two length checks runs; none of them feeds into the date itself.
                    int notTime = ~(int) System.currentTimeMillis();
                    int orMask = 0xa297150b & notTime | notTime ^ 0xa297150b;
                    int scaled = (~(orMask & 0xe2c131e9 | orMask ^ 0xe2c131e9) | 0xa2811109) * -828;
                    int offset = (0xceddc424 & scaled) + (scaled | 0xceddc424);
                    int scaledOther = (notTime & 0xe2d735eb | 0xe2d735eb ^ notTime) * -828;
                    int left = ((offset | scaledOther) << 1) - (scaledOther ^ offset);
                    int notTimeAgain = ~(int) System.currentTimeMillis();
                    int orMaskAgain = notTimeAgain & 0xb8ccbb55 | 0xb8ccbb55 ^ notTimeAgain;
                    int scaledAgain = orMaskAgain * 495;
                    int right = ((0x1be83e9e | scaledAgain) << 1) - (scaledAgain ^ 0x1be83e9e);
                    int notOrMask = ~orMaskAgain;
                    int scaledRight = (notOrMask & 0x88c0b945 | 0x88c0b945 ^ notOrMask) * 495;
                    int day;
                    int year;
                    int month;
                    // On success, the first three bytes are read through bcdToInt as year, month
                    // and day. When the chosen length check fails, the three fields take fixed
                    // fallback values instead and no byte is read.
                    readDate: {
                      byte[] dateBytes;
                      if ((left ^ 0x4fed98b0) + ((0x4fed98b0 & left) << 1)
                          > (right & scaledRight) + (scaledRight | right)) {
                        dateBytes = BinaryCodec.copyBytes(part.getPlain());
                        if (dateBytes.length != 2) {
                          day = 1;
                          year = 0;
                          month = 0;
                          break readDate;
                        }
                      } else {
                        dateBytes = BinaryCodec.copyBytes(part.getPlain());
                        if (dateBytes.length != 3) {
                          day = 0;
                          year = 0;
                          month = 0;
                          break readDate;
                        }
                      }
                      year = BinaryCodec.bcdToInt(dateBytes[0]);
                      month = BinaryCodec.bcdToInt(dateBytes[1]);
                      day = BinaryCodec.bcdToInt(dateBytes[2]);
                      lastState = (stateIndex + 117) % 128;
                    }
                    // the middle value is written with two digits
                    String monthText;
                    if (month < 10) {
                      StringBuilder builder = new StringBuilder();
                      monthText = androidx.compose.foundation.a.q(month, StringTable.PAD_PREFIX, builder);
                    } else {
                      monthText = ("" + month + "");
                      stateIndex = (lastState + 47) % 128;
                    }
                    // The pieces are joined with no separator, so year 27, month 11 and day 30
                    // give "271130". The continue skips the stateIndex write at the end of the
                    // loop body.
                    retValue.setExpiryDate(BinaryCodec.parseDate(year + monthText + day));
                    continue;
                  }
                  // Tag 5: hex with separators stripped, stored through setValue. The two clock
                  // reads have no effect on the result.
                  if (part.getTag() == ids[4]) {
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    retValue.setValue(removeSeparators(BinaryCodec.bytesToHexUpper(BinaryCodec.copyBytes(part.getPlain()))));
                    lastState = (stateIndex + 79) % 128;
                    continue;
                  }
                  if (part.getTag() != ids[5]) {
                    // Tag 7: stores a copy of the raw bytes, then passes what getCryptogramData
                    // returns to validateBytes.
                    if (part.getTag() == ids[6]) {
                      int dataStep = lastState + 0x6d;
                      stateIndex = dataStep % 128;
                      if (dataStep % 2 != 0) {
                        retValue.setValueBytes(BinaryCodec.copyBytes(part.getPlain()));
                        BinaryCodec.validateBytes(retValue.getCryptogramData());
                        throw null;
                      }
                      retValue.setValueBytes(BinaryCodec.copyBytes(part.getPlain()));
                      BinaryCodec.validateBytes(retValue.getCryptogramData());
                    }
                    continue;
                  }
                  // Tag 6: the type bytes are mapped by toCryptogramType, so an unknown type code
                  // leaves the cryptogram type null instead of failing the parse.
                  int typeStep = stateIndex + 0x45;
                  lastState = typeStep % 128;
                  if (typeStep % 2 == 0) {
                    byte[] typeBytes = BinaryCodec.copyBytes(part.getPlain());
                    BinaryCodec.bytesToHexUpper(typeBytes);
                    retValue.setCryptogramType(toCryptogramType(typeBytes));
                    int fault = 72 / 0;
                  } else {
                    byte[] typeBytes = BinaryCodec.copyBytes(part.getPlain());
                    BinaryCodec.bytesToHexUpper(typeBytes);
                    retValue.setCryptogramType(toCryptogramType(typeBytes));
                  }
                  step = lastState + 89;
                }
                stateIndex = step % 128;
              }
            }
          }
          // Runs only after the loop has taken every field out of the parts.
          TlvEncoder.closeAll(encryptedParts);
          if (retValue == null) {
            int endStep = stateIndex + 0x5f;
            lastState = endStep % 128;
            if (endStep % 2 == 0) {
              throw null;
            }
            return null;
          }
          return retValue;
        }
      }
      // Reached when the TLV scan failed or found no tags.
      int endStep = stateIndex + 0x39;
      lastState = endStep % 128;
      if (endStep % 2 == 0) {
        throw null;
      }
      return null;
    }
    stateIndex = (lastState + 0x67) % 128;
    return null;
  }

  // Strips separator characters from a hex string
  public static String removeSeparators(String value) {
    // Uses String.replaceAll, so SEPARATOR_PATTERN is treated as a regular expression, and a null
    // value throws NullPointerException.
    int step = lastState + 0x15;
    stateIndex = step % 128;
    int parity = step % 2;
    String pattern = StringTable.SEPARATOR_PATTERN;
    if (parity != 0) {
      value.replaceAll(pattern, StringTable.SEPARATOR_REPLACEMENT);
      throw null;
    }
    return value.replaceAll(pattern, StringTable.SEPARATOR_REPLACEMENT);
  }

  /**
   * Delegates to parseCryptogramData, so it returns null in the same cases and also wipes the
   * input. CryptogramData is returned directly, so it must be assignable to the remote type.
   */
  public static com.welrotec.mfs.mwsdk.payment.engine.remote.a parseRemoteCryptogram(byte[] cryptogramData) {
    int step = lastState + 0x2d;
    stateIndex = step % 128;
    int parity = step % 2;
    CryptogramData retValue = parseCryptogramData(cryptogramData);
    if (parity != 0) {
      int fault = 32 / 0;
    }
    return retValue;
  }

  /**
   * Returns null when dsrpCryptData is null, or when getEmptyBytes gives null or an empty array.
   * Otherwise it seals seven fields into one byte array.
   */
  public static byte[] serializeCardData(StringDecryptor dsrpCryptData) {
    int index = 0;
    int step = stateIndex + 51;
    lastState = step % 128;
    byte[] cardData = null;
    byte[] typeBytes;
    int encodedParts;
    // encodedParts acts as a flag: 0 lets encoding go ahead, and 1 makes the method return null.
    if (dsrpCryptData != null) {
      typeBytes = new byte[]{};
      encodedParts = 0;
    } else {
      encodedParts = 1;
      typeBytes = null;
    }
    byte[] valueBytes = dsrpCryptData != null ? dsrpCryptData.getEmptyBytes() : null;
    if (valueBytes != null) {
      lastState = (stateIndex + 0x1b) % 128;
      if (valueBytes.length <= 0) {
        lastState = (stateIndex + 0x61) % 128;
        encodedParts = 1;
      }
    } else {
      lastState = (stateIndex + 0x61) % 128;
      encodedParts = 1;
    }
    // shorter values are left-padded with zeros to four bytes
    byte[] paddedData = new byte[4];
    if (valueBytes != null) {
      // A four-byte value is used as it is.
      if (valueBytes.length == 4) {
        int copyStep = lastState + 85;
        stateIndex = copyStep % 128;
        if (copyStep % 2 != 0) {
          valueBytes[0] = valueBytes[1] = valueBytes[0];
          valueBytes[3] = valueBytes[3];
          valueBytes[2] = valueBytes[2];
        } else {
          valueBytes[0] = valueBytes[0];
          valueBytes[1] = valueBytes[1];
          valueBytes[2] = valueBytes[2];
          valueBytes[3] = valueBytes[3];
        }
      } else {
        if (valueBytes.length == 3) {
          int padStep = lastState + 5;
          int padState = padStep % 128;
          stateIndex = padState;
          if (padStep % 2 != 0) {
            paddedData[0] = 0;
            paddedData[4] = paddedData[0] = valueBytes[1];
            paddedData[2] = valueBytes[3];
          } else {
            // Three bytes shift right by one, so {0x01, 0x02, 0x03} becomes {0x00, 0x01, 0x02,
            // 0x03}.
            paddedData[0] = 0;
            paddedData[1] = valueBytes[0];
            paddedData[2] = valueBytes[1];
            paddedData[3] = valueBytes[2];
          }
          padState += 13;
          lastState = padState % 128;
        } else if (valueBytes.length == 2) {
          int now = (int) System.currentTimeMillis();
          int notMasked = ~(0xfedd7fbf ^ now | 0xfedd7fbf & now);
          int scaledA = -(-((0xa8803811 ^ notMasked | notMasked & 0xa8803811) * -756));
          int sumA = (0x9be609f8 & scaledA) + (scaledA | 0x9be609f8);
          int notNow = ~now;
          int scaledB = (notNow & 0xfedd7fbf | 0xfedd7fbf ^ notNow) * 756;
          int nowAgain = (int) System.currentTimeMillis();
          int notMaskedAgain = ~(0xde47943c | nowAgain);
          int scaledC = -(-((0x2d17a189 ^ notMaskedAgain | 0x2d17a189 & notMaskedAgain) * 398));
          int notNowAgain = ~nowAgain;
          int cleared = ~(notNowAgain & 0xde47943c | 0xde47943c ^ notNowAgain);
          if ((sumA ^ scaledB) + ((sumA & scaledB) << 1) > (cleared & 0xc078008 | cleared ^ 0xc078008 | 0x21102181) * 398
              + ((0x546c3e43 ^ scaledC) + ((0x546c3e43 & scaledC) << 1) - 1629601998)) {
            paddedData[1] = 1;
            paddedData[1] = 1;
            paddedData[3] = valueBytes[0];
            paddedData[5] = valueBytes[1];
          } else {
            // Two bytes move to the end, so {0xAB, 0xCD} becomes {0, 0, 0xAB, 0xCD}.
            paddedData[0] = 0;
            paddedData[1] = 0;
            paddedData[2] = valueBytes[0];
            paddedData[3] = valueBytes[1];
          }
        } else if (valueBytes.length == 1) {
          // One byte goes last, so {0x07} becomes {0, 0, 0, 0x07}.
          paddedData[0] = 0;
          paddedData[1] = 0;
          paddedData[2] = 0;
          paddedData[3] = valueBytes[0];
          lastState = (stateIndex + 39) % 128;
        }
        // Lengths above four match none of the cases, so they reach this line with paddedData
        // still all zero.
        valueBytes = paddedData;
      }
    }
    if (encodedParts == 0) {
      lastState = (stateIndex + 0x6b) % 128;
      // The arrays line up with tagTable by index: the hex-decoded timestamp sits with tag 1, flag
      // with 2, reference with 3, raw data with 4, ICC data with 5, the empty type array with 6
      // and the four-byte value with 7.
      byte[][] containerTlv = {BinaryCodec.hexToBytes(dsrpCryptData.getTimestamp()),
          BinaryCodec.bytesToIntLoop(dsrpCryptData.getFlag()), BinaryCodec.bytesToIntLoop(dsrpCryptData.getReference()),
          dsrpCryptData.getRawData(), dsrpCryptData.getIccData(), typeBytes, valueBytes};
      cardData = TlvEncoder.sealAll(tagTable, containerTlv);
      BinaryCodec.wipeBytes(typeBytes);
      // Wipes the containerTlv arrays once cardData has been built. Sealing must come first, or it
      // would encode wiped bytes.
      while (index < 7) {
        int wipeStep = lastState + 0x25;
        stateIndex = wipeStep % 128;
        if (wipeStep % 2 != 0) {
          BinaryCodec.wipeBytes(containerTlv[index]);
          index = index + 0x1c;
        } else {
          BinaryCodec.wipeBytes(containerTlv[index]);
          index = index + 1;
        }
        lastState = (stateIndex + 0x47) % 128;
      }
      BinaryCodec.bytesToHexUpper(cardData);
    }
    lastState = (stateIndex + 0x7b) % 128;
    stateIndex = (lastState + 0x19) % 128;
    return cardData;
  }

  /**
   * Returns null for a null or empty payload, or when the cipher yields null. Otherwise it returns
   * the deciphered bytes minus their first byte, and that first byte is passed to StatusMapper.
   */
  @Traced
  public static byte[] decryptPayload(byte[] payload) throws InternalComponentException {
    int state = stateIndex;
    lastState = (state + 0x75) % 128;
    byte[] retValue;
    if (payload != null) {
      int nextState = (state + 0xd) % 128;
      lastState = nextState;
      if (payload.length > 0) {
        int step = nextState + 0x13;
        stateIndex = step % 128;
        byte[] decoded;
        byte[] decrypted;
        TokenizedCard card;
        if (step % 2 != 0) {
          // The payload first goes through ProfileCodec.encryptPayloadCopy. That result, not the
          // payload itself, is what gets deciphered and later wiped.
          decoded = ProfileCodec.encryptPayloadCopy(payload);
          card = ReaderSession.INSTANCE.getCurrentCard();
          int fault = 52 / 0;
        } else {
          decoded = ProfileCodec.encryptPayloadCopy(payload);
          card = ReaderSession.INSTANCE.getCurrentCard();
        }
        // Without a current card the default cipher is used. With one, the XOR key is read for
        // that tokenized card ID under PaymentType.DSRP, together with whether CardRegistry has
        // the ID registered.
        if (card == null) {
          int cardStep = lastState + 0x59;
          stateIndex = cardStep % 128;
          if (cardStep % 2 != 0) {
            XorCipher.ENGINE.applyDefaultCipher(decoded);
            throw null;
          }
          decrypted = XorCipher.ENGINE.applyDefaultCipher(decoded);
        } else {
          String tokenizedCardID = card.getTokenizedCardID();
          boolean registered = CardRegistry.INSTANCE.isRegistered(tokenizedCardID);
          byte[] xorSecretKey = CardReader.INSTANCE.readCard(tokenizedCardID, PaymentType.DSRP, false, registered);
          decrypted = XorCipher.ENGINE.applyCipher(new byte[]{}, xorSecretKey, decoded);
        }
        if (decrypted != null) {
          stateIndex = (lastState + 0x45) % 128;
          // the first byte is a status, the rest is the payload
          retValue = new byte[decrypted.length - 1];
          // The bound and index expressions below reduce, for any clock value, to decrypted.length
          // - 1 and index + 1. For a 5-byte result, the loop copies decrypted[1..4] into
          // retValue[0..3].
          int index = 0;
          while (true) {
            int length = decrypted.length;
            int now = (int) System.currentTimeMillis();
            int scaledLength = length * -107;
            int partA = (0xffffffc9 ^ scaledLength) + ((scaledLength & ~0x36) << 1);
            int notLength = ~length;
            int notNow = ~now;
            int maskA = ~(length & notNow | notNow ^ length);
            int partB = -(-((maskA & notLength | notLength ^ maskA) * -108));
            int sumAB = (partA ^ partB) + ((partB & partA) << 1);
            int cleared = ~(~notLength | notLength);
            int maskB = notNow ^ cleared | notNow & cleared;
            int allClear = ~(notNow | ~notNow);
            int partC = -(-((maskB & allClear | maskB ^ allClear) * 54));
            int sumABC = (sumAB & partC) + (partC | sumAB);
            int partD = -(-((cleared & now | now ^ cleared) * 54));
            if (index >= ((sumABC | partD) << 1) - (partD ^ sumABC)) {
              break;
            }
            stateIndex = (lastState + 0x69) % 128;
            int nowAgain = (int) System.currentTimeMillis();
            int base = index * 306 + 916;
            int notIndexOrOne = ~(index | 1);
            int notNowOrOne = ~(nowAgain ^ 1 | nowAgain & 1);
            int partE = (notIndexOrOne & notNowOrOne | notIndexOrOne ^ notNowOrOne) * 305;
            int sumE = (base ^ partE) + ((base & partE) << 1);
            int notIndex = ~index;
            int notNowAgain = ~nowAgain;
            int maskC = ~(notNowAgain & 1 | notNowAgain ^ 1);
            int partF = (maskC & notIndex | notIndex ^ maskC) * 305;
            retValue[index] = decrypted[(sumE & partF) + (partF | sumE)];
            index++;
          }
          // Byte 0 never reaches the caller. It is only converted by mapStatus and passed to
          // handleStatus.
          int status = StatusMapper.getInstance().mapStatus(decrypted[0]);
          StatusMapper.getInstance().handleStatus(status);
          lastState = (stateIndex + 0x29) % 128;
        } else {
          retValue = null;
        }
        // decoded is wiped whether or not deciphering produced a result.
        BinaryCodec.wipeBytes(decoded);
        stateIndex = (lastState + 0x2b) % 128;
      } else {
        retValue = null;
      }
    } else {
      retValue = null;
    }
    int endStep = stateIndex + 0x37;
    lastState = endStep % 128;
    if (endStep % 2 == 0) {
      throw null;
    }
    return retValue;
  }
}
