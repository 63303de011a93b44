/*
 * Method-less interface typing the home congrats use case.
 */
package com.quanerex.android.wallet.home.homecongrats.domain.usecase;

public interface HomeCongratsUseCase {
}
