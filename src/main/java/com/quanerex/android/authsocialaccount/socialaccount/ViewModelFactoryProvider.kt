package com.quanerex.android.authsocialaccount.socialaccount

import androidx.lifecycle.ViewModelProvider

/**
 * The factory of the social-account screens' view models, under the name the screens' wiring
 * uses; the same factory as [DependencyProvider].
 */
object ViewModelFactoryProvider {
    val factory: ViewModelProvider.Factory
        get() = DependencyProvider.factory
}
