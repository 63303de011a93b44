/*
 * Null-tolerant lookups into lists of Content: getTextAt chains getItemAt and getContentText, so a
 * null list, an index past the end, a null item or a null text all yield an empty string.
 */
package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.common.dto.Content;

import java.util.ArrayList;

public final class ContentTextUtils {

    private ContentTextUtils() {
        // empty
    }

    public static String getTextAt(final int index, final ArrayList<Content> contents) {
        final Content content = getItemAt(index, contents);
        return getContentText(content);
    }

    public static String getContentText(final Content content) {
        return (content == null || content.getText() == null) ? "" : content.getText();
    }

    /**
     * Only the upper bound is checked: a null list, or an index equal to or beyond size, gives
     * null.
     */
    public static <T> T getItemAt(final int index, final ArrayList<T> contents) {
        return (contents != null && index < contents.size()) ? contents.get(index) : null;
    }
}
