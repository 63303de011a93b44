/*
 * Contract for anything that supplies the pairing animation configuration.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig2;

public interface PairingInfoProvider {

    AnimationConfig2 getPairingInfo();
}
