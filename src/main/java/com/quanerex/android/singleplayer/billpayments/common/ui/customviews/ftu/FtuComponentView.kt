/*
 * Fills a card with optional content from an FtuDTO. Title, description, main button, image and
 * footer are each applied only when the matching field is non-null. Text fields are made visible
 * and filled through setupTextView. The main button and the footer each get a
 * DispatchingClickListener built with this view, a data object and a distinct index. The image is
 * loaded with loadImageInto without any change to visibility. actionListener is a public mutable
 * field that none of the methods in this class read or write.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.ftu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FtuDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.databinding.FtuComponentBinding

class FtuComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached before init, so binding exists before setup can be called.
     */
    private val binding = FtuComponentBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.billpayments_ftu_component, this, false).apply {
        addView(this)
    })

    var actionListener: EventListener2? = null

    init {
        // Corner radius and elevation both come from the same dimension resource, converted to
        // pixels by getDimension.
        radius = resources.getDimension(DimenRes.ui_075m)
        cardElevation = context.resources.getDimension(DimenRes.ui_075m)
    }

    fun setup(dto: BaseDTO) = setup(dto as FtuDTO)

    fun setup(component: FtuDTO) {
        // Null fields are skipped but never hidden again. Calling setup a second time with fewer
        // fields therefore leaves earlier content visible, and the starting visibility comes from
        // the layout.
        component.title?.let {
            binding.billpaymentsFtuComponentTitle.visibility = View.VISIBLE
            binding.billpaymentsFtuComponentTitle.setupTextView(it)
        }
        component.description?.let {
            binding.billpaymentsFtuComponentDescription.visibility = View.VISIBLE
            binding.billpaymentsFtuComponentDescription.setupTextView(it)
        }
        component.button?.let { button ->
            binding.button.visibility = View.VISIBLE
            binding.button.text = button.label
            // The listener receives the whole component, not only its button.
            binding.button.setOnClickListener(DispatchingClickListener(this, component, 16))
        }
        component.image?.let {
            loadImageInto(it, binding.billpaymentsFtuComponentImage)
        }

        component.footer?.let { footer ->
            binding.footerButton.visibility = View.VISIBLE
            // The footer view receives its data and its listener in one call. The listener here is
            // built with the footer object instead of the whole DTO.
            binding.footerButton.setup(footer, DispatchingClickListener(this, footer, 17))
        }
    }
}
