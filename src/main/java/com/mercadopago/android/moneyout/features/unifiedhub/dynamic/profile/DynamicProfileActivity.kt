/*
 * Shows a recent transfer contact's profile as one scrolling list, built from several section
 * adapters joined in a ConcatAdapter. On each resume it asks the view model for the profile keyed
 * by the launch URI's id. A Success status fills the sections' data, while other statuses show an
 * error snackbar or open a delete confirmation modal. Section clicks go through one deeplink
 * helper or back into the view model. The modal's confirmed result is routed by caller id to
 * delete either the whole profile or a single account. Fields such as isFavorite, totalAccounts
 * and selectedId carry state between adapter callbacks, modal results and tracking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.internal.mlkit_vision_common.M4
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.R as UiR
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.databinding.DynamicProfileBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.ProfileBannerAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.DeleteSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.HistoryCardSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardDelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.PendingItems
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.NicknameView
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.ObserverRegistry

/**
 * Acts as the NicknameView registered with ObserverRegistry, so a nickname saved elsewhere
 * refreshes this screen.
 */
@Suppress("TooManyFunctions")
class DynamicProfileActivity : BaseActivity(), NicknameView {

    internal var shouldLoadData = true

    private val recentViewModel: RecentViewModel by viewModels()
    /**
     * Set by the account section's delete click and read later by the history delete callback;
     * stays null until such a click happens.
     */
    internal var selectedId: Long? = null
    private val dynamicHelper = PendingItems
    /**
     * Referenced as a value rather than constructed, so this is a single shared registry that
     * outlives the activity and must be unsubscribed in onDestroy.
     */
    private val nicknameTracker = ObserverRegistry

    internal val viewModelModule = DynamicViewModelModule()

    /**
     * Lazy so the module builds the view model only on first use, after the activity exists,
     * rather than during construction.
     */
    internal val viewModel by lazy { viewModelModule.provideDynamicViewModel(this) }
    private val binding by lazy { DynamicProfileBinding.inflate(layoutInflater) }

    internal val dynamicAdapter = ProfileBannerAdapter()
    /**
     * Both values feed the delete tracking events. totalAccounts is refreshed on every Success,
     * and isFavorite reflects the last favorite toggle.
     */
    internal var totalAccounts: Int = 0
    internal var isFavorite: Boolean = false

    /**
     * The favorite toggle updates local state before the view model, so a delete confirmed
     * afterwards tracks the new favorite value.
     */
    internal val profileCardAdapter: ProfileCardDelegate = ProfileCardDelegate(
        onFavoriteChanged = { isChecked, track ->
            track?.let(::trackEvent)
            isFavorite = isChecked
            viewModel.setFavoriteStatus(isChecked)
        },
        onDeeplinkClick = { deeplink, track -> navigateWithDeeplink(deeplink, track) }
    )

    private val profileAccountCardAdapter: ProfileCardSectionAdapter =
        ProfileCardSectionAdapter(
            onDeeplinkClick =
                { deeplink, track -> navigateWithDeeplink(deeplink, track) },
            onDeleteClick = { id -> selectedId = id }
        )

    /**
     * The trailing lambda opens the account delete modal through the view model, which answers
     * with a ShowDeleteAccountModal status.
     */
    internal val accountCardAdapter: ProfileCardDelegateAdapter = ProfileCardDelegateAdapter(
        onDeeplinkClick = { deeplink, track -> navigateWithDeeplink(deeplink, track) }
    ) { label, value, favorite ->
        viewModel.displayDeleteAccountModal(label, value, favorite)
    }

    internal val historyCardAdapter: HistoryCardSectionAdapter = HistoryCardSectionAdapter(
        onDeeplinkClick = { deeplink, track -> navigateWithDeeplink(deeplink, track) }
    )

    /**
     * Combines the id picked in the account section with the current favorite flag when asking for
     * the recent-data delete modal.
     */
    internal val historyListAdapter: DeleteSectionAdapter = DeleteSectionAdapter {
        viewModel.displayDeleteRecentDataModal(selectedId, isFavorite)
    }

    /**
     * The argument order fixes the top-to-bottom order of the sections on screen; lazy keeps one
     * instance that each Success reattaches.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            profileCardAdapter,
            dynamicAdapter,
            profileAccountCardAdapter,
            accountCardAdapter,
            historyCardAdapter,
            historyListAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view before observing ensures the binding's views exist when the
        // first status arrives.
        setContentView(binding.root)
        IntentFilter("broadcast.UserProfileActivity")
        // Paired with removeObserver in onDestroy.
        nicknameTracker.addObserver(this@DynamicProfileActivity)

        setupObservers()
    }

    override fun onDestroy() {
        // Unsubscribing before super stops the shared registry from calling back into a destroyed
        // activity.
        nicknameTracker.removeObserver(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a deeplinked screen or the delete modal reloads
        // the profile with fresh data.
        viewModel.getDynamicData(getProfileId())
    }

    private fun setupObservers() {
        viewModel.status.observe(this) {
            handleStatus(it)
        }
    }

    /**
     * Statuses not listed here fall to the else branch and leave the screen unchanged.
     */
    private fun handleStatus(status: DynamicProfileViewModel.Status) {
        when (status) {
            is DynamicProfileViewModel.Status.Success -> {
                setupDynamicProfileView(status.data)
            }

            is DynamicProfileViewModel.Status.Error -> {
                showSnackbar(status.message, AndesSnackbarType.ERROR)
            }

            is DynamicProfileViewModel.Status.ShowDeleteProfileModal -> {
                showDeleteProfileModal(status.title, status.deleteData)
            }

            is DynamicProfileViewModel.Status.ShowDeleteAccountModal -> {
                showDeleteAccountModal(status.label, status.value, status.title, status.deleteData)
            }

            else -> Unit
        }
    }

    /**
     * Shared by the error status and by onNicknameSaved, with a NORMAL duration in both cases.
     */
    internal fun showSnackbar(message: String, type: AndesSnackbarType) {
        M4
            .h(binding.root, message, type, AndesSnackbarDuration.NORMAL, null)
            .show()
    }

    private fun showDeleteAccountModal(
        label: String,
        value: String?,
        title: String?,
        deleteData: Map<String, String?>
    ) {
        // Encoded as "{label=value}" and parsed back when the modal returns
        val modalExtraData =
            ModalExtraData(callerId = "ACCOUNT", extraData = value?.let { mapOf(label to it).toString() })
        // When value is null, extraData is null and the returned ACCOUNT branch ends up passing
        // empty strings to the view model.
        val modalConfig = buildDeleteModalConfiguration(title, deleteData)

        // The controller must be prepared and given its metadata before the intent is requested;
        // the callerId set here is what the result handler switches on.
        ModalController.prepare(modalConfig).fillMetadata(modalExtraData)

        modalLauncher.launch(ModalController.getModalIntent(this))
    }

    private fun showDeleteProfileModal(title: String?, deleteData: Map<String, String?>) {
        val modalExtraData = ModalExtraData(callerId = "PROFILE")
        val modalConfig =
            buildDeleteModalConfiguration(title, deleteData)

        ModalController.prepare(modalConfig).fillMetadata(modalExtraData)

        modalLauncher.launch(ModalController.getModalIntent(this))
    }

    /**
     * Registered in a property initializer because launchers must be registered before the
     * activity reaches STARTED. Only the PRIMARY result is handled, so closing or taking the
     * secondary button does nothing.
     */
    internal val modalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->

            if (activityResult.resultCode == ModalCallback.PRIMARY.code) {
                val extraData: ModalExtraData? =
                    activityResult.data?.getParcelableExtra("extra_data")

                // An unknown or null callerId matches neither branch, and nothing is deleted.
                when (extraData?.callerId) {
                    "PROFILE" -> {
                        viewModel.deleteRecentProfile()

                        trackEvent(
                            TrackBuilders.createEventTrack(
                                "/money_out/transfers/recent_contact_profile/delete_profile_cta",
                                hashMapOf(
                                    "is_favorite" to isFavorite.toString(),
                                    "total_accounts" to totalAccounts.toString()
                                )
                            )
                        )
                    }
                    "ACCOUNT" -> {
                        // Reverses the map toString. For example, "{alias=abc}" loses its braces
                        // to give "alias=abc", which splits on ", " into one pair and then on "="
                        // into the map alias→abc.
                        val data =
                            extraData?.extraData
                                ?.removePrefix("{")
                                ?.removeSuffix("}")
                                ?.split(", ")
                                ?.associate { pair ->
                                    val (key, value) = pair.split("=")
                                    key to value
                                }
                        // Only the first entry is used, since showDeleteAccountModal always
                        // encodes exactly one label/value pair.
                        val key = data?.keys?.firstOrNull()
                        val value = data?.get(key)

                        // Missing data becomes empty strings through orEmpty, so the view model is
                        // still called.
                        viewModel.deleteRecentAccount(key.orEmpty(), value.orEmpty())

                        trackEvent(
                            TrackBuilders.createEventTrack(
                                "/money_out/transfers/recent_contact_profile/delete_account_cta",
                                hashMapOf(
                                    "is_favorite" to isFavorite.toString(),
                                    "total_accounts" to totalAccounts.toString()
                                )
                            )
                        )
                    }
                }
            }
        }

    /**
     * Used for every deeplink navigation so that a result code of 7 from the launched screen
     * closes this profile as well.
     */
    private val deeplinkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == 7) {
                finish()
            }
        }

    /**
     * The adapter is reassigned on each Success, but it is always the same lazily built
     * ConcatAdapter, so the list keeps its section order.
     */
    private fun setupDynamicProfileView(data: DynamicProfileModel) {
        title = data.header.title
        // Stored for the delete tracking events, which report it as total_accounts.
        totalAccounts = data.accounts.size

        profileCardAdapter.setData(data.profile)
        dynamicAdapter.setData(data.banner)
        profileAccountCardAdapter.setData(data.sections)
        accountCardAdapter.setData(data.accounts)
        historyCardAdapter.setData(data.recents)

        binding.dynamicProfileContent.dynamicProfileFragment.adapter = concatAdapter
    }

    override fun onNicknameSaved(message: String, nickname: String) {
        // Reloads the profile so the new nickname appears, then confirms with a success snackbar.
        viewModel.getDynamicData(getProfileId())
        showSnackbar(message, AndesSnackbarType.SUCCESS)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.apply {
            // Only runs when the collection actually contains a MelidataBehaviour.
            BannerRightImageUtils.setDeferredMelidataConfiguration(melidataBehaviour)
        }

        val actionItem =
            ActionBarType
                .of("BACK")
                .color(UiR.color.black)
        // Adds a black BACK action item to the action bar.
        val backAction = ActionBarBehaviour.Builder().withActionItem(actionItem).build()

        behaviourCollection.addBehaviour(backAction)

        getComponent(CollaboratorComponent::class.java)
            ?.requiredScopes("withdraw")
    }

    /**
     * Does nothing if there is no content view; otherwise it forwards the view, this class's
     * simple name, the exception and the message.
     */
    override fun onError(exception: Exception, message: String) {
        getContentView()?.also { view ->
            Q4.a(
                view,
                javaClass.simpleName,
                exception,
                message
            )
        }
    }

    /**
     * With a null deeplink only the track is sent. Otherwise the input is saved against the
     * profile id before launching, so recents are updated even if the target screen finishes this
     * one.
     */
    private fun navigateWithDeeplink(
        deeplink: String?,
        track: Track?
    ) {
        try {
            track?.let(::trackEvent)

            deeplink?.let {
                recentViewModel.saveUserInput(it, getProfileId())
                val intent = createDeeplinkIntent(it)
                deeplinkLauncher.launch(intent)
            }
        } catch (exception: Exception) {
            // Navigation failures are ignored
        }
    }

    /**
     * Reads the id query parameter of the launching URI, for example "42" from a URI ending in
     * "?id=42". It is null when there is no data URI or no id.
     */
    private fun getProfileId() = intent?.data?.getQueryParameter("id")

    companion object {
        // Both delete modals share this configuration. The button texts come from the
        // deletion_confirmation_positive and deletion_confirmation_negative keys, and a missing
        // key yields a null text.
        internal fun buildDeleteModalConfiguration(
            message: String?,
            data: Map<String, String?>
        ): ModalConfiguration {
            val closeButton = ModalConfiguration.ExitButton(type = ModalConfiguration.ExitButton.Type.CLOSE)
            val fillOrientation = ModalConfiguration.OrientationButtons.HORIZONTAL

            return ModalConfiguration(
                title = message,
                exitButton = closeButton,
                verticalButtons = fillOrientation,
                buttonPrimary = ModalConfiguration.Button(text = data["deletion_confirmation_positive"]),
                buttonSecondary = ModalConfiguration.Button(text = data["deletion_confirmation_negative"])
            )
        }
    }
}
