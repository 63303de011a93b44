/*
 * Declares how a page's config is supplied during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageConfig

interface PageProvider {

    /**
     * Called from composition; never returns null.
     */
    @Composable
    fun provide(): PageConfig
}
