/*
 * Hosts the quantity picker and keeps track of which of two dialog fragments is showing, a
 * numbered list or a typed custom amount. It reads the maximum quantity and a BundleItem from the
 * launching intent and stores the mode in saved state, so a recreated activity reopens the same
 * dialog. The fragments reach this activity through QuantityCallback. The list dialog switches to
 * custom input by calling openCustomInput. Either fragment ends the flow by setting the result on
 * this activity and finishing it.
 */
package com.quanerex.android.variations.view.quantity

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.variations.R
import com.quanerex.android.variations.model.bundle.BundleItem
import com.quanerex.android.variations.view.quantity.QuantityFragment.Companion.MAX_QUANTITY
import com.quanerex.android.variations.view.quantity.QuantityFragment.Companion.SELECTED_QUANTITY

/**
 * Serves as the QuantityCallback that QuantityFragment.onAttach requires; without it, attaching
 * either dialog throws.
 */
class QuantityActivity : AbstractActivity(), QuantityCallback {

    var maxQuantity: Int? = null
    lateinit var bundleItem: BundleItem
    /**
     * Holds MODE_LIST or MODE_CUSTOM and is written to saved state on every save, so the dialog
     * shown before recreation is the one chosen again in onCreate.
     */
    var quantityMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.var_layout_quantity)
        supportActionBar?.h()
        // Passing 0 for both animations makes the activity appear with no window transition, so
        // only the dialog is seen.
        overridePendingTransition(0, 0)

        // A fresh launch always starts in list mode; a recreated activity takes the mode it saved,
        // and if that value is neither mode, no dialog is opened.
        quantityMode = if (savedInstanceState != null) savedInstanceState.getString(QUANTITY_MODE) else MODE_LIST

        // Falls back to 0 when the caller sent no MAX_QUANTITY extra, which leaves every numbered
        // row disabled.
        maxQuantity = intent.getIntExtra(MAX_QUANTITY, 0)
        bundleItem = intent.getSerializableExtra(SELECTED_ITEM) as BundleItem

        // Custom mode ignores the item's current quantity; only the stock limit is handed to that
        // dialog.
        if (MODE_CUSTOM == quantityMode) {
            openCustomInput()
        } else if (MODE_LIST == quantityMode) {
            quantityMode = MODE_LIST
            val currentQuantity = bundleItem.quantity!!
            val stock = maxQuantity
            val currentTag = supportFragmentManager.findFragmentByTag(QUANTITY_LIST_TAG)
            // Both fragments set retainInstance, so after recreation the tagged dialog may still
            // exist; checking the tag stops a second copy from being stacked on top.
            if (currentTag == null) {
                QuantityListFragment().apply {
                    arguments = Bundle().apply {
                        // Seeds the list with the item's current quantity so the adapter can mark
                        // the matching row as selected.
                        putSerializable(SELECTED_QUANTITY, currentQuantity)
                        putSerializable(MAX_QUANTITY, stock)
                    }
                }.show(supportFragmentManager, QUANTITY_LIST_TAG)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the mode before calling super, so the value is present whenever the activity is
        // recreated from this bundle.
        outState.putString(QUANTITY_MODE, quantityMode)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called from the list's "more than" row after the list dialog has been dismissed. It sets the
     * mode first so that a recreation from then on restores the custom dialog instead of the list.
     */
    fun openCustomInput() {
        quantityMode = MODE_CUSTOM
        val stock = maxQuantity
        val currentTag = supportFragmentManager.findFragmentByTag(QUANTITY_CUSTOM_TAG)
        if (currentTag == null) {
            QuantityCustomInputFragment().apply {
                arguments = Bundle().apply {
                    // Only the maximum is passed. The base fragment's getInt(SELECTED_QUANTITY)
                    // then yields 0 for this dialog.
                    putSerializable(MAX_QUANTITY, stock)
                }
            }.show(supportFragmentManager, QUANTITY_CUSTOM_TAG)
        }
    }

    companion object {
        private const val MODE_LIST = "MODE_LIST"
        private const val MODE_CUSTOM = "MODE_CUSTOM"
        private const val QUANTITY_MODE = "QUANTITY_MODE"
        private const val SELECTED_ITEM = "SELECTED_ITEM"
        private const val QUANTITY_LIST_TAG = "quantity_list_tag"
        private const val QUANTITY_CUSTOM_TAG = "quantity_custom_tag"
    }
}
