/*
 * Specializes the shared PolymorphicJsonAdapter for SuggestionLeftColumn values by passing the
 * SuggestionLeftColumnType enum class as the type enum. The adapter's second setting keeps its
 * default.
 */
package com.quanerex.android.mp3.sdui.components.suggestion.gson;

import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionLeftColumnType;
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionLeftColumn;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class SuggestionLeftColumnJsonAdapter extends PolymorphicJsonAdapter<SuggestionLeftColumn, SuggestionLeftColumnType> {
    public SuggestionLeftColumnJsonAdapter() {
        // second argument left at its default
        super(SuggestionLeftColumnType.class);
    }
}
