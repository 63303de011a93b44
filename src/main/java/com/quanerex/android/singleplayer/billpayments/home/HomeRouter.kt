/*
 * Dispatch activity: it reads the signed-in site id once, picks a home screen by the id's prefix,
 * and forwards the incoming Intent's data URI to that screen.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.singleplayer.billpayments.home.mlb.HomeMlbActivity

class HomeRouter : AppCompatActivity() {

    private val siteId = AuthSession.getSiteId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the home screen matching the user's site, if there is one
        when {
            siteId.startsWith("MLA") -> Intent(this, HomeActivity::class.java)
            siteId.startsWith("MLB") -> Intent(this, HomeMlbActivity::class.java)
            else -> null
        }?.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = intent.data
            // finish() only schedules the close, so the startActivity call that follows still runs
            // from this activity.
            finish()
        }?.run { startActivity(this) }
    }
}
