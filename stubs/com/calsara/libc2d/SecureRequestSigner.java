/*
 * Stand-in for the C2D library's request signer (com.calsara.libc2d, served by no registry): the
 * operations Libreriac2d asks of the signer that ServiceFactory creates for one operator, app and
 * device.
 */
package com.calsara.libc2d;

import org.json.JSONObject;

public interface SecureRequestSigner {

    JSONObject createRegistrationResponse(Usuario usuario, String clave) throws SecureClientException;

    JSONObject createEnrollmentResponse(Long idEnrolamiento, Usuario usuario, String clave) throws SecureClientException;

    void changeKeyPassword(String claveAntigua, String nuevaClave) throws SecureClientException;

    JSONObject createSolicitudResponse(String nuAbt, String clave) throws SecureClientException;

    String createAztecBitmap(C2dRequest request, String clave) throws SecureClientException;
}
