/*
 * Shows a searchable list of device contacts for an invitation flow opened by deeplink. onCreate
 * reads validation_id and flow from the intent data and stores both in the invitation view model.
 * Only when the flow id is valid does it wire the list, search box, button and empty state, then
 * ask the list view model to load contacts through the content resolver. The full list and the
 * search-filtered list both feed one adapter and decide whether the list or the empty-state view
 * is shown. Missing or invalid parameters end in showError instead of a load, and tracking data is
 * configured in every case.
 */
package com.quanerex.android.accountrelationships.contacts.ui.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.media3.ui.i
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.deeplink.DeeplinkHandler
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.utils.CanvasImageLoader
import com.quanerex.android.accountrelationships.commons.view.ARGenericActivity
import com.quanerex.android.accountrelationships.contacts.ContactsEmptyStateView
import com.quanerex.android.accountrelationships.contacts.adapter.ContactsAdapter
import com.quanerex.android.accountrelationships.contacts.ui.viewmodel.ARContactsListViewModel
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.contactsV2.listener.ContactsActionListener
import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsMelidataConfiguration
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsInvitationViewModel
import com.quanerex.android.accountrelationships.contactsV2.validator.PhoneNumberValidator
import com.quanerex.android.accountrelationships.databinding.ContactsListActivityBinding
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

@Suppress("TooManyFunctions", "LongMethod")
class ARContactsListActivity : ARGenericActivity(), ContactsActionListener {
    /**
     * Holds the validation id and flow parsed in onCreate and supplies the redirect LiveData
     * observed there.
     */
    val invitationViewModel: ARContactsInvitationViewModel by viewModels()
    /**
     * Source of both the full contact list and the search-filtered list observed at the end of
     * onCreate.
     */
    private val contactsListViewModel: ARContactsListViewModel by viewModels()
    private val errorHandler: ErrorHandlerUtils = ErrorHandlerUtils()
    private val validator: PhoneNumberValidator = PhoneNumberValidator()
    /**
     * Inflated on first access, which onCreate makes at setContentView, so every later use shares
     * that same view tree.
     */
    val binding: ContactsListActivityBinding by lazy {
        ContactsListActivityBinding.inflate(layoutInflater)
    }
    /**
     * Row actions from the adapter call back into this activity through onContactsAction.
     */
    private val adapter: ContactsAdapter = ContactsAdapter(listener = this)
    private val tracker: ContactsTracker = ContactsTracker()
    private val imageLoader: CanvasImageLoader = CanvasImageLoader()
    val contactsView: ContactsEmptyStateView by lazy { ContactsEmptyStateView(this) }
    private val deeplinkHandler = DeeplinkHandler()
    private val featureFlags = FeatureFlags()

    /**
     * The flag check defaults to false, so the tracking version tag is added only when the flag is
     * on.
     */
    fun isTrackingAdoptionEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("is_ar_contacts_tracking_adoption_enabled", false)

    /**
     * isEmpty true means there are no contacts at all, and false means a search matched nothing.
     * Both cases hide the list, show the empty-state container and reload the image, and they
     * differ only in title and subtitle.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        // With ADJUST_NOTHING the keyboard overlays the empty state instead of resizing the layout
        // around it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.listRecyclerViewContainer.visibility = View.GONE
        binding.listEmptyStateContainer.visibility = View.VISIBLE

        imageLoader.loadImage(
            contactsView.getContactsEmptyStateImage(),
            applicationContext,
            "rec_accountrelationships_contacts_empty_state",
        )

        if (isEmpty) {
            contactsView.apply {
                setTitle(getString(R.string.accountrelationships_contacts_empty_state_title))
                setSubtitle(getString(R.string.accountrelationships_contacts_empty_state_subtitle))
            }
        } else {
            contactsView.apply {
                setTitle(getString(R.string.accountrelationships_contacts_not_found_contact_title))
                setSubtitle(getString(R.string.accountrelationships_contacts_not_found_contact_subtitle))
            }
        }
    }

    /**
     * Always an ERROR snackbar anchored to contactsListContainer, whatever the message.
     */
    fun showSnackbar(message: String) {
        showSnackbar(
            this,
            binding.contactsListContainer,
            AndesSnackbarType.ERROR,
            message,
        )
    }

    override fun onContactsAction() {
        // Drops focus from the search box before calling E0 on it.
        with(binding.listSearchBox) {
            clearFocus()
            E0()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.toolbar) {
            setNavigationIcon(ToolbarConfiguration.Action.BACK)
            binding.toolbar.setNavigationAction(this@ARContactsListActivity, ToolbarConfiguration.Action.BACK)
            setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    this@ARContactsListActivity,
                    AndesColorTokens.andesColorBackgroundTertiary,
                ),
            )
            navigationIcon?.setTint(
                ColorTokenResolver.getThemeAttributeData(
                    this@ARContactsListActivity,
                    AndesColorTokens.andesColorTextPrimary,
                ),
            )
        }

        intent.data?.let { data ->
            // Both parameters are required; stop at the first missing one
            val queryParams = mutableListOf<String>().let { params ->
                if (nonEmptyOrNull(data.getQueryParameter("validation_id"))?.let { params.add(it) } == null) {
                    reportARError("Account Relationships: NULL or empty value of validation_id query parameter.")
                    null
                } else if (nonEmptyOrNull(data.getQueryParameter("flow"))?.let { params.add(it) } == null) {
                    reportARError("Account Relationships: NULL or empty value of flow query parameter.")
                    null
                } else {
                    params
                }
            }

            if (queryParams != null) {
                val (validationId, flow) = queryParams
                // Both values are stored before the validity check, so the tracking setup below
                // can still read the flow even when it is rejected.
                invitationViewModel.setValidationId(validationId)
                invitationViewModel.setFlow(flow)
                if (ARContactsFlow.isValidFlowId(flow)) {
                    binding.listRecyclerView.apply {
                        layoutManager = LinearLayoutManager(this@ARContactsListActivity)
                        adapter = this@ARContactsListActivity.adapter
                        // The list is resubmitted on every search change, and dropping the item
                        // animator stops those swaps from animating.
                        setHasFixedSize(true)
                        itemAnimator = null
                    }

                    binding.root.viewTreeObserver.addOnPreDrawListener(
                        ScrollBackgroundListener(this@ARContactsListActivity),
                    )

                    binding.listButton.setText(getString(R.string.accountrelationships_contacts_list_ttpf_button))
                    binding.listButton.setOnClickListener(
                        i(this@ARContactsListActivity, binding),
                    )

                    binding.listEmptyStateContainer.addView(contactsView)
                    // Redirects to the email deeplink and passes the validation id under
                    // DEEPLINK_EXTRA.
                    contactsView.getContactsEmptyStateButton().setOnClickListener {
                        deeplinkHandler.executeDeeplinkRedirect(
                            this,
                            "${DeeplinkHandler.DEFAULT_DEEPLINK}${DeeplinkHandler.DEEPLINK_EMAIL_REDIRECT}",
                            mapOf(DeeplinkHandler.DEEPLINK_EXTRA to validationId),
                            null,
                            false,
                        )
                    }
                    binding.listSearchBox.setOnTextChangedListener(ContactsSearchListener(this@ARContactsListActivity))

                    // Contacts are loaded only on this path, after the adapter, search listener
                    // and empty state are in place.
                    contactsListViewModel.loadContacts(contentResolver)
                } else {
                    // The flow was present but is not a known id, so nothing is loaded and the
                    // received flow goes into the error message.
                    showError(
                        Throwable("ARContactsListActivity started with invalid flow parameter"),
                        "29",
                        "Flow received: $flow",
                    )
                }
            } else {
                // The missing parameter was already reported inside the list builder, so this
                // branch only shows the error screen.
                showError(
                    Throwable("ARContactsListActivity started without validationId or flow"),
                    "26",
                    "Deeplink received: $data",
                )
            }
        } ?: run {
            // No data at all means neither parameter could be read, so the error is both reported
            // and shown.
            reportARError("Account Relationships: ARContactsListActivity started with null intent data.")
            showError(
                Throwable("Account Relationships: ARContactsListActivity started with null intent data."),
                "28",
            )
        }

        // Example: a stored flow that fails isValidFlowId, or no stored flow, gives utmSource
        // "invalid_flow". A valid id is used as it is.
        val utmSource = invitationViewModel.getFlow()?.takeIf { ARContactsFlow.isValidFlowId(it) } ?: "invalid_flow"

        val additionalBi = mapOf(
            "flow" to utmSource,
        )

        val trackingVersion = if (isTrackingAdoptionEnabled()) "v1" else null

        // With the flag on this is {flow, version to v1}, and with it off it stays {flow} alone.
        val finalBi = trackingVersion?.let { additionalBi.plus("version" to it) } ?: additionalBi

        val melidataConfiguration = ARContactsMelidataConfiguration(
            screenId = "/relationship_contacts/list",
            additionalBi = finalBi,
        )
        (behaviourCollection?.getBehaviour(MelidataBehaviour::class.java))?.let {
            it.melidataConfiguration = melidataConfiguration
        } ?: reportARError("Account Relationships: Could not set Melidata Configuration for Tracking in ARContactsListActivity.")

        invitationViewModel.getRedirectLiveData().observe(this) {
            // Every redirect value the invitation view model emits is handed to the deeplink
            // handler.
            deeplinkHandler.getAndProcessDeeplinkRedirect(this@ARContactsListActivity, it)
        }

        contactsListViewModel.getFullContactsListLiveData().observe(this) { contacts ->
            adapter.submitList(contacts)
            // A non-empty full list only refreshes the adapter and leaves the visibility of both
            // containers unchanged.
            if (contacts.isNullOrEmpty()) {
                updateEmptyState(true)
            }
        }

        contactsListViewModel.getFilteredContactsLiveData().observe(this) { contacts ->
            adapter.submitList(contacts)
            // An empty filtered result shows the not-found text, while any match brings the list
            // back over the empty state.
            if (contacts.isNullOrEmpty()) {
                updateEmptyState(false)
            } else {
                binding.listEmptyStateContainer.visibility = View.GONE
                binding.listRecyclerViewContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the error screen over the root view with a fixed duration, no action, and this
     * activity's name as the screen id.
     */
    fun showError(throwable: Throwable, errorCode: String, errorMessage: String? = null) {
        errorHandler.showErrorNoAction(
            binding = binding.root,
            throwable = throwable,
            errorCode = errorCode,
            duration = 500,
            errorMessage = errorMessage,
            screenId = "ARContactsListActivity",
        )
        // Swaps the toolbar to the secondary background, replacing the tertiary color set in
        // onCreate, so the toolbar follows the error screen.
        binding.toolbar.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(this, AndesColorTokens.andesColorBackgroundSecondary),
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
