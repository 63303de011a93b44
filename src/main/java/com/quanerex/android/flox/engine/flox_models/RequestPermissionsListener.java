package com.quanerex.android.flox.engine.flox_models;

import androidx.annotation.NonNull;

/**
 * The listener interface for callback of the result from requesting permissions.
 */
public interface RequestPermissionsListener
{
    /**
     * Both arrays are declared non-null, so implementations need no null check.
     */
    void onRequestPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults);
}
