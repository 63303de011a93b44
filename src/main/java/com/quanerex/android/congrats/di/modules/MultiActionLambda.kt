/*
 * Dispatches one two-argument call on the integer given at construction, casting the untyped
 * arguments to the types each branch expects. Most branches forward a Uri and a nullable Bundle to
 * a handler's factory method. Others derive list keys from pending items, read a feature flag, or
 * name a navigation state. The remaining branches only check argument types and return Unit. Each
 * call is stateless; the chosen branch depends on the constructor argument alone.
 */
package com.quanerex.android.congrats.di.modules

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import com.quanerex.android.flow_orchestrator.startup.StartupActionHandler
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.behaviours.FloxHeaderBehaviour
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.login.preloading.handler.LoginActionHandler
import com.quanerex.android.meliuser.blocker.actions.SwapFlowActionHandler
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp3.common.tabbarprefetch.TabbarPrefetchStartupAction
import com.quanerex.android.mp3.components.FujiStartupAction
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActionHandler
import com.quanerex.android.mp3.migrationassistant.featureflag.di.FeatureFlagModule
import com.quanerex.android.mp_gadgets.mobile_action.configuration.GadgetsStartupAction
import com.quanerex.android.mp_home.home.mobileactions.MPHomeActionHandler
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.onboarding.onboarding.presentation.onboardingflow.actions.OnboardingActionHandler
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Shared two-argument lambda; [apiLevel] selects which body runs.
 */
class MultiActionLambda(val apiLevel: Int) : Function2<Any?, Any?, Any?> {

    /**
     * A cast that does not match throws, so the caller must pass arguments of the types the
     * selected branch expects; casting null to a non-nullable type also fails.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (apiLevel) {
            // Bundle is cast as nullable, so a null second argument is passed through; a null Uri
            // fails the cast.
            0 -> FeedbackScreenModuleActionHandler.createAction(first as Uri, second as Bundle?)
            1 -> {
                // The cast fails on a wrong type, and a null String is accepted; the branch then
                // returns Unit.
                first as Exception
                second as String?
                Unit
            }
            2 -> StartupActionHandler.createAction(first as Uri, second as Bundle?)
            3 -> StartupActionHandler.buildAction(first as Uri, second as Bundle?)
            4 -> StartupActionHandler.provideAction(first as Uri, second as Bundle?)
            // Both arguments are non-nullable here, so null for either one throws before
            // bindHeader is called.
            5 -> FloxHeaderBehaviour.bindHeader(first as Flox, second as StandardHeader)
            6 -> LoginActionHandler.createAction(first as Uri, second as Bundle?)
            7 -> SwapFlowActionHandler.createAction(first as Uri, second as Bundle?)
            8 -> {
                first as String
                second as String?
                Unit
            }
            9 -> {
                // The Int is only type-checked and does not affect the key.
                first as Int
                val item = second as PendingItem
                // Stable key for the list: detail id, then summary id, then a hash-based fallback
                item.details?.id ?: item.summary?.id ?: "pending-${item.hashCode()}"
            }
            10 -> {
                first as Int
                val item = second as PendingV2Item
                // Unlike branch 9, summary is not consulted and the fallback has no prefix, so a
                // hashCode of 7 gives "7".
                item.details?.id ?: item.hashCode().toString()
            }
            11 -> TabbarPrefetchStartupAction.Companion.createAction(first as Uri, second as Bundle?)
            12 -> FujiStartupAction.Companion.createAction(first as Uri, second as Bundle?)
            13 -> RestylingMigrationActionHandler.createAction(first as Uri, second as Bundle?)
            // The Boolean cast is non-nullable, so a null default value throws instead of reaching
            // getFlagValue.
            14 -> FeatureFlagModule.getFlagValue(first as String, second as Boolean)
            15 -> {
                first as Uri
                val bundle = second as Bundle?
                GadgetsStartupAction(requireNotNull(bundle?.getString("callback")))
            }
            16 -> MPHomeActionHandler.createAction(first as Uri, second as Bundle?)
            17 -> OnboardingActionHandler.createAction(first as Uri, second as Bundle?)
            18 -> {
                first as SaverScope
                // The when has no else, so it covers every NavigationResult value and adding one
                // needs a new name here; each maps to its own name.
                when (second as NavigationResult) {
                    NavigationResult.ButtonLoading -> "ButtonLoading"
                    NavigationResult.ScreenLoading -> "ScreenLoading"
                    NavigationResult.StopLoading -> "StopLoading"
                }
            }
            19 -> {
                first as String
                second as String
                Unit
            }
            20 -> {
                first as String
                second as String
                Unit
            }
            21 -> {
                first as String
                second as String
                Unit
            }
            22 -> {
                first as String
                second as String
                Unit
            }
            23 -> {
                first as String
                second as String
                Unit
            }
            24 -> {
                first as String
                second as String
                Unit
            }
            25 -> {
                first as String
                second as String
                Unit
            }
            26 -> {
                first as String
                second as String
                Unit
            }
            27 -> {
                first as String
                second as String
                Unit
            }
            28 -> {
                first as String
                second as String
                Unit
            }
            else -> {
                // Every selector outside 0 to 28, negatives included, lands here and expects an
                // InputModel and a non-null String.
                first as InputModel
                second as String
                Unit
            }
        }
    }
}
