/*
 * Marker view contract for the extra cash screen, adding nothing to MvpView.
 */
package com.quanerex.android.cashout.presentation.extracash;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ExtraCashView extends MvpView {
}
