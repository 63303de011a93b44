/*
 * Wraps a list of TypeDetail entries. getTypeDetails returns that same list, or null if it was
 * never set.
 */
package com.mercadopago.payment.flow.core.vo.juros;

import java.util.List;

public class DocTypesCountryValues
{
    List<TypeDetail> details;

    public List<TypeDetail> getTypeDetails()
    {
        return details;
    }
}
