/*
 * Specializes the shared PolymorphicJsonAdapter for SuggestionRightColumn values by passing the
 * SuggestionRightColumnType enum class as the type enum. The adapter's second setting keeps its
 * default.
 */
package com.quanerex.android.mp3.sdui.components.suggestion.gson;

import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionRightColumnType;
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionRightColumn;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class SuggestionRightColumnJsonAdapter extends PolymorphicJsonAdapter<SuggestionRightColumn, SuggestionRightColumnType> {
    public SuggestionRightColumnJsonAdapter() {
        // second argument left at its default
        super(SuggestionRightColumnType.class);
    }
}
