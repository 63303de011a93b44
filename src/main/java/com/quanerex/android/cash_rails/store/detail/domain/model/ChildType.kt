/*
 * Lists ten child kinds, and the empty companion object lets extension functions be declared on
 * ChildType itself.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

enum class ChildType {
    TITLE,
    ACTION,
    STEP_LIST,
    REFERENCE,
    FOOTER,
    SCHEDULE_LIST,
    MESSAGE,
    DIVIDER,
    ACTION_IMAGE,
    BUTTON;

    companion object
}
