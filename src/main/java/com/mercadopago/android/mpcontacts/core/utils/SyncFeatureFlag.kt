/*
 * Reports sync as disabled whenever the stored feature_flag_sync boolean is false.
 */
package com.mercadopago.android.mpcontacts.core.utils

import android.content.Context

internal object SyncFeatureFlag {
    fun isSyncFeatureDisabled(context: Context): Boolean {
        return !PreferencesHelper.getBoolean(context, "feature_flag_sync")
    }
}
