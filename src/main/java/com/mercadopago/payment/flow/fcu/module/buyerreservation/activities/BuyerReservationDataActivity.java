/*
 * Collects a buyer email for a reservation, checks it with the presenter and, once it passes,
 * stores it in the payment flow state and starts the next screen. setUpView runs once from
 * onCreate: it finds the views, attaches the listeners and builds the terms text with two links.
 * Focus changes, the back key and the edit text's back listener switch the screen between a detail
 * layout and an email-entry layout through showDetail and hideDetail. showEmailInvalidFormat shows
 * the error and showEmailValidationSuccess moves the flow forward.
 */
package com.mercadopago.payment.flow.fcu.module.buyerreservation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.BoolResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.common.BackListenerEditText;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions;
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository;
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper;
import com.mercadopago.payment.flow.fcu.module.buyerreservation.presenter.BuyerReservationDataPresenter;
import com.mercadopago.payment.flow.fcu.module.buyerreservation.view.BuyerReservationView;
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The activity is its own MVP view: getMvpView returns this, so the presenter's view calls land on
 * these methods.
 */
public class BuyerReservationDataActivity extends ActionAbstractActivity<BuyerReservationView, BuyerReservationDataPresenter>
  implements BuyerReservationView {

  /**
   * CATEGORY and SCREEN_NAME hold the same value but serve as the event category in different
   * calls: the focus event and the continue event.
   */
  private static final String CATEGORY = "BUYER_EMAIL";
  private static final String ACTION_INPUT = "EMAIL_INPUT";
  private static final String ACTION_CONTINUE = "CONTINUE";
  private static final String SCREEN_NAME = "BUYER_EMAIL";
  /**
   * A vertical bias of 0.5 centres the email block while the detail is hidden; showDetail sets it
   * to 1 instead.
   */
  private static final float CONSTRAINT_BIAS = 0.5f;
  private TextInputLayout tilEmailBuyer;
  private BackListenerEditText etEmail;
  private AndesTextView tvTermsAndCondition;
  private AndesTextView tvDescription;
  private LinearLayout llDetailContainer;

  @Override
  public String getScreenName() {
    return SCREEN_NAME;
  }

  @Override
  public BuyerReservationView getMvpView() {
    return this;
  }

  @NotNull
  @Override
  public BuyerReservationDataPresenter createPresenter() {
    return new BuyerReservationDataPresenter(ServiceLocator.INSTANCE.resolve(FlowNavigator.class, null),
        ServiceLocator.INSTANCE.resolve(FlowStateRepository.class, null),
        ServiceLocator.INSTANCE.resolve(StatusRepo.class, null));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setUpView looks up views of the layout, so it must run after super.onCreate.
    setUpView();
    setTitle(FcuStringIds.buyer_data);
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so coming back after a success (which set "point") puts the
    // seller flow back to "chooser".
    getPresenter().setSellerFlow("chooser");
  }

  private void continueClick(View v) {
    // The button is enabled only while the text is non-empty, so an empty email does not come from
    // here; the Done key can still send one.
    getPresenter().validateEmail(etEmail.getText().toString());
  }

  private void emailFocusChange(View view, boolean hasFocus) {
    // Gaining focus hides the detail to give room to the keyboard and field; losing focus brings
    // it back.
    if (hasFocus) {
      TrackerHelper.INSTANCE.trackEvent(CATEGORY, ACTION_INPUT, view.getContext(), null);
      hideDetail();
    } else {
      showDetail();
    }
  }

  private boolean emailKey(View v, int keyCode, KeyEvent event) {
    boolean consumed = false;
    // Back is consumed only while the email has focus; otherwise false lets the normal back
    // handling run.
    if (keyCode == KeyEvent.KEYCODE_BACK && etEmail.hasFocus()) {
      showDetail();
      consumed = true;
    }
    return consumed;
  }

  private boolean emailEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      getPresenter().validateEmail(etEmail.getText().toString());
    }
    // Returning true for every action also consumes IME actions other than Done, which then do
    // nothing.
    return true;
  }

  private void setUpTermsAndConditions() {
    final String mlText = getString(FcuStringIds.mercado_libre);
    final String mpText = getString(FcuStringIds.mercado_pago);
    final String tcText = getString(FcuStringIds.terms_and_conditions_reservation);

    // indexOf gives -1 when the name is not in the text, making the start -1, which isValidSpan
    // rejects. For example, a name of length 5 found at index 10 gives the span 10 to 15.
    final int mlStartPosition = tcText.indexOf(mlText);
    final int mlEndPosition = mlStartPosition + mlText.length();
    final int mpStartPosition = tcText.indexOf(mpText);
    final int mpEndPosition = mpStartPosition + mpText.length();
    final SpannableString spannableString = new SpannableString(tcText);

    final ClickableSpan clickableSpanML = getWebViewClickableSpan(getTyCUrlML());
    final ClickableSpan clickableSpanMP = getWebViewClickableSpan(getTyCUrlMP());

    // Each link is checked and set on its own, so one missing name does not stop the other link.
    if (isValidSpan(tcText, mlStartPosition, mlEndPosition)) {
      spannableString.setSpan(clickableSpanML, mlStartPosition, mlEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    if (isValidSpan(tcText, mpStartPosition, mpEndPosition)) {
      spannableString.setSpan(clickableSpanMP, mpStartPosition, mpEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    tvTermsAndCondition.setText(spannableString);
    // Without LinkMovementMethod the clickable spans would not receive taps.
    tvTermsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setUpView() {
    tilEmailBuyer = findViewById(FcuViewIds.til_email_buyer);
    AndesButton btnContinue = findViewById(FcuViewIds.btn_continue_buyer_data);
    llDetailContainer = findViewById(FcuViewIds.ll_detail_container);
    etEmail = findViewById(FcuViewIds.et_email);
    etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    // The detail container takes focus and the email field is cleared before any listener is
    // attached. The screen therefore opens in the detail layout without firing the tracking event.
    llDetailContainer.requestFocus();
    tvTermsAndCondition = findViewById(FcuViewIds.textview_tyc);
    tvDescription = findViewById(FcuViewIds.tv_buyer_reservation_description);

    etEmail.clearFocus();
    btnContinue.setOnClickListener(this::continueClick);
    etEmail.setOnFocusChangeListener(this::emailFocusChange);
    etEmail.setOnKeyListener(this::emailKey);
    etEmail.setOnEditorActionListener(this::emailEditorAction);

    etEmail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The button's enabled state follows the text length on every change: 0 characters
        // disables it, 1 or more enables it.
        btnContinue.setEnabled(s.length() > 0);
      }

      @Override
      public void afterTextChanged(final Editable s) {

      }
    });

    // This covers a back press that closes the keyboard, restoring the detail layout as the key
    // listener does.
    etEmail.setBackListener(this::showDetail);

    setUpTermsAndConditions();
  }

  @Override
  public void showEmailInvalidFormat() {
    // setError shows the message under the field; showEmailValidationSuccess clears it with
    // setErrorEnabled(false).
    tilEmailBuyer.setError(getString(FcuStringIds.user_email_invalid_format));
  }

  @Override
  public void showEmailValidationSuccess() {
    tilEmailBuyer.setErrorEnabled(false);
    // The email goes into the flow state before that state is put in the intent, so the next
    // screen receives it.
    getPaymentFlowState().getPayment().setReservationBuyerEmail(etEmail.getText().toString());
    getPresenter().setSellerFlow("point");

    final FlowNavigator navigator = ServiceLocator.INSTANCE.resolve(FlowNavigator.class, null);
    final Intent intent = navigator.createIntent(96);
    // The incoming extras are copied first, so the "PaymentFlowState" put below overrides any
    // value of the same key among them.
    if (getIntent().getExtras() != null) {
      intent.putExtras(getIntent().getExtras());
    }
    intent.putExtra("PaymentFlowState", getPaymentFlowState());
    TrackerHelper.INSTANCE.trackEvent(SCREEN_NAME, ACTION_CONTINUE, this, null);
    startActivity(intent);
  }

  @Override
  public int getLayoutResourceId() {
    return LayoutRes.activity_buyer_reservation_data;
  }

  @Override
  @NotNull
  public ActionId getName() {
    return Actions.BuyerReservation.INSTANCE;
  }

  private ClickableSpan getWebViewClickableSpan(final String url) {
    return new ClickableSpan() {
      @Override
      public void onClick(final View v) {
        // The link opens through the web landing helper, with the terms title passed as the third
        // argument, and slides the new screen in from below.
        final Intent intent = WebkitLandingHelper.INSTANCE.openWithCross(BuyerReservationDataActivity.this, url,
            getApplicationContext().getString(FcuStringIds.core_terms_and_conditions_txt));
        startActivity(intent);
        overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold);
      }
    };
  }

  // The span must start inside the text and end before its last character.
  private boolean isValidSpan(String message, int startPosition, int endPosition) {
    // The end is exclusive, yet an end equal to the length is rejected. For a 20-character text, a
    // name at 15 to 20 is not linked.
    return !(startPosition < 0 ||
        startPosition >= message.length() ||
        endPosition <= startPosition ||
        endPosition >= message.length());
  }

  private String getTyCUrlML() {
    String siteUrl;
    // Any site id other than the three listed falls to the default URL; getTyCUrlMP follows the
    // same rule.
    switch (AuthenticationFacade.getSiteId()) {
      case "MLA":
        siteUrl = "https://www.store-ar.example/ayuda/991";
        break;
      case "MLC":
        siteUrl = "https://www.store-cl.example/ayuda/991";
        break;
      case "MLM":
        siteUrl = "https://www.store-mx.example/ayuda/991";
        break;
      default:
        siteUrl = "https://www.store-br.example/ajuda/991";
    }
    return siteUrl;
  }

  private String getTyCUrlMP() {
    String siteUrl;
    switch (AuthenticationFacade.getSiteId()) {
      case "MLA":
        siteUrl = "https://www.payments-ar.example/ayuda/299";
        break;
      case "MLC":
        siteUrl = "https://www.payments-cl.example/ayuda/299";
        break;
      case "MLM":
        siteUrl = "https://www.payments-mx.example/ayuda/299";
        break;
      default:
        siteUrl = "https://www.payments-br.example/ajuda/299";
    }
    return siteUrl;
  }

  private void showDetail() {
    hideKeyBoard(llDetailContainer);
    etEmail.clearFocus();

    // On tablet landscape only the description and terms are toggled. Otherwise the whole detail
    // container is shown or hidden and the email block is moved.
    boolean isTablet = getResources().getBoolean(BoolResources.isTabletLandscape);

    if (isTablet) {
      tvDescription.setVisibility(View.VISIBLE);
      tvTermsAndCondition.setVisibility(View.VISIBLE);
    } else {
      llDetailContainer.setVisibility(View.VISIBLE);
      // Focus moves to the container so the email field does not take it back and reopen the entry
      // layout.
      llDetailContainer.requestFocus();
      tvTermsAndCondition.setVisibility(View.GONE);
      // A bias of 1 moves the email block to the bottom end of its vertical constraints.
      changeConstraintBias(1f);
    }
  }

  private void hideDetail() {
    boolean isTablet = getResources().getBoolean(BoolResources.isTabletLandscape);

    if (isTablet) {
      tvDescription.setVisibility(View.GONE);
      tvTermsAndCondition.setVisibility(View.GONE);
    } else {
      llDetailContainer.setVisibility(View.GONE);
      changeConstraintBias(CONSTRAINT_BIAS);
      tvTermsAndCondition.setVisibility(View.VISIBLE);
    }
  }

  private void changeConstraintBias(final float bias) {
    // The current constraints are cloned so only the email block's vertical bias changes; every
    // other constraint is written back unchanged.
    final ConstraintSet set = new ConstraintSet();
    ConstraintLayout constraintLayout = findViewById(FcuViewIds.container_details);
    set.clone(constraintLayout);
    set.setVerticalBias(FcuViewIds.ll_email_buyer, bias);
    set.applyTo(constraintLayout);
  }
}
