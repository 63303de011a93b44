/*
 * A BehaviourAction that carries the authorization scope as a String.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.domain

data class AuthorizationRequired(val scope: String):
    BehaviourAction
