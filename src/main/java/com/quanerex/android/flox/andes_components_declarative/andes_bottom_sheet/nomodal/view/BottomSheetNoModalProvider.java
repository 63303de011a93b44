/*
 * Contract for building the non-modal bottom sheet configuration during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BottomSheetNoModalProvider {
    /**
     * Takes the current Composer and the changed flags, and must return a non-null
     * AndesBottomSheetXNoModalConfig.
     */
    @Composable
    @NotNull
    AndesBottomSheetXNoModalConfig provide(@Nullable Composer composer, int i2);
}
