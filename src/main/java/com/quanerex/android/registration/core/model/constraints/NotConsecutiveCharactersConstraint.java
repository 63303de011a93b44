/*
 * Rejects text whose trimmed form appears as a contiguous run inside one of a fixed set of
 * sequences: digits, the alphabet, and keyboard rows, each forward and reversed.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class NotConsecutiveCharactersConstraint extends Constraint implements Serializable {
    private static final long serialVersionUID = 5834964777113755947L;

    /**
     * Each string is matched as written and case is not folded. Mixed-case input like "aBc" is
     * found in none of them and passes.
     */
    private static final String[] SEQUENCES = {
            "1234567890",
            "0987654321",
            "qwertyuiopasdfghjkl\u00f1zxcvbnm",
            "QWERTYUIOPASDFGHJKL\u00d1ZXCVBNM",
            "abcdefghijklmnopqrstuvwxyz",
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            "zyxwvutsrqponmlkjihgfedcba",
            "ZYXWVUTSRQPONMLKJIHGFEDCBA",
            "mnbvcxz\u00f1lkjhgfdsapoiuytrewq",
            "MNBVCXZ\u00d1LKJHGFDSAPOIUYTREWQ"
    };

    public NotConsecutiveCharactersConstraint(String errorMessage, String type) {
        super(errorMessage, type, "");
    }

    @Override
    public boolean validate(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        for (final String sequence : SEQUENCES) {
            // The whole trimmed text must be a substring. "3456" fails but "34567x" passes, and a
            // single character such as "a" fails. Whitespace-only text is not empty for TextUtils,
            // but it trims to "", which every sequence contains, so it fails.
            if(sequence.contains(text.trim())) {
                return false;
            }
        }
        return true;
    }
}
