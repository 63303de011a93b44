/*
 * Wraps each subclass layout in a shared shell layout that carries a progress view, then styles
 * the window and hands control to subclass hooks. onCreate inflates the shell binding, inflates
 * getLayoutResourceId() into its container, sizes the progress view, applies back styling, runs
 * FcuConfiguration setup and status-bar tinting, and calls setUpView last. The behaviour hooks are
 * final: the Melidata and collaborators hooks are empty, the action bar gets a back navigation
 * type, and onBehavioursCreated delegates to FcuCommons. A result callback registered at
 * construction can finish this activity.
 */
package com.mercadopago.android.isp.point.commons.presentation.base.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.l
import com.quanerex.android.action.bar.ActionBarNavigationType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.utils.ColorUtils
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.mercadopago.mpos.fcu.commons.FcuCommons
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.BaseArchitectureView
import com.mercadopago.payment.flow.fcu.configurations.FcuConfiguration
import com.mercadopago.payment.flow.fcu.databinding.LayoutBaseViewBinding

abstract class BaseViewActivity : AbstractActivity(), BaseArchitectureView {

    /**
     * Stays null until onCreate inflates the shell, so callers reach it through safe calls.
     */
    var binding: LayoutBaseViewBinding? = null

    init {
        // Registered during construction because the Activity Result API rejects registration once
        // the lifecycle reaches STARTED.
        registerForActivityResult(l()) { result ->
            if (result.resultCode == RESULT_CANCELED && result.data != null) {
                // Finishes only for a canceled result whose data has this extra set to true; a
                // missing extra reads as false.
                val shouldFinish = result.data!!.getBooleanExtra(getString(R.string.finish_key), false)
                if (shouldFinish) {
                    finish()
                }
            }
        }
    }

    final override fun configureMelidataBehaviour(behaviourCollection: BehaviourCollection) {
    }

    final override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {

        // Constant comparison: the default navigation behaviour is never added here.
        if ("NAVIGATION" == "BACK") {
            behaviourCollection.addBehaviour(NavigationBehaviour.create())
        }

        val actionBarBuilder = NormalActionBarBuilder()
            .withNavigationType(ActionBarNavigationType.from("BACK")) as NormalActionBarBuilder
        com.google.android.play.core.review.b.t(actionBarBuilder, actionBarBuilder, behaviourCollection)
    }

    final override fun configureCollaboratorsBehaviour(behaviourCollection: BehaviourCollection) {
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {

        super.onBehavioursCreated(behaviourCollection)
        // Fails fast when the behaviour provider has not been initialized.
        FcuConfiguration.behaviourProvider
        FcuCommons.configureBehaviours(this, behaviourCollection)
    }

    abstract fun getLayoutResourceId(): Int

    abstract fun setUpView()

    abstract fun setUpActions()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        binding = LayoutBaseViewBinding.inflate(layoutInflater, rootView)
        binding?.let {
            setContentView(it.root)
            // The subclass layout is added to the shell container, so getChildAt(0) below is its
            // root view.
            layoutInflater.inflate(getLayoutResourceId(), it.container)
            // The receiver view goes unused; configureActionBarProgressView only sizes the
            // progress view held by the binding.
            it.container.getChildAt(0).apply {
                configureActionBarProgressView(it)
            }
        }
        getComponent(NavigationComponent::class.java)?.applyBackStyle()
        FcuConfiguration.setUp()
        configureAndTintStatusBar()
        // Runs after the binding and window styling exist, so subclasses can use binding views
        // here.
        setUpView()
    }

    private fun View.configureActionBarProgressView(it: LayoutBaseViewBinding) {
        it.progress.setSize(AndesProgressSize.XLARGE)
    }

    private fun configureAndTintStatusBar() {
        this.window.apply {
            // The window must not be translucent and must draw system bar backgrounds before a
            // status bar color has any effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            val color = ColorUtils.getColor(this.context, R.color.andesColorFillBrand)
            // From Android 15 the statusBarColor setter no longer takes effect, so the color goes
            // to an insets listener instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                this.decorView.setOnApplyWindowInsetsListener(StatusBarInsetsListener(color))
            } else {
                @Suppress("DEPRECATION")
                statusBarColor = color
            }
        }
        FcuConfiguration.setUp()
        supportActionBar?.v(true)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
