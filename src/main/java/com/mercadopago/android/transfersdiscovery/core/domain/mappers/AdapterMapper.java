/*
 * Adds nothing itself; its whole contract comes from the extended ItemAdapter.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers;

import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter;

public interface AdapterMapper extends ItemAdapter {
}
