/*
 * Routes one TextView editor action to a per-screen handler, chosen by the integer type given at
 * construction and applied to target, which each branch casts to the class that type expects.
 * Types 0 to 7 each have their own branch, and any other value is handed to a static handler on a
 * buyer-reservation activity. Each branch returns the listener result directly, so whether an
 * action is consumed depends on the branch.
 */
package com.quanerex.android.cart.scp.quantity

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.quanerex.android.discounts.payers.search.bar.CustomSearchView
import com.quanerex.android.discounts.payers.search.ui.SearchActivityBarListener
import com.quanerex.android.discounts.payers.search.ui.SearchViewModel
import com.quanerex.android.discounts.payers.vsp.ui.StoreSearchListener
import com.quanerex.android.remedy.utils.KeyboardUtils
import com.quanerex.android.variations.view.quantity.QuantityCustomInputFragment
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view.ContactsWidget
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.BuyerReservationDataActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput

/*
Editor action listener shared by several screens: type selects the handler
and target is the object the handler acts on.
 */
class EditorActionDispatcher(val target: Any, val type: Int) : TextView.OnEditorActionListener {
    /**
     * True consumes the action and false leaves it to the framework's default handling. A target
     * whose class does not match its type throws ClassCastException at the cast.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            // A new QuantityEditorActionListener is built for every event, and its result is
            // returned unchanged.
            0 -> return QuantityEditorActionListener(target as QuantityCustomDialog).onEditorAction(v, actionId, event)
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(target as AppCompatEditText)
                }
                // This is returned for every action id, so type 1 consumes all editor actions but
                // hides the keyboard only on Next or Done.
                return true
            }
            2 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchView = target as CustomSearchView
                    val listener = searchView.listener
                    if (listener != null) {
                        val query = v.text.toString()
                        val activity = (listener as SearchActivityBarListener).activity
                        val viewModel = activity.getViewModel() as SearchViewModel
                        val origin = activity.origin
                        // If the activity has no origin, the query is submitted with "not_apply"
                        // instead.
                        viewModel.onQuerySubmit(query, origin ?: "not_apply")
                    }
                    // The suggestions are hidden on Search even when no listener is set, so
                    // nothing is submitted in that case.
                    searchView.binding.suggestionsView.visibility = View.GONE
                    return true
                }
                return false
            }
            3 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val searchView = target as com.quanerex.android.discounts.payers.vsp.ui.search.bar.CustomSearchView
                    val listener = searchView.listener
                    if (listener != null) {
                        val query = v.text.toString()
                        (listener as StoreSearchListener).activity.onSearchQuery(query)
                    }
                    searchView.binding.suggestionsView.visibility = View.GONE
                    val inputMethodManager =
                        searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // This branch closes the keyboard itself using the root view's window token,
                    // unlike type 2.
                    inputMethodManager.hideSoftInputFromWindow(searchView.rootView.windowToken, 0)
                    return true
                }
                return false
            }
            4 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val fragment = target as QuantityCustomInputFragment
                    fragment.hideKeyboard(v)
                    val text = v.text.toString()
                    if (!TextUtils.isEmpty(text)) {
                        val quantity = text.toInt()
                        // Only values from 1 to maxQuantity are submitted. With maxQuantity 5, "3"
                        // submits 3, while "0" or "7" only closes the keyboard. The branch returns
                        // true either way.
                        if (1 <= quantity && quantity <= fragment.maxQuantity) {
                            fragment.selectedQuantity = text.toInt()
                            fragment.submitQuantity()
                        }
                    }
                    return true
                }
                return false
            }
            5 -> {
                val widget = target as ContactsWidget
                val query = widget.query
                // The Enter key or Done counts only when the query is non-empty. For example, Done
                // with an empty query returns false.
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) &&
                    query.length > 0) {
                    widget.listener?.onQueryEntered(query)
                    return true
                }
                return false
            }
            6 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target as BuyerReservationDataActivity
                    val presenter = activity.presenter
                    // Validation runs only on Done, but this branch returns true for every action.
                    presenter.validateEmail(activity.emailInput?.text.toString())
                }
                return true
            }
            7 -> {
                (target as AmountEditTextInput).amountListener
                return false
            }
            else -> return com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity.handleEditorAction(
                target as com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity,
                v,
                actionId,
                event
            )
        }
    }
}
