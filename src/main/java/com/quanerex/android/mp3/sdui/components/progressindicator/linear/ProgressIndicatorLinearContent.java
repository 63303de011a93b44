package com.quanerex.android.mp3.sdui.components.progressindicator.linear;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable base type for progress indicator linear content types.
 */
@Serializable
@Immutable
public interface ProgressIndicatorLinearContent {
    /**
     * Exposes the companion so callers can write
     * ProgressIndicatorLinearContent.Companion.serializer().
     */
    @NotNull
    ProgressIndicatorLinearContentCompanion Companion = ProgressIndicatorLinearContentCompanion.INSTANCE;
}
