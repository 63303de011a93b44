package com.mercadopago.android.isp.point.readers.commons.app.commons.utils;


public abstract class StringUtils2 {

    /**
     * String null safe helper.
     *
     * @param value string to process.
     * @return the string, or an empty string if it is null or empty.
     */
    public static final String orEmpty(String value) {
        String result = "";
        if (value != null) {
            result = ("" + value + "");
        }
        if (result.length() <= 0) {
            result = null;
        }
        return result == null ? "" : result;
    }
}
