/*
 * Fills an InstallmentSelectionView with a footer (title, description, amount, button) and one
 * InstallmentSectionView per section. It then keeps the footer amount equal to the sum of the
 * selected installments. Initially selected items are gathered into selectedInstallments, and that
 * list is pushed into events, which is the same flow handed to every section view. A coroutine on
 * the activity's lifecycle scope collects events and recomputes the total on each one.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.builders

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionFooterDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentSectionView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentSelectionView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.TextLinkSectionView
import com.quanerex.android.flox.engine.Flox
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class InstallmentSelectionBuilder {
    /**
     * Must be assigned before buildWith; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sections: List<InstallmentSelectionSectionDTO>
    var sectionsBackgroundColor: String? = "#F2F2F2"
    var sectionsMessage: TextLinkDTO? = null
    var items: List<Any>? = null
    var selectionMessage: String? = null
    var componentFooter: InstallmentSelectionFooterDTO = InstallmentSelectionFooterDTO(null, null, null, null, null)

    val selectedInstallments = mutableListOf<InstallmentSelectionSectionItemDTO>()
    val sectionViews = mutableListOf<InstallmentSectionView>()

    /**
     * With replay = 1, a late collector first receives the latest value. DROP_OLDEST keeps emit
     * from suspending once the one-slot buffer is full.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun buildWith(
        view: InstallmentSelectionView,
        context: AppCompatActivity,
        activity: AppCompatActivity?,
        flox: Flox?,
    ) {

        // Falls back to white when the footer has no background color.
        componentFooter.backgroundColor?.let {
            ViewUtils.setGroupBackgroundColor(view.footerLayout, it)
        } ?: ViewUtils.setGroupBackgroundColor(view.footerLayout, "#FFFFFF")

        componentFooter.title?.let {
            it.toModel().toTextBuilder()
                .applyTo(view.footerTitle)
        }

        componentFooter.description?.let {
            it.toModel().toTextBuilder()
                .applyTo(view.footerDescription)
        }

        componentFooter.amount?.let {
            val model = it.toModel()
            AndesMoneyAmountBuilder().apply {
                amount = model.amount
                amountTextColor = model.amountTextColor
                decimalsStyle = model.decimalsStyle
                type = model.type
                size = model.size
                currency = model.currency
                country = model.country
                showIcon = model.showIcon
                semiBold = model.semiBold
                showZerosDecimal = model.showZerosDecimal
            }.applyTo(view.footerAmount)
        }

        componentFooter.button?.let { button ->
            view.footerButtonPX.apply {
                hierarchy = AndesButtonHierarchy.Companion.a(button.hierarchy)
                text = button.text
                // Clicks navigate only when a Flox instance was given; with a null flox the button
                // does nothing.
                setOnClickListener {
                    flox?.let { flox ->
                        button.navigateToFlowByTrack(flox)
                    }
                }
            }
        }

        sectionsBackgroundColor?.let {
            ViewUtils.setGroupBackgroundColor(view.sectionsLayout, it)
        } ?: ViewUtils.setGroupBackgroundColor(view.sectionsLayout, "#F2F2F2")

        // Section views from an earlier call are dropped from this list before the new ones are
        // added.
        sectionViews.clear()

        // Each section view gets its own index, the full sections list and the shared events flow.
        // The callback passed to it forwards events to flox when flox is non-null.
        sections.forEachIndexed { index, section ->
            val sectionView = InstallmentSectionView(
                index,
                sections,
                events,
                context,
                flox,
            ) { event ->
                flox?.performEvent(event)
            }

            sectionViews.add(sectionView)
            view.sectionsContainer.addView(sectionView)

            selectedInstallments.addAll(
                section.sectionInstallments.filter {
                    // The status match ignores case, so "selected" and "SELECTED" both count as
                    // initially chosen.
                    it.checkbox.status.equals("SELECTED", true)
                }
            )
        }

        // Publish the initial selection so later collectors start from it.
        runBlocking {
            events.emit(selectedInstallments)
        }

        // The link section is appended after all section views, and only when both sectionsMessage
        // and flox are non-null.
        sectionsMessage?.let {
            flox?.apply {
                TextLinkSectionView(context).apply {
                    setTextLink(
                        it.toModel(
                            flox
                        )
                    )
                    view.sectionsContainer.addView(this)
                }
            }
        }

        // The country comes from the footer amount, uppercased, or else from the device locale.
        // "BR" picks Portuguese and any other country picks Spanish: "br" gives Locale("pt", "BR")
        // and "AR" gives Locale("es", "AR").
        val currency = NumberFormat.getCurrencyInstance(
            Locale(
                if (componentFooter.amount?.country?.uppercase(Locale.ROOT)
                    ?: Locale.getDefault().country == "BR"
                ) "pt" else "es",
                componentFooter.amount?.country?.uppercase(Locale.ROOT)
                    ?: Locale.getDefault().country
            )
        )

        // When activity is null, no collector starts and the footer total is never recomputed.
        activity?.let { W3.b(it) }?.lifecycleScope?.launch {
            events.collect {
                // Each event triggers a full re-sum of selectedInstallments, and the event value
                // itself is ignored. For example, installments of 120.0 and 80.5 give 200.5, which
                // is set as the amount and as the currency-formatted content description.
                val total = selectedInstallments.fold(0.0) { total, installment ->
                    total + installment.installmentValue.amount
                }
                view.footerAmount.amount = total
                view.footerAmount.contentDescription = currency.format(total)
            }
        }
    }

    companion object {
        /**
         * Maps a TextModel onto a TextViewBuilder: the text becomes state, and the font settings
         * come from fontProperties.
         */
        fun TextModel.toTextBuilder(): TextViewBuilder {
            return TextViewBuilder().apply {
                state = text
                fontStyle = fontProperties.fontStyle
                fontSize = fontProperties.fontSize
                alignment = fontProperties.alignment
                withPadding = this@toTextBuilder.withPadding
                letterSpacing = fontProperties.letterSpacing
                accessibilityData = this@toTextBuilder.accessibilityData
            }
        }
    }
}
