package com.quanerex.android.discounts.payers.vsp.interactor.rest

/**
 * Class for getting the API data.
 *
 * @property storeApi interface for getting the VSP response.
 */
class StoreRestClient(
    private val storeApi: StoreApi
) : StoreRestContract
