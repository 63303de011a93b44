/*
 * Handles on-demand resource load events for a view: after a successful render it optionally tints
 * an ImageView, then shows the view.
 */
package com.quanerex.android.pendings.pendingsview.utils.imageloader

import android.view.View
import android.widget.ImageView
import android.graphics.Color
import com.quanerex.android.home.core.utils.odr.OdrViewCallback

/**
 *  ODR Callback to handle load state for onDemandResources.
 */
internal sealed class ImageLoadCallback(private val tintColor: String?) : OdrViewCallback {

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
        tintColor?.let {
            if (it.isNotBlank() && view is ImageView) {
                // Color.parseColor accepts forms like "#FF0000" and throws
                // IllegalArgumentException for unparseable text, which would skip the visibility
                // change below.
                view.setColorFilter(Color.parseColor(it))
            }
        }
        view.visibility = View.VISIBLE
    }

    override fun onRenderFailure(view: View) {
        // No op
    }

}
