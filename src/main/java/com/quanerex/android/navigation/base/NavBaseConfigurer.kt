package com.quanerex.android.navigation.base

import android.content.Context

import com.quanerex.android.flox.engine.FloxRenderlessBuilder
import com.quanerex.android.ui_sections.utils.AssetUtils

/**
 * Subclasses supply the fallback asset name and the builder setup for the navigation brick.
 */
abstract class NavBaseConfigurer {
    /**
     * Sets the local flox builder json file name
     */
    abstract val fallbackFilename: String

    /**
     * This function will help feed flox json data from fallback by calling
     * a json file from the module asset file
     */
    fun getFallback(context: Context): String? {
        // The result is nullable, so callers must handle a fallback that could not be read.
        return AssetUtils.readAssetFile(context, fallbackFilename)
    }

    /**
     * Applies the Flox configuration to the given builder
     */
    abstract fun applyFloxConfig(floxBuilder: FloxRenderlessBuilder, context: Context): FloxRenderlessBuilder
}
