/*
 * Holds one mutable PostQrOrderResponseModel, responseData, which starts null.
 */
package com.mercadopago.selling.qr.data.datasource;

import com.mercadopago.selling.qr.domain.model.post.PostQrOrderResponseModel;

public final class QrDataSource {
    public PostQrOrderResponseModel responseData;
}
