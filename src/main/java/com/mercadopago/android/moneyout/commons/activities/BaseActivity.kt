/*
 * Gives moneyout screens shared behaviour on top of AbstractActivity. It places a full-screen
 * progress overlay and an error screen in the window's content view, and reports tracks through a
 * lazily created TrackHandler. When behaviours are created, it installs a deferred Melidata
 * configuration and a back action bar item. The progress view is kept in a field, so each show or
 * remove call acts on the last inflated overlay. showErrorView also emits a view track.
 */
package com.mercadopago.android.moneyout.commons.activities

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenRenderer
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.track_handler.TrackFactory
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker

/**
 * Base app activity with default behaviour.
 */
open class BaseActivity : AbstractActivity() {

    companion object

    val utils by lazy {
        AnalyticsTracker(this)
    }

    internal val trackHandler by lazy {
        TrackHandler()
    }

    /**
     * Holds only the most recent overlay. removeProgressView detaches it but leaves the field set.
     */
    private var progressView: View? = null

    val contentView: ViewGroup?
        get() = findViewById<ViewGroup>(android.R.id.content)

    fun removeProgressView() = contentView?.removeView(progressView)

    fun trackEvent(track: Track?) {
        if (track != null) {
            trackHandler.handleTrack(track)
        }
    }

    fun showProgressView() {
        contentView?.apply {
            // Removing the previous overlay first keeps repeated calls from stacking several
            // progress views.
            removeView(progressView)

            // attachToRoot is false, so inflation only applies the content view's layout params.
            // addView then adds the overlay as the last child.
            progressView = layoutInflater.inflate(
                R.layout.money_out_progressbar_fullscreen,
                contentView,
                false
            )

            addView(progressView)
        }
    }

    fun showErrorView(view: String?, error: String?, retryAction: () -> Unit) {
        contentView?.let { viewGroup ->
            ErrorScreenRenderer.showErrorScreen(
                viewGroup,
                { retryAction.invoke() },
                null
            )

            val path = "/da_base_activity/error_view"
            // A null view or error is sent as an empty string.
            val data = hashMapOf("error" to error.orEmpty(), "view" to view.orEmpty())
            trackEvent(TrackFactory.createViewTrack(path, data))
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
            ?.let {
                it.setMelidataConfiguration(DeferredMelidataConfiguration())
            }

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    /**
     * Final, so subclasses cannot override this two-argument onCreate. The Andes theme is applied
     * after super runs.
     */
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        setTheme(AndesR.style.AndesTheme)
    }

    fun findTitleView(viewGroup: ViewGroup): View? {
        val childCount = viewGroup.childCount

        for (index in 0 until childCount) {
            val childView = viewGroup.getChildAt(index)

            val findView = if (childView is ViewGroup) {
                findTitleView(childView)
            } else {
                // A leaf matches only if it is a TextView whose text equals the support action bar
                // title. Children are searched depth-first, so the first match found is returned.
                if (childView is TextView && childView.text == supportActionBar?.title) {
                    return childView
                }
                null
            }

            if (findView != null) {
                return findView
            }
        }

        return null
    }
}
