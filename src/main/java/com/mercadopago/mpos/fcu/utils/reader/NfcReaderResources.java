/*
 * Contract for a reader that supplies its NFC animation config and the related animation resource.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import com.mercadopago.payment.flow.fcu.utils.animation.AnimationResource;

public interface NfcReaderResources {

    NfcResources.ConfigAnim getNfcConfigAnim();

    AnimationResource getAnimation3();

}
