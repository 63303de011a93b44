/*
 * Lists the coach-mark targets with their string ids; the id for TRANSFERS_INPUT is
 * transfer_input, without an s.
 */
package com.quanerex.android.da_management.homediagonal.components.coachmark.model

enum class CoachMarkViewId(val viewId: String) {
    SCANNER("scanner"),
    TRANSFERS_INPUT("transfer_input"),
    CONTACT_LIST("contact_list"),
    KEY_MANAGER("key_manager"),
    SESSION("session"),
    MESSAGE("message"),
    INPUT_AND_CONTACT_LIST("input_and_contact_list"),
}
