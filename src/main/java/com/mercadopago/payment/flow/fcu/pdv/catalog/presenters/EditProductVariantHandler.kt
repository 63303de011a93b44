/*
 * Finishes or updates the variant editing screen, receiving the EditProductVariantActivity itself
 * as the value, so a null or any other value throws on the cast. Both finishing modes return the
 * presenter's variant under EXTRA_PRODUCT_VARIANTS, close the activity and play a fast slide-down
 * exit, differing only in result code 101 versus RESULT_OK.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.app.Activity
import android.content.Intent
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity

/**
 * View actions of [EditProductVariantPresenter]; [mode] 0 and 1 finish the screen with the variant
 * (result code 101 and RESULT_OK), any other mode updates the confirm button.
 */
class EditProductVariantHandler(private val presenter: EditProductVariantPresenter, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = value as EditProductVariantActivity
        when (mode) {
            0 -> {
                view.apply {
                    val intent = Intent().apply { putExtra("EXTRA_PRODUCT_VARIANTS", presenter.variant) }
                    setResult(101, intent)
                    finish()
                    // overridePendingTransition follows finish so that the closing transition uses
                    // these animations.
                    overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast)
                }
            }
            1 -> {
                view.apply {
                    val intent = Intent().apply { putExtra("EXTRA_PRODUCT_VARIANTS", presenter.variant) }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast)
                }
            }
            else -> {
                // The button is enabled only while creating with pending changes; when editing an
                // existing variant it stays disabled even when there are changes.
                val enabled = presenter.hasPendingChanges && presenter.isCreating
                view.confirmButton.isEnabled = enabled
            }
        }
    }
}
