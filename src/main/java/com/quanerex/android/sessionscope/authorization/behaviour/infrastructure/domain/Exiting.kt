package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain

/**
 * Domain event representing an exiting transition.
 *
 * @property title Optional title associated with the event.
 */
data class Exiting(val title: String?) : DomainSignal
