/*
 * Joins required-action dispatching with the MVP view role, adding nothing of its own.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.ui;

import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher;
import com.quanerex.android.uicomponents.mvp.MvpView;

public interface BluetoothView extends RequiredActionDispatcher, MvpView {
}
