/*
 * Hosts a contact picker that loads the device contacts through a contact synchronizer view model,
 * lets the user search or type a contact into an input bottom sheet, and hands the chosen or typed
 * contact to the screen's view model. In onCreate it subscribes to the synchronizer's state flow
 * and the view model's event live data, then starts the first contact fetch using the current
 * read-contacts permission. Synchronizer states feed the contact list or, when empty, reveal the
 * search UI and ask for the permission. Add-contact events end in either onUserContactAdded or
 * showAddError. Subclasses supply texts, bottom-sheet assets and the hook methods, and must assign
 * contactSynchronizerComponent before onCreate first reads contactSynchronizerViewModel.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.MenuRes
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.TextViewUtils
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import com.mercadopago.android.multiplayer.commons.IdResources
import com.mercadopago.android.multiplayer.commons.MenuResources
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.BaseContactListBinding
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.BaseContactListViewModel
import com.mercadopago.android.multiplayer.commons.entities.permission.PermissionActivity
import com.mercadopago.android.multiplayer.commons.extensions.tintMenuIcon
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheet
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetTextWatcher
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener
import com.mercadopago.android.multiplayer.commons.widgets.searchwidget.SearchWidget
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseContactListActivity<T : BaseViewModel> :
    BaseBindingActivity<BaseContactListViewModel>(), ContactsWidgetListener, BottomSheet, SearchWidget {

    companion object {
        const val defaultRequestCode = 0
    }

    /**
     * Lazy without synchronization, so it must only be touched from the main thread; the first
     * read, normally through contentView, inflates the layout.
     */
    val binding: BaseContactListBinding by lazy(LazyThreadSafetyMode.NONE) { BaseContactListBinding.inflate(layoutInflater) }

    override val contentView: View
        get() = binding.root

    /**
     * Created on first use with this activity as both the context and the BottomSheet callback
     * target.
     */
    protected open val bottomSheet: InputBottomSheet by lazy { InputBottomSheet(this, this) }

    protected abstract val assets: BottomSheetData

    protected abstract val context: String

    protected abstract val helpTitle: String

    protected abstract val help: String

    protected abstract val namespace: String

    protected abstract val errorTitle: String

    protected abstract val toolbarTitle: String

    /**
     * Passed to every startGetContacts call as the kind of contact data to load; subclasses
     * override it to narrow the load.
     */
    protected open val contactData: ContactData
        get() = ContactData.ALL

    abstract fun initViews()

    /**
     * Only an OK result is handled. A true "result_permission" extra reloads contacts with
     * permission granted and shows the list. A missing or false flag goes to
     * requestContactsPermission, which shows the permission state only while the permission is
     * still denied.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val success = result.data?.extras?.getBoolean("result_permission")
            if (success == true) {
                binding.contactWidget.setLoading(true)
                fetchContacts(true)
                binding.contactWidget.showContactList()
            } else {
                requestContactsPermission()
            }
        }
    }

    /**
     * Shows the loading state first, because the outcome arrives later as an event on
     * eventLiveData.
     */
    override fun onContactSelected(user: User) {
        showLoading()
        viewModel.onSelectContact(user)
    }

    override fun onSearchTextChanged(searchText: String) {
        binding.contactWidget.setLoading(true)
        onSearchStarted()
        // Search text goes through the same manual-input path as typed contacts, with an empty
        // first argument.
        viewModel.onManualInput("", searchText)
    }

    protected abstract fun onSearchStarted()

    /**
     * Converts raw contacts to users and hands both section titles, recent and all, to the view
     * model.
     */
    fun showContacts(contacts: List<ContactData>) {
        viewModel.setContactsLiveData(
            ContactListUtils.mapContactsToUsers(contacts),
            getString(StringResources.multiplayer_commons_title_contact_recent),
            getString(StringResources.multiplayer_commons_title_contact)
        )
    }

    protected fun hideShimmers() {
        ViewUtils.hide(binding.localShimmer.root)
        ViewUtils.hide(binding.recentShimmer.root)
    }

    /**
     * Resets any sheet that is already open before refilling it, so a second open does not show
     * stale content.
     */
    protected fun showBottomSheet() {
        bottomSheet.dismiss()
        bottomSheet.cancel()
        bottomSheet.hide()
        binding.searchWidget.B0()

        // Fill the bottom sheet with the current data before showing it
        val sheet = bottomSheet
        val data = assets
        val title = data.title
        // Title and subtitle are shown only when they have non-blank text; otherwise their views
        // are hidden.
        if (!title.isNullOrBlank()) {
            TextViewUtils.setTextAndShow(sheet.binding.bsTitle, title)
        } else {
            ViewUtils.hide(sheet.binding.bsTitle)
        }
        val subtitle = data.subtitle
        if (!subtitle.isNullOrBlank()) {
            TextViewUtils.setTextAndShow(sheet.binding.bsSubtitle, subtitle)
        } else {
            ViewUtils.hide(sheet.binding.bsSubtitle)
        }
        val inputData = data.inputData
        // Without inputData the text field is hidden, and only the buttons are set up.
        if (inputData == null) {
            ViewUtils.hide(sheet.binding.bsInputText)
        } else {
            ViewUtils.show(sheet.binding.bsInputText)
            val editableHint = inputData.editableHint
            if (editableHint != null) {
                // The field is rewritten only when its text differs from the hint, so
                // onInputChanged is not fired again for unchanged text.
                if (sheet.binding.bsInputText.text != null && sheet.binding.bsInputText.text != editableHint) {
                    sheet.binding.bsInputText.text = editableHint
                    sheet.onInputChanged(editableHint)
                }
                val minDigitsCount = inputData.minDigitsCount
                val maxDigitsCount = inputData.maxDigitsCount
                // The first button is enabled only when the hint length falls inside both bounds;
                // with min 3 and max 8, a five-character hint enables it and a nine-character one
                // disables it.
                if (minDigitsCount != null && maxDigitsCount != null) {
                    sheet.binding.bsButton1.isEnabled =
                        editableHint.length >= minDigitsCount && editableHint.length <= maxDigitsCount
                }
                sheet.binding.bsInputText.setCounter(editableHint.length)
            }
            sheet.binding.bsInputText.apply {
                setLabel(inputData.title)
                setHelper(inputData.help)
                setCounter(inputData.maxDigitsCount ?: 0)
                setShowCounter(inputData.showDigitsCounter ?: false)
            }
        }
        // Buttons are set up and the text watcher is attached after the field is filled, so the
        // programmatic text set above does not pass through this watcher.
        sheet.setupButton(sheet.binding.bsButton1, data.button1)
        sheet.setupButton(sheet.binding.bsButton2, data.button2)
        sheet.enableButtons()
        sheet.binding.bsInputText.setTextWatcher(BottomSheetTextWatcher(sheet, data))

        bottomSheet.show()
        onBottomSheetOpened()
    }

    protected abstract fun onBottomSheetOpened()

    /**
     * Clearing the search opens the permission screen; its result is handled by
     * permissionLauncher.
     */
    override fun onClearSearch() {
        permissionLauncher.launch(Intent(this, PermissionActivity::class.java))
    }

    /**
     * Registers this activity as both list and search-box listener before the widget's contacts
     * are set.
     */
    protected open fun setupWidget() {
        binding.run {
            contactWidget.setListener(this@BaseContactListActivity)
            contactWidget.setAndesSearchBox(searchWidget, this@BaseContactListActivity)
            contactWidget.setContacts()
        }
    }

    /**
     * Clears the loading state before the list is shown and the widget is wired and made visible.
     */
    protected fun showContactsWidget() {
        binding.contactWidget.setLoading(false)
        showContent()
        binding.contactWidget.showContactList()
        setupWidget()
        ViewUtils.show(binding.contactWidget)
    }

    protected val contactSynchronizerViewModel: ContactSynchronizerViewModel by viewModels {
        contactSynchronizerComponent.viewModelFactory
    }

    /**
     * Must be assigned before contactSynchronizerViewModel is first read, which happens in
     * onCreate after initViews; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var contactSynchronizerComponent: ContactsContainer

    /**
     * Stops the contact load before finishing, but only when the activity ends through finish().
     */
    override fun finish() {
        contactSynchronizerViewModel.stopGetContact()
        super.finish()
    }

    open fun inflateMenu(@MenuRes layout: Int, menu: Menu) {
        menuInflater.inflate(layout, menu)
        // Both icons get the brand text colour after inflation.
        menu.tintMenuIcon(this, IdResources.action_help, AndesColorTokens.andesColorTextBrand)
        menu.tintMenuIcon(this, IdResources.action_add_user, AndesColorTokens.andesColorTextBrand)
    }

    @Suppress("UseWithIndex")
    protected fun showAddError(status: Int?, message: String?) {
        showContent()
        binding.contactWidget.setLoading(false)
        // An open sheet shows the error on its input field and re-enables its buttons. Without a
        // sheet, a status code produces a titled snackbar, and a null status produces the generic
        // invalid-contact snackbar.
        if (bottomSheet.isShowing) {
            bottomSheet.enableButtons()
            bottomSheet.binding.bsInputText.setState(AndesTextfieldState.ERROR)
            bottomSheet.binding.bsInputText.setHelper(getString(StringResources.multiplayer_commons_add_error_message))
            bottomSheet.binding.bsInputText.announceForAccessibility(getString(StringResources.multiplayer_commons_add_error_message))
        } else {
            status?.let {
                showSnackBar(
                    errorTitle,
                    status,
                    errorMessage = message,
                    failureMessage = getString(StringResources.multiplayer_commons_failure_message)
                )
            } ?: kotlin.run {
                AndesSnackbar(this, baseBinding.baseLayoutView, AndesSnackbarType.ERROR, getString(StringResources.multiplayer_commons_invalid_contact), AndesSnackbarDuration.NORMAL).show()
            }
        }
        // Runs on every error path, so subclasses can always reset their own add-contact state
        // here.
        onAddContactFinished()
    }

    protected abstract fun onAddContactFinished()

    override fun onShowMoreContacts() {
        // When the flag is off or cannot be read (default false), the user gets the bottom sheet;
        // when it is on, the widget's current search text is submitted instead.
        if (FeatureFlagChecker.isFeatureEnabled("p2p_enable_agenda_searchbar_validation", false)) {
            binding.contactWidget.setLoading(true)
            onSearchStarted()
            viewModel.onManualInput("", binding.contactWidget.searchText)
        } else {
            showBottomSheet()
        }
    }

    private val defaultResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
        finish()
    }

    protected abstract fun onUserContactAdded(user: User, operationId: String, reasonDescription: String)

    private val readContactsPermission = Permission.ReadContacts

    /**
     * The callback receives the grant result and starts a contact load whether or not permission
     * was given.
     */
    private val permissionManager: PermissionManager = registerPermissionManager(this) { granted -> fetchContacts(granted) }

    protected fun requestContactsPermission() {
        // Does nothing when the permission is already granted; otherwise the widget shows its
        // permission prompt.
        if (!permissionManager.arePermissionsGranted(readContactsPermission)) {
            binding.contactWidget.showPermissionState()
        }
    }

    protected fun fetchContacts(permissionGranted: Boolean) {
        contactSynchronizerViewModel.startGetContacts(permissionGranted, contactData, namespace)
    }

    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        showContent()
        bottomSheet.enableButtons()
        binding.contactWidget.setLoading(false)
        if (binding.contactWidget.searchText.isBlank()) {
            requestContactsPermission()
        }
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        Log.info("ContactsWidget", "No contacts found for the given query")
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When no collaborator component is found, the safe call skips the scope request.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(*arrayOf("withdraw"))
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before any binding or view-model use below, so subclasses can set up
        // their dependencies there.
        initViews()
        setupToolbar(toolbarTitle)

        binding.run {
            contactWidget.setPermissionDescription(getString(StringResources.multiplayer_commons_permission_description_transfer))

            // Collected in lifecycleScope, so collection is cancelled when the activity is
            // destroyed.
            contactSynchronizerViewModel.contactSynchronizerEvent().onEach { contactsState ->
                when (contactsState) {
                    is ContactsState.NewContacts -> {
                        // no op
                    }
                    is ContactsState.FirstContacts -> showContacts(contactsState.contacts)
                    is ContactsState.ConsolidateContacts -> showContacts(contactsState.contacts)
                    is ContactsState.Failure -> {
                        // no op
                    }
                    is ContactsState.Empty -> {
                        // An empty result still turns on search and the widget, then asks for the
                        // permission with the screen's context string.
                        hideShimmers()
                        ViewUtils.show(searchWidget)
                        binding.searchWidget.setSearchboxEnabled(true)
                        showContactsWidget()
                        showContent()
                        val map = mapOf(
                            OptionType.CONTEXT to context,
                            OptionType.PROJECT to "moneytransfer-android",
                        )
                        permissionManager.requestPermissions(
                            map,
                            readContactsPermission
                        )
                    }
                }
            }.launchIn(lifecycleScope)
        }

        // Success calls the subclass hook. Unauthorised and pre-authorization failures pass their
        // code to showAddError. Any other event uses showAddError(null, null), which means the
        // generic invalid-contact message unless the sheet is open.
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UserAddedEvent -> event.run { onUserContactAdded(user, operationId, reasonDescription) }
                is UserUnAuthorisedEvent -> showAddError(event.code, getString(StringResources.multiplayer_commons_unauthorized))
                is PreAuthorizationErrorEvent ->
                    showAddError(event.code, event.errorMessage)
                else -> showAddError(null, null)
            }
        }

        // A missing "currency" extra gives an empty currency id.
        val currencyId = intent.extras?.getString("currency") ?: ""

        // Transfer metadata is cleared before the view model is configured and the first fetch
        // starts.
        TransferMetadataProvider.clear()
        viewModel.setCurrencyId(currencyId)
        fetchContacts(permissionManager.arePermissionsGranted(readContactsPermission))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A zero resource id means there is no menu to inflate.
        if (MenuResources.moneytransfer_contact_list_menu != 0) {
            inflateMenu(MenuResources.moneytransfer_contact_list_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    @Suppress("ComplexMethod")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == IdResources.action_help) {
            // The help page opens through an in-app web view deep link, whose url parameter is the
            // site's help base followed by the subclass's help path.
            val url = "paymentsapp://webview/".toUri().buildUpon()
                .appendQueryParameter("webkit-engine", "2")
                .appendQueryParameter("use_web_title", false.toString())
                .appendQueryParameter("bar_title", helpTitle)
                .appendQueryParameter("url", "${getHelpUrl()}$help").build()
            startActivity(NavigationUtils.setInternalPackage(this, Intent(Intent.ACTION_VIEW, url)))
            return true
        }
        // Adding a user opens the sheet and still returns the superclass result.
        if (item.itemId == IdResources.action_add_user) {
            showBottomSheet()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getHelpUrl(): String {
        // Picks the help base by site id; any unlisted site id falls back to the last entry.
        return when (SiteUtils.getSiteId()) {
            "MLB" -> "https://www.payments-br.example/ajuda/"
            "MLC" -> "https://www.payments-cl.example/ayuda/"
            "MLM" -> "https://www.payments-mx.example/ayuda/"
            else -> "https://www.payments-ar.example/ayuda/"
        }
    }

    @CallSuper
    override fun onRetry() {
        showContent()
        // Retry only refetches when no contacts were loaded yet and the permission is granted;
        // otherwise it only restores the content view.
        if (!viewModel.contactsWasFetched) {
            if (permissionManager.arePermissionsGranted(readContactsPermission)) {
                showLoading()
                fetchContacts(permissionManager.isPermissionGranted(readContactsPermission))
            }
        }
    }

    abstract fun onInputSubmitted(input: String)
}
