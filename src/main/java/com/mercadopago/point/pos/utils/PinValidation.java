/*
 * Turns card PIN verification data into a status string and decides card support from the first
 * hex byte of a TLV value. resolvePinStatus uses getPinStatus's prefix and suffix checks when a
 * bypass reason is present, and otherwise reads the top bit of that byte. isSupportedCard compares
 * the byte's lowest six bits with a fixed set.
 */
package com.mercadopago.point.pos.utils;

import com.quanerex.android.commons.logging.Log;

import java.util.ArrayList;
import java.util.Arrays;

public final class PinValidation {

    /**
     * Six-character binary strings compared with the lowest six bits of the first TLV byte in
     * isSupportedCard.
     */
    public static final ArrayList<String> SUPPORTED_BINARY_CODES = new ArrayList<>(Arrays.asList("000011", "000101", "011110"));

    public static String getPinStatus(String pin) {
        if (pin == null) {
            return "pin_not_validated";
        }

        // Prefixes 01, 03, 04 and 05 (or 41, 43, 44 and 45) ending in 02 are offline; 2 is
        // skipped, so "0202" falls through to pin_online below.
        for (int i = 1; i <= 5; i++) {
            if ( i != 2 ) {
                if (pin.startsWith("0" + i) || pin.startsWith("4" + i)) {
                    if (pin.endsWith("02")) {
                        return "pin_offline";
                    }
                }
            }
        }

        if (pin.startsWith("02") || pin.startsWith("42")) {
            return "pin_online";
        }

        return "pin_not_validated";
    }

    public static String resolvePinStatus(String bypassedPinReason, String TLV) {
        if (bypassedPinReason != null && !bypassedPinReason.isEmpty()) {
            return getPinStatus(bypassedPinReason);
        } else {
            String pinStatus = "pin_not_validated";
            if (TLV != null) {
                TLV = TLV.substring(0, 2);
                String tvr3 = null;
                try {
                    tvr3 = Integer.toBinaryString(Integer.parseInt(TLV, 16));
                } catch (final NumberFormatException e) {
                    e.getMessage();
                    Log.error("POS_READERS_LOG", e.getMessage());
                }
                // Left-pad the binary string to 8 bits
                tvr3 = org.apache.commons.lang3.StringUtils.leftPad(tvr3, 8, "0");

                // Padding to 8 bits makes charAt(0) the top bit: "80" gives 10000000, online; "40"
                // gives 01000000, not validated. A failed parse leaves null and the default
                // status.
                if (tvr3 != null && tvr3.charAt(0) != '0') {
                    pinStatus = "pin_online";
                }
            }
            return pinStatus;
        }
    }

    /**
     * Non-strict mode returns false; strict mode returns true for a null TLV or a first byte that
     * does not parse as hex.
     */
    public static Boolean isSupportedCard(String tlv, boolean isStrictPin) {
        if (isStrictPin) {
            if (tlv != null) {
                String posLsb = tlv.substring(0, Math.min(tlv.length(), 2));
                String tvr3 = null;
                try {
                    tvr3 = Integer.toBinaryString(Integer.parseInt(posLsb, 16));
                } catch (final NumberFormatException e) {
                    e.getMessage();
                    Log.error("POS_READERS_LOG", e.getMessage());
                }
                tvr3 = org.apache.commons.lang3.StringUtils.leftPad(tvr3, 6, "0");

                if (tvr3 != null) {
                    // Compare only the lowest 6 bits
                    tvr3 = tvr3.substring(tvr3.length() - 6);

                    return SUPPORTED_BINARY_CODES.contains(tvr3);
                }
                return true;
            } else {
                return true;
            }
        }
        return false;
    }
}
