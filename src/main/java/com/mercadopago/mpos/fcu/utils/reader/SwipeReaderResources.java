/*
 * Contract for a reader that supplies its swipe animation config and the related animation
 * resource.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import com.mercadopago.payment.flow.fcu.utils.animation.AnimationResource;

public interface SwipeReaderResources {

    SwipeResources.ConfigAnim getSwipeConfigAnim();

    AnimationResource getAnimation2();

}
