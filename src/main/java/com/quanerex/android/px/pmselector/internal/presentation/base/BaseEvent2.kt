package com.quanerex.android.px.pmselector.internal.presentation.base

// Base type for the selector's screen and payment method events.
sealed class BaseEvent2
