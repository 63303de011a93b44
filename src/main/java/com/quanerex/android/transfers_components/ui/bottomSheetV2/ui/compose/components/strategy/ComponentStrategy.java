/*
 * Declares one composable method, GetComponent, which emits a component into the given composer
 * using its change flags.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.Nullable;

public interface ComponentStrategy {
    @Composable
    void GetComponent(@Nullable Composer $composer, int $changed);
}
