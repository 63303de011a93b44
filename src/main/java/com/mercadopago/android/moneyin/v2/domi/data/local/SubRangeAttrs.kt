/*
 * Parses the sub_range preference as JSON into SubRangeAttrs.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

import com.google.gson.GsonBuilder
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.SubRangeAttrs

internal suspend fun DomiLocalDataSourceImpl.getSubRangeAttrs(): SubRangeAttrs? {
    val value = preference.sharedPreferences.getString("sub_range", null)
    // Unlike the query param getters, a missing or empty value returns null here instead of
    // throwing.
    return GsonBuilder().create().fromJson(value, SubRangeAttrs::class.java)
}
