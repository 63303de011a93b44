/*
 * Marks presenters of the variations feature with an abstract base that adds nothing to
 * MvpPresenter.
 */
package com.quanerex.android.variations;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;

public abstract class VariationsMvpBase extends MvpPresenter {
}
