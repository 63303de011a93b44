/*
 * Renders a reason row and, when the reason carries options, lets the user pick one from a bottom
 * sheet. bindReason fills the icon and texts, and wires the edit button to
 * createOptionsBottomSheet only for a non-empty option list. The sheet sends a tracking event,
 * maps each option to a domain reason, preselects one and lists them through ReasonAdapter.
 * Tapping apply runs onReasonSavedTapped, which matches the adapter's current reason back to its
 * option by id, reports it through the callback and dismisses the sheet.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reason_px_section

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.on.demand.resources.core.ktx.setViewDrawable
import com.mercadopago.android.digital_accounts_components.bottom_sheet.BottomSheet
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerFactory
import com.mercadopago.android.digital_accounts_components.utils.launchOnMain
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_section.AccountItem
import com.mercadopago.android.moneyout.commons.utils.DividerItemDecoration
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.databinding.BottomSheetReasonBinding
import com.mercadopago.android.moneyout.databinding.ReasonPxSectionBinding
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason as DomainReason
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonAdapter

internal class ReasonPxSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The handler is created on first use, so a section whose sheet is never opened never builds
     * one.
     */
    private val trackHandler: TrackHandler by lazy {
        TrackHandlerFactory.create()
    }

    val binding: ReasonPxSectionBinding

    init {
        // The view is inflated with attachToRoot false and then added by hand, so the binding is
        // made from the inflated root and not from this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.moneyout_ryc_reason_px_section, this, false)
        addView(view)
        binding = ReasonPxSectionBinding.bind(view)
    }

    fun bindReason(reason: Reason, texts: Map<String, String>, onOptionSelected: (AccountItem.Option) -> Unit) {
        with(binding) {
            reason.icon?.let { reasonIcon.setViewDrawable(it) }

            reasonTitle.setTextOrHide(reason.title)
            reasonSubtitle.setTextOrHide(reason.subtitle)
            reasonButton.setTextOrHide(reason.editButton)

            val options = reason.options
            // With null or empty options no click listener is set. This also guarantees that
            // createOptionsBottomSheet gets a non-empty list for its options.first() fallback.
            if (!options.isNullOrEmpty()) {
                reasonButton.setOnClickListener {
                    createOptionsBottomSheet(this@ReasonPxSection, options, texts, onOptionSelected)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Shows a bottom sheet listing the given options, preselecting the "defaultValue" one when present.
        private fun createOptionsBottomSheet(
            reasonPxSection: ReasonPxSection,
            options: List<AccountItem.Option>,
            texts: Map<String, String>,
            onOptionSelected: (AccountItem.Option) -> Unit
        ) {
            reasonPxSection.trackHandler.track(
                TrackingEvents.buildEvent("/money_out/transfers/review_and_confirm/px/edit_purpose", null)
            )
            val context = reasonPxSection.binding.root.context
            val bottomSheetReasonBinding = BottomSheetReasonBinding.inflate(LayoutInflater.from(context))

            val bottomSheet = BottomSheet(bottomSheetReasonBinding.root)
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // The sheet takes 45% of the screen height.
            val height = (size.y * 0.45).toInt()
            // For example, a display 2000 px tall gives (2000 * 0.45).toInt() = 900 px for the
            // container.
            bottomSheetReasonBinding.bottomSheetContainer.layoutParams.height = height

            // When no option has the id "defaultValue", the first option is preselected. For
            // example, [a, defaultValue, b] preselects defaultValue, while [a, b] preselects a.
            val defaultReason = (options.firstOrNull { it.id == "defaultValue" } ?: options.first()).id
            // Only the id and title of each option reach the adapter model, and map keeps the
            // options in their original order.
            val reasonsDto = ReasonsDto(
                reasons = options.map { DomainReason(id = it.id, name = it.title) },
                reasonTitle = "Reason Title",
                ctaApply = "Apply Button",
                selectedReasonId = defaultReason
            )
            // The adapter starts from the preselected id, and onReasonSavedTapped later reads the
            // user's choice back through getCurrentReason.
            val adapterReason = ReasonAdapter(reasonsDto, reasonsDto.selectedReasonId, context)
            bottomSheetReasonBinding.reasonsRecyclerView.also {
                it.setHasFixedSize(true)
                it.addItemDecoration(
                    DividerItemDecoration(context, R.drawable.moneyout_divider_horizontal_no_margins)
                )
                it.adapter = adapterReason
            }
            bottomSheetReasonBinding.applyButton.also { button ->
                launchOnMain {
                    // The label is looked up by key in the texts map passed to bindReason.
                    button.text = TextResolver.getText("transfer_ryc_apply_reason_button", texts)
                }
                button.setOnClickListener {
                    onReasonSavedTapped(options, onOptionSelected, adapterReason, bottomSheet)
                }
            }

            // The host context is cast to AppCompatActivity to get the supportFragmentManager that
            // shows the sheet.
            bottomSheet.show(
                (reasonPxSection.binding.root.context as AppCompatActivity).supportFragmentManager,
                "PixHomeBottomSheet"
            )
        }

        private fun onReasonSavedTapped(
            options: List<AccountItem.Option>,
            onOptionSelected: (AccountItem.Option) -> Unit,
            adapterReason: ReasonAdapter,
            bottomSheet: BottomSheet
        ) {
            // The match is made by id. If the adapter returns null or an id that is not among the
            // options, the callback is skipped, but the sheet still closes.
            val option = options.firstOrNull { it.id == adapterReason.getCurrentReason()?.id }
            if (option != null) {
                onOptionSelected(option)
            }
            bottomSheet.dismiss()
        }
    }
}
