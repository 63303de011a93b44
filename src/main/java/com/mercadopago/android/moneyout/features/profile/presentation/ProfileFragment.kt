/*
 * Shows one profile screen in Compose and turns everything that happens on it into ProfileEvent
 * objects for ProfileViewModel. onCreate requests the profile data and seeds the view model with a
 * header built from the fragment arguments. It also subscribes five DataDispatcher topics, whose
 * bundles become nickname, snackbar and local-account events, and onDestroy removes the same five
 * subscriptions. The composed UI reads profileState to draw the screen, an optional modal and an
 * optional snackbar, and routes callbacks back into viewModel.onEvent, apart from the ones that
 * pop navigation.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.di.ProfileViewModelModule
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.profile.presentation.composables.modal.ProfileModal
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.android.moneyout.utils.composables.snackbars.BaseSnackBar
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

class ProfileFragment : MLABaseFragment() {

    private val viewModelModule = ProfileViewModelModule()
    /**
     * Created on first access, which is the onEvent call in onCreate, so the module's provide runs
     * once per fragment instance.
     */
    val viewModel: ProfileViewModel by lazy { viewModelModule.provide(this) }

    internal var pendingFlag = false
    private var showSnackBarOnResume = false
    private var snackBarMessage = ""

    /**
     * Read again on each access, so it is null when the arguments bundle or its "profile_id" entry
     * is missing; the same value feeds the data request, the nickname update and ProfileScreen.
     */
    private val profileId
        get() = arguments?.getString("profile_id")

    /**
     * Topic names for DataDispatcher; DELETE_DATA_TOPIC and DELETE_FROM_PROFILE_TOPIC share
     * removeLocalAccount, DELETE_TOPIC goes to showLocalAccount and FAILED_DELETE_PROFILE_TOPIC to
     * hideLocalAccount.
     */
    private companion object {
        const val SNACK_BAR_NICKNAME_TOPIC = "mo:snack_bar_nickname"
        const val DELETE_DATA_TOPIC = "mo:success_delete_profile_from_manager_account"
        const val DELETE_TOPIC = "mo:success_delete_account"
        const val DELETE_FROM_PROFILE_TOPIC = "mo:success_delete_account_from_manager"
        const val FAILED_DELETE_PROFILE_TOPIC = "mo:failed_delete_account_from_manager"
    }

    override fun handleActivityResult(result: ActivityResult) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "is_suggested" goes through String?.toBoolean, which gives true only for "true" in any
        // letter case; a missing entry or "yes" both give false. This request is dispatched before
        // init below.
        viewModel.onEvent(
            ProfileEvent.GetProfileDataEvent(
                requestSuggestedFromModal = arguments?.getString("is_suggested").toBoolean(),
                profileId = profileId
            )
        )
        // Handlers are bound member references; onDestroy passes references to the same functions
        // on the same instance so the dispatcher can match and drop them.
        DataDispatcher.subscribe(SNACK_BAR_NICKNAME_TOPIC, ::handleSnackBarResult)
        DataDispatcher.subscribe(DELETE_DATA_TOPIC, ::removeLocalAccount)
        DataDispatcher.subscribe(DELETE_TOPIC, ::showLocalAccount)
        DataDispatcher.subscribe(DELETE_FROM_PROFILE_TOPIC, ::removeLocalAccount)
        DataDispatcher.subscribe(FAILED_DELETE_PROFILE_TOPIC, ::hideLocalAccount)

        // Seeds a placeholder header from the arguments: the title comes from "name" and the
        // initials from "initials", each defaulting to an empty string, with no image URLs,
        // subtitle or action texts.
        viewModel.init(
            arguments?.getString("profile_id"),
            ProfileResponse.Header(
                title = arguments?.getString("name") ?: "",
                subtitle = null,
                profilePicture = ProfileResponse.Picture(
                    imageUrl = null,
                    placeholderUrl = null,
                    initials = arguments?.getString("initials") ?: ""
                ),
                actionTexts = null
            ),
            isSuggested = arguments?.getString("is_suggested").toBoolean()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            GlobalTheme {
                // Recomposes whenever profileState emits, and collection pauses while the
                // lifecycle is below started.
                val screenState by viewModel.profileState.collectAsStateWithLifecycle()
                val focusRequester = remember { FocusRequester() }
                val snackBarHostState = remember { AndesSnackBarHostState() }
                val showSnackBarWithType = screenState.showSnackBarWithType

                // Keyed on the snackbar type, so the effect restarts each time the type changes;
                // it calls showSnackBar only when a type is set, so clearing it to null shows
                // nothing.
                LaunchedEffect(showSnackBarWithType) {
                    if (screenState.showSnackBarWithType != null) snackBarHostState.showSnackBar()
                }

                Box(contentAlignment = Alignment.BottomCenter) {
                    // Arguments are positional; the callbacks with two or three parameters ignore
                    // the extra values and forward only the event, and the back callback leaves
                    // through popNavigation instead of the view model.
                    ProfileScreen(
                        { event -> viewModel.onEvent(event) },
                        { event, _, _ -> viewModel.onEvent(event) },
                        { viewModel.onEvent(it) },
                        { viewModel.onEvent(it) },
                        screenState,
                        arguments?.getString("is_suggested").toBoolean(),
                        profileId,
                        { popNavigation() },
                        { viewModel.onEvent(it) },
                    )

                    // Composed only while the state holds modal data; each button label is null
                    // when its key is absent from crowdingTexts.
                    screenState.modalData?.let { modalData ->
                        ProfileModal(
                            { viewModel.onEvent(it) },
                            { event, _ -> viewModel.onEvent(event) },
                            { popNavigation() },
                            modalData,
                            screenState.crowdingTexts["modal_primary_button"],
                            screenState.crowdingTexts["modal_secondary_button"],
                        )
                    }

                    // The undo action sends a null snackbar type, which removes this block on the
                    // next recomposition.
                    screenState.showSnackBarWithType?.let { snackBarType ->
                        BaseSnackBar(
                            snackBarHostState = snackBarHostState,
                            snackBarType = snackBarType,
                            actionLabel = screenState.crowdingTexts["undo_button_text"],
                            onAction = { viewModel.onEvent(ProfileEvent.ShowProfileSnackBarEvent(snackBarType = null)) },
                            focusRequester = focusRequester
                        )
                    }
                }
            }
        }
    }

    /**
     * Any "type" other than "success", including a missing one, gives an IconType; a missing
     * message becomes empty text, so "success" with no message yields PlainType with "".
     */
    private fun handleSnackBarResult(bundle: Bundle) {
        val message = bundle.getString("snack_bar_message").orEmpty()
        val snackBarNickName = bundle.getString("nickname").orEmpty()
        val actionType = when (bundle.getString("type")) {
            "success" -> SnackBarType.PlainType(text = message)
            else -> SnackBarType.IconType(text = message)
        }
        // Dispatched before the snackbar event; a missing "nickname" is sent as an empty string.
        viewModel.onEvent(ProfileEvent.SetNewNicknameEvent(profileId = profileId, newNickname = snackBarNickName))
        viewModel.onEvent(ProfileEvent.ShowProfileSnackBarEvent(snackBarType = actionType))
    }

    /**
     * Serves two delete topics; a missing or empty "account_id" sends no event.
     */
    private fun removeLocalAccount(bundle: Bundle) {
        val accountId = bundle.getString("account_id").orEmpty()

        if (accountId.isNotEmpty()) {
            viewModel.onEvent(ProfileEvent.RemoveLocalAccountEvent(accountId = accountId))
        }
    }

    /**
     * Serves the failed-delete topic, with the same empty-id guard.
     */
    private fun hideLocalAccount(bundle: Bundle) {
        val accountId = bundle.getString("account_id").orEmpty()
        if(accountId.isNotEmpty()) {
            viewModel.onEvent(ProfileEvent.HideLocalAccountEvent(accountId = accountId))
        }
    }

    /**
     * Serves DELETE_TOPIC, with the same empty-id guard.
     */
    private fun showLocalAccount(bundle: Bundle) {
        val accountId = bundle.getString("account_id").orEmpty()

        if( accountId.isNotEmpty()) {
            viewModel.onEvent(ProfileEvent.ShowLocalAccountEvent(accountId = accountId))
        }
    }

    /**
     * Mirrors the five subscriptions from onCreate, topic for topic and handler for handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataDispatcher.unsubscribe(SNACK_BAR_NICKNAME_TOPIC, ::handleSnackBarResult)
        DataDispatcher.unsubscribe(DELETE_DATA_TOPIC, ::removeLocalAccount)
        DataDispatcher.unsubscribe(DELETE_TOPIC, ::showLocalAccount)
        DataDispatcher.unsubscribe(DELETE_FROM_PROFILE_TOPIC, ::removeLocalAccount)
        DataDispatcher.unsubscribe(FAILED_DELETE_PROFILE_TOPIC, ::hideLocalAccount)
    }

    override fun onResume() {
        super.onResume()
        // Notify the previous screen of the deleted profile and leave this one
        if(showSnackBarOnResume) {
            val bundle = Bundle().apply {
                putString("snack_bar_message", snackBarMessage)
            }
            DataDispatcher.publish("mo:success_delete_profile", bundle)
            popNavigation()
        }
    }
}
