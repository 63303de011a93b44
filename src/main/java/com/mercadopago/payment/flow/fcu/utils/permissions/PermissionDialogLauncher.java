package com.mercadopago.payment.flow.fcu.utils.permissions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the implementation of the permission dialog which is launched in the UI layer.
 * @method @param[ permission ] The permission which is needed
 * @method @param[ permissionName ] The name permission which is needed
 **/
public interface PermissionDialogLauncher {
    /**
     * show takes a Boolean and a String; called from Java, both show and this method return Kotlin
     * Unit.
     */
    Unit requestPermission(String permission, Context caller, String permissionName, Function2<Boolean, String, Unit> show);
}
