/*
 * Empty interface for the home result use case; it declares no methods.
 */
package com.quanerex.android.wallet.home.homeproxy.domain.usecase;

public interface HomeResultUseCase {

}
