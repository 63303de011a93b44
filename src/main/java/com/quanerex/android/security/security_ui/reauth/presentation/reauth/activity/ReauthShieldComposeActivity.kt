/*
 * Shows a Compose reauthentication shield and turns its view model's navigation events into
 * activity actions. In onCreate, the view model is set up from intent extras before events are
 * collected and the content is set, so the screen starts from that config. onResume rechecks face
 * status and onActivityResult passes results on. NavigationEventCollector handles the
 * LaunchReauth, ReauthSuccess, Logout and Finish events. Subclasses may override the view model
 * factory or the header icon.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.reauth.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.fuji.fintechicons.FactorFingerprintIcons
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ReauthShieldScreen
import com.quanerex.android.security.security_ui.reauth.presentation.event.ReauthEvent
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel.ReauthShieldViewModel
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel.ReauthShieldViewModelFactory
import com.quanerex.android.security.security_ui.reauth.presentation.state.ScreenConfigState
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

open class ReauthShieldComposeActivity : AbstractActivity(), IgnoreScreenLockEnrollment, AppLockIgnoreScreen {

    /**
     * The lazy delegate calls createViewModelFactory on first access, which happens in onCreate's
     * initialize call, so the intent must carry operation_id by then.
     */
    val viewModel: ReauthShieldViewModel by viewModels {
        createViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each resource falls back to a default when extras are null or a key is absent; with no
        // "reauth_shield_description" the descriptionRes is 0.
        viewModel.initialize(
            screenConfigState = ScreenConfigState(
                titleRes = intent?.extras?.getInt("reauth_shield_title", R.string.security_ui_face_title)
                    ?: R.string.security_ui_face_title,
                descriptionRes = intent?.extras?.getInt("reauth_shield_description", 0) ?: 0,
                ctaRes = intent?.extras?.getInt("reauth_shield_cta", R.string.security_ui_face_button)
                    ?: R.string.security_ui_face_button,
                headerIcon = getHeaderIcon(),
            ),
            logout = intent.getBooleanExtra("logout", false),
        )

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so no navigation action runs while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(NavigationEventCollector(this@ReauthShieldComposeActivity))
            }
        }

        setContent {
            val uiState by viewModel.uiState.collectAsState()

            ReauthShieldScreen(
                uiState = uiState,
                dispatcher = viewModel::onEvent,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after an external reauth screen
        // closes.
        viewModel.checkFaceStatus(applicationContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code and then the request code are forwarded; the data intent is not
        // passed on.
        viewModel.onActivityResult(resultCode, requestCode)
    }

    // Back sends the user to the home screen instead of leaving the shield.
    override fun onBackPressed() {
        val i = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no home activity resolves, back does nothing; super is not called, so the shield is
        // never finished here.
        try {
            startActivity(i)
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Behaviours missing from the collection are skipped through the safe calls, while the
     * restyling migration behaviour is always added.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)
            ?.skipBlock()
        behaviourCollection.addBehaviour(
                    RestylingMigrationActivityBehaviour(
                        RestylingMigrationActivityBehaviour.Version2.RestyledSetup(),
                    ),
                )
    }

    open fun createViewModelFactory(): ReauthShieldViewModelFactory {
        // Throws NullPointerException when the intent has no extras or no operation_id, so the
        // screen cannot be built without one.
        val operationId = Objects.requireNonNull(Objects.requireNonNull(intent?.extras).getString("operation_id"))

        return ReauthShieldViewModelFactory(applicationContext, operationId)
    }

    /**
     * The default header is the fingerprint factor icon; subclasses can override it.
     */
    open fun getHeaderIcon(): ImageVector = FactorFingerprintIcons.getFactorFingerprint(FintechIconsSingleton.getInstance())

    /**
     * Keeps a reference to the activity for the whole collection, which is cancelled when the
     * activity stops.
     */
    private class NavigationEventCollector(private val activity: ReauthShieldComposeActivity) : FlowCollector<ReauthEvent> {
        override suspend fun emit(value: ReauthEvent) {
            when (value) {
                is ReauthEvent.LaunchReauth -> activity.viewModel.launchReauth(activity)
                is ReauthEvent.ReauthSuccess -> activity.viewModel.clearAnomalyAndFinish(activity.applicationContext)
                is ReauthEvent.Logout -> SafeIntent(activity, Uri.parse(activity.getString(R.string.security_ui_login_uri))).apply {
                    // Clearing the task removes this shield and everything below it, so back from
                    // the login screen cannot return here.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(this)
                }
                is ReauthEvent.Finish -> {
                    // The flag is written before finishing so the next reader of these preferences
                    // can see that reauth succeeded; edit applies the change without blocking.
                    SecurityUiPreferences.getInstance().preferences.edit {
                        putBoolean("pending_reauth_success", true)
                    }
                    // Sets RESULT_OK so a caller that started this for a result sees success.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
