/*
 * Reads the "text" query parameter from the launch URI, using empty text when it is absent, and
 * starts the share intent built from it. The activity then finishes on its first resume.
 */
package com.mercadopago.android.multiplayer.commons.entities.sharenative

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mercadopago.android.multiplayer.commons.utils.InvitationShareUtils

class ShareNativeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val text = intent.data?.getQueryParameter("text").orEmpty()
        startActivity(InvitationShareUtils.createShareIntent(this, text))
    }

    override fun onResume() {
        super.onResume()
        finish()
    }
}
