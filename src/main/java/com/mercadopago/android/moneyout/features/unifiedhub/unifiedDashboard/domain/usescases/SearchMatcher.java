package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.commons.extensions.StringExtensionsKt;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class SearchMatcher {
    // Every query term must match at least one word of the name; no terms always matches.
    public static boolean matchesAllTerms(String name, ArrayList queryTerms) {
    	// The name is split once, and every term is checked against this same word list.
    	ArrayList<String> nameWords = StringExtensionsKt.splitWords(name);
    		// Each term is cast to String, so a non-String term throws ClassCastException.
    		return (queryTerms.isEmpty() || queryTerms.stream().allMatch((term) -> nameWords
                .stream()
                .anyMatch((word) -> StringsKt.W((String) word, (String) term))
		));
    }
}
