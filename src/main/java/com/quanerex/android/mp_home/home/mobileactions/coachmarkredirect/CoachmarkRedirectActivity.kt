/*
 * Receives a deep link, stores its non-blank "id" query parameter in
 * CoachmarkRedirectState.collectedId, then opens the home URI in a new task that replaces the
 * current one and finishes itself.
 */
package com.quanerex.android.mp_home.home.mobileactions.coachmarkredirect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

class CoachmarkRedirectActivity : AbstractActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent?.data?.getQueryParameter("id")
        // A missing or blank id leaves any previously collected id untouched.
        if (!id.isNullOrBlank()) {
            CoachmarkRedirectState.collectedId = id
        }

        val homeIntent = SafeIntent(this, Uri.parse("mercadopago://home")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(homeIntent)
        finish()
    }

    companion object
}
