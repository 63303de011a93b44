/*
 * Shows the device's contact list for picking a contact, gated on the read-contacts permission. On
 * create it observes two view-model states, then either loads contacts or shows the permission
 * panel and requests access; the result comes back through onEvent, and onResume re-checks the
 * permission each time the screen returns. setViewState switches the layout between three panels:
 * contact list, empty search and permission request. The avatar builder made in setupViews is
 * passed into every contact load, and clicking a contact validates its phone, tracks the result
 * and hands the contact to the view model.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import android.Manifest
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import com.quanerex.android.singleplayer.prepaid.PrepaidColors
import com.quanerex.android.singleplayer.prepaid.PrepaidDimens
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds
import com.quanerex.android.singleplayer.prepaid.databinding.ContactsActivityBinding
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.CallbackDispatcher
import com.mercadopago.android.prepaid.common.adapters.ContactsAdapter
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Contact
import com.mercadopago.android.prepaid.common.dto.PhoneStatus
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ImageResourceLoader
import com.mercadopago.android.prepaid.common.util.PermissionHelper
import com.mercadopago.android.prepaid.common.widgets.AvatarPlaceholder
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ContactsActivity :
    BaseActivity<ContactsViewModel, ContactsModel>(LayoutParams(MATCH_PARENT, MATCH_PARENT)), ObjectCallback {

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory =
        ContactsViewModel.ContactsViewModelFactory(viewTimeMeasurer)

    lateinit var binding: ContactsActivityBinding
    /**
     * Nullable; not assigned anywhere in this class.
     */
    var adapter : ContactsAdapter? = null
    /**
     * Avatar style built once in setupViews and reused by every loadContacts call; while it is
     * null, loadContacts does nothing.
     */
    var textFormat : AvatarPlaceholder.Builder? = null
    var requestCode : Int = 0
    /**
     * Nullable; when null, onItemClick tracks with a null action and still passes null on to the
     * view model.
     */
    var button : Button? = null
    companion object {
        /**
         * Holds only READ_CONTACTS, and the same array is both requested and checked in onEvent,
         * so the two stay in step.
         */
        private val contactsPermissions: Array<out String> = arrayOf(
            Manifest.permission.READ_CONTACTS)
    }

    override fun inflateViewBinding(): View {
        binding = ContactsActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews() {
        binding.contactList.layoutManager = LinearLayoutManager(this)
        val viewState = viewStateHolder
        // The clear and enable-permissions listeners share the same viewStateHolder instance, so
        // both act on one view state.
        binding.permissions.flagged.setOnClickListener(
            ContactsClearClickListener(this, viewState))
        binding.permissions.searchField.addTextChangedListener(
            ContactsTextWatcher(this)
        )
        binding.contactsEnablePermissions.setOnClickListener(
            ContactsPermissionClickListener(this, viewState)
        )
        val resources: Resources = resources
        val textColor : Int = ColorTokenResolver
            .getThemeAttributeData(this, AndesColorTokens.andesColorWhite)
        val backDrop : Int = ContextCompat.getColor(this, PrepaidColors.prepaid_grey_border_contacts_avatar)
        val avatarBorderWidth : Float =resources.getDimension(PrepaidDimens.prepaid_contacts_avatar_border_width)
        // One pixel size serves as both width and height below, so the avatar is always square.
        val width : Int = resources.getDimensionPixelSize(PrepaidDimens.prepaid_contacts_avatar_size)

        val color : Int = ColorTokenResolver
            .getThemeAttributeData(this, AndesColorTokens.andesColorGraySolid900)

        val textSize : Int = resources.getDimensionPixelSize(UiDimensions.ui_fontsize_xlarge)
        var typeface: Typeface? = null

        // If the themed font resource is missing, a light sans-serif typeface is used, so the
        // builder never gets a font from a failed lookup.
        try{
            typeface = ResourcesCompat
                .getFont(this, AndesFontIds.andes_font_regular)
        } catch(e : Resources.NotFoundException) {
            typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        }

        // Chains every avatar setting onto the default builder: white text on a dark gray fill,
        // with a grey border of the configured width.
        textFormat = AvatarPlaceholder.defaultAvatar
            .setTextColor(textColor)
            .setBorderColor(backDrop)
            .setBorderWidth(avatarBorderWidth)
            .setWidth(width)
            .setHeight(width)
            .setBackgroundColor(color)
            .setTypeface(typeface)
            .setTextSize(textSize)
    }

    override fun getLayoutResourceId(): Int {
        return PrepaidLayoutIds.prepaid_activity_contacts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are registered before the permission check, so results from a load
        // started just below are not missed.
        viewModel.getModelState().observe(this,
            ViewStateObserver(this, 17))
        viewModel.getContactsModelState().observe(this,
            ContactsActivityObserver(CallbackDispatcher(this, 9)))
        supportActionBar?.elevation = 0f
        // With access already granted, contacts load at once; otherwise the permission panel is
        // shown before the request, so the user never sees an empty list.
        if (PermissionHelper.hasPermissionWithRetry(this, Permission.ReadContacts)) {
            loadContacts()
        } else {
            setViewState(ContactsViewState.permissionsValue)
            val permissionComponent =
                getComponent(PermissionComponent::class.java)
            // Request code 1442 and caller id "sp_prepaid_" must match the values checked in
            // onEvent, or the result is ignored. If no PermissionComponent is attached, no request
            // is made and the permission panel stays up.
            permissionComponent?.doRequestPermissions(contactsPermissions, 1442, "sp_prepaid_")
        }
    }

    fun loadContacts() {
        // The view model reads contacts through the content resolver and styles their avatars with
        // the builder from setupViews.
        textFormat?.run {
            viewModel.loadContactData(contentResolver, this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val component:NavigationBehaviour2? =
            getComponent(NavigationBehaviour2::class.java)
        if (component != null) {
            throw ClassCastException()
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles only the result of this screen's own request; events with any other code or caller
     * id are dropped.
     */
    fun onEvent(event: PermissionsResultEvent) {
        if (event.requestCode == 1442
            && "sp_prepaid_" == event.callerId) {
            // On grant, the list panel is shown before loading starts. On denial the user gets a
            // second prompt with an explanatory dialog title and message, skipped when no
            // PermissionComponent is found.
            if (event.areGranted(contactsPermissions)) {
                setViewState(ContactsViewState.contactsValue)
                loadContacts()
            } else {
                val component: PermissionComponent? =
                    getComponent(PermissionComponent::class.java)
                if (component != null) {
                    component.askPermissions(
                        contactsPermissions,
                        resources.getString(PrepaidStringIds.prepaid_read_contacts_permission_dialog_title),
                        resources.getString(PrepaidStringIds.prepaid_read_contacts_permission_dialog_message)
                    )
                }
            }
        }
    }

    /**
     * Matches the string against three known states; for any other value, no view's visibility
     * changes. For example, contactsValue shows the search icon, section title and list and hides
     * the five permission and empty-search views.
     */
    fun setViewState(viewState: String) {
        if(ContactsViewState.contactsValue == viewState) {
            binding.permissions.searchIcon.setVisibility(View.VISIBLE)
            binding.contactsSectionTitle.setVisibility(View.VISIBLE)
            binding.contactList.setVisibility(View.VISIBLE)
            binding.contactsPermissionsImageView.setVisibility(View.GONE)
            binding.permissionsTitle.setVisibility(View.GONE)
            binding.permissionsDescription.setVisibility(View.GONE)
            binding.contactsEnablePermissions.setVisibility(View.GONE)
            binding.contactsEmptySearchImage.setVisibility(View.GONE)
            binding.contactsEmptySearchMessage.setVisibility(View.GONE)
        }
        else if(ContactsViewState.emptySearchValue == viewState) {
            binding.contactsSectionTitle.setVisibility(View.GONE)
            binding.contactList.setVisibility(View.GONE)
            binding.contactsPermissionsImageView.setVisibility(View.GONE)
            binding.permissionsTitle.setVisibility(View.GONE)
            binding.permissionsDescription.setVisibility(View.GONE)
            binding.contactsEnablePermissions.setVisibility(View.GONE)
            binding.permissions.searchIcon.setVisibility(View.VISIBLE)
            binding.contactsEmptySearchImage.setVisibility(View.VISIBLE)
            binding.contactsEmptySearchMessage.setVisibility(View.VISIBLE)
        }
        else if(ContactsViewState.permissionsValue == viewState) {
            // Loads the permission illustration by name each time this state is entered, before
            // the view is made visible.
            ImageResourceLoader.loadImage(binding.contactsPermissionsImageView, "prepaid_contacts_permissions")
            binding.permissions.searchIcon.setVisibility(View.GONE)
            binding.contactsSectionTitle.setVisibility(View.GONE)
            binding.contactList.setVisibility(View.GONE)
            binding.contactsEmptySearchMessage.setVisibility(View.GONE)
            binding.contactsEmptySearchImage.setVisibility(View.GONE)
            binding.contactsPermissionsImageView.setVisibility(View.VISIBLE)
            binding.permissionsTitle.setVisibility(View.VISIBLE)
            binding.permissionsDescription.setVisibility(View.VISIBLE)
            binding.contactsEnablePermissions.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Re-checks on every resume, so access granted or revoked in system settings while away is
     * picked up.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionHelper.hasPermissionWithRetry(this, Permission.ReadContacts)) {
            setViewState(ContactsViewState.contactsValue)
            // After reloading, any text still in the search field is applied again as a filter;
            // with an empty field the full list stays unfiltered.
            loadContacts()
            val searchText = binding.permissions
                .searchField
                .text
                .toString()
            if (searchText.isNotEmpty()) {
                viewModel.filterContacts(searchText)
            }
        } else {
            setViewState(ContactsViewState.permissionsValue)
        }
    }

    /**
     * Expects the clicked object to be a Contact; the cast fails for anything else.
     */
    override fun onItemClick(objects: Any?) {
        val jsonContactDto: Contact = objects as Contact
        val statusResult: PhoneStatus = viewModel.validateContactPhone(jsonContactDto)

        // The validation status is tracked as the single entry validation_result, e.g.
        // {"validation_result" -> status}, along with the button's forced track action.
        val status: String = statusResult.status
        val eventData : MutableMap<String, String> = HashMap<String, String>()
        eventData.put("validation_result", status)

        trackEvent(button?.forceTrackAction, eventData)
        // Runs after tracking, passing the contact, the current button and the same status object
        // that was just tracked.
        viewModel.onItemClicked(jsonContactDto, button, statusResult)
    }
}
