/*
 * View contract the tip presenter attaches to; it adds nothing to MvpView.
 */
package com.quanerex.android.instore.tipselection.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface TipSelectionView extends MvpView {
}
