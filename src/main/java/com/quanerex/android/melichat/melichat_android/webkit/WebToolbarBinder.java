/*
 * Fills a toolbar's title and subtitle views from a parsed map, using a default title string
 * resource when no title is given and hiding the subtitle when it is missing or empty. It also
 * turns color strings, with or without a leading '#', into color ints.
 */
package com.quanerex.android.melichat.melichat_android.webkit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.quanerex.android.melichat.melichat_android.StringResourceIds;


public final class WebToolbarBinder {

    public static final WebToolbarBinder INSTANCE = new WebToolbarBinder();

    private WebToolbarBinder() { }

    /**
     * Returns null when the string cannot be parsed; for example "ff0000" is parsed as "#ff0000",
     * and a null color becomes "#null", which fails and also yields null.
     */
    public static Integer parseColor(String color) {
        try {
            return color != null && color.startsWith("#") ?
                    Integer.valueOf(Color.parseColor(color)) :
                    Integer.valueOf(Color.parseColor("#" + color));
        } catch (IllegalArgumentException exception) {
            exception.getMessage();
        }

        return null;
    }

    public static void  bindToolbar( LinkedTreeMap<?, ?> toolbarData, Context context, TextView toolbarTitle, TextView toolbarSubTitle) {
        // Values that are not strings are treated as missing.
        String titleText = toolbarData.get("title") instanceof String ?
                (String) toolbarData.get("title"):
                null;

        // With no context the title stays null.
        if (titleText == null) {
            titleText =
                    context != null ?
                            context.getString(StringResourceIds.melichat_android_default_title) :
                            null;
        }

        String subtitleText = toolbarData.get("subtitle") instanceof String ?
                (String) toolbarData.get("subtitle"):
                null;

        if (subtitleText == null) {
            subtitleText = "";
        }

        if (toolbarTitle != null) {
            toolbarTitle.setText(titleText);
        }

        // GONE lets the hidden subtitle take no layout space.
        if (TextUtils.isEmpty(subtitleText)) {
            if (toolbarSubTitle != null) {
                toolbarSubTitle.setVisibility(View.GONE);
            }
        } else {

            if (toolbarSubTitle != null) {
                toolbarSubTitle.setVisibility(View.VISIBLE);
            }

            if (toolbarSubTitle != null) {
                toolbarSubTitle.setText(subtitleText);
            }
        }
    }

}
