/*
 * Keeps only the application context of whatever Context it receives.
 */
package com.quanerex.android.instore.reviews.di

import android.content.Context

class AppContextProvider(context: Context) {
    val appContext: Context = context.applicationContext
}
