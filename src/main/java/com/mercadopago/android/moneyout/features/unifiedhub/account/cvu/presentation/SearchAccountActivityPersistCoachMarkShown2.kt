package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Block that stores in the default shared preferences that the text scanner coach mark was shown. */
internal fun persistCoachMarkShownBlock(activity: SearchAccountActivity): suspend CoroutineScope.() -> Boolean = {
    val context: Context = activity
    context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
        .putBoolean("text_scanner_coach_mark_ftu", true).commit()
}
