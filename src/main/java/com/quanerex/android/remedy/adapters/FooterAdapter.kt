/*
 * Renders FooterItems as linkable text, checkbox or spinner rows, picked by each item's
 * FooterType. getItemViewType returns the type's ordinal, and onCreateViewHolder maps it back
 * through FooterType.values(). Checkbox rows store their state in the item. They then cast the
 * listener to BlankModalFragment to enable or disable the modal button whose action id matches the
 * item's target. Spinner rows post a SwitchRunnable after the item's delay when that delay is
 * positive.
 */
package com.quanerex.android.remedy.adapters

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.challenges.fragments.BlankModalFragment
import com.quanerex.android.remedy.databinding.RemedyFragmentBlankmodalBinding
import com.quanerex.android.remedy.dtos.FooterItem
import com.quanerex.android.remedy.dtos.TextArrayAlign
import com.quanerex.android.remedy.dtos.types.FooterType
import com.quanerex.android.remedy.extensions.setTextSizeFor
import com.quanerex.android.remedy.extensions.setTextWithAlign
import com.quanerex.android.remedy.interfaces.LinkableListener
import com.quanerex.android.remedy.widgets.LinkableLabel

/**
 * Checkbox rows cast listener to BlankModalFragment, so any other ItemStateMarker fails with
 * ClassCastException when a checkbox is toggled.
 */
class FooterAdapter(private val footerItems: List<FooterItem>,
                    private val listener: ItemStateMarker,
                    private val optionalCallback: LinkableListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FooterViewHolder).bind(footerItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType. Because this when is an expression with no
        // else branch, it compiles only if FooterType has exactly these three constants.
        return when (FooterType.values()[viewType]) {
            FooterType.TEXT_LINKABLE -> FooterLinkableViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    Layout2.remedy_item_footer_linkable,
                    parent,
                    false
                )
            )
            FooterType.CHECKBOX -> FooterCheckboxViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    Layout2.remedy_item_footer_checkbox,
                    parent,
                    false
                )
            )
            FooterType.SPINNER -> FooterSpinnerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    Layout2.remedy_item_footer_spinner,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return footerItems[position].type.ordinal
    }

    override fun getItemCount(): Int = footerItems.size

    /**
     * Lets onBindViewHolder call bind without knowing the row kind. Each subclass casts the Any to
     * FooterItem.
     */
    abstract class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)
    }

    class FooterLinkableViewHolder(itemView: View) : FooterViewHolder(itemView) {
        override fun bind(item: Any) {
            (item as FooterItem).apply {
                itemView.findViewById<LinkableLabel>(
                    RemedyResourceIds.remedy_item_footer_linkable_text
                ).apply {
                    setTextWithAlign(TextArrayAlign(item.align, item.text))
                    item.size?.let {
                        setTextSizeFor(it)
                    }
                    // A null color keeps the layout's color. A string that Color.parseColor cannot
                    // parse throws IllegalArgumentException.
                    item.color?.let {
                        setTextColor(Color.parseColor(it))
                    }
                }
            }
        }
    }

    /**
     * Inner so syncCheckboxState can reach the adapter's listener. checkbox and footerItem are set
     * only in bind, so calling syncCheckboxState before bind throws
     * UninitializedPropertyAccessException.
     */
    inner class FooterCheckboxViewHolder(itemView: View) : FooterViewHolder(itemView) {
        lateinit var checkbox: AndesCheckbox
        lateinit var footerItem: FooterItem

        override fun bind(item: Any) {
            footerItem = (item as FooterItem).apply {
                itemView.findViewById<TextView>(RemedyResourceIds.remedy_item_footer_checkbox_text).apply {
                    setTextWithAlign(TextArrayAlign(item.align, item.text))
                }
                itemView.findViewById<AndesCheckbox>(RemedyResourceIds.remedy_item_footer_checkbox_checkbox).apply {
                    // isCheckedValue is nullable, and null counts as unchecked.
                    status = if (item.isCheckedValue == true) {
                        AndesCheckboxStatus.SELECTED
                    } else {
                        AndesCheckboxStatus.UNSELECTED
                    }

                    checkbox = this
                    // Action type 0 is used here because the checkbox has already changed itself,
                    // so only a sync is needed.
                    setupCallback(CheckboxClickListener2(this@FooterCheckboxViewHolder, 0))
                }
                itemView.findViewById<ConstraintLayout>(
                    RemedyResourceIds.remedy_item_footer_checkbox_container
                ).apply {
                    // Tapping anywhere on the container uses type 1, which flips the checkbox
                    // first and then syncs.
                    setOnClickListener(CheckboxClickListener2(this@FooterCheckboxViewHolder, 1))
                }
            }
        }

        fun syncCheckboxState() {
            val isChecked = checkbox.status == AndesCheckboxStatus.SELECTED
            footerItem.isCheckedValue = isChecked
            (listener as BlankModalFragment).apply {
                val target: String? = footerItem.target
                // This is true when there are no carousel modals, or when the target is non-empty
                // and the carousel has at most one modal. For example, two carousel modals leave
                // the buttons untouched, while one modal with target "x" evaluates them.
                val hasButtonToEvaluate = carouselModals.let {
                    it == null || (!target.isNullOrEmpty() && it.size <= 1)
                }

                if (hasButtonToEvaluate) {
                    // checkboxMap decides from the target and the new checked state whether the
                    // matching button should be enabled.
                    val enableButton = checkboxMap.shouldEnableButton(target, isChecked)
                    // Only actions whose id equals the target are affected. Index 0 maps to the
                    // primary button, index 1 to the secondary button, and other indices are
                    // ignored.
                    actions?.forEachIndexed { index, action ->
                        if (target == action.id) {
                            when (index) {
                                0 -> (getBinding() as RemedyFragmentBlankmodalBinding).primaryButton.setEnabled(enableButton)
                                1 -> (getBinding() as RemedyFragmentBlankmodalBinding).secondaryButton.setEnabled(enableButton)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so the SwitchRunnable can be given this adapter.
     */
    inner class FooterSpinnerViewHolder(itemView: View) : FooterViewHolder(itemView) {
        lateinit var handler: Handler
        lateinit var delayRunnable: SwitchRunnable

        override fun bind(item: Any) {
            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread during binding. A new one is made on each bind.
            handler = Handler()
            (item as FooterItem).apply {
                delayRunnable = SwitchRunnable(this@FooterAdapter, item, 2)
                itemView.findViewById<TextView>(RemedyResourceIds.remedy_item_footer_spinner_text).apply {
                    text = item.label
                }
                // A null delay, or one that converts to 0 or less, posts nothing. A delay of 1500
                // runs delayRunnable after 1500 milliseconds.
                item.delay?.let {
                    if (it.toInt() > 0) {
                        handler.postDelayed(
                            delayRunnable,
                            it.toInt().toLong()
                        )
                    }
                }
            }
        }
    }
}
