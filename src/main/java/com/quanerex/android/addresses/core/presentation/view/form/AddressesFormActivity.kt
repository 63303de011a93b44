/*
 * Hosts the address form flow as an activity that returns its answer to the caller. start packs
 * the configuration and optional tracking into an intent and launches it for a result, and
 * createFlox later rebuilds a configuration from that intent to create the flow. When the flow
 * answers, a success deep link is tried first, and the response becomes a RESULT_OK extra only if
 * no deep link handled it. The activity closes in both cases, and flow state is saved to and
 * restored from the bundle through AddressesFloxFlow.
 */
package com.quanerex.android.addresses.core.presentation.view.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.flows.FlowFactory
import com.quanerex.android.addresses.core.presentation.flows.NewFlowLauncher
import com.quanerex.android.addresses.core.presentation.mapper.DeepLinkConfigMapper
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxActivity
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

class AddressesFormActivity : AddressesFloxActivity() {

    /**
     * The configuration comes from DeepLinkConfigMapper applied to the launching intent, and the
     * tracking value is whatever start stored under the tracking extra. A missing or wrongly typed
     * tracking value becomes null, while a missing configuration throws, so the activity cannot
     * run without one.
     */
    override fun createFlox() =
        DeepLinkConfigMapper(intent).toConfiguration(baseContext)
            ?.let {
                NewFlowLauncher.createNewFlow(
                    context = this,
                    lifecycleOwner = this,
                    configuration = it,
                    tracking = intent?.extras?.getSerializable("ADDRESSES_FORM_FLOW_TRACKING_EXTRA") as? AddressesFloxFlow.Tracking,
                )
            }
            ?: throw IllegalArgumentException(
                "It's necessary to start the activity with a configuration that should be as extra with CONFIG_EXTRA key",
            )

    override fun onFlowResponse(response: AddressesFloxFlow.Response) {
        // The success and safe-success deep link keys are tried first, and setResult is reached
        // only when handleDeepLink returns false.
        if (!handleDeepLink(successDeepLinkKey, safeSuccessDeepLinkKey, response)) {
            val result = Intent().apply { putExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA", response) }
            setResult(Activity.RESULT_OK, result)
        }
        close()
    }

    /**
     * Rebuilds the flow from the bundle that saveFlox filled.
     */
    override fun restoreFlox(savedInstanceState: Bundle) =
        AddressesFloxFlow.restoreFlow(this, this, savedInstanceState, FlowFactory(0))

    override fun saveFlox(
        outState: Bundle,
        flox: Flox?,
    ) = AddressesFloxFlow.saveFlow(outState, flox)

    companion object {

        private const val FIRST_LOADING_TRACKING_KEY = "FIRST_LOADING_CUSTOMIZATION_EXTRA"

        fun start(
            activity: Activity,
            requestCode: Int,
            config: AddressesFloxFlow.Configuration,
            tracking: AddressesFloxFlow.Tracking? = null,
        ) {
            Intent(activity, AddressesFormActivity::class.java).let { intent ->
                intent.putExtra("ADDRESSES_FORM_FLOW_CONFIG_EXTRA", config)
                intent.putExtra("ADDRESSES_FORM_FLOW_TRACKING_EXTRA", tracking)
                intent.putExtra(FIRST_LOADING_TRACKING_KEY, null as FirstLoadingCustomization?)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    @Model
    data class FirstLoadingCustomization(
        val statusBarColor: Int? = null,
        val backgroundColor: Int? = null,
        val spinnerPrimaryColor: Int? = null,
        val spinnerSecondaryColor: Int? = null,
    ) : Serializable
}
