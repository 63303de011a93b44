/*
 * Handles a deeplink URI. When b5.c accepts it, onCreate rewrites the selector's stored
 * preferences and customization from the URI's query parameters, then launches the selector
 * screen. The order is: store the session and flow values, build and persist a Customization, set
 * the restyle flag, send an init event, and only then start the target activity. The launched
 * activity's result code and data are passed back unchanged, so callers see this activity as a
 * pass-through.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.exoplayer.h
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.px.pmselector.core.configuration.ExcludedCard
import com.quanerex.android.px.pmselector.core.configuration.ListType
import com.quanerex.android.px.pmselector.core.configuration.Navigation
import com.quanerex.android.px.pmselector.internal.core.Defaults
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.core.UriHolder
import com.quanerex.android.px.pmselector.internal.di.ContextHolder
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorV2Activity
import com.quanerex.android.px.pmselector.internal.tracking.SelectorScreenTracker
import com.quanerex.android.px.pmselector.internal.tracking.factory.TrackingEventFactory
import com.quanerex.android.px.pmselector.internal.tracking.model.InitEntityMapper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SelectorDeeplinkActivity : AbstractActivity() {

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode, result.data)
        // Finishes only after copying the child's result, so the caller receives that result
        // instead of a cancellation.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deeplink with no URI is rejected outright, and nothing is stored or launched.
        val data = intent?.data ?: throw IllegalStateException("You can't open this activity without data")

        // If b5.c rejects the URI, the whole configuration block is skipped and the existing
        // stored values are reused for the launch below.
        data.takeIf { b5.c(it) }
            ?.apply {
                ContextHolder(this@SelectorDeeplinkActivity)

                // Fetch services
                val serviceModule = ServiceModule.instance
                val storage = serviceModule.storage
                val preferencesHelper = storage.preferencesHelper

                preferencesHelper ?.preferences ?.edit()?.clear()

                // Retrieve query parameters
                val sessionId = getQueryParameter("session_id") ?: h.l("toString(...)")
                // Store session ID in preferences
                preferencesHelper ?.putString("session_id", sessionId)
                // The public key is the only parameter whose absence aborts onCreate. The
                // parameters below it fall back to defaults.
                val publicKey = getQueryParameter("public_key") ?: throw IllegalStateException("public key can't be null")
                val flowId = getQueryParameter("flow") ?: "selector_default"
                val flowDetail = getQueryParameter("flow_detail") ?: ""
                val productId = getQueryParameter("product_id") ?: "BJEO9NVBF6RG01IIIOTG"
                // String.toBoolean is true only for "true" in any letter case, so "1" or "yes"
                // yields false.
                val isRestyleEnabled = getQueryParameter("is_restyle_enabled")?.toBoolean() ?: false

                preferencesHelper ?.putString("public_key", publicKey)
                preferencesHelper ?.putString("flow_id", flowId)
                preferencesHelper ?.putString("flow_detail", flowDetail)
                preferencesHelper ?.putString("product_id", productId)

                val uriHolder = UriHolder(this)
                // Retrive customization data
                val customizationData = uriHolder.uri
                // Splits on bare commas without trimming, so "a, b" becomes ["a", " b"], and an
                // empty parameter becomes [""] instead of the defaults.
                val excludedPaymentTypes = customizationData.getQueryParameter("excluded_payment_type_ids") ?.split(",")?.toList()
                    ?: Defaults.excludedPaymentTypes
                val pageTitle = customizationData.getQueryParameter("title") ?: ""
                val pageSubtitle = customizationData.getQueryParameter("subtitle") ?: ""
                val navigationTypeString = customizationData.getQueryParameter("navigation_type") ?: ""
                // Matches enum names case-insensitively. An empty or unknown value falls back to
                // TRANSPARENT.
                val navigationType = enumValues<Navigation.Type>().find { it.name
                    .equals(navigationTypeString, ignoreCase = true) } ?: Navigation.Type.TRANSPARENT
                val navigationFlowTitle = customizationData.getQueryParameter("navigation_flow_title") ?: ""
                val navigation = Navigation(navigationType, navigationFlowTitle)

                val header = Customization.Header(navigation, pageTitle, pageSubtitle)

                // Build footer customization
                val primaryButtonText = customizationData.getQueryParameter("primary_button_text") ?: ""
                val primaryButton = Customization.Footer.PrimaryButton(primaryButtonText)
                val optionalSelectionButton = customizationData.getBooleanQueryParameter("optional_selection_button", false)
                val footer = Customization.Footer(primaryButton, optionalSelectionButton)

                val listTypeString = customizationData.getQueryParameter("list_type") ?: ""
                // Same matching rule as the navigation type, with REGULAR as the fallback.
                val listType = enumValues<ListType>().find {
                    it.name.equals(listTypeString, ignoreCase = true)
                } ?: ListType.REGULAR

                val excludedCardsString = customizationData.getQueryParameter("excluded_cards")
                // Splits the JSON-like text on "}," instead of parsing it. A chunk is kept only if
                // "id" appears before "payment_type_id". For example,
                // {"id":"1","payment_type_id":"x"},{"id":"2","payment_type_id":"y"} gives two
                // cards. A present parameter that matches nothing gives an empty list, not the
                // defaults.
                val excludedCards = excludedCardsString?.split("},")?.toList()
                    ?.mapNotNull {
                        val regex = """"id"\s*:\s*"([^"]+)".*"payment_type_id"\s*:\s*"([^"]+)"""".toRegex()
                        val matchResult = regex.find(it)
                        val (cardId, paymentTypeId) = matchResult?.destructured ?: return@mapNotNull null
                        ExcludedCard(cardId, paymentTypeId)
                    }
                    ?: Defaults.excludedCards

                val customization = Customization(excludedPaymentTypes, header, footer, listType, excludedCards)

                preferencesHelper ?.let {
                    // Blocks onCreate until the write finishes, so the customization is stored
                    // before the selector activity is launched below.
                    runBlocking(Dispatchers.IO) {
                        it.putObject("customization", customization)
                    }
                }

                storage.isRestyleEnabled = isRestyleEnabled

                SelectorScreenTracker().track("init", InitEntityMapper.map(TrackingEventFactory().createTrackingData()), TrackType.EVENT)

            }

        // SelectorV2Activity is chosen only when the migration assistant is forced and the
        // restyling flag is on. Every other combination opens SelectorActivity.
        val targetActivity = if (MigrationAssistantStateHolder.isForced) {
            if(FeatureFlagChecker.isFeatureEnabled("payment-method-selector-restyling", false)) {
                SelectorV2Activity::class.java
            } else SelectorActivity::class.java
        } else SelectorActivity::class.java

        val intent = Intent(this, targetActivity)
        intent.putExtra("OPENED_BY_DEEPLINK", true)
        intent.data = getIntent().data
        // putExtras runs after OPENED_BY_DEEPLINK is set, so an incoming extra with that key
        // overwrites it.
        getIntent().extras?.let {
            intent.putExtras(it)
        }
        // The original URI and extras are forwarded, so the target activity can read the same
        // query parameters.
        launcher.launch(intent)
    }
}
