/*
 * Creates a SimpleDraweeView for a context, loading the source string as a Uri through a Fresco
 * controller, setting the accessibility description and putting the error drawable into the view
 * hierarchy.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

internal class FrescoImageViewFactory(
    val source: String,
    val contentDescription: String,
    val onErrorAsset: Int
) : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context): SimpleDraweeView {
        val view = SimpleDraweeView(context)
        // Uri.parse does not validate, so a malformed source still yields a Uri here.
        view.controller = Fresco.newDraweeControllerBuilder().d(Uri.parse(source)).a()
        view.contentDescription = contentDescription
        val hierarchy = view.hierarchy
        // Puts the error asset into the hierarchy's child slot 5
        hierarchy.i(5, hierarchy.b.getDrawable(onErrorAsset))
        return view
    }
}
