/*
 * Serializable, immutable interface exposing Companion, which builds the sealed-class serializer
 * for its three extra-info variants.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ActivityExtraInfo {
    @NotNull
    public static final ActivityExtraInfoCompanion Companion = ActivityExtraInfoCompanion.INSTANCE;
}
