/*
 * Declares one no-argument invoke returning a Flow, implemented by both subscribe use cases.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase;

import kotlinx.coroutines.flow.Flow;

public interface SubscribeUseCase {

    Flow invoke();
}
