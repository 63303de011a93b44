/*
 * Empty interface for the refresh-home use case; it declares no methods.
 */
package com.quanerex.android.wallet.home.homeproxy.domain.usecase;

public interface RefreshHomeUseCase {

}
