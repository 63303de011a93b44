/*
 * Builds the installments section: it inflates its layout into this ConstraintLayout, then fills
 * the title, subtitle and an optional help tooltip from InstallmentViewData and attaches a
 * caller-supplied adapter to the list. setupText and setupAdapter act on separate views, so either
 * can be called first. The built tooltip is kept in a field so the help button's click listener
 * can show it later.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.ui.R
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.databinding.InstallmentsBinding
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter.InstallmentsAdapter

internal class InstallmentSectionView(context: Context) : ConstraintLayout(context) {

    private val binding: InstallmentsBinding
    private var tooltip: AndesTooltip? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.installment_section_view, this)
        this.binding = InstallmentsBinding.bind(this)
        // The -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the section fills its
        // parent's width and grows with its content.
        binding.root.layoutParams = LinearLayout.LayoutParams(-1, -2)
    }

    fun setupText(installmentViewData: InstallmentViewData) {
        setupInstallmentTitle(installmentViewData)
        setupInstallmentSubtitle(installmentViewData)
        setupInstallmentTip(installmentViewData.tooltip)
    }

    fun setupAdapter(adapter: InstallmentsAdapter) {
        binding.installmentsRecycler.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            // Stops touches from being split across children, so only one row can take a gesture
            // at a time.
            isMotionEventSplittingEnabled = false
            // Tells the RecyclerView that item changes never change its own size, so it can skip
            // relayout of itself.
            setHasFixedSize(true)
        }
    }

    private fun setupInstallmentTitle(data: InstallmentViewData) {
        if (data.title == null) {
            binding.installmentTitle.isVisible = false
            binding.installmentsRecyclerContainer.apply {
                // With no title, the list container gets a top margin of ui_2m converted to
                // pixels, and its other margins are kept.
                val topMargin = resources.getDimension(R.dimen.ui_2m).toInt()
                // The cast needs the container's params to be ConstraintLayout.LayoutParams;
                // setting them back makes the view lay out again.
                this.layoutParams = (this.layoutParams as LayoutParams)
                    .apply {
                        setMargins(
                            leftMargin,
                            topMargin,
                            rightMargin,
                            bottomMargin
                        )
                    }
            }
        } else {
            binding.installmentTitle.text = data.title
        }
    }

    private fun setupInstallmentSubtitle(data: InstallmentViewData) {
        if (data.subtitle == null) {
            binding.installmentSubtitle.isVisible = false
        } else {
            binding.installmentSubtitle.text = data.subtitle
        }
    }

    /**
     * When show is false, nothing is changed here; a null balloonText becomes empty tooltip text.
     */
    private fun setupInstallmentTip(data: ToolTipViewData) {
        if (data.show) {
            val andesTooltip =
                AndesTooltip(
                    context,
                    AndesTooltipStyle.DARK,
                    null,
                    data.balloonText.orEmpty(),
                    false,
                    AndesTooltipLocation.BOTTOM,
                    null,
                    AndesTooltipSize.FULL_SIZE
                )
            tooltip = andesTooltip
            binding.installmentsHelpButton.apply {
                this.isVisible = true
                setOnClickListener {
                    // Reads the field at click time, so it shows the tooltip built most recently.
                    this@InstallmentSectionView.tooltip?.show(binding.installmentsHelpButton)
                }
            }

            // With showBalloon set, the tooltip opens right away under the help button, without a
            // tap.
            if (data.showBalloon) {
                with(tooltip) {
                    this?.show(
                        binding.installmentsHelpButton
                    )
                }
            }
        }
    }
}
