/*
 * Base dialog for both quantity pickers. It ties itself to the host activity, which must implement
 * QuantityCallback. It reads SELECTED_QUANTITY and MAX_QUANTITY from its arguments and ends the
 * flow by finishing the host. Calling dismiss closes the whole screen, while dismissDialog removes
 * only the dialog. returnResult adds the chosen quantity to the host's intent and returns it as
 * RESULT_OK.
 */
package com.quanerex.android.variations.view.quantity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quanerex.android.ui.widgets.MeliDialog
import com.quanerex.android.variations.R

abstract class QuantityFragment : MeliDialog() {

    var selectedQuantity = 1
    var maxQuantity = 0
    var listener: QuantityCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here keeps later casts of listener to QuantityActivity from running against
        // a host that is not part of this flow.
        if (context is QuantityCallback) {
            listener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement QuantityInterface")
        }
    }

    /**
     * Closing the dialog finishes the host activity instead of dismissing only the fragment, so
     * the user leaves the picker without setting a result.
     */
    override fun dismiss() {
        if (listener != null) {
            (listener as QuantityActivity).finish()
        }
    }

    /**
     * Reaches the dialog's own dismiss, bypassing the override that would finish the activity; the
     * adapter uses this before switching to custom input.
     */
    fun dismissDialog() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        // getInt yields 0 when the key is absent, which is the case for the custom input dialog.
        selectedQuantity = arguments?.getInt(SELECTED_QUANTITY) as Int
        maxQuantity = arguments?.get(MAX_QUANTITY) as Int
    }

    fun returnResult() {
        val listener = listener
        if (listener != null) {
            val quantity = selectedQuantity
            with(listener as QuantityActivity) {
                // The host's own launching intent is reused as the result, so the caller gets back
                // its original extras plus SELECTED_QUANTITY.
                val result = intent
                this.setResult(Activity.RESULT_OK, result)

                result.putExtra(SELECTED_QUANTITY, quantity)
                this.finish()
            }
        }
    }

    override fun onDestroyView() {
        if (retainInstance) {
            // Clearing the dismiss message keeps the teardown of a retained fragment's view from
            // delivering the dialog's dismiss callback.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    fun setupTexts(view: View) {
        val title = view.findViewById<TextView>(R.id.var_quantity_title)
        title.text = resources.getString(R.string.var_core_quantity)

        val subtitle = view.findViewById<TextView>(R.id.var_quantity_subtitle)
        // The plural form is chosen by maxQuantity, which also fills in the count shown.
        subtitle.text = resources.getQuantityString(
                R.plurals.var_quantity_availables, this.maxQuantity,
                this.maxQuantity)
    }

    companion object {

        const val SELECTED_QUANTITY = "SELECTED_QUANTITY"
        const val MAX_QUANTITY = "MAX_QUANTITY"
    }
}
