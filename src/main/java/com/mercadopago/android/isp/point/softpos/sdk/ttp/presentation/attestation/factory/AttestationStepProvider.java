/*
 * Steps through attestation messages and exposes the title and subtitle resource ids for the
 * current step.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory;

public interface AttestationStepProvider {
    void advance();

    int getSubtitle();

    int getTitle();
}
