/*
 * At class load, fills a table that turns a FactoryType ordinal into a case number: MEP gives 1,
 * BASE gives 2, and any other ordinal reads 0.
 */
package com.mercadopago.android.moneyout.utils.baseBloc;

/**
 * Lookup table from {@link FactoryType} ordinals to switch case indices.
 */
public abstract class FactoryTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$utils$baseBloc$FactoryType;

    static {
        int[] mapping = new int[FactoryType.values().length];
        // Each write has its own try, so a constant that is missing at run time leaves its slot at
        // 0 and the other writes still happen.
        try {
            mapping[FactoryType.MEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FactoryType.BASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$utils$baseBloc$FactoryType = mapping;
    }
}
