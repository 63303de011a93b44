/*
 * Shows the About screen by inflating a layout that holds a ComposeView and a toolbar, then
 * filling the ComposeView with the result of AboutComposeContent, which receives this fragment.
 * The public methods below return lambdas for that content to call on taps: the logo counter,
 * opening a section deeplink, and rating the app. The view model is asked for sections each time
 * the view is created. The tap counter is the only mutable state the callbacks share, and it is
 * not saved, so a recreated fragment starts counting from zero.
 */
package com.mercadopago.wallet.about.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationManagerComponent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.wallet.R
import com.mercadopago.wallet.about.compose.presentation.AboutViewModel

class AboutComposeFragment : AbstractFragment() {

    /**
     * Holds the result of addBehaviour, and onViewCreated reads it to decide whether to look up
     * the navigation component.
     */
    private var navigationBehaviourAdded = false
    /**
     * Counts logo taps for switchCallback and goes back to DEFAULT_VALUE after every LOGO_CLICKS
     * taps.
     */
    private var counter = DEFAULT_VALUE

    private lateinit var meliToolbar: MeliToolbar

    /**
     * Created lazily on first access through ViewModelFactory and kept by the fragment's
     * ViewModelStore across configuration changes.
     */
    internal val viewModel: AboutViewModel by viewModels { ViewModelFactory() }

    class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * The factory ignores modelClass and always builds an AboutViewModel. The unchecked cast
         * is needed because T is erased at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AboutViewModel() as T
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The result is stored before super runs, so it is in place before any later lifecycle
        // step reads it.
        navigationBehaviourAdded = behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_about_compose, container, false)

    override fun onStart() {
        super.onStart()
        val abstractActivity = activity as AbstractActivity
        val actionBar = abstractActivity.supportActionBar
        val hostActivity = requireActivity()
        (hostActivity as AbstractActivity).getComponent(ActionBarComponent::class.java)
            ?.setAction(ActionBarType.of("BACK"))
        // If the host has no support action bar, this setup is skipped, but the BACK action above
        // is still applied.
        actionBar?.apply {
            setDisplayShowCustomEnabled(false)
            setDisplayShowTitleEnabled(true)
            setTitle(getString(R.string.title_activity_about))
            // The shadow height comes from the action bar library's resources, not from this
            // app's.
            elevation = resources.getDimension(com.quanerex.android.action.bar.R.dimen.ui_components_action_bar_shadow_height)
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.about_composeview).apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment,
            // so a back-stack round trip builds it again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content is built once per view creation and gets both the fragment and the
            // ComposeView, which lets it reach the callback factories below.
            val composableLambda = AboutComposeContent(this@AboutComposeFragment, this)
            setContent { composableLambda() }
        }
        meliToolbar = view.findViewById(R.id.about_toolbar)
        meliToolbar.setNavigationAction(requireActivity(),
            ToolbarConfiguration.Action.BACK)

        // MeliData tracking
        MeliDataTracker.trackView(null).setPath("ABOUT").send()

        // Keepnite feature flags
        FeatureFlagChecker.isFeatureEnabled("about_ff_dummy", false)
        FeatureFlagChecker.isFeatureEnabled("about_ff_dummy_fury", false)
        FeatureFlagChecker.isFeatureEnabled("about_ff_dummy_keepnite", false)

        // Navigation
        if (navigationBehaviourAdded) {
            getComponent(NavigationManagerComponent::class.java)
        }

        // Collaborators
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)

        // Runs on every view creation, using the site id returned by AuthenticationFacade.
        viewModel.getSections(AuthenticationFacade.getSiteId())
    }

    /**
     * Taps on the app name (the logo of the other About screens): every fifth tap resets the
     * counter and, only while the safe-mode test flag (default false) is on, throws.
     */
    fun switchCallback(view: ComposeView): () -> Unit = {
        counter++
        if (counter >= LOGO_CLICKS) {
            // Example: taps one to four raise counter to 4, and tap five makes it 5, which meets
            // LOGO_CLICKS. The counter is reset before the flag check, so it is already 0 even if
            // the exception is thrown.
            counter = DEFAULT_VALUE
            if (FeatureFlagChecker.isFeatureEnabled("is_safe_mode_test_enabled", false)) {
                throw NullPointerException("Safe mode regression test triggered")
            }
        }
    }

    /**
     * Opens a section's deeplink inside this app (the package is set, so only its own screens
     * resolve it).
     */
    fun openUrl(view: ComposeView): (String) -> Unit = { link ->
        val context = view.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    /**
     * The rate button: the tap is tracked first, then the store opens; without a store app the
     * web page of the listing opens instead.
     */
    fun analytics(): () -> Unit = {
        MeliDataTracker.trackEvent(RATE_PATH).send()
        val context = requireContext()
        val packageName = context.packageName
        try {
            // This throws ActivityNotFoundException when no installed app handles the market
            // scheme, and that leads to the catch below.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            // The web fallback has no catch of its own, so if nothing can open it either, the
            // exception leaves the lambda.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    companion object {
        /**
         * This is both the counter's start value and its reset value.
         */
        const val DEFAULT_VALUE = 0
        private const val LOGO_CLICKS = 5
        private const val RATE_PATH = "/about/rate_app"
    }
}
