/*
 * A view action to skip animations; skipVideo defaults to false.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

data class SkipAnimations(val skipVideo: Boolean = false) : AuthenticationViewAction
