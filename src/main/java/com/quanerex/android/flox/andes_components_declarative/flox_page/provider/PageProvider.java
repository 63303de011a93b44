/*
 * Declares one composable hook that returns a non-null PageConfig, given a Composer that may be
 * null and an int passed in Compose's usual composer-and-flags style.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageProvider {
    @NotNull
    @Composable
    PageConfig provide(@Nullable Composer composer, int i);
}
