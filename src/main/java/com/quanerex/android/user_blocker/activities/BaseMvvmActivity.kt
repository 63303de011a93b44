/*
 * Base activity for the user blocker screens. When the behaviours are created it sets up tracking,
 * analytics, the collaborators shield, navigation and the action bar. In onCreate it shows a
 * shared layout, hides the action bar and tags the tracker with the flow name. Subclasses give a
 * screen name for melidata and an optional view, which is placed in the main container. It also
 * offers a single logout menu entry and a showProgress helper that swaps the content for a loader.
 */
package com.quanerex.android.user_blocker.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import com.quanerex.android.user_blocker.configurations.MelidataBehaviourConfiguration
import com.quanerex.android.user_blocker.configurations.NoOpAnalyticsConfiguration
import com.quanerex.android.user_blocker.activities.errorHandling.UserBlockerErrorScreenHandler
import com.quanerex.android.user_blocker.data.sources.RestylingFlagSource
import com.quanerex.android.user_blocker.databinding.UserBlockerBaseActivityBinding
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.LinkableNavigator

abstract class BaseMvvmActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

    /**
     * Inflated on first access; onCreate touches it in setContentView, so subclasses can use it
     * after super.onCreate.
     */
    val binding: UserBlockerBaseActivityBinding by lazy { UserBlockerBaseActivityBinding.inflate(layoutInflater) }
    /**
     * Shared by subclasses; RedirectActivity sends request failures here.
     */
    val errorHandler = UserBlockerErrorScreenHandler()
    /**
     * Read when the behaviours are created to build the melidata configuration; a null return is
     * passed through unchanged.
     */
    abstract fun getScreenName(): String?
    abstract fun getExtraView(): View?

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Tracks under the subclass screen name with an empty map of extra data and normal track
        // mode.
        behaviourCollection.getBehaviour<MelidataBehaviour>(MelidataBehaviour::class.java)?.setMelidataConfiguration(
            MelidataBehaviourConfiguration(getScreenName(), hashMapOf<String, Any>(), TrackMode.NORMAL)
        )

        behaviourCollection.getBehaviour<CollaboratorsShieldBehaviour>(CollaboratorsShieldBehaviour::class.java)?.let {
            it.setShowShield(false)
        }

        behaviourCollection.getBehaviour<AnalyticsBehaviour>(AnalyticsBehaviour::class.java)?.setAnalyticsBehaviourConfiguration(
            NoOpAnalyticsConfiguration()
        )

        // Calls skipBlock on the blocker behaviour when that behaviour is present.
        behaviourCollection.getBehaviour<UserBlockerBehaviour>(UserBlockerBehaviour::class.java)?.skipBlock()

        behaviourCollection.addBehaviour(NavigationBehaviour.create())

        // Attaches an action bar behaviour whose only action item is the "NONE" type.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("NONE")),
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both -1 values are MATCH_PARENT, so the root container fills the window.
        setContentView(binding.rootContainer, CoordinatorLayout.LayoutParams(-1, -1))
        title = ""
        supportActionBar?.hide()
        // Set on the shared tracker each time a blocker screen is created, so events sent later,
        // such as FinishActivity's FINISH event, carry this flow name.
        UserBlockerTracker.INSTANCE.flowName = "USER_BLOCKER"
        getExtraView()?.let { binding.mainContainer.addView(it) }
    }

    final override fun onOptionsItemSelected(menu: MenuItem): Boolean {
        // Matches the tapped item by its title against the localized logout string, which is the
        // only item onPrepareOptionsMenu adds. The super result is returned in every case.
        when (getString(R.string.user_blocker_logout)) {
            menu.title -> {
                LinkableNavigator.navigate(
                    Linkable.Builder(
                        "deeplink",
                        getString(R.string.user_blocker_logout_deeplink)
                    ).apply {
                        isFinish = true
                        shouldRemoveTransition = true
                    }.build(),
                    this
                )
            }
        }

        return super.onOptionsItemSelected(menu)
    }

    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared each time it is prepared, so repeated calls never add a second
        // logout item.
        menu.clear()
        menu.add(getString(R.string.user_blocker_logout))
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The restyling flag is read at call time to pick the compose loader or the legacy one. Only
     * that loader is made visible, and both content containers are hidden.
     */
    fun showProgress() {
        if (RestylingFlagSource.isRestylingEnabled()) {
            binding.composeView.visibility = View.VISIBLE
        } else {
            binding.loadingLegacy.visibility = View.VISIBLE
        }
        binding.mainContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }
}
