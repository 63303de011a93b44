package com.quanerex.android.instore.core.di

import android.content.Context

/**
 * The in-store dependency component, created once per process from this context's application
 * context (see ProviderSingleton).
 */
val Context.provider: AppComponent
    get() = ProviderSingleton.getProvider(this) as AppComponent
