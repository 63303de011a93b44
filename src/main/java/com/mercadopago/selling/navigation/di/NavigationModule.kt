/*
 * Registers how the dependency container builds the navigation presentation contract. Each build
 * returns a new NavigationComponentImpl wired with the activity, context, fragment manager,
 * container id and finish callback held by this module. The component shown uses those objects to
 * run fragment transactions and deeplink intents.
 */
package com.mercadopago.selling.navigation.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.ptm.domain.PtmRepository
import kotlinx.coroutines.Dispatchers

/**
 * containerId is the view id that fragments are added to or replaced in. onFinish runs when back
 * is requested while the fragment back stack is empty.
 */
class NavigationModule(
    private val activity: ComponentActivity,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val onFinish: () -> Unit
) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The Android objects come from this module's constructor, while the PtmRepository is
        // looked up from ServiceInjector each time the builder runs; the work runs on Dispatchers.IO.
        container.bindingFor(contract = NavigationPresentationContract::class.java)
            .bind(onBuild = {
                NavigationComponentImpl(
                    activity = activity,
                    context = context,
                    supportFragmentManager = fragmentManager,
                    containerId = containerId,
                    onFinish = onFinish,
                    dispatcher = Dispatchers.IO,
                    ptmRepository = ServiceInjector.get(PtmRepository::class.java)
                )
            })
    }
}
