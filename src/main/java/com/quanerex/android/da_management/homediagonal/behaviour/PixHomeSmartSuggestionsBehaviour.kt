/*
 * Ties a strategy built by SmartSuggestionsFactory to this behaviour's lifecycle on the Pix home.
 * onCreate requests a SAVE and, when a remote flag is on, an UPDATE. While the behaviour is
 * started, each delivery on the keys-management topic requests another UPDATE. Every request goes
 * through getSmartSuggestionsBridge, which needs a context, a logged-in user, a true c0.l0() and
 * the offline-cache flag before it launches work on the activity's lifecycleScope. Parceling
 * carries no state: one marker int is written and read back.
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
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.SmartSuggestionsFactory
import com.mercadopago.android.digital_accounts_components.utils.c0

import kotlinx.coroutines.launch

class PixHomeSmartSuggestionsBehaviour : Behaviour() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // SAVE is requested before the flag check below, so its coroutine is launched first; each
        // request passes the gates on its own, so either one may do nothing.
        getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.SAVE)
        validateFeatureFlag()
    }

    private fun validateFeatureFlag() {
        // The flag is read once, at creation; turning it on later does not trigger this UPDATE
        // again until the behaviour is created anew.
        if (FeatureFlagChecker.isFeatureEnabled(SHOULD_UPDATE_PIX_HOME_TRANSFER_FEATURE_FLAG, false)) {
            getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes the topic and a subscriber lambda to c.a.f while started; every delivery reruns
        // the full gate in getSmartSuggestionsBridge, so an UPDATE can still be skipped.
        c.a.f(
            PIX_KEYS_MANAGEMENT_UPDATE_TOPIC,
            PixKeysManagementSubscriber {
                getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, passing the same topic and a subscriber lambda to c.a.h.
        c.a.h(
            PIX_KEYS_MANAGEMENT_UPDATE_TOPIC,
            PixKeysManagementSubscriber {
                getSmartSuggestionsBridge(PixHomeTransfersStrategyAction.UPDATE)
            }
        )
    }

    /**
     * Does nothing when there is no context. The strategy is built before the gates are checked,
     * and the gates are read on every call, so a logout or a flag change between calls changes the
     * outcome. Work runs on the activity's lifecycleScope, so it is cancelled when that activity
     * is destroyed; with no activity, nothing is launched.
     */
    private fun getSmartSuggestionsBridge(action: PixHomeTransfersStrategyAction) {
        context?.let { context ->
            val abSmartSuggestionsStrategy = SmartSuggestionsFactory()
                .a(context)

            if (isUserLogged() && c0.l0() && validateIsEnableOfflineFlag()) {
                activity?.let { activity ->
                    activity.lifecycleScope.launch {
                        when (action) {
                            PixHomeTransfersStrategyAction.SAVE -> {
                                // SAVE and UPDATE send the same one-entry map, {"origin":
                                // "home_pix"}, and differ only in calling c instead of b.
                                val body = HashMap<String, String>()
                                body[ORIGIN_KEY] = AREA_PIX_ORIGIN
                                abSmartSuggestionsStrategy.c(body)
                            }

                            PixHomeTransfersStrategyAction.UPDATE -> {
                                val body = HashMap<String, String>()
                                body[ORIGIN_KEY] = AREA_PIX_ORIGIN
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
     * Writes just the marker 1; the class has no fields, so there is nothing else to save.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(1)
    }

    companion object {
        private const val SHOULD_UPDATE_PIX_HOME_TRANSFER_FEATURE_FLAG = "should_update_data_pix_home_transfer"
        private const val AREA_PIX_ORIGIN: String = "home_pix"
        private const val ORIGIN_KEY: String = "origin"
        private const val ENABLE_OFFLINE_CACHE_FEATURE_FLAG = "is_enable_offline_cache_pix_home_transfer"
        private const val PIX_KEYS_MANAGEMENT_UPDATE_TOPIC = "pix_keys_management_update_topic"

        @JvmField
        val CREATOR: Parcelable.Creator<PixHomeSmartSuggestionsBehaviour> =
            object : Parcelable.Creator<PixHomeSmartSuggestionsBehaviour> {
                override fun createFromParcel(parcel: Parcel): PixHomeSmartSuggestionsBehaviour {
                    // Consumes the marker written by writeToParcel
                    parcel.readInt()
                    // A fresh instance is returned, so only lifecycle callbacks rebuild its work
                    // after unparceling.
                    return PixHomeSmartSuggestionsBehaviour()
                }

                override fun newArray(size: Int): Array<PixHomeSmartSuggestionsBehaviour?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
