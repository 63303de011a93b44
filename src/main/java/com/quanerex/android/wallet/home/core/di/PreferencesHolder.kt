/*
 * Wraps a SharedPreferences instance in a type that is also a SectionClickListener.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.SharedPreferences
import com.quanerex.android.wallet.home.api.view.SectionClickListener

internal class PreferencesHolder(val preferences: SharedPreferences) : SectionClickListener
