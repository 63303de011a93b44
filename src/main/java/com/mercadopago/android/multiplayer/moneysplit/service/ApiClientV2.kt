/*
 * Holds one MoneySplitService per instance, built by RetrofitServiceFactory on first access and
 * reused afterwards.
 */
package com.mercadopago.android.multiplayer.moneysplit.service

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory

public class ApiClientV2 {

    public val moneySplitService: MoneySplitService by lazy {
        RetrofitServiceFactory.create(MoneySplitService::class.java)
    }
}
