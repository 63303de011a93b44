/*
 * Shows a success screen after a receipt is sent, or, when a poiOwner extra is present, a message
 * built from that owner's email, and then routes the user onward. onCreate reads the launch
 * Intent's extras to choose the message, margins and button label, attaches a
 * CloseRegisterListener to the button and colors the action bar. onBackPressed uses the same
 * IS_EXTERNAL_REQUEST extra to choose between goToHome and a fresh payment screen.
 */
package com.mercadopago.payment.flow.fcu.core.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterListener;
import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.IdResources;
import com.mercadopago.payment.flow.fcu.LayoutResources;
import com.mercadopago.payment.flow.fcu.StringResources;
import com.mercadopago.payment.flow.fcu.StyleResources;
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner;
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver;
import com.mercadopago.payment.flow.fcu.helpers.WindowColorHelper;

public class ReceiptSentActivity extends PointMvpAbstractActivity<Object, MvpPointPresenter<Object>> implements PointMvpView {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0x0;
    }

    /**
     * Both views are assigned in onCreate and stay null until then.
     */
    public TextView congratsMessage;
    public Button newPaymentButton;

    @Override
    public final void onBackPressed() {
        // Default back handling runs first. An external request then returns through goToHome; any
        // other launch starts the resolved NewPaymentActivity class and finishes this screen.
        super.onBackPressed();
        Intent onBackPressedIntent = new Intent(getApplicationContext(), ActivityClassResolver.resolve(NewPaymentActivity.class));
        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
            goToHome();
        } else {
            startActivity(onBackPressedIntent);
            finish();
        }
    }

    @Override
    public final String getFlowCategory(){
        return "point_payment";
    }

    @Override
    public final String getToolbarActionType(){
        return "NAVIGATION";
    }

    @Override
    public final boolean showShield() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newPaymentButton = (Button) findViewById(IdResources.activity_receipt_sent_new_payment_button);
        congratsMessage = (TextView) findViewById(IdResources.congrats_check_message);
        setTitle("");
        // With no extras, the congrats text keeps whatever the layout defines, and receiver is
        // never read.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String receiver = extras.getString("receiver");
            String descriptionMessage;

            if (extras.containsKey("poiOwner")) {
                LinearLayout layout = (LinearLayout) findViewById(IdResources.check_text);
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                // margins in dp converted to pixels
                float density = getResources().getDisplayMetrics().density;
                // Converts 16dp to pixels with round-half-up; at density 1.3 this gives (int)(20.8
                // + 0.5) = 21.
                int margin16 = (int) ((16.0f * density) + 0.5f);
                layoutParams.setMargins(margin16, margin16, margin16, 0);
                layout.setLayoutParams(layoutParams);
                // The poiOwner extra is cast to PoiOwner, so an extra of another type throws
                // ClassCastException here.
                descriptionMessage = getString(StringResources.core_titularity_success_sub_text, ((PoiOwner) extras.getParcelable("poiOwner")).getEmail());
                TextView title = (TextView) findViewById(IdResources.congrats_check_message_title);
                ViewGroup.MarginLayoutParams layoutParams2 = (LinearLayout.LayoutParams) title.getLayoutParams();
                int margin8 = (int) ((8.0f * density) + 0.5f);
                layoutParams2.setMargins(0, 0, 0, margin8);
                title.setLayoutParams(layoutParams2);
                title.setText(getString(StringResources.core_ready) + "\n" + getString(StringResources.core_titularity_success_main_text));
                newPaymentButton.setText(getString(StringResources.point_go_home));
                congratsMessage.setTextAppearance(StyleResources.body);
                congratsMessage.setTextColor(ResourcesCompat.getColor(getResources(), ColorResources.ui_components_white_color, null));
            } else {
                descriptionMessage = getString(StringResources.core_receipt_sent, receiver);
            }
            congratsMessage.setText(descriptionMessage);
        }
        // These checks run in order, so an IS_EXTERNAL_REQUEST label replaces both the poiOwner
        // label and the IS_OPERATION_DETAILS label; setText with a resource id resolves the
        // string.
        if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
            newPaymentButton.setText(StringResources.point_go_home);
        }
        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
            // A caller-supplied label extra takes priority; otherwise the accept string is shown.
            if (getIntent().hasExtra("label")) {
                newPaymentButton.setText(getIntent().getStringExtra("label"));
            } else {
                newPaymentButton.setText(StringResources.core_accept_label);
            }
        }
        // The listener receives the extras, which may be null at this point, and the value 10.
        newPaymentButton.setOnClickListener(new CloseRegisterListener(this,extras, 10));
        ConstraintLayout receiptLayout = (ConstraintLayout) findViewById(IdResources.receipt_layout);
        receiptLayout.addOnLayoutChangeListener(new ReceiptLayoutChangeListener(this, receiptLayout));
        // Coloring happens only when an ActionBarBehaviour is registered: p receives a
        // ColorDrawable of ok_main, the window takes ok_secondary, and w is called with 0.
        if (((ActionBarBehaviour) getBehaviourCollection().getBehaviour(ActionBarBehaviour.class)) != null) {
            getSupportActionBar().p(new ColorDrawable(ContextCompat.getColor(this, ColorResources.ok_main)));
            WindowColorHelper.setWindowColor(this, ColorResources.ok_secondary, null);
            getSupportActionBar().w(0.0f);
        }
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final MvpBasePresenter createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public final int getLayoutResourceId() {
        return LayoutResources.activity_receipt_sent;
    }

    @Override
    public final String getScreenName(){
        return "SEND_BILL_CONGRATS";
    }
}
