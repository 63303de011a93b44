/*
 * Marker view type: extends MvpView and declares no members.
 */
package com.quanerex.android.discounts.payers.location.view.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface LocationView extends MvpView { }
