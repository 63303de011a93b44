/*
 * Shows a toolbar whose look comes from the flox header brick and rebuilds it whenever the flox
 * reloads. A toolbar behaviour is added to the activity's behaviours, and setupMeliToolbar runs
 * once in onCreate after the view lookup. It runs again on each reload between onStart and onStop.
 * It reads the header's standard data to set the title, colours, navigation, actions and shadow.
 */
package com.quanerex.android.flox.engine

import android.os.Bundle
import android.view.View
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.engine.view_builders.ReloadListener
import com.quanerex.android.flox.utils.ext.melitoolbar.configureActions
import com.quanerex.android.flox.utils.ext.melitoolbar.configureColors
import com.quanerex.android.flox.utils.ext.melitoolbar.configureNavigation
import com.quanerex.android.flox.utils.ext.melitoolbar.configureShadow
import com.quanerex.android.flox.utils.ext.melitoolbar.configureTitle
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour

class MeliToolbarFloxActivity : BaseFloxActivity() {

    /**
     * Null until onCreate finds the view; while null, setupMeliToolbar changes nothing.
     */
    var toolbar: MeliToolbar? = null

    // Kept as a single instance so the same listener is added in onStart and removed in onStop
    private val reloadListener = ReloadListener { setupMeliToolbar() }
    private val toolbarBehaviour: ToolbarBehaviour = ToolbarBehaviour()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registered for every activity; setupMeliToolbar takes it out again once a header with
        // navigation is applied.
        behaviourCollection.addBehaviour(toolbarBehaviour)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.flox_meliToolbar)
        setupMeliToolbar()
    }

    override fun onStart() {
        super.onStart()
        // Reloads reach the toolbar only while the activity is started, since onStop removes this
        // same listener.
        floxBehaviour.addReloadListener(reloadListener)
    }

    override fun onStop() {
        super.onStop()
        floxBehaviour.removeOnReloadListener(reloadListener)
    }

    override fun setUpLayout() {
        setContentView(R.layout.flox_activity_melitoolbar)
    }

    fun setupMeliToolbar() {
        val standardHeader = floxBehaviour.getHeaderBrick()?.data?.standardHeader

        toolbar?.apply {
            // Hidden when there is no header brick or its type is anything other than "header".
            visibility = if (floxBehaviour.getHeaderBrick()?.type == "header") View.VISIBLE else View.GONE

            // With no standard header, only visibility is updated and earlier settings stay.
            standardHeader?.let { standardHeader ->
                configureTitle(standardHeader)
                configureColors(standardHeader)
                configureNavigation(standardHeader, this@MeliToolbarFloxActivity) { }

                // Actions are set only when a flox exists. Missing actions become an empty list,
                // and a missing tint falls back to the default tint string.
                floxBehaviour.getFlox()?.let { flox ->
                    configureActions(
                        floxBehaviour.getHeaderBrick()?.data?.standardHeader?.actions?.toMutableList() ?: mutableListOf(),
                        floxBehaviour.getHeaderBrick()?.data?.standardHeader?.tintColor ?: getString(R.string.flox_default_tint_color),
                        this@MeliToolbarFloxActivity
                    ) { flox.performEvents(it) }
                }
                configureShadow(standardHeader)
                // A header that defines navigation drops the toolbar behaviour.
                if (standardHeader.navigation != null) {
                    behaviourCollection?.removeBehaviour(toolbarBehaviour)
                }
            }
        }
    }

    companion object
}
