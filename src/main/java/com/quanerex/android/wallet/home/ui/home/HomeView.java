/*
 * View contract with methods to show an empty state and a message.
 */
package com.quanerex.android.wallet.home.ui.home;

import com.quanerex.android.uicomponents.mvp.c;

public interface HomeView extends c {
    void showEmptyState();

    void showMessage(String message);
}
