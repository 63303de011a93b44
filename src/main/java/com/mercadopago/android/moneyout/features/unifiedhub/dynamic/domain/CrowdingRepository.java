/*
 * Empty interface; it declares no methods and adds no contract to implementers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain;

public interface CrowdingRepository {}
