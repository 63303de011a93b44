/*
 * Turns a service error code into a string id for the contacts screens, in two steps. First the
 * flow id picks a code table, under-age or trusted third party, and the code is matched within it
 * to an ARContactsError. Unknown flows and unknown codes both become SOMETHING_WENT_WRONG. Then
 * each error maps to exactly one StringIds entry, so every flow id and code pair yields a message.
 */
package com.quanerex.android.accountrelationships.contactsV2.data.mapper

import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARContactsError
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFContactsServiceErrorCode
import com.quanerex.android.accountrelationships.underage.data.model.UAContactsServiceErrorCode

/**
 * The class holds no state, so one instance can map errors for any flow.
 */
class ContactsErrorMapper {

    /**
     * flowId and errorCode are compared with string equality, so they must match exactly, with no
     * trimming or case folding. For example, the under-age flow id with the
     * RESPONSIBLE_IS_UNDER_AGE code gives RESPONSIBLE_IS_UNDER_AGE, and then
     * accountrelationships_contacts_responsible_is_under_age.
     */
    fun mapErrorToResId(errorCode: String, flowId: String) = with(flowId) {
        when (this) {
            // Codes are looked up only in the table of the matched flow. A trusted third party
            // code sent with the under-age flow id falls to SOMETHING_WENT_WRONG, unless its
            // string equals one of the under-age codes.
            ARContactsFlow.UNDER_AGE.flowId -> when (errorCode) {
                UAContactsServiceErrorCode.RESPONSIBLE_IS_NOT_PF.code -> ARContactsError.RESPONSIBLE_IS_NOT_PF
                UAContactsServiceErrorCode.RESPONSIBLE_IS_COLLABORATOR.code -> ARContactsError.RESPONSIBLE_IS_COLLABORATOR
                UAContactsServiceErrorCode.RESPONSIBLE_IS_UNDER_AGE.code -> ARContactsError.RESPONSIBLE_IS_UNDER_AGE
                UAContactsServiceErrorCode.INCOMPATIBLE_SITE_ID.code -> ARContactsError.RESPONSIBLE_IS_FROM_INCOMPATIBLE_SITE
                UAContactsServiceErrorCode.VALIDATION_ALREADY_ACCEPTED.code -> ARContactsError.RESPONSIBLE_VALIDATION_ALREADY_ACCEPTED
                UAContactsServiceErrorCode.MAX_RELATED_ACCOUNTS.code -> ARContactsError.RESPONSIBLE_HAS_MAX_RELATED_ACCOUNTS
                UAContactsServiceErrorCode.RESPONSIBLE_INCOMPATIBLE_ROLE.code -> ARContactsError.RESPONSIBLE_INCOMPATIBLE_ROLE
                // Three different service codes map to one error here, and so to one message.
                UAContactsServiceErrorCode.RESPONSIBLE_IS_GUEST.code,
                UAContactsServiceErrorCode.USER_ACCOUNT_IS_UNPROCESSABLE.code,
                UAContactsServiceErrorCode.RESPONSIBLE_USER_IS_EMBARGOED.code -> ARContactsError.USER_CANNOT_BE_RESPONSIBLE
                else -> ARContactsError.SOMETHING_WENT_WRONG
            }
            ARContactsFlow.TRUSTED_THIRD_PARTY.flowId -> when (errorCode) {
                // Branches are checked top to bottom, so if two constants in one table had the
                // same code string, the first one listed would win.
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_NOT_PF.code -> ARContactsError.THIRD_PARTY_IS_NOT_PF
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_COLLABORATOR.code -> ARContactsError.THIRD_PARTY_IS_COLLABORATOR
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_UNDER_AGE.code -> ARContactsError.THIRD_PARTY_IS_UNDER_AGE
                TTPFContactsServiceErrorCode.INCOMPATIBLE_SITE_ID.code -> ARContactsError.THIRD_PARTY_IS_FROM_INCOMPATIBLE_SITE
                TTPFContactsServiceErrorCode.VALIDATION_ALREADY_ACCEPTED.code -> ARContactsError.THIRD_PARTY_VALIDATION_ALREADY_ACCEPTED
                // TOO_MANY_REQUESTS appears only in this table, so ATTEMPTS_LIMIT_REACHED can only
                // result from the trusted third party flow.
                TTPFContactsServiceErrorCode.TOO_MANY_REQUESTS.code -> ARContactsError.ATTEMPTS_LIMIT_REACHED
                // As in the under-age table, three codes map to the single
                // CANNOT_BE_TRUSTED_THIRD_PARTY error.
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_GUEST.code,
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_USER_CAN_NOT_BE_FIRST_PARTY_USER.code,
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_REGISTRATION_IS_INCOMPLETE.code -> ARContactsError.CANNOT_BE_TRUSTED_THIRD_PARTY
                TTPFContactsServiceErrorCode.MAX_RELATED_ACCOUNTS.code -> ARContactsError.THIRD_PARTY_HAS_MAX_RELATED_ACCOUNTS
                TTPFContactsServiceErrorCode.PENDING_VALIDATION_WITH_SAME_RESPONSIBLE_EXISTS.code -> ARContactsError.PENDING_VALIDATION_EXISTS
                TTPFContactsServiceErrorCode.TRUSTED_THIRD_PARTY_IS_ALREADY_THE_RESPONSIBLE.code -> ARContactsError.THIRD_PARTY_IS_ALREADY_THE_RESPONSIBLE
                else -> ARContactsError.SOMETHING_WENT_WRONG
            }
            else -> ARContactsError.SOMETHING_WENT_WRONG
        }
    }.run {
        // This when has no else branch, so as an expression it compiles only while it covers every
        // ARContactsError value. Adding a value to ARContactsError means adding its string here.
        when (this) {
            ARContactsError.RESPONSIBLE_IS_NOT_PF -> StringIds.accountrelationships_contacts_responsible_is_not_pf
            ARContactsError.RESPONSIBLE_IS_COLLABORATOR -> StringIds.accountrelationships_contacts_responsible_is_collaborator
            ARContactsError.RESPONSIBLE_IS_UNDER_AGE -> StringIds.accountrelationships_contacts_responsible_is_under_age
            ARContactsError.RESPONSIBLE_IS_FROM_INCOMPATIBLE_SITE -> StringIds.accountrelationships_contacts_incompatible_site_id
            ARContactsError.RESPONSIBLE_VALIDATION_ALREADY_ACCEPTED -> StringIds.accountrelationships_contacts_validation_already_accepted
            ARContactsError.RESPONSIBLE_HAS_MAX_RELATED_ACCOUNTS -> StringIds.accountrelationships_contacts_max_related_accounts
            ARContactsError.RESPONSIBLE_INCOMPATIBLE_ROLE -> StringIds.accountrelationships_contacts_incompatible_role
            ARContactsError.USER_CANNOT_BE_RESPONSIBLE -> StringIds.accountrelationships_contacts_user_cannot_be_responsible
            ARContactsError.THIRD_PARTY_IS_NOT_PF -> StringIds.accountrelationships_contacts_ttp_is_not_pf
            ARContactsError.THIRD_PARTY_IS_COLLABORATOR -> StringIds.accountrelationships_contacts_ttp_is_collaborator
            ARContactsError.THIRD_PARTY_IS_UNDER_AGE -> StringIds.accountrelationships_contacts_ttp_is_under_age
            ARContactsError.THIRD_PARTY_IS_FROM_INCOMPATIBLE_SITE -> StringIds.accountrelationships_contacts_ttp_incompatible_site_id
            ARContactsError.THIRD_PARTY_VALIDATION_ALREADY_ACCEPTED -> StringIds.accountrelationships_contacts_ttp_validation_already_accepted
            ARContactsError.CANNOT_BE_TRUSTED_THIRD_PARTY -> StringIds.accountrelationships_contacts_ttp_cannot_be_trusted_third_party
            ARContactsError.THIRD_PARTY_HAS_MAX_RELATED_ACCOUNTS -> StringIds.accountrelationships_contacts_ttp_max_related_accounts
            ARContactsError.THIRD_PARTY_IS_ALREADY_THE_RESPONSIBLE -> StringIds.accountrelationships_contacts_ttp_already_responsible
            ARContactsError.PENDING_VALIDATION_EXISTS -> StringIds.accountrelationships_contacts_ttp_pending_validation_exists
            ARContactsError.ATTEMPTS_LIMIT_REACHED -> StringIds.accountrelationships_contacts_ttp_too_many_requests
            // Unknown flows, unknown codes and flow tables without a match all end here, and get
            // the generic something_went_wrong string.
            ARContactsError.SOMETHING_WENT_WRONG -> StringIds.accountrelationships_contacts_something_went_wrong
        }
    }
}
