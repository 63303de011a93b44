/*
 * Stateless singleton with no members beyond INSTANCE; its private constructor prevents any other
 * instance.
 */
package com.mercadopago.android.isp.point.commons.data.mapper.minmaxamount;

public final class MinMaxAmountMapper {

    public final static MinMaxAmountMapper INSTANCE = new MinMaxAmountMapper();

    private MinMaxAmountMapper() {}
}
