package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface FragmentMarker {
}
