/*
 * Opens a bottom sheet in which the user picks one of an account item's options. Each click
 * inflates new sheet content and sizes its list from the screen height. It then turns the options
 * into Reason entries in a ReasonsDto with one id preselected, binds them through a ReasonsAdapter
 * with a divider, wires the apply button and shows the sheet. The listener keeps only its
 * constructor arguments, and no sheet state carries over between clicks.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.amountscreen.presentation.section.body.amountfield.AmountFieldClickListener
import com.mercadopago.android.digital_accounts_components.bottom_sheet.BottomSheet
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.utils.MoneyDividerDecoration
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.TransferReasonBottomSheetFragmentBinding
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter

internal class OptionsClickListener(
    private val holder: AccountSectionAdapter.ItemViewHolder,
    private val item: AccountItem,
    private val onOptionSelected: (String) -> Unit,
    private val texts: Map<String, String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Requires options to be non-null: a null list throws NullPointerException here, before
        // anything is inflated.
        val options = item.options!!
        val currentOption = item.value
        val context = holder.binding.root.context

        val bottomSheetContent = TransferReasonBottomSheetFragmentBinding.inflate(LayoutInflater.from(context))
        val bottomSheetFragment = BottomSheet(bottomSheetContent.root)

        // The reasons list takes 45% of the screen height
        val screenSize = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(screenSize)
        // On a display 2000 pixels tall, the list gets 2000 * 0.45 = 900 pixels, and toInt drops
        // any fraction.
        bottomSheetContent.reasonsNestedView.layoutParams.height = (screenSize.y * 0.45).toInt()
        // The preselected id is the item's value when an option has that id, otherwise the first
        // option's id. With ids a and b, value b gives b and value null gives a. An empty list
        // with no match throws at first().
        val reasonsDto = ReasonsDto(
            options.map { option ->
                Reason(
                    option.id,
                    option.title
                )
            },
            "Reason Title",
            "Apply Button",
            options.find { it.id == currentOption }?.id ?: options.first().id
        )
        val reasonsAdapter = ReasonsAdapter(reasonsDto, reasonsDto.selectedReasonId, context)
        bottomSheetContent.transferReasonList.setHasFixedSize(true)
        // The list is inflated anew on each click, so it only ever gets one divider decoration.
        bottomSheetContent.transferReasonList.addItemDecoration(MoneyDividerDecoration(holder.binding.root.context, MoneyoutDrawable.moneyout_divider_horizontal_no_margins))
        bottomSheetContent.transferReasonList.adapter = reasonsAdapter

        bottomSheetContent.applyTransferReasonButton.apply {
            L3.b {
                text = getTranslatedText("transfer_ryc_apply_reason_button", texts)
            }
            setOnClickListener(
                AmountFieldClickListener(
                    options, onOptionSelected, holder, reasonsAdapter, reasonsDto, bottomSheetFragment, 4
                )
            )
        }

        // Requires the holder's context to be an AppCompatActivity, otherwise the cast throws
        // ClassCastException.
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "PixHomeBottomSheet"
        )
    }
}
