/*
 * Contract for the home proxy view model: it decides whether the tab bar should be refreshed and
 * exposes the latest home result.
 */
package com.quanerex.android.wallet.home.homeproxy.presentation;

import androidx.lifecycle.LiveData;

public interface HomeProxyViewModel2 {

    boolean shouldRefreshTabBar(boolean tabBarHasError);

    LiveData getLastHomeResult();
}
