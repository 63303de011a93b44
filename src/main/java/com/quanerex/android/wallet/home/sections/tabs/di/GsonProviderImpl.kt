/*
 * Wraps a Gson instance as a TabsDependency for the animation store.
 */
package com.quanerex.android.wallet.home.sections.tabs.di

import com.google.gson.Gson

internal class GsonProviderImpl(val gson: Gson) : TabsDependency
