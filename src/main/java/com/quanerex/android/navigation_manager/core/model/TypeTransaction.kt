/*
 * Lists eight transaction types, from SWITCH to REMOVE_FRAGMENTS.
 */
package com.quanerex.android.navigation_manager.core.model

enum class TypeTransaction {
    SWITCH,
    SHOW_AND_POP,
    SWAP,
    REMOVE,
    SHOW,
    HIDE,
    RECREATE,
    REMOVE_FRAGMENTS;
}
