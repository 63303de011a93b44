package com.quanerex.android.sessionscope.authorization.behaviour.domain

/**
 * The user left the expired-session screen (exit button or a cancelled scoped login): the screen
 * closes.
 */
object Exited : BehaviourAction
