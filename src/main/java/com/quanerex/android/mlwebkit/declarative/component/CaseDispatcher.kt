/*
 * Packs many small single-argument callbacks into one class. Each instance holds a captured target
 * and a case number, and invoke picks the body by that number, casting target and arg to the types
 * that body expects. The bodies cover loading-state updates, dependency binding, config builders,
 * replies to JavaScript calls, tracking, accessibility semantics, Compose state setters and home
 * and pending-item actions. A caseId that does not match the runtime types of target or arg fails
 * with a cast exception. Most bodies yield Unit, cases 2 and 12 yield null, and cases 11, 19, 23
 * and 24 return their own value.
 */
package com.quanerex.android.mlwebkit.declarative.component

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.google.android.gms.internal.mlkit_vision_face.t3
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.lifecycle.WebkitLoadingState
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.declarative.component.controller.WebkitController
import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserActivity
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.page.auth.handler.AuthFlowHandler
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.ui.loader.PageLoaderView
import com.quanerex.android.mlwebkit.page.ui.loader.interceptors.LoaderErrorInterceptor
import com.quanerex.android.mlwebkit.page.ui.loader.interceptors.PrefetchHeaderInterceptor
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.model.GeolocationResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.UserActionHandlerRegistry
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.storage.StorageFailure
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.MelidataTrackingStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.trace.TrackWebViewInfo
import com.quanerex.android.mobile_permissions.permissions.ui.activities.AbstractPermissionsRequesterActivity
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCard
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Button
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem
import com.quanerex.android.mp.banking.sdui.multibalance.model.FooterLink
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp.pendings.presentation.PendingAction
import com.quanerex.android.mp.pendings.presentation.PendingV2ViewModel
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp3.sdui.cross.FujiSDUIAccessibility
import com.quanerex.android.mp_home.home.data.behaviour.SearchPreLoadBehaviour
import com.quanerex.android.mp_home.home.data.remote.model.HomeResponse
import com.quanerex.android.mp_home.home.domain.model.navbar.ProfileModel
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivity
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillProperties
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel

/** Shared single-argument callback: [caseId] selects the body to run and [target] is the value it captured. */
class CaseDispatcher(@JvmField val target: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Cases 0 to 28 are matched explicitly, and any other caseId, negative ones included, falls to
     * the benefit-item branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            // Writes each reported state into the controller's loadingState, so observers of that
            // state see every change.
            0 -> (target as WebkitController).loadingState.value = arg as WebkitLoadingState
            1 -> (arg as DependencyBinder).let { binder ->
                val activity = target as InAppBrowserActivity
                // The Uri bound is the data of the intent that launched the activity, and it may
                // be null when the intent has none; the activity itself is then bound as the
                // context.
                binder.bindRaw(Uri::class.java, activity.intent.data)
                binder.bindContext(activity)
            }
            // Unlike most cases this returns null rather than Unit.
            2 -> {
                (target as WebkitLandingActivity).eventHandler.onEvent(arg as Bundle?)
                return null
            }
            // Only a bundle whose "event_type" is "login_success" triggers the handler, and any
            // other event is ignored.
            3 -> (arg as Bundle).let { b ->
                if (b.getString("event_type") == "login_success") {
                    (target as AuthFlowHandler.AuthHandler).let { h ->
                        h.onLoginSuccess()
                        // Unsubscribing right after the callback means one subscription delivers
                        // at most one login success.
                        WebkitEvents.unsubscribeLogin(h.loginListener)
                    }
                }
            }
            // Copies the app-level interceptors and native actions from the configurator into the
            // config, replacing whatever the config held.
            4 -> (target as WebkitAppExtensionConfigurator).let { ext ->
                (arg as WebkitAppConfig).let { b ->
                    b.interceptors = ext.interceptors()
                    b.nativeActions = ext.nativeActions()
                }
            }
            // Same as case 4 at page level, but native actions go through applyNativeActions
            // instead of a plain assignment.
            5 -> (target as WebkitPageExtensionConfigurator).let { ext ->
                (arg as WebkitPageConfig).let { b ->
                    b.interceptors = ext.pageConfig().interceptors
                    b.applyNativeActions(ext.pageConfig().nativeActions)
                }
            }
            // Turns off the built-in spinner and replaces the interceptors.
            6 -> (arg as WebkitComponentConfigBuilder).let { b ->
                b.loadingSpinnerEnabled = false
                // The error interceptor is tied to the captured loader view, while requests get a
                // prefetch header interceptor.
                b.interceptors = ComponentInterceptors(
                    errorInterceptors = listOf(LoaderErrorInterceptor(target as PageLoaderView)),
                    requestInterceptors = listOf(PrefetchHeaderInterceptor()),
                )
            }
            // Sends the contact result to JavaScript as a plain map.
            7 -> (arg as JsResult).let { jsResult ->
                val gson = Gson()
                val map = try {
                    // Round-trips the object through JSON so its fields become Map keys; for
                    // example, a result with a name field arrives as a map holding "name".
                    gson.fromJson(gson.toJson(target as ContactResult), Map::class.java)
                } catch (e: JsonSyntaxException) {
                    // On a JsonSyntaxException the reply is sent anyway with a null payload.
                    null
                }
                jsResult.result(map)
            }
            // Only latitude and longitude are passed to JavaScript, under those two keys.
            8 -> (arg as JsResult).result(
                (target as GeolocationResult.Success).let { success ->
                    mapOf(
                        "latitude" to success.location.latitude,
                        "longitude" to success.location.longitude,
                    )
                }
            )
            // The prefetch success object is passed to result as is, without conversion.
            9 -> (arg as JsResult).result(target as PrefetchResponse.Success)
            // Only the failure's state is reported, not the failure object.
            10 -> (arg as JsResult).result((target as StorageFailure).state)
            // Returns a Boolean.
            11 -> return ((arg as String).let { url ->
                (target as UserActionHandlerRegistry).nativeApiProvider.urlValidatorApi()?.isValidUrl(url)
            } ?: false)
            // Returns null rather than Unit.
            12 -> {
                (arg as Bundle).getParcelable<TrackWebViewInfo>("key_track_webview").let { info ->
                    val strategy = target as MelidataTrackingStrategy
                    // Sends a VIEW track on the strategy's path with the info read under
                    // "key_track_webview", which may be null if the bundle lacks it.
                    strategy.track(TrackBuilder(TrackType.VIEW, strategy.path), info)
                }
                return null
            }
            // The argument is ignored here.
            13 -> (target as AbstractPermissionsRequesterActivity).onDismiss()
            // A null or non-Int arg fails the cast before the state is written.
            14 -> (target as MutableIntState).intValue = arg as Int
            // A null or non-Float arg fails the cast before the state is written.
            15 -> (target as MutableFloatState).floatValue = arg as Float
            // The description falls back from accessibilityText to the title text and then to an
            // empty string.
            16 -> (target as DetailedAmountGroupItem).let { item ->
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = item.accessibilityText ?: item.title?.text ?: ""
                receiver.role = Role.Button
            }
            // Same fallback chain as case 16, but no button role is set.
            17 -> (target as AmountExchangeRateCard).let { card ->
                (arg as SemanticsPropertyReceiver).contentDescription = card.accessibilityText ?: card.title?.text ?: ""
            }
            // Uses the button's own text, not a title, as the second fallback.
            18 -> (target as Button).let { btn ->
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = btn.accessibilityText ?: btn.text ?: ""
                receiver.role = Role.Button
            }
            // Returns whatever setInformationSemantics returns instead of Unit.
            19 -> return InfoActionCard.setInformationSemantics(target as InfoActionItem, arg as SemanticsPropertyReceiver)
            // Without accessibilityText the description is empty, yet the button role is still
            // set.
            20 -> (target as FooterLink).let { link ->
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = link.accessibilityText ?: ""
                receiver.role = Role.Button
            }
            // Items with no card id are skipped entirely.
            21 -> (arg as PendingV2Item).let { item ->
                val itemId = item.card?.id
                if (itemId != null) {
                    (target as Lazy<PendingV2ViewModel>).let { vm ->
                        vm.value.handleAction(PendingAction.SetButtonsDisabled(itemId, true))
                        vm.value.handleAction(PendingAction.ShowDismissLoading(itemId))
                        vm.value.dismissPending(item)
                    }
                }
            }
            // The description is set straight from the accessibility text.
            22 -> (arg as SemanticsPropertyReceiver).contentDescription = (target as FujiSDUIAccessibility).text
            // Hands the job's completion cause, null on normal completion, to the behaviour's
            // handler and returns its result.
            23 -> return SearchPreLoadBehaviour.onJobCompleted(target as SearchPreLoadBehaviour, arg as Throwable?)
            // Returns the mapped value.
            24 -> return (arg as HomeResponse).let { response ->
                runCatching {
                    t3.c(response)
                }.onFailure {
                    // A mapping failure is logged and then rethrown by getOrThrow, so callers
                    // still see the exception.
                    AppMonitoring.logs.e("Unexpected error when map Home Response to Domain: $it")
                }.getOrThrow()
            }
            // Stores the given lambda as the activity's close callback.
            25 -> (target as HomeCongratsActivity).onClose = arg as Function0<Unit>
            // Builds the home view track from the latest UI state.
            26 -> (arg as HomeUiState).let { uiState ->
                val trackingInfo = uiState.homeDomain?.getOrNull()?.trackingInfo
                // Merge order sets precedence: base eventData first, then show eventData
                // overwriting duplicate keys (base a=1 and show a=2 give a=2), and
                // "visible_amounts" last so it always wins.
                val rawMap = (trackingInfo?.eventData ?: emptyMap()).toMutableMap().apply {
                    putAll(trackingInfo?.events?.show?.eventData ?: emptyMap())
                    // "visible_amounts" takes its value from isAmountRedacted.
                    this["visible_amounts"] = uiState.isAmountRedacted
                }
                // Sent every time this runs, even when homeDomain is missing, in which case only
                // "visible_amounts" is in the data.
                MeliDataTracker.trackView("/wallet_home/home")
                    .withData(rawMap)
                    .withApplicationContext("MPHomeScreen")
                    .apply {
                        // Each experiment value is turned into a string before it is added.
                        trackingInfo?.experiments?.forEach { (key, value) ->
                            addExperiment(key, value.toString())
                        }
                    }.send()
            }
            // Sets the profile's accessibility text as the description.
            27 -> (arg as SemanticsPropertyReceiver).contentDescription = (target as ProfileModel).accessibilityText
            // Sets the pill's accessibility text as the description.
            28 -> (arg as SemanticsPropertyReceiver).contentDescription = (target as MeliPlusPillProperties).accessibilityText
            else -> (arg as BenefitItemModel).let { item ->
                item.deeplink?.let { dl -> Navigator.openDeeplink(target as Navigator, dl, item.eventData, 2) }
            }
        }
        // Reached by every case that did not return earlier, so those callers get Unit.
        return Unit
    }

}
