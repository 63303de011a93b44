/*
 * Hosts an account-management screen drawn with Compose and loads one account's data into its
 * fragment-scoped view model once the view exists. The account id comes from the fragment
 * arguments in onCreate, which runs before onViewCreated sends the GetAccountData event. A second,
 * activity-scoped view model is exposed to the screen content. After a deletion, a snackbar can be
 * shown whose action asks the view model to create the account again.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.extensions.focusSnackbarActions
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs.AccountsEvent
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.SharedAccountManagerV2ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantStep
import kotlinx.coroutines.launch

class AccountManagerV2Fragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements TransferAssistantStep; otherwise it
     * stays null.
     */
    internal var transferAssistant: TransferAssistantStep? = null
    /**
     * May be null when no argument was given, and that null is still sent with GetAccountData.
     */
    internal var accountId: String? = null

    private val accountViewModel by viewModels<AccountManagerV2ViewModel>()
    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance.
     */
    internal val sharedViewModel by activityViewModels<SharedAccountManagerV2ViewModel>()

    /**
     * A getter, so each access reads the text map from the view model again instead of caching it.
     */
    internal val crowdingText get() = accountViewModel.getCrowdingText()
    /**
     * Replaced on every showDeleteAccountSnackBar call and holds only the latest snackbar.
     */
    internal var snackbar: AndesSnackbar? = null
    private var secondarySnackbar: AndesSnackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        transferAssistant = context as? TransferAssistantStep
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so the detached fragment no longer points at the old activity.
        transferAssistant = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountId = arguments?.getString(ACCOUNT_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Passes the fragment itself, so the composables can reach its view models, text
                // and snackbar methods.
                AccountManagerV2ScreenContent(this@AccountManagerV2Fragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again whenever the view is recreated, such as on return from the back stack.
        accountViewModel.onEvent(AccountsEvent.GetAccountData(accountId))
    }

    fun showDeleteAccountSnackBar(accountName: String, accountId: String) {
        lifecycleScope.launch {
            // Takes the success text from the crowding map and replaces its placeholders with the
            // deleted account's name.
            val message = crowdingText[DELETION_ACC_SNACKBAR_MESSAGE_SUCCESS].replacePlaceholders(accountName)
            // If the key is missing, the action button gets an empty label.
            val undoButtonText = crowdingText[UNDO_BUTTON_TEXT].orEmpty()
            // Yields null when the view is already gone, so the safe calls below do nothing.
            snackbar = view?.let {
                buildSnackbar(
                    it,
                    message,
                    AndesSnackbarType.NEUTRAL,
                    AndesSnackbarDuration.NORMAL,
                    AndesSnackbarAction(
                        undoButtonText,
                        View.OnClickListener { undoAccountDeletion(accountId) }
                    )
                )
            }
            snackbar?.n()
            snackbar?.focusSnackbarActions()
        }
    }

    private fun undoAccountDeletion(accountId: String) {
        // Undo asks the view model to create the account again by id, with no prefill id.
        accountViewModel.createAccount(
            accountId = accountId,
            service = UNDO_ACCOUNT,
            prefillId = null,
            deepLinkSecurityCheck = ""
        )
    }

    companion object {
        private const val ACCOUNT_ID = "id"
        private const val DELETION_ACC_SNACKBAR_MESSAGE_SUCCESS = "deletion_account_snackbar_message_success"
        private const val UNDO_BUTTON_TEXT = "undo_button_text"
    }
}
