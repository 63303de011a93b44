/*
 * Generates a time-based one-time code from a device token whose first 12 characters are a prefix
 * and whose remainder is a Base64 key. The code changes once per minute. The count of minutes
 * since the epoch is signed with HMAC-SHA1, four hash bytes are picked at an offset taken from the
 * last byte, and the result is reduced to 6 digits and appended to the prefix. The prefix and
 * secret stay in fields between calls.
 */
package com.quanerex.android.instore.buyerqr.crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public class TotpHandler {
    public String secret;
    public final OtpLength otpLength;
    public final CharsetHolder charsetHolder;
    public String seedPrefix;

    public TotpHandler() {
        otpLength = new OtpLength(6);
        charsetHolder = new CharsetHolder();
    }

    @SneakyThrows
    public final String generateToken(String token) {
        if (token.length() >= 12) {
            seedPrefix = token.substring(0, 12);
            secret = token.substring(12);
        }

        if (seedPrefix == null || seedPrefix.length() != 12) {
            throw new TokenGenerationException("Invalid seed length");
        }

        final byte[] decoded = Base64.decode(secret, Base64.DEFAULT);
        final SecretKeySpec signKey = new SecretKeySpec(decoded, "RAW");
        final long millis = System.currentTimeMillis();
        final long millisInSession = TimeUnit.SECONDS.toMillis(TimeUnit.MINUTES.toSeconds(1));
        // For example, 125000 ms divided by 60000 gives 2, so every call within the same minute
        // yields the same code.
        final long limit = millis / millisInSession;
        final Mac mac;
        int code = 0;
        mac = Mac.getInstance("HmacSHA1");
        try {
            mac.init(signKey);
            // Writes the counter as 8 big-endian bytes, which form the HMAC input.
            final byte[] input = ByteBuffer.allocate(8).putLong(0, limit).array();
            byte[] result = mac.doFinal(input);
            // The low four bits of the hash are the offset (0 <= offset <= 15).
            int offset = result[result.length - 1] & 0xf;
            // HMAC-SHA1 gives 20 bytes, so the largest offset, 15, reads bytes 15 to 18 and stays
            // in range. The four bytes fill positions 0 to 3, and getInt reads them big-endian.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            for (int i = 0; i < 4; ++i) {
                buffer.put(i, result[offset + i]);
            }
            // Clearing the sign bit keeps the remainder non-negative; for example, 1234567890 %
            // 1000000 gives 567890.
            int truncatedHash = buffer.getInt(0) & 0x7FFFFFFF;
            code = truncatedHash % otpLength.digits;
        } catch (InvalidKeyException e) {
            throw new TokenGenerationException("Invalid seed key");
        }
        // Pads to six digits, so 42 becomes "000042". The returned token is the 12-char prefix
        // plus these digits, 18 chars in all.
        String result = String.format("%06d", code);
        StringBuilder sbToken = new StringBuilder();
        return sbToken.append(seedPrefix)
                .append(result)
                .toString();
    }

    /**
     * A non-static inner class, so each instance needs an enclosing TotpHandler.
     */
    public class TokenGenerationException extends RuntimeException {
        private static final long serialVersionUID = 71711675112414692L;

        public TokenGenerationException(String msg) {
            super(msg);
        }
    }
}
