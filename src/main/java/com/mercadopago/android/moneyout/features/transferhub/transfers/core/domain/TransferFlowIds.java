/*
 * Lists the flow ids of three ModeType entries in one read-only shared list: in-store P2P for all
 * sites, MLB PIX in-store and SP PIX recurrent.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TransferFlowIds {
    public static final List<String> supportedFlowIds = CollectionsKt.listOf(
            new String[]{
                    ModeType.ALL_SITES_INSTORE_P2P.getFlowId(),
                    ModeType.MLB_PIX_INSTORE.getFlowId(),
                    ModeType.SP_PIX_RECURRENT.getFlowId()
            }
    );
}
