/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.wallet.home.walkthrough.usecase;

public interface WalkthroughUseCase {

}
