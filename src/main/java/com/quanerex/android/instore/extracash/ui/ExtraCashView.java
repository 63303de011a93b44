/*
 * Marker MVP view type shared by the activity and the presenter.
 */
package com.quanerex.android.instore.extracash.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ExtraCashView extends MvpView {
}
