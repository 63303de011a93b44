/*
 * Base activity for the money-out screens, binding an MVP view to a MoneyoutPresenter that is kept
 * across configuration changes. onCreate captures the window's content view, and the error screen
 * and the full-screen loading overlay are both drawn on it, so those methods must only be called
 * after onCreate. The loadingShown flag pairs showLoadingIndicator with removeLoadingIndicator, so
 * the overlay is added at most once and removed only when present.
 */
package com.mercadopago.android.moneyout.commons.mvp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.action.bar.i as ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.c as ColorResources
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.a as BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.errorscreen.c as ErrorScreenRenderer
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.c as MvpView
import com.mercadopago.android.digital_accounts_components.utils.d as TrackingUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.DeferredMelidataConfiguration

abstract class MoneyoutActivity<V, P : MoneyoutPresenter> :
    MvpAbstractActivity<V, P>(), MvpView {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentView: ViewGroup

    private var loadingView: View? = null
    /**
     * Repeated show calls add nothing, and remove calls with no overlay present do nothing.
     */
    private var loadingShown = false

    // The presenter is kept across configuration changes
    final override fun shouldRetainInstance(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = window.decorView.findViewById(android.R.id.content)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.a(MelidataBehaviour::class.java)
            ?.setMelidataConfiguration(DeferredMelidataConfiguration())

        val actionBarBuilder = ActionBarBehaviour.b()
            .b(ActionBarType.a("BACK"))
        behaviourCollection.m(ActionBarBehaviour(actionBarBuilder))

        // The withdraw scope is requested only when the collaborator component is available;
        // otherwise the safe call skips it.
        getComponent(CollaboratorComponent::class.java)
            ?.requiredScopes("withdraw")
    }

    fun showErrorScreen(sourceView: String, trackError: String, retry: (() -> Unit)?) {
        ErrorScreenRenderer.a(
            contentView,
            { retry?.invoke() },
            null
        )
        TrackingUtils.c("/money_out/error_view", hashMapOf("view" to sourceView, "error" to trackError))
    }

    fun removeLoadingIndicator() {
        if (loadingShown) {
            contentView.removeView(loadingView)
            loadingShown = false
        }
    }

    fun showLoadingIndicator(shouldDim: Boolean) {
        if (!loadingShown) {
            // Passing attachToRoot as false takes layout params from contentView without
            // attaching; the next line adds the view itself.
            loadingView = layoutInflater.inflate(
                R.layout.moneyout_fullscreen_loading_indicator,
                contentView,
                false
            )
            contentView.addView(loadingView)
            if (shouldDim) {
                contentView
                    .findViewById<ConstraintLayout>(R.id.loading_container)
                    .apply {
                        setBackgroundResource(ColorResources.andes_gray_900)
                        // Drawable alpha runs from 0 to 255, so 99 gives roughly 39% opacity (99 /
                        // 255 ≈ 0.39).
                        background.alpha = 99
                    }
            }
            loadingShown = true
        }
    }
}
