/*
 * Holds one shared Kotlin Regex that finds runs of characters outside underscore, ASCII letters,
 * digits, slash and hyphen.
 */
package com.quanerex.android.debit_credit_cards_eng.commons;

import kotlin.text.Regex;

public abstract class IdentifierPatterns {

    /**
     * The trailing + makes a whole run one match, so in "ab c!!d" the matches are " " and "!!",
     * and replacing each with "_" gives "ab_c_d". The hyphen sits last in the class, so it is
     * literal and not a range. Letters such as "é" also match, since only a-z and A-Z are listed.
     */
    public static final Regex DISALLOWED_CHARS_REGEX = new Regex("[^_a-zA-Z0-9/-]+");
}
