/*
 * Creates, saves and restores the Flox engine instance that drives the addresses form. startFlow
 * shows a spinner, builds a Flox with the addresses and shared builders and performers, and binds
 * the view, configuration and tracking to the new flox id in FloxContextRegistry. It then performs
 * the first POST request built by buildRequestEvent. saveFlow writes the id, configuration and
 * tracking into a Bundle under fixed keys, and restoreFlow reads them back. The restored Flox
 * comes from currentFlox or the Bundle, and failing both restoreFlow pops the back stack and
 * starts a new one through its start callback. currentFlox is the one piece of shared state: it is
 * written under a lock on this object and read without one.
 */
package com.quanerex.android.addresses.core.presentation.flows

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.addresses.core.core.AddressesAPIEndpoint
import com.quanerex.android.addresses.core.framework.flox.core.FloxContextRegistry
import com.quanerex.android.addresses.core.framework.flox.core.getConfiguration
import com.quanerex.android.addresses.core.framework.flox.core.getTracking
import com.quanerex.android.addresses.core.framework.flox.events.data.RequestEventDataMethod
import com.quanerex.android.addresses.core.framework.flox.events.data.programmaticEventData
import com.quanerex.android.addresses.core.framework.flox.events.performer.ProgrammaticEventPerformer
import com.quanerex.android.addresses.core.framework.flox.extensions.buildWithBaseUrl
import com.quanerex.android.addresses.core.framework.flox.mapper.events.data.FloxValueMapper
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxActivity
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxRegistry
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.ui.widgets.MeliSpinner
import com.quanerex.android.xprod_flox_components.core.framework.flox.builders.registerEventPerformers
import com.quanerex.android.xprod_flox_components.core.framework.flox.builders.registerViewBuilders
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal object AddressesFloxFlow {

    /**
     * Holds the last Flox started in this process and outlives activity recreation. restoreFlow
     * uses it before looking in the Bundle.
     */
    private var currentFlox: Flox? = null

    @Model
    data class Configuration @JvmOverloads constructor(
        val app: String,
        val countryId: String,
        val zipCode: String? = null,
        val addressId: Long? = null,
        val extras: Map<String, Any> = emptyMap(),
        val city: String? = null
    ) : Serializable

    @Model
    data class Tracking @JvmOverloads constructor(
        val extrasAtViews: TrackingExtras = TrackingExtras(),
        val extrasAtEvents: TrackingExtras = TrackingExtras(),
        val experimentName: String? = null
    ) : Serializable

    @Model
    data class TrackingExtras(val melidata: Map<String, Any> = emptyMap()) : Serializable

    @Model
    data class Response(
        val configuration: Configuration,
        val address: AddressModel,
        val extras: Map<String, Any>
    ) : Serializable {

        @Transient
        private var _gson: Gson? = null

        /**
         * Creates one Gson per Response instance. With the underscore naming policy, a JSON key
         * such as zip_code fills a Kotlin field named zipCode.
         */
        private val gson: Gson
            get() = if (_gson != null) {
                _gson!!
            } else {
                _gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                _gson!!
            }

        /**
         * Converts an untyped extra by a JSON round trip: the value is serialized and then parsed
         * as clazz. A nested map from extras can therefore come back as a typed object.
         */
        fun <T> getExtra(key: String, clazz: Class<T>): T {
            return gson.fromJson(gson.toJson(extras[key]), clazz)
        }

        /**
         * Unlike the overload above, this returns defaultValue when the key is absent or when the
         * conversion yields null.
         */
        fun <T> getExtra(key: String, defaultValue: T, clazz: Class<T>): T {
            return extras[key]?.let { gson.fromJson(gson.toJson(it), clazz) } ?: defaultValue
        }
    }

    interface OnErrorListener : Serializable {
        fun onError(code: Int?): Boolean
    }

    fun startFlow(
        startPath: String,
        activity: AppCompatActivity,
        view: AddressesFloxContract,
        configuration: Configuration,
        tracking: Tracking?,
        extraHeaders: List<Pair<String, Any>> = emptyList(),
        extraQueryParams: List<Pair<String, Any>>,
        errorListener: OnErrorListener? = null,
        firstLoadingCustomization: AddressesFormActivity.FirstLoadingCustomization? = null
    ): Flox {
        // Spinner colors change only when the customization supplies them; otherwise the spinner
        // keeps its own defaults.
        val progress = MeliSpinner(activity.baseContext).also { spinner ->
            firstLoadingCustomization?.spinnerPrimaryColor?.let { spinner.primaryColor = it }
            firstLoadingCustomization?.spinnerSecondaryColor?.let { spinner.secondaryColor = it }
        }
        // Shown before the Flox is built, so loading is visible for the whole first request, whose
        // loadingMode is custom.
        view.showAddressesLoading(progress)

        // The addresses bricks and performers are registered inside apply, before the shared view
        // builders and event performers.
        val flox: Flox = Flox.Builder(activity, "ADDRESSES_FORM_MODULE")
            .setScreenOrientation(ScreenOrientation.PORTRAIT)
            .setBaseUrl(AddressesAPIEndpoint.defaultEnvironment.baseUrl)
            .withCrashContext("addresses-android")
            .apply { AddressesFloxRegistry.registerBricksAndPerformers(this) }
            .registerViewBuilders()
            .registerEventPerformers()
            .withCrashContext("addresses-android")
            .build2()

        // Registers the context under flox.id before any event is performed on this Flox.
        FloxContextRegistry.bind(
            visibleFloxId = flox.id,
            addressesFormView = view,
            configuration = configuration,
            tracking = tracking
        )

        // Only this write is guarded. restoreFlow and the later reads in this method access
        // currentFlox without the lock.
        synchronized(this) {
            currentFlox = flox
        }

        // One mutable flag shared by reference between FloxInitAction in the error events and
        // FlowAbortPerformer below, so a change made through one is seen by the other.
        val skipped = Ref.BooleanRef()
        // Run programmatically when the first request fails
        val errorEvents = listOf(
            FloxEvent.FloxEventBuilder().apply {
                // The programmatic error event captures every startFlow argument, including the
                // shared skipped flag.
                data = programmaticEventData(
                    FloxInitAction(
                        skipped,
                        startPath,
                        activity,
                        view,
                        configuration,
                        tracking,
                        extraHeaders,
                        extraQueryParams,
                        errorListener,
                        firstLoadingCustomization
                    )
                )
            }.build(R3.b(ProgrammaticEventPerformer::class.java).key())
        )

        currentFlox?.run {
            val requestEvent = buildRequestEvent(
                startPath,
                configuration,
                extraHeaders,
                extraQueryParams,
                errorEvents
            )
            // FlowAbortPerformer gets the same skipped flag and the view that is showing the
            // spinner.
            performEvent(requestEvent, FlowAbortPerformer(skipped, view))
        }

        return currentFlox!!
    }

    /**
     * With a null flox, all three keys are stored as null, and restoreFlow then returns null at
     * its first check.
     */
    @JvmStatic
    fun saveFlow(outState: Bundle, flox: Flox?) {
        outState.putString("ADDRESSES_FORM_FLOW_FLOX_ID_EXTRA", flox?.id)
        outState.putSerializable("ADDRESSES_FORM_FLOW_CONFIG_EXTRA", flox?.getConfiguration())
        outState.putSerializable("ADDRESSES_FORM_FLOW_TRACKING_EXTRA", flox?.tracking)
    }

    /**
     * Query parameters are site, country and application, then extraQueryParams. For example, with
     * no site, countryId AR, app x and extra zip 1000, they become site="", country=AR,
     * application=x, zip=1000.
     */
    fun buildRequestEvent(
        startPath: String,
        configuration: Configuration,
        extraHeaders: List<Pair<String, Any>>,
        extraQueryParams: List<Pair<String, Any>>,
        errorEvents: List<FloxEvent>
    ) = FloxEvent.FloxEventBuilder().apply {
        val site: String? = SiteProvider.getInstance().siteId?.name
        val queryParams = FloxValueMapper.toFloxRequestParameters(
            listOf("site" to (site ?: ""), "country" to configuration.countryId, "application" to configuration.app),
        ) + extraQueryParams
        this.data = RequestEventData.RequestEventDataBuilder().apply {
            this.path = startPath
            // extraHeaders come first, then the environment headers. Map.plus replaces any
            // existing X-Addresses-Version entry rather than adding a second one.
            this.headers = extraHeaders + FloxValueMapper.toFloxRequestParameters(
                items = AddressesAPIEndpoint.defaultEnvironment.headers.plus("X-Addresses-Version" to "12.1.2").toList()
            )
            this.queryParams = queryParams
            this.bodyParams = FloxValueMapper.toFloxRequestParameters(configuration.extras.toList())
            this.timeout = 5000
            // Both modes are custom: startFlow shows its own spinner, and failures go to the
            // supplied errorEvents.
            this.loadingMode = "custom"
            this.errorMode = "custom"
            this.errorEvents = errorEvents
            withAuthenticationMode("authenticated")
        }
            .buildWithBaseUrl(RequestEventDataMethod.POST)
    }.build("request")

    /**
     * Returns null when either the flox id or the configuration is missing from the Bundle.
     * Tracking may be absent.
     */
    @JvmStatic
    fun restoreFlow(
        activity: AddressesFloxActivity,
        addressesFormView: AddressesFloxActivity,
        savedInstanceState: Bundle,
        start: (AppCompatActivity, AddressesFloxContract, Configuration, Tracking?) -> Flox?
    ): Flox? {
        val floxId: String = savedInstanceState.getString("ADDRESSES_FORM_FLOW_FLOX_ID_EXTRA") ?: return null
        val configuration: Configuration = savedInstanceState.getSerializable("ADDRESSES_FORM_FLOW_CONFIG_EXTRA") as Configuration? ?: return null
        val tracking: Tracking? = savedInstanceState.getSerializable("ADDRESSES_FORM_FLOW_TRACKING_EXTRA") as Tracking?
        val flox: Flox? = currentFlox ?: savedInstanceState.getSerializable(floxId) as? Flox
        if (flox != null) {
            // Rebinds the surviving Flox to the new activity and re-registers its context for the
            // new view.
            flox.setCurrentContext(activity)
            FloxContextRegistry.bind(
                visibleFloxId = flox.id,
                addressesFormView = addressesFormView,
                configuration = configuration,
                tracking = tracking
            )
            return flox
        } else {
            // Deepest flox fragment of the run of flox fragments on top of the back stack
            val backstackTag: String? = addressesFormView.getFragmentManager(addressesFormView)
                ?.run { this.fragments }
                ?.toList()
                ?.reversed()
                .orEmpty()
                .takeWhile { it is FloxFragment }
                .lastOrNull()
                ?.tag
            // With fragments [A, F1, F2], where F1 and F2 are FloxFragments, the reversed list is
            // [F2, F1, A] and takeWhile gives [F2, F1]. The code pops back to F1's tag and calls
            // start. If the top fragment is not a FloxFragment, the tag is null, nothing is popped
            // and null is returned.
            return backstackTag?.let {
                addressesFormView.popBackStackUntil(number = 1, fragmentName = it)
                start(activity, addressesFormView, configuration, tracking)
            }
        }
    }

}
