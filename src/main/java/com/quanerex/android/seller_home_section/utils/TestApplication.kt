/*
 * Sets the application context's theme at process start, first AppCompat, then Andes.
 */
package com.quanerex.android.seller_home_section.utils

import android.app.Application

class TestApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        setTheme(R.style.Theme_AppCompat)
        setTheme(R.style.AndesTheme)
    }
}
