/*
 * Tests text against search terms by prefix: each term must begin some word of the text.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases;

import com.mercadopago.android.moneyout.commons.extensions.StringExtensionsKt;

import java.util.ArrayList;

public final class DashboardSearchMatcher {
    // True when every term matches at least one word of the text.
    public static boolean matchesAllTerms(String text, ArrayList terms) {
        ArrayList words = StringExtensionsKt.splitWordsNonBlank(text);
        // No terms means any text matches, even a blank one.
        if (terms.isEmpty()) {
            return true;
        }
        nextTerm:
        for (String term : (ArrayList<String>) terms) {
            if (!words.isEmpty()) {
                for (String word : (ArrayList<String>) words) {
                    // A prefix hit jumps to the next term; a term without one ends with false, and
                    // so does any term when the text has no words.
                    if (word.startsWith(term)) {
                        continue nextTerm;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
