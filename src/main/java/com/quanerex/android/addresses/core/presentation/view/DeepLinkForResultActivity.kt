/*
 * Opens a deep link as a child activity and waits for its result, acting as an invisible bridge.
 * onCreate checks the start extras, builds a Flox intent from the event data's URL, mode and
 * external-browser flag, and launches it. When the result arrives, the activity finishes and
 * passes the result, with the current Flox, to the event data. While alive, it listens for zip
 * code events on two EventBus topics.
 */
package com.quanerex.android.addresses.core.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.addresses.core.data.zipcode.ZipCodeEventListener
import com.quanerex.android.addresses.core.framework.flox.events.data.DeepLinkForResultEventData
import com.quanerex.android.addresses.core.framework.flox.tracking.DontTrackMelidataConfiguration
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.flox.factories.FloxIntentConfig
import com.quanerex.android.flox.factories.FloxIntentFactory
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal class DeepLinkForResultActivity : AbstractActivity() {

    private lateinit var eventData: DeepLinkForResultEventData
    private lateinit var zipCodeSubscriber: ZipCodeEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be present or onCreate throws IllegalArgumentException. The flox id is
        // only checked here, never read.
        require(intent.extras?.getString("FLOX_ID_EXTRA") != null) { "Please start the activity with the start function." }
        eventData = requireNotNull(intent.extras?.getSerializable("DATA_EXTRA") as? DeepLinkForResultEventData) { "Please start the activity with the start function." }
        // The link is launched only on first creation, so a recreated activity does not open it a
        // second time while the first launch is still pending.
        if (savedInstanceState == null) {
            val config = FloxIntentConfig.FloxIntentConfigBuilder().run {
                mode(eventData.mode)
                withExternalBrowser(eventData.isExternal)

                build()
            }

            val intent = FloxIntentFactory().apply {
                setContext(baseContext)
            }.buildIntent(Uri.parse(eventData.url), config)

            startActivityForResult(intent, DEEPLINK_FOR_RESULT)
        }

        // The listener is created and registered on every creation, recreations included.
        // onDestroy removes it from the same two topics.
        zipCodeSubscriber = ZipCodeEventListener(LambdaDispatcher(this, 22))
        EventBus.register("addresses.zipcodeRetriever", zipCodeSubscriber)
        EventBus.register("navigation-cp-webview", zipCodeSubscriber)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("addresses.zipcodeRetriever", zipCodeSubscriber)
        EventBus.unregister("navigation-cp-webview", zipCodeSubscriber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (DEEPLINK_FOR_RESULT == requestCode) {
            // The activity finishes before the result is handed over. The result is dropped if
            // AddressesFloxFlow.currentFlox is null.
            finish()
            AddressesFloxFlow.currentFlox?.let {
                eventData.onActivityResult(
                    it,
                    resultCode,
                    data
                )
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Tracking is switched off for this screen by replacing the Melidata configuration, when
        // that behaviour exists.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            it.melidataConfiguration = DontTrackMelidataConfiguration
        }
    }

    companion object {
        /**
         * onActivityResult matches this request code, so results from any other launch are
         * ignored.
         */
        private const val DEEPLINK_FOR_RESULT = 9001
    }
}
