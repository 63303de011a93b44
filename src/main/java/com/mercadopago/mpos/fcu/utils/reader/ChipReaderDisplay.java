/*
 * Contract for a reader that supplies its chip animation config and the animation resource.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import com.mercadopago.payment.flow.fcu.utils.animation.AnimationResource;

public interface ChipReaderDisplay {

    ChipResources.ConfigAnim getChipAnimConfig();

    AnimationResource getAnimation();

}
