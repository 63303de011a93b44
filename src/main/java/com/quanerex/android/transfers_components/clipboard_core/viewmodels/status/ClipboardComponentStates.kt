/*
 * The four states a clipboard component's status can report, carried by SubmitListenerStatus.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

enum class ClipboardComponentStates {
    LOADING,
    LOADED,
    NOT_MATCHES,
    ERROR
}
