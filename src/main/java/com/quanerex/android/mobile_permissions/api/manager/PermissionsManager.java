/*
 * Declares the permission operations callers use: a wait for the outcome of a permission request,
 * a request that returns nothing, and a request tied to a barcode activity that reports through a
 * callback.
 */
package com.quanerex.android.mobile_permissions.api.manager;

import com.quanerex.android.mobile_permissions.api.model.PermissionConfig;
import com.quanerex.android.mobile_permissions.api.sealed.Permission2;
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface PermissionsManager {
    /**
     * The Continuation parameter makes this a suspend function from Kotlin. Its Object return can
     * be the coroutine suspension marker instead of the result.
     */
    Object awaitPermissionResult(PermissionConfig permissionConfig, Permission2[] permissions, Continuation continuation);

    void requestPermissions(PermissionConfig permissionConfig, Permission2... permissions);

    void requestPermissionsForActivity(AbstractBarcodeActivity activity, Function1 callback);
}
