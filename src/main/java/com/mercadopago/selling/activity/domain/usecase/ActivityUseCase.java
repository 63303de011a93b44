/*
 * Empty interface that declares no methods, so any class may implement it.
 */
package com.mercadopago.selling.activity.domain.usecase;

public interface ActivityUseCase {}
