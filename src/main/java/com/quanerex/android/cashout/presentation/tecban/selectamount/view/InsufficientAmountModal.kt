/*
 * Dialog that fills its title, description and button from a TextsDto found in its arguments, and
 * on dismissal logs an exit event and finishes the activity held by activityHolder. A text key
 * that is absent becomes an empty string. The button only calls dismiss, so it goes through the
 * same onDismiss path. When activityHolder is null, dismissing just closes the dialog.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.InsufficientAmountBinding
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.TextsDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.presenter.SelectAmountPresenter
import com.quanerex.android.ui.widgets.MeliDialog

/**
 * Modal that is shown when the amount available to withdraw is insufficient
 */
internal class InsufficientAmountModal : MeliDialog() {

    private var binding: InsufficientAmountBinding? = null
    var activityHolder: ActivityHolder? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tracking and finish run only when a holder was set. The presenter is cast with "as", so
        // a presenter of any other type throws ClassCastException here.
        activityHolder?.let { holder ->
            (holder.activity.presenter as SelectAmountPresenter).tracker
                .trackEvent("/cashout/tecban/insufficient_amount/exit", null)
            holder.activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is kept in a field and created only on the first onViewCreated.
        if (binding == null) {
            binding = InsufficientAmountBinding.bind(view)
        }
        binding?.let {
            // A missing argument yields null and leaves the views untouched. An argument of a type
            // other than TextsDto throws ClassCastException.
            val insufficientAmountModal = arguments?.get("INSUFICCIENT_AMOUNT_MODAL") as TextsDto?
            insufficientAmountModal?.texts?.let { texts ->
                it.title.text = texts["ia_title"] ?: ""
                it.description.text = texts["ia_description"] ?: ""
                it.button.text = texts["ia_button_title"] ?: ""
                // Dismissing here runs onDismiss, which finishes the host activity when a holder
                // is set.
                it.button.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun t1(): Int = R.layout.cashout_insufficient_amount_modal
}
