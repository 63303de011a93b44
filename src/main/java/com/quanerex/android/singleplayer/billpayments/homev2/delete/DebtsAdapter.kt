/*
 * Shows a list of debt items as rows and lets the user either pick one of them or open one. When
 * `selectable` is true, a tap on a row or on its radio button marks that item SELECTED and every
 * other item UNSELECTED. That choice is written onto the shared `DebtsItem` objects themselves, so
 * each rebind redraws the radio buttons from the items. When `selectable` is false, each row gets
 * a `DebtClickListener`, and all of these listeners share one `ClickThrottle`.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.BadgeDotTextView
import com.quanerex.android.singleplayer.billpayments.common.utils.formatPeriod
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import org.apache.commons.lang3.StringUtils

class DebtsAdapter(
    private val results: List<DebtsItem>,
    val itemClickListener: EventListener,
    val selectable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One instance shared by the `DebtClickListener` of every non-selectable row, so its state
     * spans all rows rather than one per row.
     */
    private val clickState = DebouncedClickListener.ClickThrottle()

    /**
     * Clears every item before setting the chosen one, so at most one item is SELECTED. The full
     * data-set refresh then rebinds all rows from those flags. The listener is called only after
     * the flags are set.
     */
    fun selectItem(item: DebtsItem) {
        results.forEach {
            it.isChecked = AndesRadioButtonStatus.UNSELECTED
        }
        item.isChecked = AndesRadioButtonStatus.SELECTED
        notifyDataSetChanged()
        itemClickListener.onEvent(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DebtViewHolder).apply {
            val item = results[position]
            // Binding only ever turns `info`, the radio button and the badge visible and never
            // hides them again. Keeping holders out of recycling stops one row's leftovers from
            // appearing on another row.
            this.setIsRecyclable(false)
            // Label and info
            if (item.label.contains("AUTONOMO") || item.label.contains("MONOTRIBUTO")) {
                // For example, `"MONOTRIBUTO X"` splits into `["MONOTRIBUTO", "X"]`. The row label
                // shows `"MONOTRIBUTO"` and the info line shows "Período: " followed by `"X"`
                // passed through `formatPeriod`. The match is a substring test, so the label is
                // always just the first word, whichever word that is. A label with only one word
                // leaves `info` untouched.
                val labelComponents = item.label.split(" ")
                label.text = labelComponents[0]
                if (labelComponents.size > 1) {
                    val numberPeriod = labelComponents[1]
                    info.text = "Período: %s".format(numberPeriod.formatPeriod())
                }
            } else {
                label.text = item.label
                // An empty or null description leaves `info` as the layout inflated it.
                if (StringUtils.isNotEmpty(item.description)) {
                    info.visibility = View.VISIBLE
                    info.text = item.description
                }
            }

            // Price tag
            if (StringUtils.isBlank(item.amount)) {
                amount.visibility = View.GONE
            } else {
                amount.visibility = View.VISIBLE
                // Only amounts without a dollar sign get the alternate style. The explicit null
                // test is what lets Kotlin call `contains`, because `isBlank` gives no smart cast.
                if (item.amount != null && !item.amount.contains("$")) {
                    amount.setStyle(AndesTextViewStyle.d.b)
                }
                amount.text = item.amount
                amount.contentDescription = item.contentDescription
            }

            // Radio Button
            if (selectable) {
                // A null `isChecked` leaves the button in whatever status it already has.
                item.isChecked?.let { radioButton.setStatus(it) }
                radioButton.visibility = View.VISIBLE
            }

            loadImageInto(item.image, image)
            // Badge Dot
            item.status?.let {
                infoBadgeDot.visibility = View.VISIBLE
                infoBadgeDot.shouldUseBadgeIcon = true
                infoBadgeDot.setup(it)
            }

            // Both the row and its radio button route to `selectItem`, so either tap gives the
            // same selection and callback.
            if (selectable) {
                holder.itemView.setOnClickListener { selectItem(item) }
                radioButton.setupCallback { selectItem(item) }
            } else {
                holder.itemView.setOnClickListener(DebtClickListener(item, this@DebtsAdapter, clickState))
            }
        }
    }

    /**
     * The view is inflated with attachToRoot set to false, because the RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.billpayments_delete_debts_item, parent, false).run {
            DebtViewHolder(this)
        }

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * Each view is looked up once, when the holder is created, rather than on every bind.
     */
    class DebtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: CanvasImageView = itemView.findViewById(R.id.billpaymentsDeleteDebtsItemImage)
        val label: TextView = itemView.findViewById(R.id.billpaymentsDeleteDebtsItemLabel)
        val amount: AndesTextView = itemView.findViewById(R.id.billpaymentsDeleteDebtsItemAmount)
        val info: TextView = itemView.findViewById(R.id.billpaymentsDeleteItemInfo)
        val radioButton: AndesRadioButton = itemView.findViewById(R.id.billpaymentsDeleteDebtsRadiobutton)
        val infoBadgeDot: BadgeDotTextView = itemView.findViewById(R.id.billpaymentsDeleteDebtsItemInfoBadgeDot)
    }
}
