/*
 * Wraps a SharedPreferences instance and exposes it publicly, adding no behavior.
 */
package com.quanerex.android.cash_rails.rating.data.local.preference

import android.content.SharedPreferences

class RatingPreferences(
    val sharedPreferences: SharedPreferences
)
