/*
 * Builds a prefetch-mode WebkitComponentView for a Context and sets it to View.GONE, so it is
 * invisible and takes no layout space.
 */
package com.quanerex.android.mlwebkit.component.prefetch

import android.content.Context
import android.view.View
import com.quanerex.android.mlwebkit.component.WebkitComponentView

internal class ComponentViewFactory : (Context) -> WebkitComponentView {
    override fun invoke(context: Context): WebkitComponentView {
        return WebkitComponentView(context, isPrefetch = true).apply {
            visibility = View.GONE
        }
    }
}
