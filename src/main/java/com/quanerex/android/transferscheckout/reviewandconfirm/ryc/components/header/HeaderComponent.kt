/*
 * A LinearLayout that inflates the review-and-confirm header layout into itself and exposes its
 * binding. Its one binding call puts a screen's title into the header title view through
 * setTextOrGone.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.HeaderComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse

internal class HeaderComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without attaching and then added with addView, so the binding points
     * at the inflated child held inside this layout.
     */
    val binding: HeaderComponentBinding = HeaderComponentBinding.bind(
        LayoutInflater.from(context)
            .inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_header_component, this, false)
            .apply {
                addView(this)
            }
    )

    /**
     * Only the title from the screen model is used here. Any other screen fields have no effect on
     * this component.
     */
    internal fun bindScreen(screen: ReviewAndConfirmResponse.Screen) {
        setTextOrGone(binding.headerTitle, screen.title)
    }
}
