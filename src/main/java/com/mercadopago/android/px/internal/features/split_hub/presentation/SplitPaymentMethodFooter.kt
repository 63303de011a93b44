/*
 * Shows a footer view with one description line, a total amount and an action button, all filled
 * from a SplitFooterVM. bindSplitFooter stores the model, fills the views and then calls
 * updateTotalAmount. updateTotalAmount can also be called on its own later to change the amount.
 * It reads the stored model to build the accessibility description, so binding should come first.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.N3
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.features.payment_congrats.adapter.TextListAdapter
import com.mercadopago.android.px.internal.view.AdapterLinearLayout
import com.mercadopago.android.px.internal.view.MPTextView
import com.mercadopago.android.px.model.internal.Text

internal class SplitPaymentMethodFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var footerData: SplitFooterVM? = null

    private lateinit var descriptions: AdapterLinearLayout

    private lateinit var totalAmount: MPTextView

    private lateinit var button: AndesButton

    /**
     * These two are nullable, unlike the lateinit views, so each use goes through a safe call.
     */
    private val separatorView: View?

    private val accessibilityGroup: ConstraintLayout?

    init {
        inflate(context, R.layout.px_split_payment_method_footer, this)
        descriptions = findViewById(R.id.descriptions)
        totalAmount = findViewById(R.id.total_amount)
        button = findViewById(R.id.button)
        separatorView = findViewById(R.id.separator)
        accessibilityGroup = findViewById(R.id.a11y_group)
    }

    fun setListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }

    fun bindSplitFooter(splitFooter: SplitFooterVM) {
        // The model is stored before updateTotalAmount runs so that the accessibility text can
        // include the last message.
        footerData = splitFooter
        // Only the last text is listed, and a null list clears the adapter. A present list must be
        // non-empty, since last() throws on an empty one.
        descriptions.adapter =
            splitFooter.texts?.let { TextListAdapter(context, listOf(it.last())) }
        updateTotalAmount(splitFooter.totalAmount)
        button.text = splitFooter.button.label

        // Two or more texts and exactly one text lead to different separator calls, and null texts
        // leave the separator untouched.
        splitFooter.texts?.let { texts ->
            if (texts.size > 1) {
                separatorView?.let { x3.b(it) }
            } else {
                separatorView?.let { N3.a(it, 600L, 150L) }
            }
        }
    }

    fun updateTotalAmount(totalAmount: Text?) {
        // A null amount keeps the text already shown, and that text is still read for the
        // description below.
        if (totalAmount != null) {
            this.totalAmount.setText(totalAmount)
        }
        if (UiUtils.isAccessibilityEnabled(context)) {
            // The description is the last text's message, a space, then the shown amount run
            // through the currency formatter. Without a bound model it holds only the amount.
            accessibilityGroup?.contentDescription = buildString {
                footerData?.texts?.let {
                    append(it.last().message).append(" ")
                }
                append(
                    AmountAccessibilityFormatter(context)
                        .applyCurrencySpan(this@SplitPaymentMethodFooter.totalAmount.text.toString())
                )
            }
        }
    }
}
