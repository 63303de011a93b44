package com.quanerex.android.rcm.mvp.view;

/**
 * Marker interface for views
 */
public interface MvpView {
}
