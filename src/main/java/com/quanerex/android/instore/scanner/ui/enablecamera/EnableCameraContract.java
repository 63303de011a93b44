/*
 * Marker view contract for the enable-camera screen; it adds nothing to MvpView.
 */
package com.quanerex.android.instore.scanner.ui.enablecamera;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface EnableCameraContract extends MvpView {
}
