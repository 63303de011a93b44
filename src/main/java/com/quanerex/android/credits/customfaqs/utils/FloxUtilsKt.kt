/*
 * Converts string key-value pairs into Flox request parameters, with the first element as key and
 * the second as value, one pair at a time or a whole list, keeping list order.
 */
@file:JvmName("FloxUtilsKt")

package com.quanerex.android.credits.customfaqs.utils

import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

fun Pair<String, String>.getAsFlox(): FloxRequestParameter =
    FloxRequestParameter.Builder()
        .withKey(first)
        .withValue(second)
        .build()

fun List<Pair<String, String>>.toFlox(): List<FloxRequestParameter> =
    map { it.getAsFlox() }
