package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain

/**
 * Domain event representing an entering transition.
 *
 * @property title Optional title associated with the event.
 */
data class Entering(val title: String?) : DomainSignal
