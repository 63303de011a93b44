package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain

/**
 * Represents a navigation event within the screen flow.
 *
 * @property scopeName An optional string representing the scope associated to the navigation target.
 * @property screenHasExcludeBanner Indicates if the destination screen has an exclude banner.
 */
data class Navigating(val scopeName: String?, val screenHasExcludeBanner: Boolean = false) :
    SessionStrategy
