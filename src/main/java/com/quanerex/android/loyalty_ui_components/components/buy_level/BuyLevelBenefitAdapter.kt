/*
 * Supplies the benefit rows of a buy-level widget to a RecyclerView. It reads the benefit list
 * from the model body once, when the adapter is built. It inflates one benefit row layout per
 * holder. On each bind it fills the row's icon, flagged label and content description from the
 * benefit at that position.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.buy_level.models.BuyLevelBenefitModel
import com.quanerex.android.loyalty_ui_components.components.databinding.BuyLevelBenefitBinding
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

class BuyLevelBenefitAdapter(
    private val context: Context,
    actions: BuyLevelActionsDelegate,
    model: LoyaltyBuyLevelWidgetModel
) : RecyclerView.Adapter<BuyLevelViewHolder>() {

    /**
     * Read once at construction, so the row count follows this list and not later changes to the
     * model. The !! throws if body is null; BuyLevelBodyFactory only builds this adapter after
     * returning early on a null body.
     */
    private val benefits: List<BuyLevelBenefitModel> = model.body!!.benefits

    override fun getItemCount(): Int = benefits.size

    /**
     * There is one row type, so viewType is ignored. Passing parent with attachToRoot false gives
     * the row the parent's layout params while leaving attachment to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyLevelViewHolder {
        val inflater = LayoutInflater.from(context)
        val benefitsBody = BuyLevelBenefitBinding.bind(
            inflater.inflate(
                LayoutRes.loyalty_ui_components_buy_level_widget_body_benefit,
                parent,
                false
            )
        )
        return BuyLevelViewHolder(benefitsBody)
    }

    /**
     * Each setter below only writes when its data is present. A recycled holder keeps the values
     * of the row it showed before for any field this benefit leaves empty.
     */
    override fun onBindViewHolder(holder: BuyLevelViewHolder, position: Int) {
        val model = benefits[position]
        val binding = holder.binding
        setIconItem(binding, model)
        setFlagged(binding, model)
        setContentDescription(binding, model)
    }

    private fun setIconItem(binding: BuyLevelBenefitBinding, model: BuyLevelBenefitModel) {
        model.logo?.apply {
            if (!this.image.isNullOrEmpty()) {
                binding.icon.setImageURI(this.image)
            }
            // Resize the icon to the logo's size, given in dp.
            if (size > 0) {
                val sizeInPixels: Int = DisplayUtils.dpToPxWithContext(size.toFloat(), binding.root.context).toInt()
                binding.icon.apply {
                    val lp = layoutParams
                    if (lp.height != sizeInPixels || lp.width != sizeInPixels) {
                        lp.width  = sizeInPixels
                        lp.height = sizeInPixels
                        layoutParams = lp
                    }
                }
            }
        }
    }

    private fun setFlagged(binding: BuyLevelBenefitBinding, model: BuyLevelBenefitModel) {
        model.label?.let { label ->
            if (!label.plainText.isNullOrEmpty() && !label.textColor.isNullOrEmpty()) {
                binding.flagged.apply {
                    text = label.text
                    setTextColor(Color.parseColor(label.textColor))
                }
            }
        }
    }

    private fun setContentDescription(binding: BuyLevelBenefitBinding, model: BuyLevelBenefitModel) {
        // The description goes on the flagged label, not on the row root; a null or empty
        // description leaves the label's current one.
        model.contentDescription.takeIf { !it.isNullOrEmpty() }?.let {
            binding.flagged.contentDescription = it
        }
    }
}
