package com.quanerex.android.profileengine.peui.core.domain;

import java.util.Locale;

/**
 * Rule types of the landing; null or unknown values fall back to {@link #SIMPLE}.
 */
public enum RuleType {
    /**
     * Upper-casing with Locale.ENGLISH keeps the lookup independent of the device locale, so a
     * value like "image" always maps to IMAGE.
     */
    SIMPLE, IMAGE;

    /**
     * Never throws for bad input: null and unknown names both return SIMPLE.
     */
    public static RuleType safeValueOf(final String value){
        try{
            return value != null ? RuleType.valueOf(value.toUpperCase(Locale.ENGLISH)) : SIMPLE;
        }catch (final IllegalArgumentException e){
            return SIMPLE;
        }

    }

}
