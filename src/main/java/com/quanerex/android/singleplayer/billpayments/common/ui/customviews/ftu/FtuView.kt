/*
 * Renders a card from an FtuDTO: the constructor inflates and binds the layout, and setup fills in
 * the title, description, button, image and footer for whichever of them the DTO provides. Button
 * and footer actions are routed through actionListener, which is read only when an action fires,
 * so it can be assigned before or after setup.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.ftu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FtuDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindText
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionListener
import com.quanerex.android.singleplayer.billpayments.BillpaymentsDimenRes
import com.quanerex.android.singleplayer.billpayments.databinding.FtuComponentBinding
import com.quanerex.android.singleplayer.billpayments.BillpaymentsLayoutRes

class FtuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CardView(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: FtuComponentBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is created from
        // the inflated root view itself.
        val view = LayoutInflater.from(context).inflate(BillpaymentsLayoutRes.billpayments_ftu_component, this, false)
        addView(view)
        binding = FtuComponentBinding.bind(view)

        radius = resources.getDimension(BillpaymentsDimenRes.ui_075m)
        // Elevation reuses the same dimension as the corner radius.
        cardElevation = context.resources.getDimension(BillpaymentsDimenRes.ui_075m)
    }

    /**
     * When this is null, button and footer clicks do nothing.
     */
    var actionListener: ActionListener? = null

    fun setup(baseDTO: BaseDTO) {
        // The cast throws ClassCastException if any other BaseDTO subtype is passed.
        setup(baseDTO as FtuDTO)
    }

    fun setup(component: FtuDTO) {
        // Each section is made visible only when its field is non-null; a null field leaves that
        // view as it already is.
        component.title?.let {
            binding.billpaymentsFtuComponentTitle.run {
                visibility = View.VISIBLE
                bindText(it)
            }
        }

        component.description?.let {
            binding.billpaymentsFtuComponentDescription.run {
                visibility = View.VISIBLE
                bindText(it)
            }
        }

        component.button?.let { button ->
            binding.billpaymentsFtuComponentButton.run {
                visibility = View.VISIBLE
                text = button.label
                // The track event is sent before the deeplink action, both with the button's own
                // values.
                setOnClickListener {
                    actionListener?.onTrackAction(button.track)
                    actionListener?.onDeeplinkAction(button.deeplink, false)
                }
            }
        }

        component.image?.let {
            binding.billpaymentsFtuComponentImage.run {
                s4.e(it, this)
            }
        }

        component.footer?.let { footer ->
            binding.billpaymentsFtuComponentFooter.run {
                visibility = View.VISIBLE
                // The lambda handed to the footer reports the footer's own track and deeplink, not
                // the button's.
                setup(footer) {
                    actionListener?.onTrackAction(footer.track)
                    actionListener?.onDeeplinkAction(footer.deeplink, false)
                }
            }
        }
    }
}
