/*
 * Wraps one AddressesFloxFlow.startFlow call in a no-argument function and captures every argument
 * at construction, so the same start can run again later. FloxInitAction uses it as the action of
 * its error screen.
 */
package com.quanerex.android.addresses.core.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import kotlin.jvm.functions.Function0

class FlowStartAction(
    val startPath: String,
    val activity: AppCompatActivity,
    val view: AddressesFloxContract,
    val configuration: AddressesFloxFlow.Configuration,
    val tracking: AddressesFloxFlow.Tracking?,
    val extraHeaders: List<FloxRequestParameter>,
    val extraQueryParams: List<FloxRequestParameter>,
    val onErrorListener: AddressesFloxFlow.OnErrorListener?,
    val firstLoadingCustomization: AddressesFormActivity.FirstLoadingCustomization?
) : Function0<Unit> {
    /**
     * Each invocation starts a fresh flow from the same captured path and parameters, and the Flox
     * that startFlow returns is discarded.
     */
    override fun invoke() {
        AddressesFloxFlow.startFlow(
            startPath,
            activity,
            view,
            configuration,
                tracking,
            extraHeaders,
            extraQueryParams,
            onErrorListener,
        firstLoadingCustomization,
        )
    }
}
