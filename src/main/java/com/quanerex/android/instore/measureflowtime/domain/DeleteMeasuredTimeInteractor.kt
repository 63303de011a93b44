/*
 * Holds a FlowTimeUseCase repository behind FlowTimeEvents, adding no members.
 */
package com.quanerex.android.instore.measureflowtime.domain

internal class DeleteMeasuredTimeInteractor(
    val repository: FlowTimeUseCase
) : FlowTimeEvents
