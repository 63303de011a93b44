/*
 * Lets a host report the view id of the container that fragments are placed into.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views;

public interface ContainerHost {
    int getContainerId();
}
