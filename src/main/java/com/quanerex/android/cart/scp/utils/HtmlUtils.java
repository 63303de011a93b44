package com.quanerex.android.cart.scp.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.quanerex.android.cardscomponents.utils.AndroidUtils;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Method to convert html text to styled text.
     * @param text input html text to convert to styled text
     * @return html text styled
     */
    public static Spanned fromHtml(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? AndroidUtils.fromHtml(text) : Html.fromHtml(text);
    }
}
