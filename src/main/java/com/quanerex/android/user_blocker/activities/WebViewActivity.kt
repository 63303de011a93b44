/*
 * Opens the URL given in the url query parameter of the launching URI by building a "url" link and
 * starting the intent that LinkIntentBuilder returns, if any. It then finishes itself on every
 * path.
 */
package com.quanerex.android.user_blocker.activities

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.utils.LinkIntentBuilder

internal class WebViewActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.data != null) {
            val uri = intent.data

            // A missing parameter becomes an empty URL, which still goes to the intent builder.
            val url: String = uri?.getQueryParameter("url") ?: ""
            val lineable = Linkable.Builder("url", url).build()

            val intentWeb = LinkIntentBuilder.createIntent(this.applicationContext, lineable)

            if (intentWeb != null) {
                startActivity(intentWeb)
            }
        }

        finish()
    }
}
