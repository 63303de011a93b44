/*
 * Reacts to values delivered to the contacts list screen, branching on the fixed id chosen at
 * construction. Invitation results either open the returned Uri with a custom fade animation and
 * close the screen, or end the loading state and show a message chosen from the error type and
 * service code. Contact lists replace the adapter's data and redraw it, while empty lists switch
 * the screen to an empty state. Only the unfiltered empty case is tracked and disables the search
 * box.
 */
package com.quanerex.android.accountrelationships.contacts.ui.activity

import android.app.ActivityOptions
import android.net.Uri
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse.Companion.AccountRelationshipsErrorType
import com.quanerex.android.accountrelationships.commons.data.DataResult2
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFContactsServiceErrorCode
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Observer callback for [ARContactsListActivity]. [id] selects what is handled:
 * 0 for the invitation result, 1 for the loaded contacts, any other value for the filtered contacts.
 */
class ContactsListActivityCallback(val activity: ARContactsListActivity, val id: Int) : (Any?) -> Unit {

    /**
     * The casts below are unchecked against id, so a value of the wrong type for this id throws
     * ClassCastException instead of being skipped.
     */
    override fun invoke(obj: Any?) {
        when (id) {
            0 -> {
                val dataResult2 = obj as DataResult2<*>
                when (dataResult2) {
                    is DataResult2.Success2<*> -> {
                        val uri = dataResult2.data as Uri
                        activity.startActivity(SafeIntent(activity, uri), ActivityOptions.makeCustomAnimation(activity, AccountRelationshipsAnimations.accountrelationships_web_loading_fade_in, AccountRelationshipsAnimations.accountrelationships_web_loading_fade_out).toBundle())
                        // Finishing right after starting the Uri intent removes the list from the
                        // back stack, so going back does not return to it.
                        activity.finish()
                    }
                    is DataResult2.Failure -> {
                        // Loading is switched off before any message is shown, whatever the error
                        // type.
                        activity.binding.flagged.setLoading(false)
                        val errorResponse = dataResult2.errorResponse
                        val message = when (errorResponse.type) {
                            AccountRelationshipsErrorType.CONNECTION_ERROR -> activity.getString(StringIds.accountrelationships_contacts_no_internet)
                            AccountRelationshipsErrorType.SERVICE_ERROR -> {
                                // The tracker gets "v1" only when tracking adoption is enabled,
                                // and null otherwise.
                                val trackType = if (activity.isTrackingAdoptionEnabled()) "v1" else null
                                // The fallbacks keep flow and code non-null for trackError even
                                // when the view model or response body lacks them.
                                val flow = activity.invitationViewModel.flow ?: "invalid_flow"
                                val code = errorResponse.errorResponseBody?.code ?: "invalid_cause"
                                activity.tracker.trackError(flow, code, null, trackType)
                                val code2 = errorResponse.errorResponseBody?.code
                                // Codes are compared with ==, so a code of USER_NOT_FOUND gives
                                // the no-account message, and a code of TOO_MANY_REQUESTS gives
                                // the attempts-limit message.
                                val i = if (code2 == TTPFContactsServiceErrorCode.USER_NOT_FOUND.code) {
                                    StringIds.accountrelationships_contacts_user_has_no_account
                                } else if (code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_ALREADY_THE_RESPONSIBLE.code || code2 == TTPFContactsServiceErrorCode.PENDING_VALIDATION_WITH_SAME_RESPONSIBLE_EXISTS.code) {
                                    StringIds.accountrelationships_contacts_already_added
                                } else if (code2 == TTPFContactsServiceErrorCode.INCOMPATIBLE_SITE_ID.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_NOT_PF.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_UNDER_AGE.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_COLLABORATOR.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_GUEST.code || code2 == TTPFContactsServiceErrorCode.MAX_RELATED_ACCOUNTS.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_USER_CAN_NOT_BE_FIRST_PARTY_USER.code || code2 == TTPFContactsServiceErrorCode.VALIDATION_IS_NOT_PENDING_AUTHORIZATION.code || code2 == TTPFContactsServiceErrorCode.VALIDATION_ALREADY_ACCEPTED.code || code2 == TTPFContactsServiceErrorCode.USER_DOES_NOT_HAVE_NAMES_DATA.code || code2 == TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_REGISTRATION_IS_INCOMPLETE.code) {
                                    StringIds.accountrelationships_contacts_user_cannot_be_ttp
                                } else {
                                    // Any code not matched above falls through to the generic
                                    // something-went-wrong message.
                                    if (code2 == TTPFContactsServiceErrorCode.TOO_MANY_REQUESTS.code) StringIds.accountrelationships_contacts_attempts_limit_reached else StringIds.accountrelationships_contacts_something_went_wrong
                                }
                                activity.getString(i)
                            }
                            // Because this when is used as an expression, it must cover every
                            // error type for the code to compile.
                            AccountRelationshipsErrorType.UNKNOWN_ERROR -> activity.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                        }
                        activity.showErrorMessage(message)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list2 = obj as List<Nothing>
                // Assigning a new list and calling notifyDataSetChanged redraws every row, because
                // the adapter gets no per-item change information.
                if (list2.isNotEmpty()) {
                    activity.binding.searchBox.setSearchboxEnabled(true)
                    activity.binding.contactsList.setVisibility(0)
                    activity.binding.emptyView.setVisibility(8)
                    val adapter2 = activity.adapter
                    adapter2.contacts = list2
                    adapter2.notifyDataSetChanged()
                } else {
                    // An empty result is tracked with the same "v1" and flow fallbacks as the
                    // error path, and search is disabled because there is nothing to filter.
                    val str3 = if (activity.isTrackingAdoptionEnabled()) "v1" else null
                    val str4 = activity.invitationViewModel.flow ?: "invalid_flow"
                    activity.tracker.trackEmptyContacts(str4, null, str3)
                    activity.binding.searchBox.setSearchboxEnabled(false)
                    activity.showEmptyState(true)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<Nothing>
                if (list.isNotEmpty()) {
                    // Unlike id 1, this branch leaves the search box enabled, so the user can keep
                    // typing when a query matches nothing.
                    activity.window.setSoftInputMode(16)
                    activity.binding.contactsList.setVisibility(0)
                    activity.binding.emptyView.setVisibility(8)
                    val adapter = activity.adapter
                    adapter.contacts = list
                    adapter.notifyDataSetChanged()
                } else if (activity.binding.emptyView.getVisibility() == 8) {
                    activity.showEmptyState(false)
                }
            }
        }
    }
}
