/*
 * Kotlin Function1 used as an error callback: for any Throwable it receives, it unsubscribes the
 * stored PermissionResultListener from the "PERMISSIONS_RESULT" key of DataDispatcher.
 */
package com.quanerex.android.mlwebkit.core.permissions;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionsErrorHandler implements Function1 {
    public final PermissionResultListener permissionResult;

    public PermissionsErrorHandler(PermissionResultListener permissionResult) {
        this.permissionResult = permissionResult;
    }

    /**
     * The Throwable itself is ignored; the unsubscription is the only effect.
     */
    public final void onPermissionError(Throwable th) {
        DataDispatcher.Companion.unsubscribe("PERMISSIONS_RESULT", permissionResult);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Throwable argument throws ClassCastException here, while null passes the cast.
        onPermissionError((Throwable) p0);
        return Unit.INSTANCE;
    }
}
