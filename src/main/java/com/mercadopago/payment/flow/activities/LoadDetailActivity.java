/*
 * Lets the user type or edit a payment concept and hands it back to the calling screen. The field
 * is pre-filled from the "concept_text" extra and gets focus once the screen fades in. Continue
 * stores the text in FlowPreferences and returns it as "RESULT_STRING" with RESULT_OK. A back
 * press inside the field finishes with no result set. Every exit runs through the overridden
 * finish, so all of them play the same slide-down transition.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;

public class LoadDetailActivity extends PaymentFlowActivity implements CustomPointBackListenerEditText.BackListener {

    private CustomPointBackListenerEditText conceptInput;
    private MeliButton continueButton;
    private ViewGroup mainParentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setTitle(com.mercadopago.payment.flow.AppResources.StringIds.core_add_concept);
        getSupportActionBar().b(com.mercadopago.payment.flow.AppResources.Drawable2.ic_close);
        setHomeButtonEnabled(true);
        // The layout's own text is replaced only when the caller sent a concept, so an absent
        // extra leaves the field as inflated.
        if (getIntent().hasExtra("concept_text")) {
            conceptInput.setText(getIntent().getStringExtra("concept_text"));
        }
        conceptInput.setBackListener(this);
        // Puts the cursor after any pre-filled text. For empty text the position is 0.
        conceptInput.setSelection(conceptInput.length());
        conceptInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The underline under the field shows the main color while the field has focus and
                // the bg_3 color otherwise.
                int colorId = hasFocus ? AppResources.Color2.main : AppResources.Color2.bg_3;
                int underlineColor = ContextCompat.getColor(LoadDetailActivity.this, colorId);
                findViewById(AppResources.Id.concept_underline).setBackgroundColor(underlineColor);
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitConcept();
            }
        });
        startFadeInAnimation();
        // The focus listener is registered above, so this request already paints the underline in
        // the focused color.
        conceptInput.requestFocus();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.load_detail_activity;
    }

    private void bindViews() {
        conceptInput = (CustomPointBackListenerEditText) findViewById(AppResources.Id.concept);
        continueButton = (MeliButton) findViewById(AppResources.Id.continue_btn);
        mainParentView = (ViewGroup) findViewById(AppResources.Id.main_parent_view);
    }

    @Override
    public void onEditTextBackPressed() {
        // No setResult happens on this path, so the caller gets Android's default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(c.a.a.a.b_2.a(newBase));
    }

    protected void submitConcept() {
        // An empty field is saved and returned as an empty string, not skipped.
        final String concept = conceptInput.getText().toString();
        FlowPreferences.saveConcept(getApplicationContext(), concept);
        final Intent data = new Intent();
        data.putExtra("RESULT_STRING", concept);
        // The result must be set before finish so that it is delivered to the caller.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish, and it applies to both exit paths (submit and
        // back from the field).
        overridePendingTransition(AppResources.AnimRes.hold, AppResources.AnimRes.slide_out_down);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The menu key is consumed so it has no effect here. All other keys go to the default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void startFadeInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(450);
        // fillAfter keeps the view fully opaque once the 450 ms fade ends.
        alphaAnimation.setFillAfter(true);
        mainParentView.startAnimation(alphaAnimation);
    }

    @Override
    public String getScreenName() {
        return "WRITE_CONCEPT";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
