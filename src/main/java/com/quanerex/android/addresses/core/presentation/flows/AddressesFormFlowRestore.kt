/*
 * A stateless singleton typed as a four-argument function, so it can be passed wherever a builder
 * returning a Flox is expected; each call hands its arguments straight to MapMapperProvider.create
 * and keeps nothing.
 */
package com.quanerex.android.addresses.core.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.presentation.view.core.AddressesView
import com.quanerex.android.flox.engine.Flox

/**
 * Builds the addresses form flox when the flow's instance state is restored.
 */
internal object AddressesFormFlowRestore : (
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
        // A null tracking is passed on unchanged, not replaced.
        return MapMapperProvider.create(activity, view, configuration, tracking)
    }
}
