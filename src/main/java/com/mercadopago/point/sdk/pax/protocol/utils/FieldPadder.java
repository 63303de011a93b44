package com.mercadopago.point.sdk.pax.protocol.utils;

import java.nio.charset.Charset;

public class FieldPadder {

    /**
     * Pads the given string with ASCII 20h up to the given length.
     *
     * @param length Length of the resulting string
     * @param str String that we want to pad
     * @return Padded string of desired length
     */
    public static String padWithSpaces(int length, String str) {
        // A longer value is rejected rather than truncated; an empty string passes both checks.
        if (str.length() > length) {
            throw new IllegalArgumentException("str > num");
        }

        return org.apache.commons.lang3.StringUtils.rightPad(str, length, " ");
    }

    /**
     * Pads a hexadecimal field with zeros up to the given length.
     *
     * @param num  length
     * @param str  value of the field.
     * @param left selects which padding is applied.
     * @return field formatted with padded string.
     */
    public static String padHexField(int num, String str, boolean left) {
        Charset charset = Charset.forName("ISO-8859-1");
        String alphabet = "1234567890ABCDEF";
        // The length check runs before the hex check, so an overlong non-hex value fails on
        // length.
        if (str.length() > num) {
            throw new IllegalArgumentException(str + ":" + str.length() + " > " + num);
        }

        // Upper-casing only for the check lets lowercase a–f through; the padded result keeps the
        // caller's case.
        for (char c : str.toUpperCase().toCharArray()) {
            if (!alphabet.contains(String.valueOf(c))) {
                throw new IllegalArgumentException(
                        "podendo conter somente bytes de 30h (“0”) a 39h (“9”), 41h (“A”) a 46h (“F”) e 61h (“a”) a 66h (“f”)");
            }
        }

        return left ? org.apache.commons.lang3.StringUtils.rightPad(str, num, "0") : org.apache.commons.lang3.StringUtils.leftPad(str, num, "0");
    }

    /**
     * Example: formatNumber(42, 5) gives "00042". A negative number fails the digit check on its
     * '-' sign, and one wider than format fails the length check.
     */
    public static String formatNumber(int number, int format) {
        return padNumericString(format, String.format("%0" + format + "d", number));
    }

    public static String padNumericString(int num, String str) {
        Charset charset = Charset.forName("ISO-8859-1");

        if (str.length() > num) {
            throw new IllegalArgumentException("str > num");
        }

        byte[] bytes = str.getBytes(charset);

        // Bytes 48–57 are ASCII '0'–'9'. Java bytes are signed, so ISO-8859-1 characters above 127
        // are negative and are rejected too.
        for (byte aByte : bytes) {
            if(aByte > 57 || aByte < 48) {
                throw new IllegalArgumentException(" Only numbers");
            }
        }

        return org.apache.commons.lang3.StringUtils.leftPad(str, num, "0");
    }

    /**
     * Example: 1234 becomes "000000001234"; negative values or more than twelve digits throw
     * IllegalArgumentException.
     */
    public static String formatTwelveDigits(long value) {
        return padNumericString(12, String.format("%012d", value));
    }
}
