/*
 * Card reader repository type that extends MpocRepository and declares no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader;

import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.MpocRepository;

public interface CardReaderRepository extends MpocRepository {
}
