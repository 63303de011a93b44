package com.mercadopago.payment.flow.fcu.module.integrators.data;

import android.os.Bundle;
import android.os.Parcelable;

import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType;

import java.math.BigDecimal;

/**
 * The payment data an integrator (a deep link, a notification or another app) hands to the flow:
 * the amount, the description, the card type, the installments, where the data came from and the
 * urls to return to. Each kind of integrator adds its own fields and is visited by
 * IntegratorDataVisitor.
 */
public abstract class IntegratorData implements Parcelable, IntegratorDataVisitable {

    private BigDecimal amount = BigDecimal.ZERO;
    private String description;
    private String type;
    private String urlFail;
    private String urlSuccess;
    private Long installments;
    private IntegratorSource source;
    private boolean disableBackEvent;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The card type name (see CardType), or null when the integrator gave none. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlFail() {
        return urlFail;
    }

    public void setUrlFail(String urlFail) {
        this.urlFail = urlFail;
    }

    public String getUrlSuccess() {
        return urlSuccess;
    }

    public void setUrlSuccess(String urlSuccess) {
        this.urlSuccess = urlSuccess;
    }

    public Long getInstallments() {
        return installments;
    }

    public void setInstallments(Long installments) {
        this.installments = installments;
    }

    public IntegratorSource getSource() {
        return source;
    }

    public void setSource(IntegratorSource source) {
        this.source = source;
    }

    public boolean getDisableBackEvent() {
        return disableBackEvent;
    }

    public void setDisableBackEvent(boolean disableBackEvent) {
        this.disableBackEvent = disableBackEvent;
    }

    /**
     * The base fields under the keys the integrator data factories read them from; null fields
     * are left out.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (amount != null) {
            bundle.putSerializable("amount", amount);
        }
        if (description != null) {
            bundle.putString("description", description);
        }
        if (type != null) {
            bundle.putString("card_type", type);
        }
        if (installments != null) {
            bundle.putLong("installments", installments);
        }
        if (source != null) {
            bundle.putInt("source", source.getValue());
        }
        if (urlFail != null) {
            bundle.putString("fail_url", urlFail);
        }
        if (urlSuccess != null) {
            bundle.putString("success_url", urlSuccess);
        }
        bundle.putBoolean("disable_back_event", disableBackEvent);
        return bundle;
    }

    /** Valid when the amount is positive and the card type, if given, is a known one. */
    public boolean isValid() {
        return isValidAmount() && isValidCardType();
    }

    protected boolean isValidAmount() {
        return amount != null && amount.signum() > 0;
    }

    /** The card type named by type, or null when none is given or the name is unknown. */
    public CardType getCardTypeEnum() {
        return type == null || type.isEmpty() ? null : CardType.Companion.fromName(type);
    }

    protected boolean isValidCardType() {
        return type == null || type.isEmpty() || CardType.Companion.fromName(type) != null;
    }

    @Override
    public abstract void accept(IntegratorDataVisitor visitor);
}
