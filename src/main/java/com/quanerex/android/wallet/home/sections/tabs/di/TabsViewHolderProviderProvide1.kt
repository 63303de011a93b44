package com.quanerex.android.wallet.home.sections.tabs.di

import android.content.SharedPreferences
import com.google.android.gms.internal.measurement.v

/**
 * Lambda to set the last page id.
 */
internal fun setLastPageIdLambda(sharedPreferences: SharedPreferences): (String?) -> Unit = { lastPageId ->
    v.t(sharedPreferences, "lastPageId", lastPageId)
}
