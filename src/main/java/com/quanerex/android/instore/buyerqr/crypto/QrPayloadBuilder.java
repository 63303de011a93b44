/*
 * Builds the text of a buyer QR code from the field layout in the payer's QR configuration. Each
 * field gets a raw value chosen by its id, is optionally decoded from hex, and is then cut or
 * left-padded to its fixed length; the formatted values are joined in configuration order. Signed
 * fields are formatted first to form the text a signature field signs. The whole result may then
 * be Base64 encoded from ISO-8859-1 bytes. Token and device values come from TotpHandler and the
 * device token.
 */
package com.quanerex.android.instore.buyerqr.crypto;

import android.util.Base64;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod;
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo;
import com.quanerex.android.instore.buyerqr.dtos.configurations.Field;
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

public class QrPayloadBuilder {
    public final FieldValueGuard fieldValueGuard;
    public final BuyerQrLocation locationCodec;
    public final TotpHandler totpHandler;
    public final CharsetHolder charsetHolder;
    /**
     * Set only by the five-argument constructor; a signature field needs it, because fieldValue
     * calls sign on it.
     */
    public SecurityStorage signer;

    public QrPayloadBuilder(TotpHandler totpHandler,
                            FieldValueGuard fieldValueGuard,
                            BuyerQrLocation locationCodec,
                            CharsetHolder charsetHolder) {

        this.fieldValueGuard = fieldValueGuard;
        this.locationCodec = locationCodec;
        this.totpHandler = totpHandler;
        this.charsetHolder = charsetHolder;
    }

    public QrPayloadBuilder(TotpHandler totpHandler,
                            FieldValueGuard fieldValueGuard,
                            BuyerQrLocation locationCodec,
                            CharsetHolder charsetHolder,
                            SecurityStorage signer) {
        this(totpHandler, fieldValueGuard, locationCodec, charsetHolder);
        this.signer = signer;
    }

    /**
     * Runs two passes over the same field list. The first joins the formatted values of the signed
     * fields and passes no signature source. The second formats every field with that joined text.
     * A signature field must not be marked signed, because its value needs a non-null source.
     */
    public final String buildPayload(PayerInfo payerInfo, BuyerQrPaymentMethod selectedPayment, boolean isUser)
            throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        StringBuilder sbSign = new StringBuilder();

        for (Field field : payerInfo.qrConfiguration.fields) {
            if (field.signed) {
                sbSign.append(fieldValue(field, payerInfo, selectedPayment, isUser, null));
            }
        }

        for (Field field : payerInfo.qrConfiguration.fields) {
            String valueToPrint = fieldValue(field, payerInfo, selectedPayment, isUser, sbSign.toString());
            sb.append(valueToPrint);
        }

        String encodedIfRequired;

        if (payerInfo.qrConfiguration.encodeBase64) {
            // ISO-8859-1 turns each char below 256 back into the one byte it came from, so raw
            // bytes from hex or signature fields reach the Base64 output unchanged. NO_WRAP keeps
            // the result on one line.
            encodedIfRequired = Base64.encodeToString(sb.toString().getBytes(charsetHolder.charset), Base64.NO_WRAP);
        } else {
            encodedIfRequired = sb.toString();
        }
        return encodedIfRequired;
    }

    /**
     * Returns the first 12 characters of the device token. A null token throws
     * TokenGenerationException, which is created through totpHandler because it is an inner class
     * of TotpHandler.
     */
    public final String extractSeedPrefix(PayerInfo payerInfo) {
        String token = payerInfo.deviceToken;
        String seedPrefix;
        if (token != null && token.substring(0, 12).length() == 12) {
            seedPrefix = token.substring(0, 12);
        } else {
            throw totpHandler.new TokenGenerationException("Invalid seed length");
        }
        return seedPrefix;
    }

    /**
     * Chooses a raw value by field id and then formats it. Unknown ids, and payment fields with no
     * selected method, fall back to the field's default value.
     */
    public final String fieldValue(
            Field field,
            PayerInfo payerInfo,
            BuyerQrPaymentMethod userPaymentMethod,
            boolean isUser,
            String signatureSource
    ) throws NoSuchAlgorithmException {
        String value;

        switch (field.id) {
            case "device":
                value = extractSeedPrefix(payerInfo);
                break;
            case "user":
                value = AuthenticationFacade.getUserId();
                break;
            case "token":
                // Each call also stores the token's prefix and secret in the shared TotpHandler.
                value = totpHandler.generateToken(payerInfo.deviceToken);
                break;
            case "payment_type":
                if (userPaymentMethod == null) {
                    value = field.defaultValue;
                } else {
                    // A card token with an id makes the type "3". In that case the card field
                    // below sends the token id instead of the method id.
                    if (userPaymentMethod.getCardToken() != null && userPaymentMethod.getCardToken().id != null) {
                        value = "3";
                    } else {
                        value = String.valueOf(userPaymentMethod.getType());
                    }
                }
                break;
            case "card":
                if (userPaymentMethod == null) {
                    value = field.defaultValue;
                } else {
                    if (userPaymentMethod.getCardToken() != null && userPaymentMethod.getCardToken().id != null) {
                        value = userPaymentMethod.getCardToken().id;
                    } else {
                        value = userPaymentMethod.getId();
                    }
                }
                break;
            case "extra_cash":
                if (userPaymentMethod == null) {
                    value = field.defaultValue;
                } else {
                    value = userPaymentMethod.getExtraCash();
                }
                break;
            case "security":
                if (isUser) {
                    value = "1";
                } else {
                    value = "0";
                }
                break;
            case "signature":
                // Signs the UTF-8 bytes of the joined signed-field text, then maps each signature
                // byte to one char via ISO-8859-1, so the raw bytes survive into the payload.
                final byte[] signature = signer.sign(signatureSource.getBytes(StandardCharsets.UTF_8));
                value = new String(signature, StandardCharsets.ISO_8859_1);
                break;
            case "location":
                value = locationCodec.getLocationString(field.defaultValue);
                break;
            default:
                value = field.defaultValue;
        }

        // Odd-length values get a trailing 0 so they split into pairs. For example, "abc" becomes
        // "abc0" and yields two bytes, so the value's length halves.
        if (field.hexMode) {
            if (value.length() % 2 != 0) {
                value = value.concat("0");
            }

            // Decode the hex string into raw bytes
            int hexLength = value.length();
            if ((hexLength & 1) != 0) {
                throw new IllegalArgumentException("Odd number of characters.");
            }
            byte[] data = new byte[hexLength >> 1];
            byte[] digits = com.facebook.common.util.a.d;
            for (int i = 0, j = 0; i < hexLength; i += 2, j++) {
                char highChar = value.charAt(i);
                char lowChar = value.charAt(i + 1);
                // Chars above 'f' count as invalid without a table lookup; any pair with an
                // invalid char throws IllegalArgumentException.
                byte high = highChar <= 'f' ? digits[highChar] : -1;
                byte low = lowChar <= 'f' ? digits[lowChar] : -1;
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("Invalid hexadecimal digit: ".concat(value));
                }
                // Joins each pair into one byte: the first char gives the upper four bits and the
                // second the lower four.
                data[j] = (byte) (low | high << 4);
            }
            if (charsetHolder.charset != null) {
                value = new String(data, charsetHolder.charset);
            } else {
                value = new String(data);
            }
        }

        // Fits the value to the field's fixed length. A longer value keeps its rightmost chars, so
        // "12345" at length 3 becomes "345". A shorter one is left-padded with the filler, so "7"
        // at length 4 with filler 0 becomes "0007".
        if (value.length() > field.length) {
            value = value.substring(value.length() - field.length);
        } else {
            value = org.apache.commons.lang3.StringUtils.leftPad(value, field.length, field.filler);
        }
        return value;
    }
}
