/*
 * Applies a saved point of sale to a screen passed in untyped, with actionId choosing the
 * behaviour. The caller must pass the matching activity: ids 0 and 1 cast to CloseRegisterActivity
 * and every other id casts to OpenPosActivity, so a mismatched view throws ClassCastException. Id
 * 0 hands the saved POS to the registers list, id 1 writes it into the title, and other ids switch
 * between the cash and no-cash layouts.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.pos.activity.OpenPosActivity
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

/**
 * Runs a view action that depends on the given [savedPos], selected by [actionId].
 */
class SavedPosViewAction(val savedPos: SavedPos, val actionId: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        when (this.actionId) {
            // The close-register screen finishes right after launching the list, so back
            // navigation does not return to it.
            0 -> (view as CloseRegisterActivity).run {
                val intent = Intent(this, RegistersListActivity::class.java)
                intent.putExtra(RegistersListActivity.EXTRA_STORE, savedPos)
                startActivity(intent)
                finish()
            }
            // orEmpty turns null parts into empty text, so a posName of "Main" with a null
            // storeDescription gives the title "Main | ".
            1 -> (view as CloseRegisterActivity).title = "${savedPos.posName.orEmpty()} | ${savedPos.storeDescription.orEmpty()}"
            else -> (view as OpenPosActivity).run {
                // When cash management is on, the cash view shows and the keyboard is forced open.
                // When it is off, amountInput drops focus and the keyboard is hidden.
                if (savedPos.cashManagementEnabled) {
                    withCashView.visibility = View.VISIBLE
                    withoutCashView.visibility = View.GONE
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    withCashView.visibility = View.GONE
                    withoutCashView.visibility = View.VISIBLE
                    amountInput.clearFocus()
                    hideKeyboard()
                }
            }
        }
    }
}
