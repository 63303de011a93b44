package com.quanerex.android.pampa.core.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.pampa.databinding.PampaActivityBinding
import com.quanerex.android.pampa.utils.NavigationStyler
import com.quanerex.android.security.native_reauth.ReauthLauncher

/**
 * Hosts the content binding VB inside the shared PampaActivityBinding layout.
 */
internal abstract class PampaBaseActivity<VB : ViewBinding> : AbstractActivity() {

    private lateinit var binding: PampaActivityBinding

    private lateinit var views: ViewBinding

    private var reauthHelper: ReauthLauncher? = null

    /**
     * This is final, so every subclass gets the same behaviours.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Sets up the action bar with the type named "NONE".
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                (ActionBarBehaviourBuilder().withActionItem(ActionBarType.of("NONE")) as ActionBarBehaviourBuilder)
            )
        )
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
        // The safe call makes this a no-op when the behaviour is not registered.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
    }

    /**
     * Order matters here. The root layout is set first, then the content is added into its
     * container, then both bindings are stored, and onViewsReady runs last. Because of this,
     * getRootBinding and getContentBinding work inside onViewsReady. Calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialBinding = PampaActivityBinding.inflate(layoutInflater)
        setContentView(
            initialBinding.root,
            CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )
        )
        // The content is inflated without a parent and attached by the next line.
        views = createContentBinding().invoke(layoutInflater)
        initialBinding.pampaContentContainer.addView(views.root)
        binding = initialBinding
        NavigationStyler.setupNavigation(
            this,
            NavigationComponent.Style.BACK,
            "BACK"
        )
        // Clears the title that would otherwise be shown.
        setTitle("")
        onViewsReady()
    }

    final override fun onStart() {
        super.onStart()
        // The ReauthLauncher exists only between onStart and onStop. Outside that window it is
        // null.
        reauthHelper = ReauthLauncher()
    }

    final override fun onStop() {
        super.onStop()
        reauthHelper = null
    }

    /**
     * Returns the binding of the base layout that hosts the content.
     */
    fun getRootBinding(): PampaActivityBinding = binding

    /**
     * Supplies the function that inflates the activity content, which is added
     * inside the base layout.
     * @return The inflater function for [VB]
     */
    abstract fun createContentBinding(): (LayoutInflater) -> VB

    /**
     * Returns the content binding object. To be used for setting content views.
     * @return The content view object, cast to [VB]
     */
    @Suppress("UNCHECKED_CAST")
    fun getContentBinding(): VB = views as VB

    /**
     * Called when views are set. Override this method for initial setups.
     */
    open fun onViewsReady() {
        // Override this method for initial setup
    }
}
