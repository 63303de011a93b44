package com.quanerex.android.mlwebkit.pagenativeactions.utils;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * Class containing the regex that matches the accessToken parameter.
 */
public final class AccessTokenMatcher {

    @NotNull
    public static final AccessTokenMatcher INSTANCE = new AccessTokenMatcher();
    /**
     * Lazily matches from "accessToken=" through the next "&", or to the end of input.
     */
    public static final Regex accessTokenRegex = new Regex("\\baccessToken=.*?(&|$)");

    private AccessTokenMatcher() {
    }
}
