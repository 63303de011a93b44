/*
 * Serializable, immutable contract for a content row's secondary content, exposing its serializer
 * provider as the Companion constant.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Content row secondary content.
 */
@Serializable
@Immutable
public interface ContentRowSecondaryContent {

    @NotNull
    ContentRowSecondaryContentCompanion Companion = ContentRowSecondaryContentCompanion.INSTANCE;
}
