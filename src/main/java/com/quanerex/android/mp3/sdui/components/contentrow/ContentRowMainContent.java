/*
 * Serializable, immutable contract for a content row's main content, reached for serialization
 * through its Companion constant.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Content row main content.
 */
@Serializable
@Immutable
public interface ContentRowMainContent {

    @NotNull
    ContentRowMainContentCompanion Companion = ContentRowMainContentCompanion.INSTANCE;
}
