/*
 * Wires network status dependencies on demand: presentationComponent stays null until initialize()
 * builds a data component from the application and wraps its repository.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di

import android.app.Application

internal class NetworkStatusDependencies(val application: Application) {

    var presentationComponent: NetworkStatusPresentationComponent? = null

    fun initialize() {
        val dataComponent = NetworkStatusDataComponent(application)
        dataComponent.repository?.let {
            this.presentationComponent = NetworkStatusPresentationComponent(it)
        }
    }
}
