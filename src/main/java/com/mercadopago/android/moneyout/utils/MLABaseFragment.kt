/*
 * Base fragment that gives subclasses navigation, event tracking, deep-link launching and keyboard
 * hiding. onBehavioursCreated registers the fragment navigation behaviour, and onCreate then
 * stores the NavigationComponent in navigationManager. popNavigation and navigateWithQuery use
 * that field, so before onCreate, or when no component is found, both calls do nothing. Activity
 * results from the registered launcher go to the abstract handleActivityResult, which each
 * subclass must implement. Tracking reuses one lazily built TrackHandler.
 */
package com.mercadopago.android.moneyout.utils

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.k
import androidx.core.net.toUri
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.FragmentNavigationComponent
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

abstract class MLABaseFragment : AbstractFragment() {

    private val trackHandler: Lazy<TrackListener> = lazy {
        TrackHandler()
    }

    private var navigationManager: NavigationComponent? = null

    private val activityResultLauncher =
        registerForActivityResult(k()) { result ->
            handleActivityResult(result)
        }

    /**
     * Receives every result delivered to activityResultLauncher, and subclasses decide how to
     * react.
     */
    abstract fun handleActivityResult(result: ActivityResult)

    fun popNavigation() {
        (navigationManager as FragmentNavigationComponent?)?.pop()
    }

    fun navigateWithQuery(url: String?, args: Bundle? = null) {
        url?.let {
            val uri = url.toUri()
            // Each query name maps to getQueryParameter's value, so a repeated name keeps only its
            // first value.
            val queryParams = uri.queryParameterNames
                .associateWith { uri.getQueryParameter(it) }

            val bundle = Bundle()
            queryParams.forEach { queryParam ->
                bundle.putString(queryParam.key, queryParam.value)
            }
            // Added after the query values, so args win on a shared key: url "x?a=1" with args a=2
            // yields a=2.
            args?.let {
                bundle.putAll(args)
            }

            (navigationManager as FragmentNavigationComponent?)?.navigate(uri, bundle, false, null)
        }
    }

    fun trackEvent(event: Track?) {
        event?.let {
            trackHandler.value.handleTrack(event)
        }
    }

    /**
     * Final so subclasses cannot drop the navigation behaviour, which is added before super runs.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationManager = getComponent(NavigationComponent::class.java)
    }

    fun openDeepLink(args: Bundle?, url: String?) {
        if (url == null) {
            return
        }

        val uriBuilder = url.toUri().buildUpon()
        if (args != null) {
            // Each args key is appended as a query parameter read with getString, on top of any
            // query url already has.
            for (key in args.keySet()) {
                uriBuilder.appendQueryParameter(key, args.getString(key))
            }
        }
        val uri = uriBuilder.build()
        startActivity(SafeIntent(requireActivity(), uri))
    }

    fun hideKeyboard() {
        val inputMethodManager =
            requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no view yet the window token is null, and flag 0 asks for no special hide mode.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
