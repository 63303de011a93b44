/*
 * Marks views of the variations feature with an interface that adds nothing to MvpView.
 */
package com.quanerex.android.variations;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface VariationsMvpView extends MvpView {
}
