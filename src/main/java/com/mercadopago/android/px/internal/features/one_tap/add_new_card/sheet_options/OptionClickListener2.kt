/*
 * Handles a tap on one option row by moving the selected chevron from the adapter's previously
 * selected holder to the tapped holder and storing the tapped position on the adapter. It then
 * reads that item's action. The adapter's onMethodSelectedListener is cast to OptionClickListener
 * to reach the fragment, so the listener given to the adapter must have that type or the cast
 * throws.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import android.view.View
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.OptionMethodBM

class OptionClickListener2(val onItemClicked: ClabeErrorValue) : View.OnClickListener {

    override fun onClick(view: View) {
        val adapter = onItemClicked.adapter
        // selectedHolder is null until a row has been selected, so the safe calls skip clearing on
        // the first tap.
        adapter.selectedHolder?.chevronButton?.isSelected = false
        val holder = onItemClicked.holder
        holder.chevronButton.isSelected = true

        adapter.selectedHolder = holder

        adapter.selectedPosition = onItemClicked.position

        val selectedItem = adapter.optionMethods[adapter.selectedPosition]
        val onOptionSelected = adapter.onMethodSelectedListener as OptionClickListener
        val fragment = onOptionSelected.fragment
        val type = selectedItem.action.type
        // "More options" on the primary list switches to the secondary list
        if (fragment.listType == NewPaymentMethodBottomSheetFragment.ListType.PRIMARY &&
            type == OptionMethodBM.Action.Type.MORE_OPTIONS
        ) {
            fragment.slideOutOptions()
        } else {
            o3.g(fragment, 200L, OneTapActionFunction(fragment, selectedItem.action, 3))
        }

        // Rebinding every row rebuilds each content description after the selection change.
        if (UiUtils.isAccessibilityEnabled(adapter.context)) {
            adapter.notifyDataSetChanged()
        }
    }
}
