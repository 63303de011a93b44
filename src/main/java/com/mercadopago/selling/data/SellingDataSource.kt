package com.mercadopago.selling.data

/**
 * Holds the selling data of the payment in progress; plugins read it and store an updated copy.
 * DefaultDataRepository is the implementation the selling modules bind.
 */
interface SellingDataSource : DataRepositoryMarker {
    /**
     * Null until a payment's data has been stored.
     */
    var sellingData: SellingData?

    /**
     * The same value as [sellingData].
     */
    fun getSource(): SellingData?
}
