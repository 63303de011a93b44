/*
 * Builds an Intent to open a URI with the new-task and single-top flags. It uses a SafeIntent with
 * the default category when some activity resolves it, and otherwise falls back to a plain
 * ACTION_VIEW intent.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent

internal object IntentFactory {

    fun buildIntent(context: Context, uri: Uri): Intent {
        var intent: Intent = SafeIntent(context, uri).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        } else {
            intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
        return intent
    }
}
