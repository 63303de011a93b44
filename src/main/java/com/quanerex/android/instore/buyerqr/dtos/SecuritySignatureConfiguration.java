/*
 * Holds a public key and an algorithm name, plus optional hash and curve values, each read through
 * a getter. serialVersionUID is fixed for Java serialization.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class SecuritySignatureConfiguration implements Serializable {

    private static final long serialVersionUID = -9099244214649847163L;

    private final String publicKey;
    private final String algorithm;
    /**
     * Non-final because the two-argument constructor does not assign hash or curve.
     */
    private String hash;
    private String curve;

    public SecuritySignatureConfiguration(final String publicKey, final String algorithm, final String hash, final String curve) {
        this.publicKey = publicKey;
        this.algorithm = algorithm;
        this.hash = hash;
        this.curve = curve;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getCurve() {
        return curve;
    }

    public String getHash() {
        return hash;
    }

    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Leaves hash and curve null, so getHash and getCurve return null for objects made this way.
     */
    public SecuritySignatureConfiguration(final String publicKey, final String algorithm) {
        this.publicKey = publicKey;
        this.algorithm = algorithm;
    }
}
