/*
 * Holds a FlowTimeUseCase repository behind FlowTimeRepository, adding no members.
 */
package com.quanerex.android.instore.measureflowtime.domain

internal class CalculateElapsedTimeFromLastFlowUseCase(
    val repository: FlowTimeUseCase
) : FlowTimeRepository
