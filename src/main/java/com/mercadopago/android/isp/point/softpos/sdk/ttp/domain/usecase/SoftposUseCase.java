/*
 * Softpos use case type that declares no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase;

public interface SoftposUseCase {}
