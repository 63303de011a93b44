/*
 * Lets the user choose the people to split an amount with, and reacts to the uiState events that
 * ContactSelectionViewModel emits. onCreate sets up the observers and only then calls
 * initialize(intent). A ContactsReadyState restores the preselected users, the reason, the
 * activities and the displayed total, and then loads contacts according to the read-contacts
 * permission. Selection callbacks change the view model's selectedUsers list directly and push
 * states back through uiState, which keeps the list, the chip row and the checkboxes in step. On
 * continue, either the reason screen opens first or the confirm screen opens directly, and a
 * successful confirm result becomes this activity's own result.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.entities.permission.PermissionActivity
import com.mercadopago.android.multiplayer.commons.tracking.ContactPickerTrackingListener
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.errorcodes.ErrorCodeTracker
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.utils.AddUserTextFormatter
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils
import com.mercadopago.android.multiplayer.commons.utils.CurrencyProvider
import com.mercadopago.android.multiplayer.commons.utils.InteractionScreenHandler
import com.mercadopago.android.multiplayer.commons.utils.KeyboardUtils
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetListener
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetWidget
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener
import com.mercadopago.android.multiplayer.commons.widgets.searchwidget.SearchWidgetListener
import com.mercadopago.android.multiplayer.commons.widgets.selectedcontacts.SelectedContactsAdapter
import com.mercadopago.android.multiplayer.commons.widgets.selectedcontacts.SelectedContactsListener
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType
import com.mercadopago.android.multiplayer.contacts.worker.ContactsSyncWorker
import com.mercadopago.android.multiplayer.moneysplit.R
import com.mercadopago.android.multiplayer.moneysplit.databinding.ContactSelectionBinding
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ConfirmSplitState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactCheckState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactRemovedState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactSelectionViewModel
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactSelectionViewModelFactory
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactUncheckState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactsErrorState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactsLoadedState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactsReadyState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContactsRefreshState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContinueDisabledState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ContinueErrorState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.EmptyContactsState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ErrorState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.InteractionScreenState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.ResetState
import com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel.UserSelectedState
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO
import com.mercadopago.android.multiplayer.commons.R as CommonsR

/** Contact selection screen of MoneySplit. */
class ContactSelectionActivity :
    BaseBindingActivity<ContactSelectionViewModel>(),
    ContactsWidgetListener,
    BottomSheetListener,
    SelectedContactsListener,
    ContactPickerTrackingListener,
    SearchWidgetListener {

    /**
     * Null until ContactsReadyState supplies it. It goes to the reason screen as "edit_reason", to
     * the confirm screen as "moneysplit_reason", and back to the caller on back press.
     */
    private var moneySplitReason: String? = null
    /**
     * Set from ContactsReadyState. The first item supplies the displayed total when the intent has
     * none, and the whole list is forwarded to the confirm screen.
     */
    private var selectedActivities: ArrayList<RecentActivityDTO>? = null
    /**
     * Built on first access without synchronization. getRootView and every UI handler read it from
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ContactSelectionBinding.inflate(layoutInflater) }
    /**
     * The launchers are fields so they are registered while the activity is constructed, before it
     * starts, as the result API requires. Each one routes its result to its own handler at the end
     * of the class.
     */
    private val actionDefaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActionDefaultResult
    )
    /**
     * Only RESULT_OK from the confirm screen closes this screen, and its data is handed back
     * upward.
     */
    private val confirmSplitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActionConfirmSplitResult
    )
    /**
     * RESULT_OK from the reason screen moves on to openConfirmSplit.
     */
    private val reasonLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActionReasonResult
    )
    /**
     * Whatever the result code, returning from PermissionActivity reloads contacts with the
     * current permission status.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResultPermission
    )
    /**
     * Because this defaults to true, a continue that arrives before ContactsReadyState still goes
     * through the reason screen.
     */
    private var reasonRequired = true
    /**
     * This same instance is handed to the view model through the factory, so screen views and view
     * model events share one tracker.
     */
    private val moneySplitTracker by lazy { MoneySplitTracker() }
    /**
     * The activity is passed as both arguments. It implements BottomSheetListener, and its
     * onBottomSheetAction adds the typed input as a contact.
     */
    private val bottomSheetWidget by lazy { BottomSheetWidget(this, this) }
    val readContactsPermission = Permission.ReadContacts
    /**
     * Receives whether each requested permission was granted. all() is true for an empty map, so
     * an empty result also loads contacts. If the grant fails, the permission prompt appears only
     * while read-contacts is still missing.
     */
    private val permissionManager = registerPermissionManager(this) { result: Map<Permission, Boolean> ->
        if (result.all { it.value }) {
            // all requested permissions granted: load contacts
            viewModel().loadContacts(true)
            binding.contactWidget.showContactsList()
        } else if (!hasReadContactsPermission()) {
            binding.contactWidget.showPermissionRequest()
        }
    }

    /**
     * The factory is needed so the view model gets this activity's tracker. ViewModelProvider
     * keeps the same instance across configuration changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ContactSelectionViewModelFactory(moneySplitTracker))
            .get(ContactSelectionViewModel::class.java)

    override fun getRootView(): View = binding.root

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked on every onCreate, including recreation.
        moneySplitTracker.trackScreen("/mplayer/money_split/contact_picker")

        setupToolbar(
            resources.getString(R.string.moneysplit_contact_selection_screen_title)
        )

        with(binding.selectedContacts) {
            // The adapter is built with this activity, which implements SelectedContactsListener,
            // so chip removals arrive in onSelectedContactRemoved.
            val adapter = SelectedContactsAdapter(this@ContactSelectionActivity)
            selectedContactsAdapter = adapter
            setAdapter(adapter)
        }

        // With ADJUST_PAN the window pans to keep the focused search field visible instead of
        // resizing the layout.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        with(binding.contactWidget) {
            setPermissionDescription(
                getString(CommonsR.string.multiplayer_commons_permission_description_split)
            )
        }

        // Each emission is mapped to User objects by ContactListUtils before it is shown under the
        // recent-contacts title.
        viewModel().recentContacts.observe(this) { contacts ->
            with(viewModel()) {
                val recent = ContactListUtils.mapToUsers(contacts)
                showRecentContacts(
                    getString(CommonsR.string.multiplayer_commons_title_contact_recent),
                    recent
                )
            }
        }

        // Single dispatch point: every screen change that the view model requests arrives here as
        // a state.
        viewModel().uiState.observe(this) { uiState ->
            when (uiState) {
                is ContactsLoadedState -> {
                    showContacts(uiState.contacts)
                }
                is EmptyContactsState -> {
                    showContacts(emptyList())
                    // The list is emptied first and then read-contacts is requested. The answer
                    // comes back in the permissionManager callback.
                    permissionManager.requestPermission(kotlin.collections.a1.e(), readContactsPermission)
                }
                is UserSelectedState -> {
                    userSelected(uiState.user, uiState.enableContinue)
                }
                is ContactCheckState -> {
                    // Also stops the loading that onAddNewContactClicked, addNewContactFromInput
                    // or a ContactsReadyState may have started.
                    binding.contactWidget.showLoading(false)
                    binding.contactWidget.contactsAdapter.updateCheckStatus(uiState.user, AndesCheckboxStatus.SELECTED)
                }
                is ContactUncheckState -> {
                    binding.contactWidget.contactsAdapter.updateCheckStatus(uiState.user, AndesCheckboxStatus.UNSELECTED)
                }
                is ContactRemovedState -> {
                    // The position is the index just removed from selectedUsers in
                    // toggleUserSelection, so the chip row and the list stay aligned.
                    binding.selectedContacts.removeContact(uiState.position)
                }
                is ContinueDisabledState -> {
                    binding.continueButton.setEnabled(false)
                }
                is InteractionScreenState -> {
                    setInteractionScreenHandler(uiState.interactionScreen)
                }
                is ConfirmSplitState -> {
                    // The view model decides when continuing is allowed; this only chooses between
                    // the reason screen and the confirm screen.
                    continueFromContacts()
                }
                is ErrorState -> {
                    // Loading, the sheet and the search are cleared before the error is shown, so
                    // no spinner stays behind the error.
                    dismissContactPicker()
                    showInvalidContactError(uiState.code, uiState.message)
                }
                is ContactsErrorState -> {
                    dismissContactPicker()
                    showInvalidContactError(null, null)
                }
                is ContinueErrorState -> {
                    showErrorMessage(getString(R.string.moneysplit_error_continue_contact_picker))
                }
                is ContactsRefreshState -> {
                    // Stop followed by start restarts the sync worker, as onResume also does.
                    ContactsSyncWorker.stop(applicationContext)
                    ContactsSyncWorker.start(applicationContext)
                }
                is ResetState -> {
                    dismissContactPicker()
                }
                is ContactsReadyState -> {
                    // Rebuilds the screen from the view model's selection. Every preselected user
                    // is added as a chip and checked in the list.
                    contactsReady()
                    val selectedUsers = viewModel().selectedUsers
                    selectedUsers.forEach {
                        binding.selectedContacts.addContact(it)
                        binding.contactWidget.showLoading(false)
                        binding.contactWidget.contactsAdapter.updateCheckStatus(it, AndesCheckboxStatus.SELECTED)
                    }
                    if (selectedUsers.size > 1) {
                        binding.continueButton.setEnabled(true)
                    } // enable continue once at least two users are selected

                    // These three fields drive continueFromContacts and openConfirmSplit later, so
                    // they must be set before the user can continue.
                    selectedActivities = uiState.activities
                    moneySplitReason = uiState.reason
                    reasonRequired = uiState.reasonRequired

                    // without a total in the intent, the first recent activity's amount is shown
                    val total = intent.extras?.getString("moneysplit_total", "").let {
                        // An extra of "1500,00" is used as is. If the extra is blank or missing,
                        // amount 150 and cents 50 from the first activity give "150,50". If either
                        // value is null the total is empty and only the symbol shows.
                        if (!it.isNullOrBlank()) {
                            it
                        } else {
                            val amount = selectedActivities?.firstOrNull()?.amount
                            val cents = selectedActivities?.firstOrNull()?.cents

                            if (amount != null && cents != null) {
                                "$amount,$cents"
                            } else {
                                ""
                            }
                        }
                    }
                    // The currency symbol comes from the site id that AuthenticationFacade
                    // reports.
                    binding.totalAmount.text =
                        "${CurrencyProvider.getCurrency(AuthenticationFacade.getSiteId()).symbol} $total"
                    e8.u(binding.divideTotalContainer)

                    e8.r(
                        binding.divideTotalContainer,
                        "${binding.divideTotalLabel.text} ${binding.totalAmount.text}"
                    )

                    // Contacts load only after the selection and the total are restored, and the
                    // current permission flag is passed along.
                    viewModel().loadContacts(hasReadContactsPermission())
                }
            }
        }

        // The click is only forwarded. The outcome comes back as ConfirmSplitState or
        // ContinueErrorState.
        binding.continueButton.setOnClickListener { viewModel().onContinueClicked() }

        // Runs after every observer is registered, so no state emitted by initialize goes
        // unhandled.
        viewModel().initialize(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuRes = R.menu.moneysplit_contact_list_menu
        if (menuRes != 0) {
            // This menu contains the add-user item that onOptionsItemSelected handles.
            menuInflater.inflate(menuRes, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Focus is cleared, the sheet is prefilled with the current search text and the add-user
        // title, and then shown. The super result is returned in every case.
        if (item.itemId == R.id.action_add_user) {
            binding.contactWidget.clearFocus()
            val sheet = bottomSheetWidget
            val searchText = binding.contactWidget.searchText
            val title = getString(CommonsR.string.multiplayer_commons_add_user_split)
            sheet.setContent(AddUserTextFormatter.format(this, title, searchText))
            bottomSheetWidget.show()
            moneySplitTracker.trackPageView("/mplayer/money_split/bottom_sheet")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Loads at most once per view model, for example when permission became available while
        // the screen was in the background.
        if (!viewModel().contactsLoaded && hasReadContactsPermission()) {
            binding.contactWidget.showLoading(true)
            viewModel().loadContacts(hasReadContactsPermission())
        }
        // The sync worker restarts on every resume, whether or not contacts were loaded.
        ContactsSyncWorker.stop(applicationContext)
        ContactsSyncWorker.start(applicationContext)
    }

    override fun onBackPressed() {
        // Even though the result is RESULT_CANCELED, it carries the current reason and the
        // selected users back to the caller.
        val intent = Intent().apply {
            putExtra("moneysplit_reason", moneySplitReason)
            putParcelableArrayListExtra("selectedcontacts", viewModel().selectedUsers)
        }
        setResult(RESULT_CANCELED, intent)
        finish()
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, including after a successful confirm, so the sync worker
        // never outlives this screen.
        ContactsSyncWorker.stop(applicationContext)
    }

    override fun onAddNewContactClicked() {
        binding.contactWidget.showLoading(true)
        moneySplitTracker.trackEvent("/mplayer/money_split/contact_picker/add_new_contact")
        // Uses the search box text as the new contact. Success or failure comes back as a uiState.
        viewModel().addNewContact(binding.contactWidget.searchText)
    }

    override fun onSelectedContactRemoved(position: Int) {
        // The bounds check keeps a stale chip position from throwing. When the position is valid,
        // the user is removed from the view model list and unchecked, and the continue state is
        // recomputed.
        binding.selectedContacts.setDeleteAnimation(position)
        val viewModel = viewModel()
        if (position < viewModel.selectedUsers.size) {
            val user = viewModel.selectedUsers.removeAt(position)
            viewModel.uiState.m(ContactUncheckState(user))
            viewModel.updateContinueState()
        }
    }

    override fun toggleUserSelection(user: User) {
        val viewModel = viewModel()
        // -1 means the user is not yet selected. With one user already selected, adding a second
        // makes the size 2, so continue gets enabled. Otherwise the user is removed, and
        // ContactRemovedState carries the same index so the matching chip goes too.
        val index = ContactListUtils.indexOfUser(viewModel.selectedUsers, user)
        if (index == -1) {
            viewModel.selectedUsers.add(user)
            viewModel.uiState.m(UserSelectedState(user, viewModel.selectedUsers.size > 1))
        } else {
            viewModel.selectedUsers.removeAt(index)
            viewModel.uiState.m(ContactRemovedState(index))
            viewModel.updateContinueState()
        }
    }

    override fun addNewContactFromInput(input: String) {
        binding.contactWidget.showLoading(true)
        moneySplitTracker.trackEvent("/mplayer/money_split/contact_picker/add_new_contact")
        viewModel().addNewContact(input)
    }

    override fun openPermissionScreen() {
        // The result returns to onActivityResultPermission through permissionLauncher.
        permissionLauncher.launch(Intent(this, PermissionActivity::class.java))
    }

    override fun onSearchTextChanged(text: String) {
        // Clearing the search without permission brings back the permission prompt. Any text shows
        // the list, so a contact can still be found or added by input.
        if (text.isBlank()) {
            if (!hasReadContactsPermission()) {
                binding.contactWidget.showPermissionRequest()
            }
        } else {
            binding.contactWidget.showContactsList()
        }
    }

    override fun onBottomSheetAction(action: Action, title: String?, input: String?) {
        moneySplitTracker.trackEvent("/mplayer/money_split/bottom_sheet/continue")
        // The sheet's input goes through the same addNewContact path as typed text. A failure
        // shows on the sheet while it is open.
        viewModel().addNewContact(input)
    }

    override fun trackError(code: String?, message: String?) {
        ErrorCodeTracker().track(code, message)
    }

    override fun onRetry() {
        // Starts again from the same launching intent.
        viewModel().initialize(intent)
    }

    override fun onContactsNotFound(isEmpty: Boolean) {
        // Only logged. The widget handles its own empty display.
        Logger.log("ContactsWidget", "No contacts found for the given query")
    }

    private fun hasReadContactsPermission() = permissionManager.hasPermission(readContactsPermission)

    private fun showContacts(contacts: List<User>) {
        // Sets the list, the listener and the search box, then clears loading, the sheet and the
        // search through dismissContactPicker.
        with(binding.contactWidget) {
            setContactList(contacts)
            showContactsList()
            setListener(this@ContactSelectionActivity)
            setAndesSearchBox(binding.searchWidget, this@ContactSelectionActivity)
            setContacts()
        }
        e8.u(binding.contactWidget)
        dismissContactPicker()
    }

    private fun dismissContactPicker() {
        binding.contactWidget.showLoading(false)
        bottomSheetWidget.hide()
        binding.searchWidget.clearSearch()
    }

    fun hideContactListLoading() {
        e8.h(binding.contactListLoading)
        binding.contactWidget.showLoading(false)
    }

    private fun userSelected(user: User, enableContinue: Boolean) {
        // ContactType.MANUAL is tracked as "manual" and every other type as "picked_from_list";
        // is_recent comes from the user.
        val inputType = if (user.contactType == ContactType.MANUAL) "manual" else "picked_from_list"
        Tracker.sendEvent(
            "/mplayer/money_split/contact_picker/select_contact",
            "moneysplit",
            hashMapOf<String, Any>("input_type" to inputType, "is_recent" to user.recent)
        )
        binding.selectedContacts.addContact(user)
        binding.continueButton.setEnabled(enableContinue)
    }

    private fun contactsReady() {
        // Ends the initial loading and enables the search box once contacts are ready.
        hideLoading()
        e8.h(binding.shimmer.root)
        e8.u(binding.headerContainer)
        e8.u(binding.searchWidget)
        binding.searchWidget.setSearchboxEnabled(true)
        e8.u(binding.continueButtonContainer)
    }

    private fun setInteractionScreenHandler(interactionScreen: InteractionScreen) {
        InteractionScreenHandler.handle(this, interactionScreen, actionDefaultLauncher)
        // The close listener is installed after the interaction screen is handled. A RESULT_OK
        // from its default action re-initializes.
        setOnCloseListener(ContactPickerCloseListener(this))
    }

    // asks for the split reason first when it is required
    private fun continueFromContacts() {
        if (reasonRequired) {
            // The "continue" flag travels nested under "extras", and the screen texts go at the
            // top level of the bundle.
            val extras = Bundle()
            extras.putBoolean("continue", true)
            val bundle = Bundle()
            bundle.putString("edit_reason", moneySplitReason)
            bundle.putString("reason_title_screen", getString(R.string.moneysplit_motivo_del_gasto))
            bundle.putString("reason_title", getString(R.string.moneysplit_reason_title))
            bundle.putString("reason_subtitle", getString(R.string.moneysplit_subtitle_reason))
            bundle.putString("reason_button", getString(R.string.moneysplit_continue_button_message))
            bundle.putBundle("extras", extras)
            startDeeplinkForResult(
                "mercadopago://mplayer/mandatory_reason",
                bundle,
                launcher = reasonLauncher
            )
        } else {
            openConfirmSplit()
        }
    }

    private fun openConfirmSplit() {
        val bundle = Bundle()
        // Passes the selection, the activities, the reason and the caller's "user" extra. "user"
        // is null when the extra is absent or not a User.
        bundle.putParcelableArrayList("selectedcontacts", viewModel().selectedUsers)
        bundle.putParcelableArrayList("selectedactivities", selectedActivities)
        bundle.putString("moneysplit_reason", moneySplitReason)
        bundle.putSerializable("user", intent.extras?.getSerializable("user") as? User)
        // Equals selectedUsers.size minus one, so three selected users are tracked as quantity 2.
        val quantity = viewModel().selectedUsers.size - 1
        Tracker.sendEvent(
            "/mplayer/money_split/contact_picker/continue",
            "moneysplit",
            hashMapOf<String, Any>("quantity" to quantity)
        )
        startDeeplinkForResult(
            "mercadopago://mplayer/split_money_confirm",
            bundle,
            launcher = confirmSplitLauncher
        )
    }

    private fun showInvalidContactError(code: Int?, message: String?) {
        binding.contactWidget.showLoading(false)
        // While the sheet is open, the error appears on the sheet. Otherwise a code leads to the
        // error screen with a fallback message, and a null code shows the invalid-contact message.
        // The invalid-nickname error is tracked in every branch.
        if (bottomSheetWidget.isShowing) {
            bottomSheetWidget.showError()
        } else {
            if (code != null) {
                val failureMessage = getString(CommonsR.string.multiplayer_commons_failure_message)
                showErrorScreen("46", code, message = message, defaultMessage = failureMessage)
            } else {
                showErrorMessage(getString(CommonsR.string.multiplayer_commons_invalid_contact))
            }
            KeyboardUtils.hideKeyboard(this)
        }
        moneySplitTracker.trackErrorScreen("/mplayer/money_split/contact_picker/invalid_nickname")
    }

    private fun onActionDefaultResult(result: ActivityResult) {
        // Any other result code leaves the screen unchanged.
        if (result.resultCode == RESULT_OK) {
            viewModel().initialize(intent)
        }
    }

    private fun onActionConfirmSplitResult(result: ActivityResult) {
        // Only a successful confirm closes this screen. Cancelling returns here with the selection
        // intact.
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    private fun onActionReasonResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            openConfirmSplit()
        }
    }

    private fun onActivityResultPermission(result: ActivityResult) {
        // Reloads even when permission is still missing, passing false so the loading matches the
        // status.
        viewModel().loadContacts(hasReadContactsPermission())
    }
}
