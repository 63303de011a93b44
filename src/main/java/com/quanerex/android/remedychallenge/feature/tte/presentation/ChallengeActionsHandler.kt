/*
 * Turns each ChallengeActions event into work on the hosting activity, casting it by variant: 0
 * must be a TapToEverythingActivity and any other value a TapToEverythingV2Activity, or the cast
 * throws ClassCastException. Start begins a background install of the "mpoc" module and opens the
 * verify-card flow through a facade taken from FacadeCrabModule. Finish passes the event's result
 * to d5.c with a finish callback. Error records friction, shows a full-screen error and registers
 * a back callback. The two branches mirror each other and differ in the facade type and in how the
 * flow is launched.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorConfigBuilder
import com.quanerex.android.remedychallenge.R
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallManager
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.InstallState
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.TteAction
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.StatesFacadeImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TokenizeFacadeImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteFlowHolder
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteLauncherHolder
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install.InstallModuleActivity

/**
 * Handles [ChallengeActions] for [TapToEverythingActivity] (variant 0)
 * or [TapToEverythingV2Activity] (any other variant).
 */
class ChallengeActionsHandler(
    @JvmField val activity: AppCompatActivity,
    @JvmField val variant: Int
) : (ChallengeActions) -> Unit {

    override fun invoke(event: ChallengeActions) {
        when (variant) {
            // apply makes the activity the receiver, so finish, resultLauncher, viewModel and
            // binding below are the activity's own members.
            0 -> (activity as TapToEverythingActivity).apply {
                when (event) {
                    is ChallengeActions.Start -> {
                        // The cast ties this path to TokenizeFacadeImpl; if FacadeCrabModule
                        // supplies another implementation, it throws ClassCastException.
                        val facade = FacadeCrabModule.tteTokenizeFacade.get() as TokenizeFacadeImpl
                        // Starts installing the "mpoc" module in background
                        if (facade.checkModuleAvailable(this) { finish() }) {
                            // The shared BackgroundInstallManager is marked Started before install
                            // receives that same instance.
                            BackgroundInstallManager.getInstance().state.j(InstallState.Started)
                            val modules = listOf("mpoc")
                            val installManager = BackgroundInstallManager.getInstance()
                            facade.moduleInstaller.install(this, modules, installManager)
                        }

                        // The launcher and flow data go into the holders whatever the availability
                        // result; a second availability check then gates the analytics and the
                        // launch.
                        val integratorsFlowType = IntegratorsFlowType.VERIFY_CARD
                        val launcher = resultLauncher
                        TteLauncherHolder.launcher = launcher
                        TteFlowHolder.flowType = integratorsFlowType
                        TteFlowHolder.initiative = "REMEDY"
                        if (facade.checkModuleAvailable(this) { finish() }) {
                            val flowName = integratorsFlowType.name
                            val analytics = facade.analytics
                            // The flow data is set before trackStart, so the start event is
                            // recorded under "REMEDY" and VERIFY_CARD.
                            analytics.setFlowData("REMEDY", flowName)
                            analytics.trackStart()
                            // InstallModuleActivity gets the flow type as the "flow" extra, and
                            // its result comes back through resultLauncher.
                            val intent = Intent(this, InstallModuleActivity::class.java)
                            intent.putExtra("flow", integratorsFlowType)
                            launcher.launch(intent, null)
                        }
                    }

                    is ChallengeActions.Finish -> {
                        // The result is the string the view model put in Finish: a backend
                        // callback URL, the SDK response callback or the fallback deeplink, which
                        // may be empty.
                        d5.c(this, event.result) { finish() }
                    }

                    is ChallengeActions.Error -> {
                        // The friction reason names the activity class, so reports from the two
                        // variants stay apart; for example, the error code is 20 when the fallback
                        // deeplink is missing.
                        viewModel.trackFriction(
                            "ChallengeActions.Error in ${TapToEverythingActivity::class.java.name}",
                            "Error code: ${event.errorCode}"
                        )

                        // The config pairs "RMC" with the event's error code and the activity
                        // class name, and the error screen attaches to the binding's root view.
                        ErrorHandler.showScreenErrorFor(
                            binding.root,
                            event.throwable,
                            ErrorConfigBuilder("RMC", event.errorCode, TapToEverythingActivity::class.java.name).build(),
                            null
                        )
                        // Because the activity is the lifecycle owner, the callback is active only
                        // while the activity is started and is removed when the activity is
                        // destroyed.
                        onBackPressedDispatcher.addCallback(
                            this,
                            TapToEverythingBackCallback(true, this)
                        )
                    }
                }
            }

            else -> (activity as TapToEverythingV2Activity).apply {
                // Same three events as variant 0, handled through the V2 activity's members.
                when (event) {
                    is ChallengeActions.Start -> {
                        // This path is tied to StatesFacadeImpl, and the cast throws if the
                        // injected facade is of another type.
                        val facade = FacadeCrabModule.tteStatesFacade.get() as StatesFacadeImpl
                        // Starts installing the "mpoc" module in background
                        if (facade.isModuleAvailable(this) { finish() }) {
                            BackgroundInstallManager.getInstance().state.j(InstallState.Started)
                            val modules = listOf("mpoc")
                            val installManager = BackgroundInstallManager.getInstance()
                            facade.installer.install(this, modules, installManager)
                        }

                        // Unlike variant 0, no second availability check runs here, and the facade
                        // gets the launcher, flow type, initiative and finish callback directly
                        // instead of through the holders.
                        val integratorsFlowType = IntegratorsFlowType.VERIFY_CARD
                        val title = getString(R.string.remedy_challenge_notify_pf_title)
                        val params = emptyList<TteParam>()
                        // A single action is offered: its title comes from the string resource, it
                        // has no params, and its callback finishes the activity.
                        val actions = listOf(TteAction(title, { finish() }, params))

                        facade.startInstallFlow(
                            this,
                            resultLauncher,
                            integratorsFlowType,
                            "REMEDY",
                            { finish() },
                            actions,
                            cardInfoLabel
                        )
                    }

                    is ChallengeActions.Finish -> {
                        // Same finish handling as variant 0.
                        d5.c(this, event.result) { finish() }
                    }

                    is ChallengeActions.Error -> {
                        // Friction names the V2 activity class, so it is kept apart from variant 0
                        // reports.
                        viewModel.trackFriction(
                            "ChallengeActions.Error in ${TapToEverythingV2Activity::class.java.name}",
                            "Error code: ${event.errorCode}"
                        )

                        ErrorHandler.showScreenErrorFor(
                            binding.root,
                            event.throwable,
                            ErrorConfigBuilder("RMC", event.errorCode, TapToEverythingV2Activity::class.java.name).build(),
                            null
                        )
                        // The V2 back callback is also tied to the activity's lifecycle.
                        onBackPressedDispatcher.addCallback(
                            this,
                            TapToEverythingV2BackCallback(true, this)
                        )
                    }
                }
            }
        }
    }
}
