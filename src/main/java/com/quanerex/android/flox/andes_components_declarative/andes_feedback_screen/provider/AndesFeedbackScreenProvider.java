/*
 * Declares a composable source of AndesFeedbackScreenConfig that may return null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.AndesFeedbackScreenConfig;

import org.jetbrains.annotations.Nullable;

public interface AndesFeedbackScreenProvider {
    /**
     * Runs inside composition with the caller's Composer and changed-flags int, and callers must
     * handle a null result.
     */
    @Composable
    @Nullable
    AndesFeedbackScreenConfig provide(@Nullable Composer composer, int i);
}
