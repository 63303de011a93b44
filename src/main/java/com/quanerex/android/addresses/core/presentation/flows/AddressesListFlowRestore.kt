/*
 * A stateless singleton with the same four-argument function type as the form restore builder, so
 * either can be passed in the same place; each call delegates at once to
 * AddressesListFloxFactory.create.
 */
package com.quanerex.android.addresses.core.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.presentation.view.core.AddressesView
import com.quanerex.android.flox.engine.Flox

/**
 * Builds the addresses list flox when the flow's instance state is restored.
 */
internal object AddressesListFlowRestore : (
    AppCompatActivity,
    AddressesView,
    AddressesFloxFlow.Configuration,
    AddressesFloxFlow.Tracking?
) -> Flox {

    override fun invoke(
        activity: AppCompatActivity,
        view: AddressesView,
        configuration: AddressesFloxFlow.Configuration,
        tracking: AddressesFloxFlow.Tracking?
    ): Flox {
        // The factory's fifth argument is always null on this restore path; how null is handled is
        // decided inside the factory.
        return AddressesListFloxFactory.create(activity, view, configuration, tracking, null)
    }
}
