/*
 * Success state carrying the intent the activity starts just before finishing.
 */
package com.quanerex.android.sessionscope.authorization.transition.domain

import android.content.Intent

data class AuthorizationSucceeded(
    val intent: Intent
) : TransitionState
