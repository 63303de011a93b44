/*
 * Keeps one PaymentFlowState for the activity that hosts this behaviour. In onCreate it reads the
 * state from the launching intent's "PaymentFlowState" extra, and it writes the state back under
 * the same key when instance state is saved. Other code reads and replaces the state through the
 * PaymentFlowBehaviour interface, which getComponent hands out as this object.
 */
package com.mercadopago.payment.flow.behaviour;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;

public class PaymentFlowStateBehaviour extends Behaviour implements PaymentFlowBehaviour {

    public static final Parcelable.Creator<PaymentFlowStateBehaviour> CREATOR = new Parcelable.Creator<PaymentFlowStateBehaviour>() {
        @Override
        public PaymentFlowStateBehaviour createFromParcel(Parcel source) {
            return new PaymentFlowStateBehaviour(source);
        }

        @Override
        public PaymentFlowStateBehaviour[] newArray(int size) {
            return new PaymentFlowStateBehaviour[size];
        }
    };

    protected PaymentFlowState paymentFlowState;

    /**
     * Only the superclass reads the parcel, so the state stays null here until onCreate or the
     * setter fills it.
     */
    PaymentFlowStateBehaviour(Parcel source) {
        super(source);
    }

    public PaymentFlowStateBehaviour() {
        super();
    }

    @Override
    public <Component> Component getComponent(Class<Component> componentInterface) {
        // The check compares identity, so only PaymentFlowBehaviour itself matches, and any other
        // interface, including a subinterface, gets null.
        if (componentInterface == PaymentFlowBehaviour.class) {
            return (Component) this;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getActivity().getIntent();

        // When the extra is absent, the field keeps its earlier value, which is null on a new
        // instance, and getPaymentFlowState returns that.
        if (intent.hasExtra("PaymentFlowState")) {
            paymentFlowState = intent.getParcelableExtra("PaymentFlowState");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null state leaves no entry in the bundle at all, rather than storing a null under the
        // key.
        if (paymentFlowState != null) {
            outState.putParcelable("PaymentFlowState", paymentFlowState);
        }
    }

    @Override
    public PaymentFlowState getPaymentFlowState() {
        return paymentFlowState;
    }

    @Override
    public void setPaymentFlowState(final PaymentFlowState paymentFlowState) {
        this.paymentFlowState = paymentFlowState;
    }
}
