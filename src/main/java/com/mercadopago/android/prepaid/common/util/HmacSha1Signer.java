/*
 * Returns the HMAC-SHA1 of data under key as 40 lowercase hex digits, two for each byte of the
 * 20-byte MAC. Both strings are encoded with the platform default charset, and @SneakyThrows lets
 * checked crypto exceptions escape unchecked.
 */
package com.mercadopago.android.prepaid.common.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public final class HmacSha1Signer {

    private HmacSha1Signer() {}

    @SneakyThrows
    public static String hmacSha1Hex(String data, String key) {
        byte[] keyBytes = key.getBytes();
        byte[] dataBytes = data.getBytes();

        Mac mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacSHA1");
        mac.init(keySpec);
        byte[] hmacBytes = mac.doFinal(dataBytes);

        StringBuilder hex = new StringBuilder("");
        for (byte b : hmacBytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
