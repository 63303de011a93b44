/*
 * Shows a single-choice list of payment methods, each row with an icon, title, masked card number,
 * subtitles and a radio button. selectedHolder is the state that binding and clicking share.
 * onBindViewHolder sets it when an item is flagged as selected, and PaymentMethodClickHandler
 * unchecks the old holder, checks the new one and stores it. Both paths report the chosen item
 * through the listener cast to SelectionListener, so the listener passed in must implement that
 * interface or the cast throws.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.px.pmselector.DrawableIds
import com.quanerex.android.px.pmselector.LayoutIds
import com.quanerex.android.px.pmselector.internal.extension.ImageViewBinder
import com.quanerex.android.px.pmselector.internal.extension.TextViewBinder
import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.presentation.ui.ItemListener
import com.quanerex.android.px.pmselector.internal.presentation.ui.SelectionListener
import com.quanerex.android.px.pmselector.internal.util.ImageResources

internal class PaymentMethodAdapter(private val paymentMethods: List<Item>, private val listener: ItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tracks the holder whose radio button was last set to SELECTED, or null before any selection.
     * It refers to views, not to an adapter position.
     */
    private var selectedHolder: PaymentMethodViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.content_payment_method_item, parent, false)
    )

    override fun getItemCount() = paymentMethods.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = with(viewHolder as PaymentMethodViewHolder) {

        val item = paymentMethods[position]
        // A null selected flag counts as not selected.
        val isDefaultItem = item.selected == true
        // This runs on every bind of a flagged item, including when its row scrolls back into
        // view, so the listener can hear about the same item more than once.
        if (isDefaultItem) {
            radioButton.setStatus(AndesRadioButtonStatus.SELECTED)
            (listener as SelectionListener).onItemSelected(item)
            selectedHolder = this
        }
        val onItemClicked = PaymentMethodClickHandler(this, item)

        TextViewBinder.bindText(title, item.displayInfo.title)

        // For "account_money" the pan view is hidden and the string stays empty. Otherwise,
        // lastFourDigits "1234" yields "**** 1234".
        val pan = buildString {
            val clicked = item.paymentMethodId == "account_money"
            if (clicked) panNumber.visibility = View.GONE else append("**** ", item.displayInfo.lastFourDigits)
        }
        panNumber.text = pan

        subtitles.adapter = TextItemAdapter(itemView.context, item.displayInfo.subtitles)
        ImageViewBinder.loadImageOrFallback(
            icon,
            ImageResources.placeholderImage,
            item.displayInfo.icon.imageUrl
        )

        // Inside this block, this is the Context that ColorTokenResolver.resolveColor needs.
        with(itemView.context) {
            val itemIcon = item.displayInfo.icon
            val shapeId = DrawableIds.px_pmselector_ring_shape
            val drawable = GradientDrawable()
            // Andes color tokens take precedence; raw colors are the fallback, then the default ring shape
            if (!itemIcon.backgroundColorAndes.isNullOrEmpty() || !itemIcon.borderColorAndes.isNullOrEmpty()) {
                // If the token does not resolve, the raw backgroundColor is parsed instead. If
                // that is also null, the color is 0, which is fully transparent.
                itemIcon.backgroundColorAndes?.let { token ->
                    val color = ColorTokenResolver.resolveColor(this, token)
                        ?: itemIcon.backgroundColor?.let { Color.parseColor(it) } ?: 0
                    PaymentMethodViewHolder.applyColorFilter(drawable, color)
                }
                // The border uses the same fallback chain, ending at transparent 0, and draws a
                // 1-pixel stroke.
                itemIcon.borderColorAndes?.let { token ->
                    val color = ColorTokenResolver.resolveColor(this, token)
                        ?: itemIcon.borderColor?.let { Color.parseColor(it) } ?: 0
                    drawable.setStroke(1, color)
                }
                drawable.shape = GradientDrawable.OVAL
                iconBackground.background = drawable
            } else if (!itemIcon.backgroundColor.isNullOrEmpty() || !itemIcon.borderColor.isNullOrEmpty()) {
                itemIcon.backgroundColor?.let { PaymentMethodViewHolder.applyColorFilter(drawable, Color.parseColor(it)) }
                itemIcon.borderColor?.let { drawable.setStroke(1, Color.parseColor(it)) }
                drawable.shape = GradientDrawable.OVAL
                iconBackground.background = drawable
            } else {
                iconBackground.setBackgroundResource(shapeId)
            }
        }

        // The row and its radio button share one handler, so tapping either one selects the item
        // the same way.
        itemView.setOnClickListener { onItemClicked() }
        radioButton.setOnClickListener { onItemClicked() }
    }

    /**
     * Captures the holder and item at bind time. Being an inner class, it reads and writes the
     * adapter's selectedHolder.
     */
    private inner class PaymentMethodClickHandler(
        val paymentMethodViewHolder: PaymentMethodViewHolder,
        val item: Item
    ) : () -> Unit {

        override fun invoke() {
            // The previous holder is unchecked before the new one is checked. Tapping the already
            // selected row unchecks it and checks it again, so it ends up SELECTED.
            selectedHolder?.radioButton?.setStatus(AndesRadioButtonStatus.UNSELECTED)
            paymentMethodViewHolder.radioButton.setStatus(AndesRadioButtonStatus.SELECTED)
            selectedHolder = paymentMethodViewHolder
            (listener as SelectionListener).onItemSelected(item)
        }
    }
}
