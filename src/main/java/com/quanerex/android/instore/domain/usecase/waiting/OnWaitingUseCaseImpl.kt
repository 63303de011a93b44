/*
 * Implements WaitingResult, holding its WaitingCommand as a public JVM field.
 */
package com.quanerex.android.instore.domain.usecase.waiting

class OnWaitingUseCaseImpl(
    @JvmField val onWaitingRepository: WaitingCommand
) : WaitingResult
