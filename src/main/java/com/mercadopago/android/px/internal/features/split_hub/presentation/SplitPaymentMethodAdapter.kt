/*
 * Shows split payment methods as RecyclerView rows where only one can be selected with a radio
 * button. onCreateViewHolder inflates each row as a PaymentMethodViewHolder. onBindViewHolder
 * fills in the issuer name, last four digits, icon, icon background and an optional list of pills
 * or texts. The current choice is kept in two places, selectedPosition and selectedHolder. The
 * click handler updates both together, so it can uncheck the old radio without rebinding and then
 * pass the chosen model to the listener.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.R as CoreR
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import com.mercadopago.android.px.core.presentation.extensions.loadImage
import com.mercadopago.android.px.core.presentation.extensions.setColor
import com.mercadopago.android.px.core.presentation.utils.getColor
import com.mercadopago.android.px.internal.accessibility.SplitPaymentMethodAccessibilityDelegate
import com.mercadopago.android.px.internal.features.highlight_pill.adapter.HighlightPillAdapter
import com.mercadopago.android.px.internal.features.payment_congrats.adapter.TextListAdapter

/**
 * selectedPosition holds the caller's first choice, and a negative value leaves every row
 * unchecked when first bound.
 */
class SplitPaymentMethodAdapter(
    var selectedPosition: Int,
    private val paymentMethods: List<SplitPaymentMethodModelVM>,
    private val paymentMethodSelectedListener: SplitPaymentMethodListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder whose radio is checked now. It is set during bind when the positions match and on
     * each click, and the click handler reads it to uncheck the old row.
     */
    var selectedHolder: PaymentMethodViewHolder? = null

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever makes PaymentMethodViewHolder rows.
        val paymentMethodHolder = holder as PaymentMethodViewHolder
        // The >= 0 check means a negative selectedPosition matches no row. With selectedPosition
        // 1, only the second row is bound as checked.
        if (selectedPosition >= 0 && selectedPosition == position) {
            paymentMethodHolder.radioButton.isChecked = true
            selectedHolder = paymentMethodHolder
        }
        val items = paymentMethods[position]
        val displayInfo = items.displayInfo
        // Moves the selection to this item and notifies the listener
        val itemListener = {
            selectedHolder?.radioButton?.isChecked = false
            paymentMethodHolder.radioButton.isChecked = true
            selectedHolder = paymentMethodHolder
            selectedPosition = position
            paymentMethodSelectedListener.onPaymentMethodSelected(items)
        }

        with(paymentMethodHolder) {
            issuerName.setText(displayInfo.issuerName)

            // When lastFourDigits is null, setText is not called and the view keeps whatever text
            // it already had.
            displayInfo.lastFourDigits?.let {
                lastFourDigits.setText(it)
            }

            val imageUrl = displayInfo.imageUrl
            val expandedIcon = displayInfo.expandedIcon
            val backgroundColor = displayInfo.backgroundColor
            val borderColor = displayInfo.borderColor
            image.loadImage(imageUrl, R.drawable.px_generic_method, null)
            // Comparing with true treats null as not expanded. An expanded icon fills its frame
            // and gets no background shape.
            if (expandedIcon == true) {
                this.image.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                // An oval is built when either color string is present. Each string is resolved
                // through getColor, which also receives andesColorTransparent.
                if (backgroundColor.isNotNullNorEmpty() || borderColor.isNotNullNorEmpty()) {
                    val backgroundShape = GradientDrawable()
                    backgroundShape.setColorFilter(itemView.context.getColor(
                        CoreR.color.andesColorTransparent,
                        backgroundColor
                    ), PorterDuff.Mode.SRC_ATOP)
                    // GradientDrawable.setStroke takes its width in pixels, so the border is one
                    // pixel wide.
                    backgroundShape.setStroke(
                        1,
                        itemView.context.getColor(
                            CoreR.color.andesColorTransparent,
                            borderColor
                        )
                    )
                    backgroundShape.shape = GradientDrawable.OVAL
                    background.background = backgroundShape
                } else {
                    // When neither color is given, the default px_ic_shape drawable is used.
                    background.setBackgroundResource(R.drawable.px_ic_shape)
                }
            }
            radioButton.setColor()

            val (texts, pillTexts) = displayInfo.texts to displayInfo.overridesSplittableDisplayInfos
            // Pills win over plain texts. If neither is set, the adapter is null, which clears any
            // list the reused view showed before.
            val listAdapter: ArrayAdapter<*>? = when {
                !pillTexts.isNullOrEmpty() -> HighlightPillAdapter(itemView.context, pillTexts)
                texts != null -> TextListAdapter(itemView.context, texts)
                else -> null
            }

            listView.adapter = listAdapter

            // The lambda keeps the position and model from this bind, so a click reports the item
            // that was bound here.
            itemView.setOnClickListener { itemListener() }

            // The delegate is only installed when UiUtils.isAccessibilityEnabled(context) is true. The position passed is
            // 1-based, so the first row goes in as 1 of paymentMethods.size.
            if (UiUtils.isAccessibilityEnabled(context)) {
                // isChecked is read once at bind time, so the delegate sees the radio state as it
                // was during this bind.
                itemView.accessibilityDelegate = SplitPaymentMethodAccessibilityDelegate(
                    paymentMethodVM = items.displayInfo,
                    isChecked = radioButton.isChecked,
                    position = position + 1,
                    totalSize = paymentMethods.size
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        return PaymentMethodViewHolder(inflater.inflate(
            R.layout.px_split_payment_method_item,
            parent,
            false
        ))
    }
}
