/*
 * Packs many small callbacks into one function class whose integer kind selects the body. Kinds 0,
 * 1 and 10 to 15 build objects, pulling call-site values with getParameter and shared ones with
 * get from a DependencyGetter. Kind 9 registers kinds 10 to 15 on a FactoryModule, and the lookups
 * made in kinds 11, 13 and 15 ask for types that kind 9 registers. Other kinds answer JavaScript
 * results, toggle views, fill in configs or format strings. Each body casts arg to the type its
 * kind expects, so a wrong argument throws ClassCastException.
 */
package com.quanerex.android.mlwebkit.core.di

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.quanerex.android.app_theme.core.AppThemeBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.clients.WebViewBridgeClient
import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.inappbrowser.cct.CustomTabsLauncher
import com.quanerex.android.mlwebkit.inappbrowser.config.InAppBrowserConfigReader
import com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata.InAppBrowserMeliDataTracker
import com.quanerex.android.mlwebkit.page.config.InternalDeeplinkRule
import com.quanerex.android.mlwebkit.page.config.SafeDeeplinkSchemeValidator
import com.quanerex.android.mlwebkit.page.config.UrlAuthorizedValidator
import com.quanerex.android.mlwebkit.page.config.UserAgentProvider2
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.utils.di.DependencyGetter
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import com.quanerex.android.mlwebkit.utils.tracker.identifier.TrackIdentifier
import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import kotlinx.coroutines.CoroutineScope
import unnamed.ToStringHelper

/**
 * Single function type whose body is chosen by [kind]: dependency factories
 * and assorted small callbacks. Several kinds are no-op callbacks.
 */
class DiFactoryFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * The opt-in is needed because testTagsAsResourceId, set in kind 5, is an experimental Compose
     * UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(arg: Any?): Any? {
        // A kind with no branch of its own falls to the else branch, which casts arg to String, so
        // any other argument throws.
        return when (kind) {
            // The WebView is a call-site parameter, while the scope, bridge client and height
            // config come from the container.
            0 -> {
                val getter = arg as DependencyGetter
                WebkitJsSdkChannel(
                    getter.getParameter(WebView::class.java),
                    getter.get(CoroutineScope::class.java),
                    getter.get(WebViewBridgeClient::class.java),
                    getter.get(ObservableHeightConfig::class.java)
                )
            }
            1 -> ObservableHeightConfig()
            // Replies to the JavaScript side with the string "Success" and returns Unit.
            2 -> {
                val result = arg as JsResult
                result.result("Success")
                Unit
            }
            // Kinds 3, 4, 6, 16 and 17 ignore their argument and return Unit.
            3 -> Unit
            4 -> Unit
            // Turns the test tag into a resource id so UI tests can find the component by the id
            // "WebkitComponent".
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                receiver.testTag = "WebkitComponent"
                Unit
            }
            6 -> Unit
            7 -> {
                val view = arg as WebkitComponentView
                view.reload()
                Unit
            }
            // Predicate: true unless the behaviour's exact runtime class is AppThemeBehaviour; a
            // subclass of it still returns true because the classes are compared directly.
            8 -> {
                val behaviour = arg as Behaviour
                behaviour.javaClass != AppThemeBehaviour::class.java
            }
            // Kinds 12 and 13 are registered with single and the rest with factory; each
            // registration hands over a new DiFactoryFunction of the matching kind.
            9 -> {
                val module = arg as FactoryModule
                module.factory(InAppBrowserConfigReader::class.java, DiFactoryFunction(10))
                module.factory(CustomTabsLauncher::class.java, DiFactoryFunction(11))
                module.single(MeliDataTracker::class.java, DiFactoryFunction(12))
                module.single(MeliDataTrackerWrapper::class.java, DiFactoryFunction(13))
                module.factory(WebkitTrackId::class.java, DiFactoryFunction(14))
                module.factory(InAppBrowserMeliDataTracker::class.java, DiFactoryFunction(15))
                Unit
            }
            // The Uri is supplied at the call site, while the Context comes from the container.
            10 -> {
                val getter = arg as DependencyGetter
                InAppBrowserConfigReader(
                    getter.getParameter(Uri::class.java),
                    getter.get(Context::class.java)
                )
            }
            11 -> {
                val getter = arg as DependencyGetter
                CustomTabsLauncher(
                    getter.get(InAppBrowserConfigReader::class.java),
                    getter.get(InAppBrowserMeliDataTracker::class.java)
                )
            }
            // Returns the shared tracker instance; kind 9 registers this kind with single.
            12 -> MeliDataTracker.instance
            13 -> {
                val getter = arg as DependencyGetter
                MeliDataTrackerWrapper(getter.get(MeliDataTracker::class.java))
            }
            // Builds a new TrackIdentifier on every invocation and returns its trackId.
            14 -> TrackIdentifier().trackId
            // Combines the track id, a fixed version string and the wrapped tracker that kinds 14
            // and 13 provide.
            15 -> {
                val getter = arg as DependencyGetter
                InAppBrowserMeliDataTracker(
                    getter.get(WebkitTrackId::class.java),
                    "16.2.0",
                    getter.get(MeliDataTrackerWrapper::class.java)
                )
            }
            16 -> Unit
            17 -> Unit
            // Copies allowed domains, native actions and interceptors from
            // WebkitConfigRegistry.appConfig, and gives the config fresh rule and validator
            // instances and a fresh user-agent provider.
            18 -> {
                val config = arg as WebkitComponentAppConfig
                config.setAllowedDomains(WebkitConfigRegistry.appConfig.allowedDomains)
                config.setInternalDeeplinkRule(InternalDeeplinkRule())
                config.setDeeplinkSchemeValidator(SafeDeeplinkSchemeValidator())
                config.setUrlAuthorizedValidator(UrlAuthorizedValidator())
                config.setUserAgentProvider(UserAgentProvider2())
                config.setNativeActions(WebkitConfigRegistry.appConfig.nativeActions)
                config.setInterceptors(WebkitConfigRegistry.appConfig.interceptors)
                Unit
            }
            // Marks the component as running in the Page execution context.
            19 -> {
                val properties = arg as ComponentProperties
                properties.setExecutionContext(WebkitExecutionContext.Page)
                Unit
            }
            // Kind 20 disables a view and kind 21 re-enables it, changing enabled and focusable
            // together.
            20 -> {
                val view = arg as View
                view.isEnabled = false
                view.isFocusable = false
                Unit
            }
            21 -> {
                val view = arg as View
                view.isEnabled = true
                view.isFocusable = true
                Unit
            }
            // The cast picks the Map overload of result, so the JavaScript side receives a null
            // map rather than a string.
            22 -> {
                val result = arg as JsResult
                result.result(null as Map<String, Any?>?)
                Unit
            }
            // Formats a pair as "key=value", e.g. ("a", "b") gives "a=b".
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val (key, value) = arg as Pair<String, String>
                "${key}=${value}"
            }
            // Unlike kind 22, this replies with an empty map instead of null.
            24 -> {
                val result = arg as JsResult
                result.result(emptyMap<String, Any?>())
                Unit
            }
            // Trims whitespace first, then trailing commas and semicolons: " token=abc; " becomes
            // "token=abc", but "a ," becomes "a " because the space is exposed only after the
            // comma is removed.
            25 -> {
                val result = arg as MatchResult
                result.value.trim().trimEnd(',', ';')
            }
            // Passes capture group 1 (null when that group did not take part in the match) and
            // "****" to ToStringHelper.concat; the rest of the match is not used.
            26 -> {
                val match = arg as MatchResult
                val group = match.groups[1]
                ToStringHelper.concat(group?.value, "****")
            }
            // Prefixes two spaces to a line that starts with whitespace and returns other lines
            // unchanged; first() throws NoSuchElementException on an empty string.
            27 -> {
                val line = arg as String
                if (line.first().isWhitespace()) "  ${line}" else line
            }
            // Returns the fully qualified runtime class name of the handler.
            28 -> {
                val handler = arg as ActionHandler2
                handler.javaClass.name
            }
            else -> ToStringHelper.concat(arg as String, "=...")
        }
    }
}
