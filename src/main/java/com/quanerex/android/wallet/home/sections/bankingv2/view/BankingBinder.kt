/*
 * Turns a BankingResponse into the banking card. When the model differs from the previous one, it
 * clears the container, applies the gradient, builds one subsection view per item through
 * BankingSectionRegistry and BankingSubsectionMapper, then sets padding, margins and elevation.
 * boundModel and hidden are public so that BankingViewHolder and HiddenStateUpdater can read and
 * change them between binds.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.graphics.Color
import android.content.res.Resources
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSectionRegistry
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSubsectionMapper
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.HiddenConfig
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse

class BankingBinder(val mapper: BankingSubsectionMapper) {
    companion object {
        /**
         * Elevation used when the model gives no bottom spacing.
         */
        private const val DEFAULT_ELEVATION_DP = 6
        /**
         * Cap applied only to the card elevation, not to the container's translationZ.
         */
        private const val MAX_ELEVATION_DP = 16
    }

    @JvmField
    var boundModel: BankingResponse? = null

    @JvmField
    var hidden: Boolean = false

    fun bind(newBindModel: BankingResponse, view: BankingViewHolder, sectionId: String) {
        // Compares with equals, so binding an equal model rebuilds nothing. The first call always
        // rebuilds, because boundModel starts null.
        if (newBindModel != boundModel) {
            // Clearing first stops views from the earlier model from staying beside the new ones.
            view.binding?.bankingContainer?.removeAllViews()
            newBindModel.gradient?.also { gradient ->
                if (gradient.endColor != null && gradient.startColor != null) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour, and
                    // nothing here catches it. With BOTTOM_TOP, endColor sits at the bottom and
                    // startColor at the top.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        intArrayOf(
                            Color.parseColor(gradient.endColor),
                            Color.parseColor(gradient.startColor)
                        )
                    )

                    view.binding?.rootContainer?.background = gradientDrawable
                }
            }
            // hidden is taken from the model only when items is non-null; otherwise the previous
            // flag stays.
            newBindModel.items?.also { bindData ->
                hidden = newBindModel.hidden
                bindData.forEach { binding ->
                    try {
                        // A null item, or a type with no storage entry, hands null to
                        // mapSubsection.
                        val subsection = mapper.mapSubsection(
                            binding?.let {
                                BankingSectionRegistry.typeToStorage[it.type]?.mapSubsection(
                                    it,
                                    HiddenConfig(hidden)
                                )
                            }
                        )
                        // A type with no factory gives a null view, and the item is silently left
                        // out.
                        val bankingSection =
                            BankingSectionRegistry.typeToFactory[binding?.type]?.createView(mapper.context)
                        // For example, sectionId "home" and item id "balance" give "home-balance";
                        // a null id gives "home-null".
                        bankingSection?.setSectionId(
                            String.format(
                                "%s-%s",
                                sectionId,
                                binding?.id
                            )
                        )
                        bankingSection?.setComponentId(binding?.id)
                        if (subsection != null) {
                            bankingSection?.eventData = subsection.eventData
                        }

                        // Any exception while mapping, creating or rendering one item drops only
                        // that item, and the loop moves to the next.
                        if (bankingSection != null) {
                            view.addSubsection(bankingSection, subsection)
                        }

                    } catch (ex: Exception) {
                        // do nothing
                    }
                }
            }
            // The !! throws NullPointerException when no context is reachable. A top of 8 at
            // density 3 gives 24 px of padding.
            newBindModel.insets?.internal?.also { internal ->
                val dpToPx: Float? = view.binding?.root?.context?.let {
                    it.resources.getDisplayMetrics().density
                }
                view.binding?.bankingContainer?.setPadding(
                    0, (internal.top * dpToPx!!).toInt(),
                    0,
                    (internal.bottom * dpToPx).toInt()
                )
            }

            newBindModel.spacing?.also { spacing ->
                view.binding?.bankingSection?.also { bankingSection ->
                    val layoutSpacing = bankingSection.layoutParams as ViewGroup.MarginLayoutParams

                    // A null top or bottom keeps the current margin. A bottom of 10 at density 2
                    // gives 20 px.
                    layoutSpacing.topMargin =
                        spacing.top?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: layoutSpacing.topMargin

                    layoutSpacing.bottomMargin =
                        spacing.bottom?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: layoutSpacing.bottomMargin

                    bankingSection.layoutParams = layoutSpacing
                }
            }

            // Bottom spacing also serves as the raw elevation value. Bottom 10 gives translationZ
            // 10 and card elevation 10; bottom 20 gives translationZ 20 but card elevation 16;
            // with no spacing both are 6.
            val elevation =
                newBindModel.spacing?.bottom?.let { bottom ->
                    bottom.toFloat()
                } ?: DEFAULT_ELEVATION_DP.toFloat()

            view.binding?.bankingContainer?.translationZ = elevation
            view.binding?.bankingSection?.run {


                cardElevation = elevation.coerceAtMost(MAX_ELEVATION_DP.toFloat())

            }
        }
        // Stored even when nothing was rebuilt, so later comparisons and refreshSubsections use
        // the latest instance.
        boundModel = newBindModel
    }
}
