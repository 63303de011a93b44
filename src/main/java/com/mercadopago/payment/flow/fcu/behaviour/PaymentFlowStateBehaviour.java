/*
 * Activity behaviour that holds a PaymentFlowState and exposes it as a PaymentFlowStateProvider
 * through the component lookup. On create it reads the state from the hosting activity's launch
 * intent, when the extra is present. On save it writes the state into the outgoing bundle under
 * the same key. The setter can replace the state at any time, and getPaymentFlowState returns
 * whatever is current.
 */
package com.mercadopago.payment.flow.fcu.behaviour;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentFlowState;

public class PaymentFlowStateBehaviour extends Behaviour implements PaymentFlowStateProvider {
    public static final Parcelable.Creator<PaymentFlowStateBehaviour> CREATOR = new Parcelable.Creator<PaymentFlowStateBehaviour>() {
        @Override // android.os.Parcelable.Creator
        public PaymentFlowStateBehaviour createFromParcel(Parcel source) {
            return new PaymentFlowStateBehaviour(source);
        }

        @Override // android.os.Parcelable.Creator
        public PaymentFlowStateBehaviour[] newArray(int size) {
            return new PaymentFlowStateBehaviour[size];
        }
    };
    /**
     * Null until onCreate finds the intent extra or the setter runs. It stays null when there is
     * no activity or the intent lacks the extra.
     */
    protected PaymentFlowState mPaymentFlowState;

    public PaymentFlowStateBehaviour(Parcel parcel) {
        super(parcel);
    }

    @Override // com.quanerex.android.commons.core.behaviour.Behaviour
    public <C> C getComponent(Class<C> cls) {
        // Only a request for exactly PaymentFlowStateProvider.class returns this behaviour. Any
        // other class, including PaymentFlowStateBehaviour itself, gets null.
        if (cls.equals(PaymentFlowStateProvider.class)) {
            return (C) this;
        }
        return null;
    }

    @Override // com.mercadopago.payment.flow.fcu.behaviour.PaymentFlowStateProvider
    public PaymentFlowState getPaymentFlowState() {
        return this.mPaymentFlowState;
    }

    @Override // com.quanerex.android.commons.core.behaviour.Behaviour
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no attached activity the current state is kept unchanged.
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            // The key "PaymentFlowState" must match the one used in onSaveInstanceState.
            if (intent.hasExtra("PaymentFlowState")) {
                this.mPaymentFlowState = (PaymentFlowState) intent.getParcelableExtra("PaymentFlowState");
            }
        }
    }

    @Override // com.quanerex.android.commons.core.behaviour.Behaviour
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        PaymentFlowState paymentFlowState = this.mPaymentFlowState;
        // A null state writes no entry, so the saved bundle then has no value under the key.
        if (paymentFlowState != null) {
            bundle.putParcelable("PaymentFlowState", paymentFlowState);
        }
    }

    public void setPaymentFlowState(PaymentFlowState paymentFlowState) {
        this.mPaymentFlowState = paymentFlowState;
    }

    public PaymentFlowStateBehaviour() {
    }
}
