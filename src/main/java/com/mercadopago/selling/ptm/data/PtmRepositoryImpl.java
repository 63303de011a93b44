/*
 * Declares PtmRepositoryImpl, an empty final class implementing PtmRepository with no members.
 */
package com.mercadopago.selling.ptm.data;

import com.mercadopago.selling.ptm.domain.PtmRepository;

public final class PtmRepositoryImpl implements PtmRepository {
}
