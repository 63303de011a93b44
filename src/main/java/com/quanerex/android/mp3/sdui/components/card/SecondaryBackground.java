/*
 * Serializable, immutable contract for a card's secondary background, whose Companion constant
 * exposes the singleton that supplies its polymorphic serializer.
 */
package com.quanerex.android.mp3.sdui.components.card;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Background.
 * Sets the card's secondary background.
 */
@Serializable
@Immutable
public interface SecondaryBackground {

    @NotNull
    SecondaryBackgroundCompanion Companion = SecondaryBackgroundCompanion.INSTANCE;
}
