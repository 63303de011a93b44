/*
 * Two-state sealed status, active or idle, each a singleton object.
 */
package com.quanerex.android.dogfooding.configure.domain.model

sealed class ChatStatus {
    object ActiveStatus: ChatStatus()
    object IdleStatus: ChatStatus()
}
