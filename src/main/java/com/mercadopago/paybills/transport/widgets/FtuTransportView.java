/*
 * Scrolling first-use screen for transport recharge that inflates its layout and exposes a single
 * callback, fired when the user taps the button that starts a recharge.
 */
package com.mercadopago.paybills.transport.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.mercadopago.paybills.PaybillsResources;

public class FtuTransportView extends ScrollView {

    /**
     * Callback the host sets to learn that the user chose to start a recharge.
     */
    public interface BeginRechargeListener {

        void onBeginRecharge();
    }

    private Button beginRechargeButton;

    public FtuTransportView(Context context) {
        super(context);
        initViews();
    }

    public FtuTransportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // A ScrollView holds one direct child, so the inflated layout's root becomes that child.
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout2.layout_transport_ftu, this, true);

        beginRechargeButton = (Button) findViewById(PaybillsResources.Id.ftu_begin_recharge);
    }

    /**
     * Each call replaces the button's earlier click handler, and the given listener is called on
     * every tap.
     */
    public void setBeginRechargeListener(final BeginRechargeListener listener) {
        beginRechargeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBeginRecharge();
            }
        });
    }
}
