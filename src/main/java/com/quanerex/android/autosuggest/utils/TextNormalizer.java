package com.quanerex.android.autosuggest.utils;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextNormalizer {

    public static final TextNormalizer instance = new TextNormalizer();
    /**
     * Keeps ASCII letters, digits and the listed accented letters. Any other run, including
     * spaces, collapses to one space.
     */
    public static final Regex nonAlphanumericRegex = new Regex("[^a-zA-Z0-9áéíóúñüÀÈÌÒÙÑÜàÁÂâÃãÉÊêÍÓÔôÕõÚÇç]+");

    private TextNormalizer() {
        super();
    }

    // Returns an empty string for null or blank text; otherwise replaces each run of unsupported characters with a space
    public static final String normalize(String text) {
        String normalized = "";
        if (!(text == null || StringsKt.isBlank(text))) {
            String trimmed = StringsKt.s0(text).toString();
            TextNormalizer instance = TextNormalizer.instance;
            // For example, replacing in "tv-4k!!" gives "tv 4k ", and a trailing run also becomes
            // a space.
            normalized = nonAlphanumericRegex.replace(trimmed, " ");
        }
        return normalized;
    }
}
