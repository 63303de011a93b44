/*
 * Hands the launch arguments to a landing view model, then draws its state with Compose and reacts
 * to one-off effects it emits. On creation it builds an InitializeIntent from the intent extras
 * and the launch URI. Only after that does setContent start collecting state and effects, and
 * screen events go back to the same process entry point. Navigation effects either open a deeplink
 * or run a mobile action. On success the activity finishes unless keepActivity is set, and on
 * failure a NavigationFailed is fed back to the view model.
 */
package com.quanerex.android.instore.presentation.activities

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.presentation.di.ViewModelModule
import com.quanerex.android.instore.presentation.screens.ISLandingScreen
import com.quanerex.android.instore.presentation.viewmodels.landing.CloseEffect
import com.quanerex.android.instore.presentation.viewmodels.landing.ExecuteMobileAction
import com.quanerex.android.instore.presentation.viewmodels.landing.ISLandingViewModel
import com.quanerex.android.instore.presentation.viewmodels.landing.InitializeIntent
import com.quanerex.android.instore.presentation.viewmodels.landing.NavigateAction
import com.quanerex.android.instore.presentation.viewmodels.landing.NavigationFailed
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import kotlinx.coroutines.launch

class ISLandingActivity : ISBaseAbstractActivity<ISLandingViewModel>() {

    override fun createViewModel(): ISLandingViewModel =
        ViewModelModule().getLandingViewModel().create(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // additionalInfo comes from the intent extra first. If that extra is missing or of another
        // type, it falls back to getSerializableArgument with the same key.
        viewModel.process(
            InitializeIntent(
                additionalInfo = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above the typed overload is used. Older versions use the
                        // untyped getter with a safe cast, so a value of the wrong type becomes
                        // null instead of throwing.
                        intent.getSerializableExtra("additional_info", AdditionalInfo::class.java)
                    } else {
                        intent.getSerializableExtra("additional_info") as? AdditionalInfo
                    }
                    ) ?: getSerializableArgument(AdditionalInfo::class.java, "additional_info"),
                from = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // from has no fallback and may reach the view model as null.
                    intent.getSerializableExtra("from", String::class.java)
                } else {
                    intent.getSerializableExtra("from") as? String
                },
                data = intent.data?.getQueryParameter("additional_info"),
            )
        )
        setContent {
            // The state is collected only while the lifecycle is at least STARTED, so the screen
            // recomposes with the latest state on return.
            val state = viewModel.state.collectAsStateWithLifecycle()
            // Keyed on Unit, the collection starts once when the content enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is NavigateAction -> {
                            // Appends the current session id to the deeplink, keeping the original one on failure
                            runCatching {
                                // If the repository is not a SessionRepositoryImpl, the cast
                                // throws. runCatching then logs the error and the deeplink is used
                                // unchanged. Otherwise a link such as a?x=1 becomes
                                // a?x=1&session_id=<id>.
                                val sessionId = (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl)
                                    .session.sessionId
                                Uri.parse(effect.state)
                                    .buildUpon()
                                    .appendQueryParameter("session_id", sessionId)
                                    .build()
                                    .toString()
                            }.onFailure {
                                Log.error(it)
                            }.getOrDefault(effect.state).let { deeplink ->
                                runCatching {
                                    // Failures are reported with the link that was actually tried,
                                    // session id included, not with effect.state.
                                    IntentUtils.startDeepLink(this@ISLandingActivity, deeplink)
                                }.onSuccess {
                                    if (!effect.keepActivity) {
                                        finish()
                                    }
                                }.onFailure {
                                    Log.error(it)
                                    viewModel.process(
                                        NavigationFailed(
                                            deeplink,
                                            it
                                        )
                                    )
                                }
                            }
                        }

                        is ExecuteMobileAction -> lifecycleScope.launch {
                            // This runs in lifecycleScope, not in the effect collector, so the
                            // action is not cancelled when composition ends, only when the
                            // activity is destroyed. A failed Result is reported but not logged
                            // here, unlike the deeplink branch.
                            ISMobileActionsHandler.instance.executeActionInternal(
                                this@ISLandingActivity,
                                effect.action.deepLink,
                                effect.action.arguments,
                                effect.action.providesLoading
                            ).onFailure {
                                viewModel.process(
                                    NavigationFailed(
                                        effect.action.deepLink,
                                        it
                                    )
                                )
                            }.onSuccess {
                                if (!effect.keepActivity) {
                                    finish()
                                }
                            }
                        }

                        is CloseEffect -> finish()
                    }
                }
            }

            // Every event from the screen is passed back to process, the same entry point used at
            // creation.
            GlobalTheme {
                ISLandingScreen(
                    state = state.value,
                    behaviour = { viewModel.process(it) }
                )
            }
        }
    }
}
