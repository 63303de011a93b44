/*
 * Wraps a SharedPreferences instance so it can be passed around as a processing-specific
 * dependency.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.preference

import android.content.SharedPreferences

class ProcessingPreferences(val preferences: SharedPreferences)
