/*
 * Loads a named icon through the image loader into an ImageView passed in, not into this view
 * itself, and hides that view when the name is missing or empty.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

class OdrIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setupOdrIcon(view: ImageView, iconBadgeInfo: BadgeValue?) {
        // An empty iconName is treated the same as null.
        val imageName = iconBadgeInfo?.iconName?.let {
            if (it.isNotEmpty()) it
            else null
        }
        if (imageName != null) {
            ImageLoaderProvider.create().apply {
                resource(imageName)
                e3.b(
                    this,
                    ImageLoadListener(view, 22)
                )
            }.into(view)
        } else {
            // Only this branch changes visibility; the load path never sets the view back to
            // visible.
            view.visibility = GONE
        }
    }
}
