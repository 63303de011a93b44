/*
 * Empty interface; implementing it adds no obligations to a class.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper;

public interface OfflineDeclineMapper {
}
