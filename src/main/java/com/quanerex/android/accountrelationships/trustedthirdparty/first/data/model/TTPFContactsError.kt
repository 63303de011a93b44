/*
 * Lists the error outcomes of adding a contact; the empty companion object lets extension
 * functions hang on the type.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

enum class TTPFContactsError {
    USER_HAS_NO_ACCOUNT,
    CONTACT_ALREADY_ADDED,
    CANNOT_BE_TRUSTED_THIRD_PARTY,
    ATTEMPTS_LIMIT_REACHED,
    SOMETHING_WENT_WRONG;

    companion object
}
