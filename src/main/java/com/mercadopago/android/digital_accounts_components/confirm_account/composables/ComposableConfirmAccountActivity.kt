/*
 * Shows a screen built from one AccountConfirmItem: the activity passes events to
 * ConfirmAccountViewModel, draws its ConfirmAccountData state with ConfirmAccountScreen and acts
 * on the effects it emits. On each start it reads the launching intent. A parcelable item is used
 * when present. Otherwise a model string is taken from an extra, or from the intent's data URI
 * query, and the matching load event is sent. Effects either finish the activity or open a
 * deeplink.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils

class ComposableConfirmAccountActivity : FujiActivity<ConfirmAccountEvent, ConfirmAccountData, ConfirmAccountEffect, ConfirmAccountViewModel>() {

    override val team = "DAC"
    override val screen = "FujiConfirmAccount"

    /**
     * viewModels scopes the model to this activity, so it outlives configuration changes; the
     * factory builds it with no arguments.
     */
    override val viewModel: ConfirmAccountViewModel by viewModels {
        FujiViewModelFactory { ConfirmAccountViewModel() }
    }

    @Composable
    override fun getHeader(): FujiHeaderProperties? {
        return FujiHeaderProperties(FujiHeaderHierarchy.L1.default())
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Declares withdraw as a required scope; if getComponent returns null, nothing is
        // declared.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(
            "withdraw"
        )
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.RestyledSetup()
            )
        )
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: ConfirmAccountData) {
        ConfirmAccountScreen(state)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only on creation, so coming back to the activity sends a
        // load event again.
        val accountItem = intent?.getParcelableExtra<AccountConfirmItem>(INTENT_DATA_PASSPORT_CONFIRM_ACCOUNT)
        // The model extra wins over the "model" query parameter of the data URI; with neither
        // present, null goes on to LoadFromJson.
        val passportModel = intent.getStringExtra(INTENT_DATA_PASSPORT_CONFIRM_ACCOUNT_MODEL) ?: intent.data?.getQueryParameter(INTENT_DATA_PASSPORT_CONFIRM_ACCOUNT_MODEL)
        // A passed item takes precedence, so the model string is ignored whenever the parcelable
        // is present.
        if (accountItem != null) {
            viewModel.onEvent(ConfirmAccountEvent.LoadData(accountItem))
        } else {
            viewModel.onEvent(ConfirmAccountEvent.LoadFromJson(passportModel))
        }
    }

    override fun onEffect(effect: ConfirmAccountEffect) {
        // A Navigate whose deeplink is null does nothing; otherwise DeeplinkUtils opens it from
        // this activity.
        when (effect) {
            ConfirmAccountEffect.Close -> finish()
            is ConfirmAccountEffect.Navigate -> effect.deeplink?.let { deeplink -> DeeplinkUtils.openDeeplink(this, deeplink) }
        }
    }

    /**
     * Both keys are read in onStart; the model key also names the URI query parameter.
     */
    companion object {
        const val INTENT_DATA_PASSPORT_CONFIRM_ACCOUNT = "accounts_profile"
        const val INTENT_DATA_PASSPORT_CONFIRM_ACCOUNT_MODEL = "model"
    }
}
