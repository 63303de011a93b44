/*
 * Holds a SharedPreferences instance and exposes it as a public read-only property.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.preference

import android.content.SharedPreferences

class SharedPreferencesHolder(val sharedPreferences: SharedPreferences)
