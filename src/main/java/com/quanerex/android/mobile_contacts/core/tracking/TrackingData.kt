/*
 * Carries one tracked call's method name, optional execution time and two usage maps.
 */
package com.quanerex.android.mobile_contacts.core.tracking

data class TrackingData(
    val invokedMethod: String,
    val executionTime: Long?,
    val parameterUsage: Map<String, String>,
    val teamUsage: Map<String, String>
)
