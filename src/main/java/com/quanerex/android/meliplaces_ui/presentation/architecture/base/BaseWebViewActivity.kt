/*
 * Activity base that shows a web page in a WebkitPageFragment, built from the launching intent's
 * deeplink after default query parameters are filled in. Subclasses supply only the page URL
 * through getUrl. In the develop environment it adds a debug layer whose two dropdowns, wired
 * through DebugMenuController, pick a front-end domain and a back-end scope. The layer also has
 * buttons to show the choices, recreate the activity and open another deeplink.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.meliplaces_ui.LayoutIds
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds
import com.quanerex.android.meliplaces_ui.MeliplacesEnvironmentConfig
import com.quanerex.android.meliplaces_ui.configurer.utils.Environment
import com.quanerex.android.meliplaces_ui.configurer.utils.ScopeResolver
import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.databinding.ViewDebugLayerBinding
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

abstract class BaseWebViewActivity : AbstractActivity() {
    lateinit var webkitPageFragment: WebkitPageFragment

    abstract fun getUrl(): String

    /**
     * Evaluated once, when defaultQueryParams is built during construction, so getUrl can only
     * rely on state that exists before onCreate.
     */
    private val url by lazy(::getUrl)

    /**
     * Since it is public and mutable, entries can be changed before onCreate merges them into the
     * deeplink. A value here never replaces one the deeplink already carries.
     */
    val defaultQueryParams = mutableMapOf(
        "url" to url,
        "bar_left_button_style" to "back",
        "collaborator_validation_mode" to "fend",
        "refresh_mode" to "pull",
        "authentication_mode" to "required"
    )

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val shieldBehaviour: CollaboratorsShieldBehaviour? =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shieldBehaviour?.supportOperators(true)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Add each default query parameter the incoming deeplink does not already carry
        intent.data = intent.data?.buildUpon()?.apply {
            defaultQueryParams.forEach { (key, value) ->
                if (intent.data?.getQueryParameter(key) == null) {
                    appendQueryParameter(key, value)
                }
            }
        }?.build()
        setContentView(LayoutIds.activity_webkit_page)
        webkitPageFragment = WebkitPageFragment.newInstance(intent.data)
        // The fragment goes into a container from the layout just set, so setContentView must come
        // first.
        supportFragmentManager.commit {
            add(
                MeliPlacesResourceIds.webkit_page_container,
                webkitPageFragment,
                null
            )
        }
        // Debug layer for switching scopes, only shown in the develop environment
        if (MeliplacesEnvironmentConfig.getEnvironment() == Environment.DEVELOP) {
            val debugMenuController = DebugMenuController(this, layoutInflater)
            val container = findViewById<FrameLayout>(MeliPlacesResourceIds.webkit_page_container)
            // Inflated with the container only for its layout parameters. The layer is attached at
            // the end, after every control is configured.
            val rootView = layoutInflater.inflate(
                LayoutIds.meliplaces_view_debug_layer,
                container,
                false
            )
            val binding = ViewDebugLayerBinding.bind(rootView).apply {
                root.elevation = 16f
            }
            debugMenuController.binding = binding
            // These scopes preselect the dropdown names and also seed the controller's selections.
            // The seeding is done directly below because setupDropdown never calls onSelected
            // itself.
            val (defaultScope, defaultDomain) = ScopeResolver.resolveScopes()
            debugMenuController.setupDropdown(
                dropdown = binding.ddFrontendScopesList,
                selectedName = defaultDomain.name,
                onSelected = { debugMenuController.selectedDomain = WebDomain.parse(it) }
            )
            debugMenuController.setupDropdown(
                dropdown = binding.ddBackendScopesList,
                selectedName = defaultScope.name,
                onSelected = { debugMenuController.selectedScope = ServiceScope.parse(it) }
            )
            debugMenuController.selectedScope = defaultScope
            debugMenuController.selectedDomain = defaultDomain
            // Flips the card from the visibility the layout declares, and enables and styles the
            // toggle button.
            debugMenuController.toggleDebugItems()
            binding.tvFrontendScopesListLabel.text = "Front-end"
            binding.tvBackendScopesListLabel.text = "Back-end"
            binding.btToggleCardVisibility.apply {
                text = "Scopes"
                setOnClickListener { debugMenuController.toggleDebugItems() }
            }
            binding.btRestartActivity.apply {
                text = "Restart Activity"
                // Stays disabled until DropdownSelectionListener sees a pick that differs from
                // that dropdown's initial value.
                isEnabled = false
                setOnClickListener { recreate() }
            }
            binding.btGoToMelilab.apply {
                text = "Go to melilab"
                // The environment is read again on each click. Only develop and test open a
                // deeplink, and any other value does nothing.
                setOnClickListener { when (MeliplacesEnvironmentConfig.getEnvironment()) {
                    Environment.DEVELOP -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MELILAB_DEVELOP_DEEPLINK))
                        this@BaseWebViewActivity.startActivity(intent)
                    }
                    Environment.TEST -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MELILAB_TEST_DEEPLINK))
                        this@BaseWebViewActivity.startActivity(intent)
                    }
                    else -> Unit
                }}
            }
            container.addView(binding.root)
        }
    }
}
