/*
 * Lists the two empty-state kinds a contacts view can take.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

enum class ARContactsEmptyStateType {
    EMPTY_STATE,
    NO_MATCH
}
