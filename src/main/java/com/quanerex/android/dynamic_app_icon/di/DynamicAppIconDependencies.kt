package com.quanerex.android.dynamic_app_icon.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver

/**
 * What the feature's repositories take from outside the module: the application context, which
 * the DI setup holds once it has been configured.
 */
internal object DynamicAppIconDependencies {

    fun requireContext(): Context = ApplicationContextResolver.applicationContext(this)
}
