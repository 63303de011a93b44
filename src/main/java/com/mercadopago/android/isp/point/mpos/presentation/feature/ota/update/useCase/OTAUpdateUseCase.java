/*
 * Declares an empty final class with no fields or methods.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase;

public final class OTAUpdateUseCase {}
