/*
 * Declares a composable source of AndesFileUploaderConfig that may return null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderConfig;

import org.jetbrains.annotations.Nullable;

public interface AndesFileUploaderProvider {

    /**
     * Runs inside composition with the caller's Composer and changed-flags int, and callers must
     * handle a null result.
     */
    @Composable
    @Nullable
    AndesFileUploaderConfig provide(@Nullable Composer composer, int i);

}
