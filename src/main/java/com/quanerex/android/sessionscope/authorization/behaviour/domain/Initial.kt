package com.quanerex.android.sessionscope.authorization.behaviour.domain

/**
 * First state of the expired-session screen, before any action; nothing is done for it.
 */
object Initial : BehaviourAction
