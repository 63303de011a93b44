/*
 * Keeps one ActivityResultLauncher in a mutable static field shared across the process, which
 * stays null until some code assigns it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public static final LauncherHolder instance = new LauncherHolder();
    public static ActivityResultLauncher launcher = null;

    private LauncherHolder() {}
}
