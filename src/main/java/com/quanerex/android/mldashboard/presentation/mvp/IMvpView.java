/*
 * Marker type with no methods, which screen view contracts extend.
 */
package com.quanerex.android.mldashboard.presentation.mvp;

public interface IMvpView {

}
