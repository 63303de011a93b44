/*
 * Sealed base type for the feedback screen view model's events.
 */
package com.quanerex.android.congrats.declarative.viewmodel

sealed class FeedbackScreenEvent
