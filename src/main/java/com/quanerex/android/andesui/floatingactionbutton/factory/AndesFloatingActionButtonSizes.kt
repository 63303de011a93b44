/*
 * Resolves a provider's overall button size for a context, stored as the configuration's size.
 */
package com.quanerex.android.andesui.floatingactionbutton.factory

import android.content.Context
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSizeProvider

internal class AndesFloatingActionButtonSizes(size: AndesFloatingActionButtonSizeProvider, context: Context) {
    /**
     * Computed once at construction; the provider and context are not kept as properties.
     */
    val pixelSize = size.pixelSize(context)
}
