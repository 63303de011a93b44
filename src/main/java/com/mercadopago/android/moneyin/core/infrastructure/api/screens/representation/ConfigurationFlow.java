/*
 * Top-level configuration returned by MoneyInConfigurationsService, with one settings object per
 * money-in screen: first-use intro, method selection, amount entry, unique code and checkout.
 * Amount is a list, so several amount screens can arrive, each carrying its own id. Only ftu can
 * be replaced after loading, through setFtu.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount.Amount;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.checkout.Checkout;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.FTU;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.selectmethod.SelectMethod;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.uniquecode.UniqueCode;

import java.io.Serializable;
import java.util.List;

public class ConfigurationFlow implements Serializable {
    private FTU ftu;
    private SelectMethod selectMethod;
    /**
     * Null when the response has no amount key, and empty when the response sends an empty list.
     */
    private List<Amount> amount;
    private UniqueCode uniqueCode;
    private Checkout checkout;

    public FTU getFtu() {
        return ftu;
    }

    public void setFtu(FTU ftu) {
        this.ftu = ftu;
    }

    public SelectMethod getSelectMethod() {
        return selectMethod;
    }

    public List<Amount> getAmount() {
        return amount;
    }

    public UniqueCode getUniqueCode() {
        return uniqueCode;
    }

    public Checkout getCheckout() {
        return checkout;
    }

    /**
     * Builds a debug string from each section's own toString(), so the output is only as detailed
     * as those classes make it.
     */
    @Override
    public String toString() {
        return "ConfigurationFlow{" +
                "ftu='" + ftu +
                ", selectMethod='" + selectMethod +
                ", amount='" + amount +
                ", uniqueCode='" + uniqueCode +
                ", checkout='" + checkout +
                '}';
    }
}
