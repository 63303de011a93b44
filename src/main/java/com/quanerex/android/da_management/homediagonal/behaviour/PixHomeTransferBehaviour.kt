/*
 * Runs the same lifecycle-driven flow as the smart-suggestions behaviour, but with a strategy
 * built by PixHomeTransferFactory. onCreate requests a SAVE and then, when a remote flag is on, an
 * UPDATE. While the behaviour is started, deliveries on the keys-management topic request further
 * UPDATEs. getSmartSuggestionsBridge checks the context, login, c0.l0() and the offline-cache flag
 * before it launches on the activity's lifecycleScope. Unlike that behaviour, it adds no origin
 * entry to the maps it passes.
 */
package com.quanerex.android.da_management.homediagonal.behaviour

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.lifecycleScope

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.da_management.homediagonal.PixHomeTransfersStrategyAction
import com.quanerex.android.da_management.homediagonal.behaviour.subscriber.a as PixKeysManagementSubscriber
import com.quanerex.android.data_dispatcher.core.c
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.PixHomeTransferFactory
import com.mercadopago.android.digital_accounts_components.utils.c0

import kotlinx.coroutines.launch

class PixHomeTransferBehaviour : Behaviour() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // SAVE is launched before the optional UPDATE; both calls are gated on their own, so
        // either may be skipped.
        getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.SAVE)
        validateFeatureFlag()
    }

    private fun validateFeatureFlag() {
        if (FeatureFlagChecker.isFeatureEnabled(SHOULD_UPDATE_PIX_HOME_TRANSFER_FEATURE_FLAG, false)) {
            getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes the topic and a subscriber lambda to c.a.f; each delivery goes through the same
        // gates as the calls from onCreate.
        c.a.f(
            PIX_KEYS_MANAGEMENT_UPDATE_TOPIC,
            PixKeysManagementSubscriber {
                getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart with c.a.h on the same topic.
        c.a.h(
            PIX_KEYS_MANAGEMENT_UPDATE_TOPIC,
            PixKeysManagementSubscriber {
                getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
            }
        )
    }

    /**
     * Returns silently without a context or activity, or when any gate fails. The gates are
     * evaluated on every call, and the strategy is built from the context even when they fail.
     */
    private fun getSmartSuggestionsBridge(action: PixHomeTransfersStrategyAction) {
        context?.let { context ->
            val abSmartSuggestionsStrategy = PixHomeTransferFactory()
                .a(context)

            if (isUserLogged() && c0.l0() && validateIsEnableOfflineFlag()) {
                activity?.let { activity ->
                    activity.lifecycleScope.launch {
                        when (action) {
                            PixHomeTransfersStrategyAction.SAVE -> {
                                // Unlike the smart-suggestions behaviour, no origin key is put in
                                // this map before c is called.
                                val body = HashMap<String, String>()
                                abSmartSuggestionsStrategy.c(body)
                            }

                            PixHomeTransfersStrategyAction.UPDATE -> {
                                val body = HashMap<String, String>()
                                abSmartSuggestionsStrategy.b(body)
                            }

                            PixHomeTransfersStrategyAction.GET -> {
                                abSmartSuggestionsStrategy.a()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isUserLogged(): Boolean {
        return AuthenticationFacade.isUserLogged()
    }

    private fun validateIsEnableOfflineFlag(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(ENABLE_OFFLINE_CACHE_FEATURE_FLAG, false)
    }

    /**
     * Writes only the marker int read back in createFromParcel; nothing else is kept.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PixHomeTransferBehaviour> {
        private const val SHOULD_UPDATE_PIX_HOME_TRANSFER_FEATURE_FLAG = "should_update_data_pix_home_transfer"
        private const val ENABLE_OFFLINE_CACHE_FEATURE_FLAG = "is_enable_offline_cache_pix_home_transfer"
        private const val PIX_KEYS_MANAGEMENT_UPDATE_TOPIC = "pix_keys_management_update_topic"

        override fun createFromParcel(parcel: Parcel): PixHomeTransferBehaviour {
            // Consumes the marker written by writeToParcel
            parcel.readInt()
            // Always a new instance; no earlier state is restored from the parcel.
            return PixHomeTransferBehaviour()
        }

        override fun newArray(size: Int): Array<PixHomeTransferBehaviour?> {
            return arrayOfNulls(size)
        }
    }
}
