/*
 * Holds a SharedPreferences that must be assigned before any read.
 */
package com.quanerex.android.wallet.home.api.orchestrator.di

import android.content.SharedPreferences

class DependencyHolder {

    lateinit var sharedPreferences: SharedPreferences

    companion object
}
