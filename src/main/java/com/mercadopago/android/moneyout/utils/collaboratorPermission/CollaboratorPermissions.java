/*
 * Singleton that exposes one static PermissionProvider built with id 0, whose invoke returns the
 * result of CollaboratorScopes.hasScope("account").
 */
package com.mercadopago.android.moneyout.utils.collaboratorPermission;

public final class CollaboratorPermissions {
    public static final CollaboratorPermissions Instance = new CollaboratorPermissions();
    public static final PermissionProvider provider = new PermissionProvider(0);

    private CollaboratorPermissions() {}
}
