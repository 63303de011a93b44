/*
 * Loads an icon named by a badge's value into an image view through an on-demand image request, or
 * hides that view when there is no name.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.andesui.feedback.screen.header.g
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

class HeaderOdrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * As a member extension, it can only be called within this class's scope, and its receiver can
     * be any ImageView, not just this one.
     */
    fun ImageView.setupOdrIcon(badgeValue: BadgeValue?) {
        // A null badge, a null name or an empty name all leave iconUrl null and take the GONE
        // branch.
        val iconUrl = badgeValue?.name?.takeIf { it.isNotEmpty() }
        if (iconUrl != null) {
            ImageRequestFactory.newRequest().apply {
                resource(iconUrl)
                I.d(this, g(this@setupOdrIcon, 19))
                into(this@setupOdrIcon)
            }
        } else {
            visibility = ImageView.GONE
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
