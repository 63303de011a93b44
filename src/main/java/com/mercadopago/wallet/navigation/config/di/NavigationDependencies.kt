/*
 * Bundles the controller configuration, the navigation-action use case and a weakly held context
 * into one object, so the context can be reclaimed while the bundle is still referenced.
 */
package com.mercadopago.wallet.navigation.config.di

import android.content.Context
import com.quanerex.android.navigation_manager.core.controller.config.NavigationControllerConfiguration
import com.quanerex.android.navigation_manager.core.domain.use.cases.GetNavigationActionUseCase
import java.lang.ref.WeakReference

class NavigationDependencies(
    val navigationControllerConfiguration: NavigationControllerConfiguration,
    val getNavigationActionUseCase: GetNavigationActionUseCase,
    val weakReferenceContext: WeakReference<Context>
)
