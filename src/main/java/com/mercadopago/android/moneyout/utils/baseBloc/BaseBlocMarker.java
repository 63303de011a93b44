/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.mercadopago.android.moneyout.utils.baseBloc;

public interface BaseBlocMarker {}
