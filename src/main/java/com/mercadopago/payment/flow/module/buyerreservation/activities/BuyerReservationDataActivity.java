/*
 * Collects a buyer's email for a reservation. The continue button and the keyboard Done action
 * both pass the field's text to BuyerReservationPresenter.submitEmail, and the view methods
 * showInvalidEmailError and onContinue handle the two outcomes. onContinue stores the email on the
 * payment flow state, records the flow type "point" and opens navigator screen 96 with this
 * screen's extras plus the state, while onResume sets the flow type back to "chooser" each time
 * the screen is shown. Focusing the field hides the descriptive details, and leaving it by losing
 * focus, the back key or the keyboard's back shows them again, with separate handling for tablet
 * landscape. The terms text gets two clickable links whose help pages depend on the session's site
 * id.
 */
package com.mercadopago.payment.flow.module.buyerreservation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.AppResources.AnimRes;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.AppResources.StringIds;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.module.buyerreservation.presenter.BuyerReservationPresenter;
import com.mercadopago.payment.flow.module.buyerreservation.view.BuyerReservationView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.tracking.Tracker2;

public class BuyerReservationDataActivity extends BaseActivity3 implements BuyerReservationView {

    private TextInputLayout emailLayout;
    private BackListenerEditText emailInput;
    private LinearLayout detailContainer;
    private TextView termsText;
    private TextView descriptionText;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    protected void onCreate(final Bundle savedInstance) {

        super.onCreate(savedInstance);
        // setupViews must run after super.onCreate, which is where the layout from getLayoutResId
        // is expected to be set, since it looks up views by id.
        setupViews();
        Tracker2.trackScreen("BUYER_EMAIL");
        setTitle(StringIds.buyer_data);

    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupViews() {
        emailLayout = (TextInputLayout) findViewById(Id.til_email_buyer);
        detailContainer = (LinearLayout) findViewById(Id.ll_detail_container);
        MeliButton continueBtn = (MeliButton) findViewById(Id.btn_continue_buyer_data);
        emailInput = (BackListenerEditText) findViewById(Id.et_email);
        emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Focus is moved to the detail container and cleared from the email field, so the screen
        // opens with details shown and the focus listener does not hide them at start.
        detailContainer.requestFocus();
        termsText = (TextView) findViewById(Id.textview_tyc);
        descriptionText = (TextView) findViewById(Id.tv_buyer_reservation_description);
        emailInput.clearFocus();

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BuyerReservationPresenter) getPresenter()).submitEmail(emailInput.getText().toString());
            }
        });

        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Each time the field gains focus, an EMAIL_INPUT event is tracked and the details
                // are hidden.
                if (hasFocus) {
                    Tracker2.trackEvent("BUYER_EMAIL", "EMAIL_INPUT");
                    hideDetails();
                } else {
                    showDetails();
                }
            }
        });


        emailInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Back is consumed only while the field has focus; showDetails clears that focus,
                // so the next back press is handled normally and can leave the screen.
                if(keyCode == KeyEvent.KEYCODE_BACK && emailInput.hasFocus()) {
                    showDetails();
                    return true;
                }

                return false;
            }
        });

        emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId,
                                          final KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((BuyerReservationPresenter) getPresenter()).submitEmail(emailInput.getText().toString());
                }

                // Returns true for every action, so actions other than Done are also consumed and
                // get no default handling.
                return true;
            }
        });

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1,
                                          final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                                      final int i2) {

                // Any non-empty text enables Continue, including only spaces; format checking is
                // left to the presenter.
                if (charSequence.length() > 0) {
                    continueBtn.setEnabled(true);
                } else {
                    continueBtn.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });

        // Back presses that close the keyboard arrive through this listener rather than the key
        // listener above, and also restore the details.
        emailInput.setBackListener(new BackListenerEditText.BackListener() {
            @Override
            public void onEditTextBackPressed() {
                showDetails();
            }
        });

        setupTermsText();
    }

    private void setupTermsText() {
        String mLibreText = getString(StringIds.mercado_libre);
        String mPagoText = getString(StringIds.mercado_pago);

        String text = getString(StringIds.terms_and_conditions_reservation);

        // indexOf gives -1 when a name is missing from the text. The computed end is then the name
        // length minus 1, and isValidSpanRange rejects it because start is negative.
        int mLibreStart = text.indexOf(mLibreText);
        int mEndLibre = mLibreText.length() + mLibreStart;
        int mPagoStart = text.indexOf(mPagoText);
        int mEndPago = mPagoText.length() + mPagoStart;

        Spannable s = new SpannableString(text);

        ClickableSpan libre = createTermsSpan(getMercadoLibreHelpUrl());
        ClickableSpan mPago = createTermsSpan(getMercadoPagoHelpUrl());

        // links are only added where the brand names were found in the text
        if (isValidSpanRange(text, mLibreStart, mEndLibre)) {
            s.setSpan(libre, mLibreStart, mEndLibre, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (isValidSpanRange(text, mPagoStart, mEndPago)) {
            s.setSpan(mPago, mPagoStart, mEndPago, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        termsText.setText(s);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private boolean isValidSpanRange(final String text, final int start, final int end) {
        // Requires the span to be non-empty and to end strictly before the text's end. For
        // example, in a 40-character text, a 5-character name at index 10 gives 10 to 15 and
        // passes, while the same name at index 35 gives an end of 40, which is not less than 40,
        // so no link is added.
        return start >= 0 && start < text.length() && end > start && end < text.length();
    }

    private ClickableSpan createTermsSpan(final String url) {
        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                // Opens navigator screen 98 with the page URL and the terms title as extras,
                // sliding it in from below while this screen holds.
                final Intent intent =
                        FlowNavigator.getInstance().createIntent(BuyerReservationDataActivity.this,
                                98);
                intent.putExtra("URL", url);
                intent.putExtra("TITLE",
                        getApplicationContext().getString(StringIds.core_terms_and_conditions_txt));
                startActivity(intent);
                overridePendingTransition(AnimRes.core_slide_in_up, AnimRes.hold);
            }
        };
    }

    private String getMercadoPagoHelpUrl() {
        String url;
        String siteId = AuthSession.getSiteId();
        // Java's switch on a String throws a NullPointerException if getSiteId returns null. "MLB"
        // and any unlisted site id both fall through to the default URL.
        switch (siteId) {
            case "MLM":
                url = "https://www.payments-mx.example/ayuda/299";
                break;
            case "MLA":
                url = "https://www.payments-ar.example/ayuda/299";
                break;
            case "MLB":
            default:
                url = "https://www.payments-br.example/ajuda/299";
        }
        return url;
    }

    private String getMercadoLibreHelpUrl() {
        String url;
        String siteId = AuthSession.getSiteId();
        // Same site id selection as getMercadoPagoHelpUrl, with the same null behavior and the
        // same default for unlisted ids.
        switch (siteId) {
            case "MLM":
                url = "https://www.marketplace-mx.example/ayuda/991";
                break;
            case "MLA":
                url = "https://www.marketplace-ar.example/ayuda/991";
                break;
            case "MLB":
            default:
                url = "https://www.marketplace-br.example/ajuda/991";
        }
        return url;
    }

    /**
     * Called with 1.0 from showDetails and 0.5 from hideDetails, and applied to the ll_email_buyer
     * view inside container_details.
     */
    private void animateEmailLayout(float alpha) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(Id.container_details);
        constraintSet.a(constraintLayout);

        constraintSet.b(Id.ll_email_buyer, alpha);
        constraintSet.b(constraintLayout);
    }

    protected BuyerReservationPresenter createPresenter() {
        return new BuyerReservationPresenter(asView());
    }

    @Override
    public void showInvalidEmailError() {
        // The error stays on the layout until onContinue turns error display off.
        emailLayout.setError(getString(StringIds.user_email_invalid_format));
    }

    @Override
    public void onContinue() {
        emailLayout.setErrorEnabled(false);
        // Saves the field's text as it is at the time of continuing, not a copy of what was
        // submitted earlier.
        getPaymentFlowState().getPayment().setReservationBuyerEmail(emailInput.getText().toString());
        FlowPreferences.saveFlowType(this, "point");
        Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 96);
        // Extras are copied before PaymentFlowState is added, so the current flow state replaces
        // any copied value under that key.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        Tracker2.trackEvent("BUYER_EMAIL", "CONTINUE");
        // This screen is not finished, so back from the next screen returns here, and onResume
        // then sets the flow type back to "chooser".
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return Layout2.activity_buyer_reservation_data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        FlowPreferences.saveFlowType(this, "chooser");
    }

    private void showDetails() {
        hideKeyBoard(detailContainer);
        emailInput.clearFocus();

        // In tablet landscape the container stays visible and only the description and terms are
        // toggled; elsewhere the whole container is toggled and the terms show only while the
        // email is being edited.
        if (getResources().getBoolean(AppResources.Bool.isTabletLandscape)) {
            descriptionText.setVisibility(View.VISIBLE);
            termsText.setVisibility(View.VISIBLE);
        } else {
            detailContainer.setVisibility(View.VISIBLE);
            // Taking focus onto the container keeps it off the email field, so the focus listener
            // does not hide the details again right away.
            detailContainer.requestFocus();
            termsText.setVisibility(View.GONE);
            animateEmailLayout(1.0f);
        }
    }

    private void hideDetails() {
        if (getResources().getBoolean(AppResources.Bool.isTabletLandscape)) {
            descriptionText.setVisibility(View.GONE);
            termsText.setVisibility(View.GONE);
        } else {
            detailContainer.setVisibility(View.GONE);
            animateEmailLayout(0.5f);
            termsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getScreenId() {
        return "BUYER_EMAIL";
    }

    public BuyerReservationView asView() {
        return this;
    }

}
