/*
 * Read-only description of one type: its name, type, wording and allowed length range. No setter
 * or constructor assigns the fields, so unassigned strings read as null and unassigned lengths
 * read as 0.
 */
package com.mercadopago.payment.flow.core.vo.juros;

public class TypeDetail
{

    private String name;
    private String type;
    private String wording;


    private int minLength;
    private int maxLength;

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getWording()
    {
        return wording;
    }

    public int getMinLength()
    {
        return minLength;
    }

    public int getMaxLength()
    {
        return maxLength;
    }
}
