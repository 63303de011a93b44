/*
 * A ConstraintLayout that inflates its amount layout into itself and fills it from a
 * ReviewAndConfirmResponse.Amount. Callers build it from XML or code and then call bindAmount.
 * That call stores the version string, shows the component and sets the title, amount and action
 * texts. It also sets accessibility descriptions and sends taps on the button zone to the given
 * callback.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandler
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.TcReviewandconfirmAmountComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.mercadopago.android.px.core.presentation.extensions.show

class AmountComponent @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val trackHandlerLazy = lazy { TrackHandler() }
    val trackHandler: TrackHandler
        get() = trackHandlerLazy.value

    private var rycVersion = "v1"

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * component during construction, before any bindAmount call.
     */
    val binding: TcReviewandconfirmAmountComponentBinding =
        TcReviewandconfirmAmountComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindAmount(amount: ReviewAndConfirmResponse.Amount?, rycVersion: String = "v1", listener: () -> Unit) {
        this.rycVersion = rycVersion
        // Only the default layout variant is rendered
        when ("default") {
            "default" -> {
                // A null amount skips everything below: the component is not shown, its texts stay
                // as they were and no click listener is attached.
                amount?.let {
                    binding.apply {
                        amountComponent.show()
                        setTextOrGone(amountTitle, amount.title)
                        // `this.amount` is the binding's text view, `amount` the model
                        setTextOrGone(this.amount, amount.text)
                        val accessibleText = "${amount.title}, ${amount.text}"
                        amountContainer.contentDescription = accessibleText
                        setTextOrGone(amountButton, amount.action?.text)
                        buttonTapZone.contentDescription = amount.action?.text
                        // The tap zone is flagged important for accessibility only when the action
                        // has non-blank text; otherwise its previous setting is left as it was.
                        if (amount.action?.text?.isNotBlank() == true) {
                            buttonTapZone.importantForAccessibility =
                                IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                        S3.c(buttonTapZone, null)
                        // setOnClickListener replaces any earlier listener, so binding again sends
                        // taps only to the newest callback.
                        buttonTapZone.setOnClickListener { listener() }
                    }
                }
            }
        }
    }
}
