/*
 * Starts the session for the "adoption" flow by building InitFlowViewModel from the main goal and
 * a parameter map. Before that, createViewModel writes onboarding, screen-lock, last-view and
 * email entries into the map in place when a user is logged in, so the flow receives device and
 * user context alongside the goal.
 */
package com.quanerex.android.credits.pl.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.Session
import com.quanerex.android.credits.pl.R
import com.quanerex.android.credits.pl.utils.OnboardingPreferences
import com.quanerex.android.credits.pl.viewmodel.InitFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import com.quanerex.android.security.security_preferences.ScreenLockPreferences
import java.util.HashMap

class InitFlowActivity : AbstractCreateSessionActivity<InitFlowViewModel>() {

    override val mainGoalKey: String = "main_goal"
    override val flowName: String = "adoption"

    override fun createViewModel(mainGoal: String, map: HashMap<String, String>) {
        // When no user is logged in, the map is passed on without additions; when the user is
        // logged in but no session is returned, only an empty user_email is added.
        if (AuthenticationFacade.isUserLogged()) {
            val loggedUser: Session? = AuthenticationFacade.getSession()
            val security = ScreenLockPreferences
            loggedUser?.let {
                map["show_onboarding"] = OnboardingPreferences.shouldShowOnboarding(this, "prepe_onboarding")
                map["show_onboarding_mxp"] = OnboardingPreferences.shouldShowOnboarding(this, "prepe_onboarding_mxp")
                map["sl_so_active"] = security.isDeviceLockActive()
                map["sl_app_active"] = security.isAppLockActive()
                val preferences = PreferenceManager.getDefaultSharedPreferences(this)
                // A missing stored value becomes an empty string, through both the default
                // argument and the null fallback.
                map["sl_last_view"] = preferences.getString("sl_last_view", "") ?: ""
                if (!it.email.isNullOrEmpty()) {
                    map["user_email"] = it.email as String
                } else {
                    map["user_email"] = ""
                }
            } ?: run {
                map["user_email"] = ""
            }
        }
        // ViewModelProvider reuses an InitFlowViewModel it already holds for this activity, and in
        // that case the map built above is not passed on.
        sessionViewModel = ViewModelProvider(
            this,
            FluxViewModelFactory { InitFlowViewModel(mainGoal, map) }
        )
            .get(InitFlowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credits_pl_initial_step_activity)
    }
}
