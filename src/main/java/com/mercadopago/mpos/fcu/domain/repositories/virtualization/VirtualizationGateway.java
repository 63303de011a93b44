/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.mercadopago.mpos.fcu.domain.repositories.virtualization;

public interface VirtualizationGateway {

}
