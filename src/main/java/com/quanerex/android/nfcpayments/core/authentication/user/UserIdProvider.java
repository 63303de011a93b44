package com.quanerex.android.nfcpayments.core.authentication.user;

/**
 * Proveedor del ID de usuario.
 */
public interface UserIdProvider {
    String fetchUserId();
}
