/*
 * Empty interface with no supertypes, so implementing it requires nothing.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories;

public interface ChooserRepository {
}
