package com.quanerex.android.flox.factories

import android.content.Intent
import android.net.Uri

/**
 * Makes the intents that open flox screens and links.
 */
interface BaseIntentFactory : java.io.Serializable {
    fun createIntent(activityClass: Class<*>, config: FloxIntentConfig?): Intent

    fun createIntent(uri: Uri, config: FloxIntentConfig?): Intent
}
