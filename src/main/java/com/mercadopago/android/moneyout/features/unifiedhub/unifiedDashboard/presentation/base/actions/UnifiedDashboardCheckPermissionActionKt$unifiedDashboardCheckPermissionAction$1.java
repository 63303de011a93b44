/*
 * Watches a lifecycle owner and, on each resume when checkOnResume is set, asks the
 * PermissionChecker whether read-contacts access is held. It reports the outcome through
 * onPermissionResult, then calls onPermissionGranted only when access is held.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.mobile_permissions.permissions.Permission;
import com.quanerex.android.mobile_permissions.permissions.PermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class UnifiedDashboardCheckPermissionActionKt$unifiedDashboardCheckPermissionAction$1 implements LifecycleEventObserver {
    public final boolean checkOnResume;
    public final PermissionChecker permissionChecker;
    public final Function1 onPermissionResult;
    public final Function0 onPermissionGranted;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // All other lifecycle events are ignored, and with checkOnResume false the observer does
        // nothing.
        if (event == Lifecycle.Event.ON_RESUME && checkOnResume) {
            // Checking on every resume means a permission granted while the screen was away is
            // picked up on the next return.
            boolean b = permissionChecker.hasPermission(Permission.ReadContacts.INSTANCE);
            // Receives true when the contacts permission is missing
            onPermissionResult.invoke(!b);
            // onPermissionResult always runs before onPermissionGranted, so a missing-permission
            // state can be cleared before the granted action starts.
            if (b) {
                onPermissionGranted.invoke();
            }
        }
    }

    public UnifiedDashboardCheckPermissionActionKt$unifiedDashboardCheckPermissionAction$1(boolean checkOnResume, PermissionChecker permissionChecker,
            Function1<? super Boolean, Unit> onPermissionResult, Function0<Unit> onPermissionGranted) {
        // Nothing is null-checked, so null arguments surface as a NullPointerException on the
        // first resume.
        this.checkOnResume = checkOnResume;
        this.permissionChecker = permissionChecker;
        this.onPermissionResult = onPermissionResult;
        this.onPermissionGranted = onPermissionGranted;
    }
}
