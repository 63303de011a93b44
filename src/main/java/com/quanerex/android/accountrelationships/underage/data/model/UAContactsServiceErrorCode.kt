/*
 * Lists the error codes of the under-age contacts service. Each constant pairs with the lowercase
 * snake_case string it carries on the wire.
 */
package com.quanerex.android.accountrelationships.underage.data.model

/**
 * The enum only exposes code; nothing here maps a received string back to a constant, so a new
 * server value needs a new entry here.
 */
enum class UAContactsServiceErrorCode(val code: String) {
    USER_NOT_FOUND("user_not_found"),
    VALIDATION_ALREADY_ACCEPTED("validation_already_accepted"),
    MAX_RELATED_ACCOUNTS("max_related_accounts"),
    RESPONSIBLE_IS_COLLABORATOR("responsible_is_collaborator"),
    RESPONSIBLE_IS_GUEST("responsible_is_guest"),
    INCOMPATIBLE_SITE_ID("incompatible_site_id"),
    RESPONSIBLE_INCOMPATIBLE_ROLE("responsible_incompatible_role"),
    RESPONSIBLE_IS_NOT_PF("responsible_is_not_pf"),
    RESPONSIBLE_IS_UNDER_AGE("responsible_is_under_age"),
    USER_ACCOUNT_IS_UNPROCESSABLE("user_account_is_unprocessable"),
    RESPONSIBLE_USER_IS_EMBARGOED("responsible_user_is_embargoed"),
}
