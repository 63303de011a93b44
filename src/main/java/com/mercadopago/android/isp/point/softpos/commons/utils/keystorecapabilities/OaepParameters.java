/*
 * Shares one OAEP spec for RSA ciphers; both encrypt and decrypt sides must pass it, as mismatched
 * digests make decryption fail.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities;

import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public abstract class OaepParameters {

    /**
     * OAEP parameters: SHA-256 digest with MGF1 using SHA-1.
     */
    public static final OAEPParameterSpec oaepParameterSpec =
        new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
}
