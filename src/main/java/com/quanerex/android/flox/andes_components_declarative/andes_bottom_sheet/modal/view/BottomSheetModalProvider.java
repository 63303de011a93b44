/*
 * Contract for building the modal bottom sheet configuration during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BottomSheetModalProvider {
    /**
     * Receives a required no-argument callback, then the Composer and the changed flags, and must
     * return a non-null AndesBottomSheetXModalConfig.
     */
    @Composable
    @NotNull
    AndesBottomSheetXModalConfig provide(@NotNull Function0<Unit> function0, @Nullable Composer composer, int i2);
}
