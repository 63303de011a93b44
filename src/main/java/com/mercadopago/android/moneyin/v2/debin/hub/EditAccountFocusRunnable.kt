/*
 * A Runnable that moves input focus to the edit-account screen's account field when it runs.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

internal class EditAccountFocusRunnable(private val activity: DebinV2EditAccountActivity) : Runnable {

    override fun run() {
        activity.binding.accountField.requestFocus()
    }
}
