package com.quanerex.android.mp3.sdui.components.suggestion;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable base type for suggestion right column types.
 */
@Serializable
@Immutable
public interface SuggestionRightColumn {
    /**
     * Exposes the companion so callers can write SuggestionRightColumn.Companion.serializer().
     */
    @NotNull
    SuggestionRightColumnCompanion Companion = SuggestionRightColumnCompanion.INSTANCE;
}
