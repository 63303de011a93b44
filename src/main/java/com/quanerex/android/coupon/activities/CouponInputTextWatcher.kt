/*
 * Forwards each edit of the coupon field to CouponActivity.updateVerifyButton so the verify button
 * follows the field's current text.
 */
package com.quanerex.android.coupon.activities

import android.text.Editable
import android.text.TextWatcher

class CouponInputTextWatcher(private val activity: CouponActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(inputText: CharSequence, start: Int, before: Int, count: Int) {
        activity.codeInput?.text?.let { activity.updateVerifyButton(it) }
    }

    override fun afterTextChanged(s: Editable) {}
}
