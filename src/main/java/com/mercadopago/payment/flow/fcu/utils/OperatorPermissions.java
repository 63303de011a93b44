package com.mercadopago.payment.flow.fcu.utils;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.collaborators.CollaboratorScopes;

public final class OperatorPermissions {

    private OperatorPermissions() {
    }

    /**
     * @param permissions the required permissions
     * @return true if not an operator session or one of given permissions is granted, false in another case
     */
    public static boolean hasAnyCollaboratorPermission(final String... permissions) {
        // Sessions that are not operator sessions are never restricted, so this returns true even
        // when no permissions are passed.
        if (!AuthenticationInstance.INSTANCE.isOperatorSession()) {
            return true;
        }

        // One granted scope is enough. In an operator session, an empty list returns false.
        for (final String permission : permissions) {
            if (CollaboratorScopes.hasScope(permission)) {
                return true;
            }
        }

        return false;
    }
}
