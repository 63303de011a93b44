package com.quanerex.android.nfcpushprovisioning.core.signature;

import java.util.Map;

/**
 * Source of the signing-certificate hashes and the issuer id each one maps to.
 */
public interface SignatureProvider {
    Map<String, String> getKeys();
}
