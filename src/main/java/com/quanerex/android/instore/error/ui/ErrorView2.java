package com.quanerex.android.instore.error.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * Error Screen view interface in mvp architecture.
 */
public interface ErrorView2 extends MvpView {
}
