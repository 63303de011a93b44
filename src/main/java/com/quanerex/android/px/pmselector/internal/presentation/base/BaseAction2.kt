package com.quanerex.android.px.pmselector.internal.presentation.base

/**
 * Base type for the selector's actions and load states.
 */
sealed class BaseAction2
