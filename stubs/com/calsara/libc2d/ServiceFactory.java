/*
 * Stand-in for the C2D library's signer factory (com.calsara.libc2d, served by no registry). The
 * library signs with a key kept in a device key store by its own crypto engine, which is not in this
 * build: the operator data is checked as the library does (positive operator and app codes, a uuid of
 * at most 50 characters; bad data is an IllegalArgumentException, which Libreriac2d reports as
 * DatosNoValidos), and then no signer is available, so every operation reports ServicioNoDisponible.
 */
package com.calsara.libc2d;

import android.content.Context;

public final class ServiceFactory {

    public SecureRequestSigner createSigner(Context context, int codigoOperador, int codigoApp, String uuid)
            throws SecureClientException {
        if (context == null || codigoOperador <= 0 || codigoApp <= 0 || uuid == null || uuid.length() > 50) {
            throw new IllegalArgumentException(ErrorMessage2.DatosNoValidos.message);
        }
        throw new SecureClientException(ErrorMessage2.ServicioNoDisponible);
    }
}
