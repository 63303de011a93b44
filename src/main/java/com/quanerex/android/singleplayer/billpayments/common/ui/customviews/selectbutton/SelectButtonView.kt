/*
 * Shows a card for a selectable flow, built from a SelectFlowCardDTO, with a title, description,
 * image and optional corner badge. setup fills the views and puts one click handler on the
 * container. That handler forwards the DTO to clickListener, which is read at click time, and then
 * tracks it. When a badge is present, the title moves down and the button image's constraints
 * change.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.selectbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.databinding.SelectButtonViewBinding
import com.mercadopago.android.px.core.presentation.extensions.h

class SelectButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    var clickListener: EventListener2? = null

    private val binding: SelectButtonViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.billpayments_select_button_view, this, false)
        addView(view)
        binding = SelectButtonViewBinding.bind(view)
        // The same dimension is used for both the corner radius and the elevation.
        val cornerRadius = context.resources.getDimension(R.dimen.ui_075m)
        radius = cornerRadius
        cardElevation = cornerRadius
    }

    /**
     * Builds a card already bound to dto, for creating it from code.
     */
    constructor(context: Context, dto: SelectFlowCardDTO) : this(context) {
        setup(dto)
    }

    fun setup(data: BaseDTO) {
        // Throws ClassCastException when data is not a SelectFlowCardDTO.
        setup(data as SelectFlowCardDTO)
    }

    fun setup(component: SelectFlowCardDTO) {
        binding.run {
            setupTextView(billpaymentsSelectFlowCardTitle, component.title)
            setupTextView(billpaymentsSelectFlowCardDescription, component.description)
            loadImageInto(component.image, billpaymentsSelectFlowCardImage)
            val onClickListener = View.OnClickListener {
                clickListener?.onEvent(component)
                // Tracking, when present, is wrapped in a one-element list before trackEvent2 is
                // called. With no tracking, only the listener runs.
                component.tracking?.let { listOf(it) }?.trackEvent2()
            }

            container.setOnClickListener(onClickListener)
            // Without a corner badge, the margins and constraints keep their layout values.
            component.cornerBadge?.let { cornerBadge ->
                h.m(billpaymentsSelectFlowCardAndesBadgePill)
                billpaymentsSelectFlowCardAndesBadgePill.bindPill(cornerBadge)
                billpaymentsSelectFlowCardTitle.run {
                    val titleMarginParams: ViewGroup.MarginLayoutParams =
                        layoutParams as ViewGroup.MarginLayoutParams
                    val imageButtonLayoutParams: ConstraintLayout.LayoutParams =
                        buttonImage.layoutParams as ConstraintLayout.LayoutParams
                    // Only the top margin changes, to ui_2m. The left, right and bottom margins
                    // are kept.
                    titleMarginParams.setMargins(
                        titleMarginParams.leftMargin,
                        resources.getDimensionPixelSize(R.dimen.ui_2m),
                        titleMarginParams.rightMargin,
                        titleMarginParams.bottomMargin
                    )
                    imageButtonLayoutParams.run {
                        bottomToBottom = container.bottom
                        topToTop = container.top
                    }
                    // Reassigning both layout params applies the changed margin and constraints on
                    // the next layout pass.
                    layoutParams = titleMarginParams
                    buttonImage.layoutParams = imageButtonLayoutParams
                }
            }
        }
    }
}
