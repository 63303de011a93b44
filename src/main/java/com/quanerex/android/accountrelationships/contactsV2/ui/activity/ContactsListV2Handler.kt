/*
 * Routes one callback argument to one of several behaviours on the shared activity, fixed at
 * construction by kind, using that activity's views, view model, tracker and adapter. Kinds 0 and
 * 4 react to a user-details lookup: on success they build a BottomSheetComponent2, bind it, attach
 * its sheet to the activity's root view and keep it in activity.bsUserDetailsComponent; on failure
 * they choose a snackbar or the not-found screen by error type. Kind 1 handles a later request
 * result and, on failure, reads that stored component back, so a kind 0 or 4 success must come
 * first or only an error report is made. Kinds 2 and 3 push contact lists into the adapter or show
 * the empty state, and kind 5 tracks and sends an invitation; kind 4 passes a kind 5 handler into
 * its own component. The remaining kinds open URIs or forward a Boolean callback to
 * invokeWithVersion.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.C3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import com.quanerex.android.accountrelationships.AccountRelationshipsDimens
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.BottomSheetComponent2
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.LoadingClickListener
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse.Companion.AccountRelationshipsErrorType
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.utils.RelatedAccountsAdapter
import com.quanerex.android.accountrelationships.contactsV2.ui.model.RelatedUserDetailsData
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Observer and callback bodies of [ARContactsListV2Activity], selected by [kind].
 */
class ContactsListV2Handler(val activity : ARContactsListV2Activity, val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * The expected type of p1 depends on kind: a DataResult for 0, 1 and 4, a List for 2 and 3, an
     * ARBSUserDetailsData? for 5, a Uri for 6 and 7, and a Function1<Boolean, Unit> for anything
     * else; an argument of the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // Fallbacks for tracking calls: codeOnError stands in for a missing server error code,
        // subErrorOnProcessing for a null viewModel.flow, and abTestVersion is sent as the version
        // only when isTrackingAdoptionEnabled is true, otherwise null is sent.
        val codeOnError = "invalid_cause"
        val subErrorOnProcessing = "invalid_flow"
        val abTestVersion = "v2"
        when(kind){
            // Kind 0 shows the user-details bottom sheet for a successful lookup, or reports the
            // failure.
            0 -> {
                val result = p1 as DataResult
                when (result) {
                    is DataResult.Success -> {
                        val validatedPhone = activity.viewModel.validatedPhone
                        // The validated phone is needed to build the dispatcher; when it is null
                        // nothing is opened, the case is reported, and the snackbar shows the text
                        // getFlowMessage gives for a null code.
                        if (validatedPhone != null) {
                            val detailsData = result.data as ARBSUserDetailsData
                            val parentView = activity.binding.root as ViewGroup
                            val bottomSheet = AndesBottomSheet(activity)
                            val callbackDispatcher =
                                CallbackDispatcher(activity, validatedPhone, 2)
                            val bottomSheetComponent =
                                BottomSheetComponent2(
                                    activity,
                                    bottomSheet,
                                    callbackDispatcher
                                )

                            // Kept on the activity so that a later kind 1 failure can find this
                            // same component, stop its button's loading state and make its sheet
                            // dismissible again.
                            activity.bsUserDetailsComponent = bottomSheetComponent
                            val title = bottomSheetComponent.context.resources
                                .getString(StringIds.accountrelationships_contacts_bs_user_details_title)
                            // The title and details are bound before setupContent and
                            // setupListeners run, and the sheet is added to the parent view only
                            // after those steps, so it enters the view hierarchy already
                            // populated.
                            bottomSheetComponent.detailsComponent.bind(title, detailsData)
                            bottomSheetComponent.setupContent()
                            bottomSheetComponent.setupListeners()
                            bottomSheetComponent.flagged.D()

                            parentView.addView(bottomSheet)
                            // null is passed for the accounts here, while kind 4 passes its
                            // related-accounts list to the same method.
                            activity.setupBottomSheet(bottomSheet, null)
                        } else {
                            reportARError("Account Relationships: NULL value of validatedPhone in ARContactsV2ViewModel.")
                            activity.showErrorSnackbar(activity.getFlowMessage(null))
                        }
                    }
                    is DataResult.Failure -> {
                        // Each error type has its own message; only SERVICE_ERROR is tracked and
                        // looks at the server's error code.
                        when (result.errorResponse.type) {
                            AccountRelationshipsErrorType.CONNECTION_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_no_internet)
                                activity.showErrorSnackbar(errorMessage)
                            }
                            AccountRelationshipsErrorType.SERVICE_ERROR -> {
                                // The code may be null: a body without a code is tracked as
                                // "invalid_cause" but is still passed to getFlowMessage as null.
                                val codeOnProcessing = result.errorResponse.errorResponseBody?.code
                                val version = if (activity.isTrackingAdoptionEnabled) abTestVersion else null
                                activity.tracker.trackProcessingError(
                                    activity.viewModel.flow ?: subErrorOnProcessing,
                                    codeOnProcessing ?: codeOnError,
                                    activity.viewModel.validationId,
                                    version
                                )
                                // Only the exact code "user_not_found" opens the not-found screen;
                                // any other code, null included, becomes a snackbar whose text
                                // getFlowMessage picks for that code.
                                if (codeOnProcessing == "user_not_found") {
                                    activity.openNotFoundUri()
                                } else {
                                    activity.showErrorSnackbar(activity.getFlowMessage(codeOnProcessing))
                                }
                            }
                            AccountRelationshipsErrorType.UNKNOWN_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                                activity.showErrorSnackbar(errorMessage)
                            }
                        }
                    }
                }
            }
            // Kind 1 opens the Uri carried by a success; on failure it first restores the sheet
            // stored by kind 0 or 4 and then reports the error by type.
            1 -> {
                val result = p1 as DataResult
                when (result) {
                    is DataResult.Success -> {
                        activity.openUri(result.data as Uri)
                    }
                    is DataResult.Failure -> {

                        // Turning off the button's loading state and making the sheet dismissible
                        // lets the user close it or try again after a failed request; with no
                        // stored component this step is skipped and only reported.
                        val bottomSheetComponent = activity.bsUserDetailsComponent
                        if (bottomSheetComponent != null) {
                            bottomSheetComponent.binding.contactsUserDetailsButton.setLoading(false)
                            val bottomSheet = bottomSheetComponent.flagged
                            bottomSheet.setDismissible(true)
                            bottomSheet.A()
                        } else {
                            reportARError("Account Relationships: ARContactsListV2Activity with null bottomSheetConfigurator")
                        }
                        when (result.errorResponse.type) {
                            AccountRelationshipsErrorType.CONNECTION_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_no_internet)
                                activity.showErrorSnackbar(errorMessage)
                            }
                            AccountRelationshipsErrorType.SERVICE_ERROR -> {
                                // The failure is wrapped in a CallbackDispatcher with selector 3
                                // and handed to invokeWithVersion before the same not-found or
                                // snackbar choice used by kinds 0 and 4.
                                activity.invokeWithVersion(
                                    CallbackDispatcher(
                                        activity,
                                        result,
                                        3
                                    )
                                )
                                val errorResponse = result.errorResponse
                                val codeOnProcessing = errorResponse.errorResponseBody?.code
                                if (codeOnProcessing == "user_not_found") {
                                    activity.openNotFoundUri()
                                } else {
                                    activity.showErrorSnackbar(activity.getFlowMessage(errorResponse.errorResponseBody?.code))
                                }
                            }
                            AccountRelationshipsErrorType.UNKNOWN_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                                activity.showErrorSnackbar(errorMessage)
                            }
                        }
                    }
                }
            }
            // Kind 2 handles the full contact list: a non-empty list enables and shows the search
            // box and the list, hides the empty state and replaces every adapter item; an empty
            // list is tracked as empty contacts, the search box is disabled and hidden, and
            // showEmptyState(true) is called.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val contacts = p1 as List<Nothing>
                if (contacts.isNotEmpty()) {
                    activity.binding.contactsSearchbox.setSearchboxEnabled(true)
                    activity.binding.contactsSearchbox.visibility = View.VISIBLE
                    activity.binding.contactsRecyclerView.visibility = View.VISIBLE
                    activity.binding.contactsEmptyState.visibility = View.GONE
                    val adapter = activity.contactsAdapter
                    adapter.items = contacts
                    // The whole items list is replaced rather than diffed, so every row is
                    // redrawn.
                    adapter.notifyDataSetChanged()
                } else {
                    val version = if (activity.isTrackingAdoptionEnabled) abTestVersion else null
                    activity.tracker.trackEmptyContacts(
                        activity.viewModel.flow ?: subErrorOnProcessing,
                        activity.viewModel.validationId,
                        version
                    )
                    activity.binding.contactsSearchbox.setSearchboxEnabled(false)
                    activity.binding.contactsSearchbox.visibility = View.GONE
                    activity.showEmptyState(true)
                }
            }
            // Kind 3 handles a filtered list, so the search box is left as it is; with results,
            // the window is set to adjust-resize so the layout resizes for the soft keyboard while
            // they are shown.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val contacts = p1 as List<Nothing>
                if (contacts.isNotEmpty()) {
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    activity.binding.contactsRecyclerView.visibility = View.VISIBLE
                    activity.binding.contactsEmptyState.visibility = View.GONE
                    val adapter = activity.contactsAdapter
                    adapter.items = contacts
                    adapter.notifyDataSetChanged()
                } else if (activity.binding.contactsEmptyState.visibility == View.GONE) {
                    activity.showEmptyState(false)
                }
            }
            // Kind 4 shows the details sheet for a lookup that can return several related
            // accounts, letting the user choose one when there is more than one.
            4 -> {
                val result = p1 as DataResult
                when (result) {
                    is DataResult.Success -> {
                        if (activity.viewModel.validatedPhone != null) {
                            val accounts = (result.data as RelatedUserDetailsData).relatedAccounts
                            val confirmButtonText = (result.data as RelatedUserDetailsData).confirmButtonText
                            val parentView = activity.binding.root as ViewGroup
                            val bottomSheet = AndesBottomSheet(activity)
                            // Given to the component in place of the CallbackDispatcher used by
                            // kind 0, so any call the component makes on it runs the kind 5 branch
                            // of a new handler over the same activity.
                            val invitationHandler = ContactsListV2Handler(activity, 5)
                            val bottomSheetComponent =
                                BottomSheetComponent2(
                                    activity,
                                    bottomSheet,
                                    invitationHandler
                                )

                            val flow = activity.viewModel.flow
                            val isSingleAccount = accounts.size == 1
                            // accounts must not be empty, because first() throws
                            // NoSuchElementException on an empty list; the first account starts
                            // out selected, which for a single account is the only choice.
                            bottomSheetComponent.selectedAccount = accounts.first()
                            // The flag decides whether an AndesList of the accounts is built; when
                            // it is false the list stays null and the default details row is kept
                            // visible.
                            val relatedAccountsEnabled = C3.b(bottomSheetComponent.relatedAccountsFlows, flow)
                            val binding = bottomSheetComponent.binding
                            val context = bottomSheetComponent.context
                            val relatedAccountsList: AndesList?
                            if (relatedAccountsEnabled) {
                                val listType: AndesListType
                                // One account uses a SIMPLE list and moves the row container's
                                // left margin to the item padding dimension, keeping the other
                                // margins; two or more accounts use a RADIO_BUTTON list.
                                if (isSingleAccount) {
                                    listType = AndesListType.SIMPLE
                                    val paddingStart = context.resources
                                        .getDimension(AccountRelationshipsDimens.accountrelationships_contacts_user_details_item_padding_start)
                                    val rowContainer: View = binding.contactsRelatedUsersDetailsRowContainer
                                    val params = rowContainer.layoutParams as ConstraintLayout.LayoutParams
                                    // getDimension returns pixels as a float and toInt truncates
                                    // it, so for example 16.75 becomes a 16 pixel margin.
                                    params.setMargins(paddingStart.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
                                    rowContainer.layoutParams = params
                                } else {
                                    listType = AndesListType.RADIO_BUTTON
                                }
                                val andesList = AndesList(bottomSheetComponent.context)
                                // The adapter gets the accounts and the component itself, and the
                                // list's type is set right after it.
                                andesList.delegate = RelatedAccountsAdapter(andesList.context, accounts, bottomSheetComponent)
                                andesList.type = listType
                                relatedAccountsList = andesList
                            } else {
                                relatedAccountsList = null
                            }
                            bottomSheetComponent.relatedAccountsList = relatedAccountsList

                            activity.bsUserDetailsComponent = bottomSheetComponent
                            // Two or more accounts use the related-accounts title, and exactly one
                            // uses the same user-details title as kind 0.
                            val title = if (accounts.size > 1) {
                                context.resources.getString(StringIds.accountrelationships_contacts_bs_related_accounts_details_title)
                            } else {
                                context.resources.getString(StringIds.accountrelationships_contacts_bs_user_details_title)
                            }
                            val detailsComponent = bottomSheetComponent.detailsComponent
                            val detailsBinding = detailsComponent.binding
                            // Unlike kind 0, the details are not bound through bind; the button
                            // listener, button text and title are set one by one here.
                            detailsBinding.contactsUserDetailsButton.setOnClickListener(
                                LoadingClickListener(detailsBinding, detailsComponent, 1)
                            )
                            val confirmButton = detailsBinding.contactsUserDetailsButton
                            // When the server text is null, or nonEmptyOrNull returns null for it,
                            // the confirm button falls back to the default button string.
                            val buttonText = confirmButtonText?.let { nonEmptyOrNull(it) }
                            if (buttonText != null) {
                                confirmButton.text = buttonText
                            } else {
                                confirmButton.text = detailsComponent.context
                                    .getString(StringIds.accountrelationships_contacts_bs_user_details_button)
                            }
                            detailsBinding.contactsUserDetailsTitle.text = title
                            bottomSheetComponent.setupContent()
                            bottomSheetComponent.setupListeners()
                            val accountsList = bottomSheetComponent.relatedAccountsList
                            // Only a built list is added to the row container, which is then shown
                            // while the single details row is hidden; this runs after setupContent
                            // and setupListeners.
                            if (accountsList != null) {
                                binding.contactsRelatedUsersDetailsRowContainer.addView(accountsList)
                                binding.contactsRelatedUsersDetailsRowContainer.visibility = View.VISIBLE
                                binding.contactsUserDetailsRow.visibility = View.GONE
                            }
                            bottomSheetComponent.flagged.D()

                            parentView.addView(bottomSheet)
                            // The accounts are passed on so setupBottomSheet receives them, unlike
                            // the null passed by kind 0.
                            activity.setupBottomSheet(bottomSheet, accounts)
                        } else {
                            reportARError("Account Relationships: NULL value of validatedPhone in ARContactsV2ViewModel.")
                            activity.showErrorSnackbar(activity.getFlowMessage(null))
                        }
                    }
                    is DataResult.Failure -> {
                        // Failures are handled the same way as in kind 0, including tracking only
                        // for SERVICE_ERROR.
                        when (result.errorResponse.type) {
                            AccountRelationshipsErrorType.CONNECTION_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_no_internet)
                                activity.showErrorSnackbar(errorMessage)
                            }
                            AccountRelationshipsErrorType.SERVICE_ERROR -> {
                                val codeOnProcessing = result.errorResponse.errorResponseBody?.code
                                val version = if (activity.isTrackingAdoptionEnabled) abTestVersion else null
                                activity.tracker.trackProcessingError(
                                    activity.viewModel.flow ?: subErrorOnProcessing,
                                    codeOnProcessing ?: codeOnError,
                                    activity.viewModel.validationId,
                                    version
                                )
                                if (codeOnProcessing == "user_not_found") {
                                    activity.openNotFoundUri()
                                } else {
                                    activity.showErrorSnackbar(activity.getFlowMessage(codeOnProcessing))
                                }
                            }
                            AccountRelationshipsErrorType.UNKNOWN_ERROR -> {
                                val errorMessage =
                                    activity.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                                activity.showErrorSnackbar(errorMessage)
                            }
                        }
                    }
                }
            }
            // Kind 5 tracks the invitation on every call, even when data or its responsibleUserId
            // is null; sendInvitation runs only when an id is present.
            5 -> {
                val data = p1 as ARBSUserDetailsData?
                val version = if (activity.isTrackingAdoptionEnabled) abTestVersion else null
                activity.tracker.trackSendInvitation(
                    activity.viewModel.flow ?: subErrorOnProcessing,
                    activity.viewModel.validationId,
                    version
                )
                if (data?.responsibleUserId != null) {
                    activity.viewModel.sendInvitation(
                        responsibleUserId = data.responsibleUserId!!,
                        application = activity.application
                    )
                }
            }
            6 -> {
                // Kind 6 opens the Uri through the activity's own openUri method.
                activity.openUri(p1 as Uri)
            }
            7 -> {
                // Kind 7 wraps the Uri in a SafeIntent and starts it with startActivity instead of
                // going through openUri.
                activity.startActivity(SafeIntent(activity, p1 as Uri))
            }
            else -> {
                // Any kind outside 0 to 7 treats p1 as a Boolean callback and hands it to
                // invokeWithVersion.
                activity.invokeWithVersion(
                    p1 as Function1<Boolean, Unit>
                )
            }
        }
    }
}
