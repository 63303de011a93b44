/*
 * Shows a profile bottom sheet as Compose content fed by BottomSheetProfileViewModel, and turns
 * user actions back into ProfileEvent values sent to that view model. If the host context
 * implements BottomSheetProfileCallbacks, it supplies the transaction-action and dismiss handlers;
 * otherwise empty lambdas stand in. Once the view exists, the fragment requests profile data, and
 * history too when a feature flag allows, using the "id" and "is_suggested" arguments. Confirming
 * an account deletion shows a snackbar whose undo action sends OnUndoDeleteAccount, with all texts
 * taken from the view model's crowding-text map.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.extensions.focusSnackbarActions
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di.ProfileBottomSheetViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import kotlinx.coroutines.launch

class BottomSheetProfileFragment : Fragment() {

    private val viewModelModule = ProfileBottomSheetViewModelModule()
    /**
     * Built lazily with a factory that needs requireContext(), so the first access must come after
     * the fragment is attached.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelModule.getProfileBottomSheetViewModelFactory(requireContext())
        )[BottomSheetProfileViewModel::class.java]
    }
    private val sharedViewModel by activityViewModels<TransferSharedDashboardViewModel>()
    /**
     * Assigned only after setContent has been called, so it stays null until onCreateView's apply
     * block finishes; it also serves as the snackbar anchor.
     */
    internal var composeView: ComposeView? = null
    /**
     * Read from the view model on every access; callers cast entries with as? String or as
     * String?, so a missing key yields null.
     */
    internal val crowdingTexts: Map<String, Any?>
        get() = viewModel.crowdingText

    /**
     * Stays null when the host does not implement the callbacks, and every use falls back to a
     * no-op.
     */
    internal var listener: BottomSheetProfileCallbacks? = null
    /**
     * Holds the latest delete-confirmation snackbar and is replaced on each deletion.
     */
    internal var snackbar: AndesSnackbar? = null
    internal var secondarySnackbar: AndesSnackbar? = null

    internal var tertiarySnackbar: AndesSnackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = when (context) {
            is BottomSheetProfileCallbacks -> context
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Seeded once from the profile's favorite flag; a null anywhere in the chain gives
            // false.
            val isFavorite = remember {
                val action = viewModel.profile.value?.bottomActions?.actions?.favorite?.isFavorite
                mutableStateOf(action == true)
            }
            // Here is_suggested is read through requireArguments(), which throws when there are no
            // arguments and gives false when the key is absent. The loading-error and
            // accessibility texts passed with LoadBalance may be null.
            BottomSheetProfileContent(
                profileData = viewModel.profile.value,
                onTransactionsActionClicked = listener?.getOnTransactionActionClicked() ?: {},
                isFavorite = isFavorite.value,
                onFavoriteIconClicked = { profileId: String, isFavorite: Boolean ->
                    viewModel.onEvent(ProfileEvent.ToggleFavorite(profileId, isFavorite))
                },
                onBottomSheetDismissRequest = listener?.getOnDismissRequest() ?: {},
                onGoBackHandlerClicked = { _ -> },
                loadBalance = {
                    cards ->
                    viewModel.onEvent(
                        ProfileEvent.LoadBalance(
                            cards,
                            crowdingTexts[CARD_BALANCE_LOADING_ERROR] as? String,
                            crowdingTexts[BALANCE_TEXT_A11Y] as? String
                        )
                    )
                },
                refreshToken = viewModel::refreshToken,
                historyItems = viewModel.history.value,
                onVisualizeProfileData = viewModel::visualizeProfileEventData,
                getCrowdingText = { key: String -> crowdingTexts[key] as? String },
                isSuggested = requireArguments().getBoolean("is_suggested"),
                isDeleteActionVisible = viewModel::isDeleteActionVisible,
                onDeleteAccountConfirmation = { accountName: String, accountId: String ->
                    showDeleteAccountSnackBar(accountName, accountId)
                },
                snackbarView = composeView
            )
        }
        composeView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here arguments?.getBoolean makes isSuggestedProfile null only when the fragment has no
        // arguments at all.
        viewModel.onEvent(
            ProfileEvent.GetProfileData(
                profileId = getProfileId(),
                isSuggestedProfile = arguments?.getBoolean("is_suggested")
            )
        )
        // Defaults to false, so history is not requested when the flag is unknown.
        if (FeatureFlagsHolder.isFlagEnabled("show_history_section_in_profile_bs", false)) {
            // show profile history section only if the flag is enabled
            viewModel.onEvent(ProfileEvent.GetHistoryData(getProfileId()))
        }
    }

    /**
     * Null when there are no arguments or no "id" entry.
     */
    private fun getProfileId(): String? = arguments?.getString("id")

    private fun showDeleteAccountSnackBar(accountName: String, accountId: String) {
        // Runs in lifecycleScope, so the work is cancelled if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch {
            // The as String? cast lets a missing key through as null, but a non-string value would
            // throw. The account name fills the message placeholder.
            val content = (crowdingTexts["deletion_account_snackbar_message_success"] as String?)
                .replacePlaceholders(accountName)
            // Without an undo text, the action is built with an empty label.
            val actionText = crowdingTexts["undo_button_text"] as String? ?: ""
            // With no composeView, the snackbar becomes null and the show and focus calls below do
            // nothing.
            snackbar = composeView?.let { view ->
                buildSnackbar(
                    view,
                    content,
                    AndesSnackbarType.NEUTRAL,
                    AndesSnackbarDuration.NORMAL,
                    AndesSnackbarAction(actionText) {
                        // Undo identifies the account by id, not by the displayed name.
                        viewModel.onEvent(ProfileEvent.OnUndoDeleteAccount(accountId))
                    }
                )
            }
            snackbar?.show()
            // Focus moves to the snackbar's actions only after it is shown.
            snackbar?.focusSnackbarActions()
        }
    }

    companion object
}
