/*
 * An empty final class that holds no state and defines no behavior.
 */
package com.mercadopago.android.isp.point.mpos.domain.usecase.reader;

public final class ReaderUseCase {
}
