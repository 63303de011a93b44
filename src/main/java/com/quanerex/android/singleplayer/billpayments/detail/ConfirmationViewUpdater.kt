/*
 * Routes one untyped value to one of ten view-binding branches on DetailConfirmationActivity,
 * chosen by the constructor's mode; as a Function1 it fits wherever an (Any?) -> Unit callback is
 * expected. Each branch casts data to the type it needs, so mode and value type must agree or
 * invoke throws. Branches find views by id through the activity or use its footerView, contentView
 * and headerView holders, and attach listeners that call back into the activity. Any mode outside
 * 0 to 8 reaches the toolbar branch.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.appendLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.ui.SimpleScreenCard
import com.quanerex.android.singleplayer.billpayments.common.utils.setDescriptionText
import com.quanerex.android.singleplayer.billpayments.common.utils.setTitleText
import com.quanerex.android.singleplayer.billpayments.detail.dto.CheckboxDetail
import com.quanerex.android.singleplayer.billpayments.detail.dto.PrimaryCard
import com.mercadopago.android.px.core.presentation.extensions.prepareView

/**
 * Binds one piece of the confirmation screen state to its views; [mode] picks which one.
 */
class ConfirmationViewUpdater(
    private val activity: DetailConfirmationActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Expected data per mode: Boolean for 0, a Pair of String and Boolean for 1, a list of
     * SimpleScreen for 2, nullable String for 3 and 4, Message for 5, CheckboxDetail for 6, Button
     * for 7, PrimaryCard for 8, and nullable ToolbarDTO otherwise.
     */
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                activity.footerView.value.isLoading = data as Boolean
            }
            1 -> {
                val pair = data as Pair<*, *>
                // The first element is passed as the link and the second as a flag, both
                // unchanged.
                activity.openLink(pair.first as String, pair.second as Boolean)
            }
            2 -> {
                val cards = data as ArrayList<*>
                // Cards are added with addView and nothing is removed, so running this branch
                // again with the same list appends a second copy.
                activity.findViewById<LinearLayout>(BillPaymentsViewIds.billpayments_detail_confirmation_card_inner_container).run {
                    cards.forEachIndexed { i, card ->
                        val screen = card as SimpleScreen
                        // Each card's position i goes into its ProgressIndicatorAction, so card 0
                        // and card 2 get distinct actions while sharing the activity.
                        addView(SimpleScreenCard(activity, null).apply { bind(screen, ProgressIndicatorAction(activity, i, 6), ViewActionDispatcher(activity, screen, 14)) })
                    }
                }
            }
            3 -> {
                // A null value sets the title text to null.
                activity.findViewById<TextView>(BillPaymentsViewIds.billpayment_generic_detail_title_text_view).text = data as String?
            }
            4 -> {
                activity.findViewById<TextView>(BillPaymentsViewIds.billpayment_generic_detail_subtitle_text_view).run {
                    // prepareView runs before the text is set, in the same order as the primary
                    // card branch.
                    prepareView()
                    text = data as String?
                }
            }
            5 -> {
                val message = data as Message
                activity.findViewById<AndesMessage>(BillPaymentsViewIds.billpayments_detail_confirmation_message).run {
                    visibility = View.VISIBLE
                    title = message.title
                    body = message.body
                    // Both type and hierarchy come from the message's strings through the Andes
                    // fromString helpers.
                    type = AndesMessageType.fromString(message.type)
                    hierarchy = AndesMessageHierarchy.fromString(message.hierarchy)
                }
            }
            6 -> {
                val detail = data as CheckboxDetail
                val detailCl = activity.findViewById<ConstraintLayout>(BillPaymentsViewIds.billpayments_confirmation_detail_container)
                val textView = activity.findViewById<AndesTextView>(BillPaymentsViewIds.billpayment_detail_confirmation_conditions_label)
                val btn = activity.findViewById<AndesButton>(BillPaymentsViewIds.billpayments_detail_confirmation_btn)

                detailCl.visibility = View.VISIBLE
                textView.setTitleText(detail.title)
                // A null buttonPrimary only nulls the label here, but the next line requires
                // buttonPrimary and its andesStyle to be present or the !! throws.
                btn.text = detail.buttonPrimary?.label
                btn.hierarchy = detail.buttonPrimary?.andesStyle!!
                // The same detail and activity are shared by both listeners; 0 marks the main
                // button and 1 marks the terms link below.
                btn.setOnClickListener(CheckboxClickListener(detail, activity, 0))
                if (detail.termsAndConditions != null) {
                    // The leading space keeps the link label from running into the title text;
                    // without terms, the label shows only the title.
                    textView.appendLink(" ${detail.termsAndConditions.label}", CheckboxClickListener(detail, activity, 1))
                }
            }

            7 -> {
                val button = data as Button
                bindButton(activity.footerView.value, button)
                // bindButton fills the footer from the DTO first, then the listener with mode 0
                // ties clicks to this same button.
                activity.footerView.value.setOnClickListener(ButtonClickListener(activity, button, 0))
            }
            8 -> {
                val primaryCard = data as PrimaryCard
                activity.contentView.value.prepareView()
                // Every card field is optional; a null image, title, subtitle or description
                // leaves its view as it was.
                primaryCard.image?.let { image ->
                    with(activity.findViewById<CanvasImageView>(BillPaymentsViewIds.billpayment_detail_confirmation_primary_card_icon)) {
                        // The background is cleared before the image is loaded into the icon view.
                        background = null
                        loadImageInto(image, this)
                    }
                }
                primaryCard.title?.run {
                    // The run receiver is unused; the title is read again from primaryCard.
                    activity.findViewById<TextView>(BillPaymentsViewIds.billpayment_detail_confirmation_primary_card_title_text_view).text = primaryCard.title
                }
                primaryCard.subtitle?.run {
                    activity.findViewById<TextView>(BillPaymentsViewIds.billpayment_detail_confirmation_primary_card_subtitle_text_view).apply {
                        prepareView()
                        text = primaryCard.subtitle
                    }
                }
                primaryCard.description?.run {
                    activity.findViewById<TextView>(BillPaymentsViewIds.billpayment_detail_confirmation_primary_card_description_text_view).setDescriptionText(this)
                }
            }
            else -> {
                (data as ToolbarDTO?)?.items?.firstOrNull { it.id == "faq" }?.let { faqButton ->
                    with(activity.headerView.value) {
                        // The header appears only when the toolbar has an item whose id is "faq";
                        // a null toolbar, null items or no match leaves it unchanged.
                        visibility = View.VISIBLE
                        // Mode 1 separates this listener from the footer's mode 0
                        // ButtonClickListener.
                        setOnClickListener(ButtonClickListener(activity, faqButton, 1))
                    }
                }
            }
        }
    }
}
