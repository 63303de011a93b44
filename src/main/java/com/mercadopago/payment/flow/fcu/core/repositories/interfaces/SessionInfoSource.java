/*
 * Contract for supplying the current SessionInfo; SessionInfoRepository implements it.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.interfaces;

import com.mercadopago.payment.flow.fcu.domain.models.SessionInfo;

public interface SessionInfoSource {
    SessionInfo getSessionInfo();
}
