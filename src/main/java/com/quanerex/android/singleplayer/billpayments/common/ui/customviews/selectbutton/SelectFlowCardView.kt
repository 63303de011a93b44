/*
 * Builds a card that shows a title, a description and an image from a SelectFlowCardDTO. Taps on
 * its click area are reported to clickListener together with that DTO. Title and description are
 * set through setTextOrHide. When a corner badge is present, it is shown and the title's top
 * margin is changed to ui_2m. The card's radius and elevation share one dimension value, applied
 * in init after the binding exists. Each setup call replaces the click handler with one bound to
 * the DTO passed to that call.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.selectbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setBadge
import com.quanerex.android.singleplayer.billpayments.common.extensions.setTextOrHide
import com.quanerex.android.singleplayer.billpayments.common.ui.ButtonClickListener
import com.quanerex.android.singleplayer.billpayments.BillpaymentsDimens
import com.quanerex.android.singleplayer.billpayments.databinding.SelectButtonViewBinding
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.mercadopago.android.px.core.presentation.extensions.show

class SelectFlowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = SelectButtonViewBinding.bind(LayoutInflater.from(context).inflate(
        LayoutIds.billpayments_select_button_view, this, false
    ).also {
        addView(it)
    })
    var clickListener: ButtonClickListener? = null

    init {
        // One dimension serves both radius and elevation; it is read once inside with, so it is
        // fetched a single time.
        with(context.resources.getDimension(BillpaymentsDimens.ui_075m)) {
            radius = this
            cardElevation = this
        }
    }

    constructor(context: Context, dto: SelectFlowCardDTO): this(context){
        setup(dto)
    }

    fun setup(dto: BaseDTO) {
        setup(dto as SelectFlowCardDTO)
    }

    fun setup(component: SelectFlowCardDTO) {
        with(binding){
            billpaymentsSelectFlowCardTitle.setTextOrHide(component.title)
            billpaymentsSelectFlowCardDescription.setTextOrHide(component.description)
            j5.d(component.image, billpaymentsSelectFlowCardImage)
            // clickListener is read at tap time, so it can be assigned after setup; while it is
            // null, taps do nothing.
            clickArea.setOnClickListener { clickListener?.onClick(this@SelectFlowCardView, component) }
            val ccb = component.cornerBadge
            // Only a non-null badge changes the layout; without one, the badge view and margins
            // are left as they were.
            if(ccb != null){
                billpaymentsSelectFlowCardAndesBadgePill.show()
                billpaymentsSelectFlowCardAndesBadgePill.setBadge(ccb)
                (billpaymentsSelectFlowCardTitle.layoutParams as ViewGroup.MarginLayoutParams).also{ titleToGoParams ->
                    (contentLayout.layoutParams as ConstraintLayout.LayoutParams).also{ contentToGoParams ->
                        titleToGoParams.setMargins(titleToGoParams.leftMargin, resources.getDimensionPixelSize(BillpaymentsDimens.ui_2m), titleToGoParams.rightMargin, titleToGoParams.bottomMargin)
                        contentToGoParams.topToBottom = clickArea.bottom
                        contentToGoParams.topToTop = clickArea.top
                        billpaymentsSelectFlowCardTitle.layoutParams = titleToGoParams
                        contentLayout.layoutParams = contentToGoParams
                    }
                }
            }
        }
    }
}
