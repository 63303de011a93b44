/*
 * Immutable, serializable supertype for a button's loading state; Companion exposes the serializer
 * that picks Determinate or Indeterminate.
 */
package com.quanerex.android.mp3.sdui.components.button.simple;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ButtonLoading {
    @NotNull
    public static final ButtonLoadingCompanion Companion = ButtonLoadingCompanion.Companion;
}
