package com.quanerex.android.errorhandler.v2.core.model

/**
 * Categories for error handler steps.
 */
enum class StepCategory {
    ERROR,
    SUBSCRIPTION_NATIVE,
    LOADING,
    OTHER
}
