package com.quanerex.android.nfcpayments.core.authentication.user;

import com.quanerex.android.authentication.AuthenticationFacade;

/**
 * Proveedor del ID de usuario autenticado.
 */
public final class AuthenticatedUserIdProvider implements UserIdProvider {

    /**
     * Retornar el ID del usuario autenticado.
     *
     * @return El ID de usuario.
     * @throws IllegalStateException Si no hay un usuario autenticado.
     */
    public final String fetchUserId() {
        // No authenticated user gives a null ID, and this method throws IllegalStateException
        // then, so it never returns null.
        String string = AuthenticationFacade.getUserId();
        if (string == null) {
            throw new IllegalStateException();
        }
        return string;
    }
}
