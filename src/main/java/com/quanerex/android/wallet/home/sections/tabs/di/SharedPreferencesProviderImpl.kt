/*
 * Wraps a SharedPreferences instance as a TabsDiComponent handed to the animation store.
 */
package com.quanerex.android.wallet.home.sections.tabs.di

import android.content.SharedPreferences

internal class SharedPreferencesProviderImpl(val sharedPreferences: SharedPreferences) : TabsDiComponent
