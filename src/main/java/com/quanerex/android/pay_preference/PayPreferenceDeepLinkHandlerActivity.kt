/*
 * Forwards a deep link to PayPreferenceActivity by copying the incoming data URI and extras onto a
 * new intent, and starts it unless this activity is already finishing.
 */
package com.quanerex.android.pay_preference

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class PayPreferenceDeepLinkHandlerActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isFinishing) {
            val payPreferenceIntent = Intent(this, PayPreferenceActivity::class.java)
            payPreferenceIntent.data = intent.data
            // With FORWARD_RESULT, PayPreferenceActivity's result goes to whoever started this
            // activity.
            payPreferenceIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            payPreferenceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.extras?.let {
                payPreferenceIntent.putExtras(it)
            }
            startActivity(payPreferenceIntent)
        }
    }
}
