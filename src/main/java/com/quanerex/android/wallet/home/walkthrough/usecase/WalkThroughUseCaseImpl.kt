/*
 * Use case that is built with a walkthrough repository and implements WalkthroughUseCase.
 */
package com.quanerex.android.wallet.home.walkthrough.usecase

import com.quanerex.android.wallet.home.walkthrough.repository.WalkthroughRepository

internal class WalkThroughUseCaseImpl(private val walkThroughRepository: WalkthroughRepository) : WalkthroughUseCase
