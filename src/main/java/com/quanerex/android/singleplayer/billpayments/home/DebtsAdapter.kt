/*
 * Binds debt items to list rows and picks a layout for each item from its label. Labels containing
 * AUTONOMO or MONOTRIBUTO are split into a title and a formatted period. Other labelled items show
 * an amount, a styled date badge, an optional radio button and a reference number. Items without a
 * label fill the four text slots from their own text models through setupTextView. When
 * selectable, taps go to DebtClickListener; otherwise they go to DebtClickListener2, and every row
 * shares one ClickThrottle. Both select() and DebtClickListener2 write an item's checked status
 * and then report the item to itemClickListener.onEvent2.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceColor
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener.ClickThrottle
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import java.util.Locale

/**
 * results is read by index and never copied, so a change to it needs a notify call. selectable
 * decides whether rows get a radio button and which click listener is attached.
 */
class DebtsAdapter(
    val results: List<DebtsItem>,
    val itemClickListener: EventListener2,
    val selectable: Boolean
) : RecyclerView.Adapter<DebtsAdapter.DebtViewHolder>() {

    /**
     * This one instance is passed to every DebtClickListener2, so all non-selectable rows share
     * the same throttle state.
     */
    val clickState = ClickThrottle()

    /**
     * Unchecks every item and then checks the given one, which leaves it the only SELECTED item in
     * results. notifyDataSetChanged rebinds all rows so that their radio buttons show the new
     * statuses before the listener hears of the choice.
     */
    fun select(item: DebtsItem) {
        results.forEach { it.setChecked(AndesRadioButtonStatus.UNSELECTED) }
        item.setChecked(AndesRadioButtonStatus.SELECTED)
        notifyDataSetChanged()
        itemClickListener.onEvent2(item)
    }

    @Suppress("ComplexMethod")
    override fun onBindViewHolder(holder: DebtViewHolder, position: Int) {
        // The item is looked up by the holder's adapter position, not by the position argument.
        val debt = results[holder.adapterPosition]
        // These labels hold the title and the period, separated by a space
        if (debt.label?.contains("AUTONOMO") == true || debt.label?.contains("MONOTRIBUTO") == true) {
            // For example, "AUTONOMO X" splits into ["AUTONOMO", "X"]: the title becomes
            // "AUTONOMO" and "X" goes to MenuUtils.getMovementsPeriod. This branch leaves the
            // amount, badge, radio button and reference views untouched.
            val extractedLabel = debt.label.split(" ")
            holder.leftTitle.text = extractedLabel[0]

            // Only the first two pieces are used. A label with no space leaves leftDescription as
            // the recycled row had it.
            if (extractedLabel.size > 1) {
                holder.leftDescription.text = String.format(
                    "Per\u00edodo: %s",
                    MenuUtils.getMovementsPeriod(extractedLabel[1])
                )
            }
        } else if (debt.label != null) {
            holder.leftTitle.text = debt.label
            // A null or empty description leaves leftDescription's visibility and text unchanged.
            debt.description?.takeIf { it.isNotEmpty() }?.run {
                holder.leftDescription.visibility = View.VISIBLE
                holder.leftDescription.text = this
            }
            if (debt.amount.isNullOrEmpty()) {
                holder.rightTitle.visibility = View.GONE
            } else {
                holder.rightTitle.visibility = View.VISIBLE
                holder.rightTitle.text = debt.amount
                holder.rightTitle.contentDescription = debt.contentDescription
            }

            // This stays null unless the style exactly matches primary, secondary or overdue. In
            // that case the background assigned below is cleared.
            var badgeDrawable: Drawable? = null
            // rightDescription is hidden only when date is null. A blank date label makes the if
            // yield Unit rather than null, so the elvis branch is skipped and the view keeps its
            // previous visibility.
            debt.date?.run {
                if (!org.apache.commons.lang3.StringUtils.isBlank(this.label)) {
                    // The lowercased value only decides the "default" checks. The when below
                    // compares the raw style, so a badge color is set only for exact lowercase
                    // names.
                    val style = this.style?.lowercase(Locale.getDefault())
                    if ("default" == style) {
                        holder.rightDescription.setPadding(0, 0, 0, 0)
                    } else {
                        // Non-default styles, including a null style, get horizontal padding on
                        // both sides from MenuUtils.px(8, ...).
                        val margin = MenuUtils.px(8, holder.itemView.context)
                        holder.rightDescription.setPadding(margin, 0, margin, 0)
                    }

                    // With style "default" the label is shown as is. Any other style, null
                    // included, shows it uppercased in the default locale.
                    val text: String? = if ("default" == style) {
                        this.label
                    } else {
                        this.label.uppercase(Locale.getDefault())
                    }
                    holder.rightDescription.visibility = View.VISIBLE
                    holder.rightDescription.text = text
                    when (this.style) {
                        "primary" -> {
                            holder.rightDescription.setTextColor(
                                ContextCompat.getColor(
                                    holder.rightDescription.context,
                                    ResourceColor.andes_white
                                )
                            )
                            badgeDrawable = ContextCompat.getDrawable(
                                holder.rightDescription.context,
                                BillpaymentsResources.billpayments_background_badge_primary
                            )
                        }
                        "secondary" -> {
                            holder.rightDescription.setTextColor(
                                ContextCompat.getColor(
                                    holder.rightDescription.context,
                                    ResourceColor.billpayments_badge_background_primary
                                )
                            )
                            badgeDrawable = ContextCompat.getDrawable(
                                holder.rightDescription.context,
                                BillpaymentsResources.billpayments_background_badge_secondary
                            )
                        }
                        "overdue" -> {
                            holder.rightDescription.setTextColor(
                                ContextCompat.getColor(
                                    holder.rightDescription.context,
                                    ResourceColor.andes_white
                                )
                            )
                            badgeDrawable = ContextCompat.getDrawable(
                                holder.rightDescription.context,
                                BillpaymentsResources.billpayments_background_badge_overdue
                            )
                        }
                    }
                    holder.rightDescription.background = badgeDrawable
                    // badgeTextSize is in pixels, hence COMPLEX_UNIT_PX. Without a badge the row
                    // keeps whatever text size it already had.
                    badgeDrawable?.let {
                        holder.rightDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.badgeTextSize)
                    }
                }
            } ?: run { holder.rightDescription.visibility = View.GONE }

            if (selectable) {
                // The status is applied only when isChecked() is non-null. The radio button is
                // made visible here but never hidden.
                debt.isChecked()?.let { holder.radioButton.setStatus(it) }
                holder.radioButton.visibility = View.VISIBLE
            }

            debt.refNumber?.let {
                // A reference number takes the place of the date badge in the same row.
                holder.rightDescription.visibility = View.GONE
                holder.refNumber.visibility = View.VISIBLE
                holder.refNumber.text = it
            }
        } else {
            // Reached only when label is null. Each slot is filled only when its model is present.
            debt.leftTitle?.let {
                holder.leftTitle.setupTextView(it)
            }
            debt.leftDescription?.let {
                holder.leftDescription.visibility = View.VISIBLE
                holder.leftDescription.setupTextView(it)
            }
            debt.rightTitle?.let {
                holder.rightTitle.setupTextView(it)
            }
            debt.rightDescription?.let {
                holder.rightDescription.setupTextView(it)
            }
        }

        // The image is loaded for every item, whichever branch above ran.
        loadImageInto(debt.image, holder.image)

        if (selectable) {
            // The row and the radio button each get their own listener, told apart by the last
            // argument, 0 or 1. New listeners are created on every bind.
            holder.itemView.setOnClickListener(DebtClickListener(this, debt, 0))
            holder.radioButton.setupCallback(DebtClickListener(this, debt, 1))
        } else {
            holder.itemView.setOnClickListener(DebtClickListener2(debt, this, clickState))
        }
    }

    /**
     * Inflates the row layout into parent with attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtViewHolder {
        return DebtViewHolder(
            u.c(parent, "parent").inflate(LayoutIds.billpayments_debts_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * Every child view is found once when the holder is created, and binds reuse those references.
     * badgeTextSize holds the xxsmall font dimension converted to pixels.
     */
    class DebtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object
        val image: CanvasImageView = itemView.findViewById(BillPaymentsViewIds.debts_company_img)
        val leftTitle: AndesTextView = itemView.findViewById(BillPaymentsViewIds.debts_left_title)
        val rightTitle: AndesTextView = itemView.findViewById(BillPaymentsViewIds.debts_right_title)
        val rightDescription: AndesTextView = itemView.findViewById(BillPaymentsViewIds.debts_right_description)
        val leftDescription: AndesTextView = itemView.findViewById(BillPaymentsViewIds.debts_left_description)
        val radioButton: AndesRadioButton = itemView.findViewById(BillPaymentsViewIds.debts_company_rb)
        val refNumber: AndesTextView = itemView.findViewById(BillPaymentsViewIds.debts_refNumber)
        val badgeTextSize = itemView.resources.getDimension(DimenRes.ui_fontsize_xxsmall)
    }
}
