package com.mercadopago.selling.navigation.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract

class NavigationModule(
    private val activity: ComponentActivity,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val onFinish: () -> Unit
) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The Android objects come from this module's constructor, while the dispatcher and
        // PtmRepository are looked up from Injector each time the builder runs.
        container.bindingFor(contract = NavigationPresentationContract::class.java)
            .bind(onBuild = {
                NavigationComponentImpl(
                    activity = activity,
                    context = context,
                    supportFragmentManager = fragmentManager,
                    containerId = containerId,
                    onFinish = onFinish,
                    dispatcher = Injector.dispatcher,
                    ptmRepository = Injector.get()
                )
            })
    }
}
