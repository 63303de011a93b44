/*
 * Holds a FlowTimeUseCase repository behind FlowTimeTracker, adding no members.
 */
package com.quanerex.android.instore.measureflowtime.domain

internal class CalculateTotalElapsedTimeUseCase(
    val repository: FlowTimeUseCase
) : FlowTimeTracker
