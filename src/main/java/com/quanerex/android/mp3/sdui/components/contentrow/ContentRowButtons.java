/*
 * Serializable, immutable contract for the buttons of a content row, exposing its serializer
 * provider through the Companion constant.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Content row buttons.
 */
@Serializable
@Immutable
public interface ContentRowButtons {

    @NotNull
    ContentRowButtonsCompanion Companion = ContentRowButtonsCompanion.INSTANCE;
}
