package com.quanerex.android.login

import android.view.View

/**
 * Focus listener of the login screen's text field: the first time the field takes the focus the
 * action bar fades to the brand colour (fadeActionBar runs its animation once per controller).
 */
internal class TextfieldFocusChangeListener(
    private val controller: LoginScreenController
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            controller.fadeActionBar()
        }
    }
}
