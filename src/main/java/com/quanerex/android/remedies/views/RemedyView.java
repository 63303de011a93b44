/*
 * Base view contract for remedy screens: it extends MvpView and requires every implementer to
 * report its step title as a string.
 */
package com.quanerex.android.remedies.views;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface RemedyView extends MvpView {

    String getStepTitle();
}
