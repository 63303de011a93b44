/*
 * Collects the user's national identification number for the current site, checks it against a
 * user API, and moves the payment flow forward only when the server replies with status "ok".
 * onCreate binds the views, sets the field and prompt by site (CPF for site "MLB", DNI otherwise)
 * and keeps the continue button disabled until enough characters are typed. A click builds a User
 * from the typed number, sends it through checkUserExtraInfo, and on success writes the number
 * into the saved UserProfile before navigating on. Back from the toolbar, the device or the edit
 * text all end in onBackPressed, which clears flow state and navigates back with any payment data.
 */
package com.mercadopago.payment.flow.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.rx.RxCallbackSubscriber;
import com.mercadopago.payment.flow.core.vo.Identification;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.User;
import com.mercadopago.payment.flow.core.vo.UserProfile;
import com.mercadopago.payment.flow.core.vo.withdraw.MoneyLaundry;
import com.mercadopago.payment.flow.di.AppComponent;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.session.FlowCleaner;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.payment.flow.widget.form.FormEditText;
import com.mercadopago.payment.flow.widget.form.FormTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserIdentificationActivity extends PaymentFlowActivity
  implements CustomPointBackListenerEditText.BackListener {

  /**
   * Set in onCreate; the continue listener reaches the user API through it.
   */
  private AppComponent apiClient;
  private ActivityNavigator navigator;
  private Button continueButton;
  private ImageView headerImage;
  private FormEditText identificationEditText;
  private FormTextView messageView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_user_identification;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Both fields must be set here before the continue listener or onBackPressed run, since each
    // of them reads them directly.
    apiClient = FlowNavigator.getAppComponent(getApplicationContext());
    navigator = FlowNavigator.getActivityNavigator();

    setHomeEnabled(true);
    bindViews();
    setTitle(getString(R.string.core_document_number));

    // The prompt follows the site: CPF wording for "MLB", DNI wording for every other site.
    int message =
        "MLB".equals(AuthSession.getSiteId()) ? R.string.core_insert_your_cpf : R.string.core_insert_your_dni;
    messageView.setText(message);

    // Starts disabled; only the text watcher below can enable it.
    continueButton.setEnabled(false);
    continueButton.setOnClickListener(continueClickListener);

    final String siteId = AuthSession.getSiteId();
    // Maximum characters accepted: 11 for "MLB", 8 elsewhere.
    int length = "MLB".equals(siteId) ? 11 : 8;
    // Sends the field's back events to onEditTextBackPressed, so they take the same exit path as
    // the toolbar and device back.
    identificationEditText.setBackListener(this);
    identificationEditText.setFormTextViewForMessage(messageView);
    identificationEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    identificationEditText.setMaxLength(length);
    identificationEditText.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Dots are removed before counting, so "1.234.567" counts as 7 characters.
        String value = s.toString().replace(".", "");
        // The minimum differs from the maximum set above: outside "MLB", 7 or 8 characters enable
        // the button, while "MLB" needs all 11.
        int length = "MLB".equals(siteId) ? 11 : 7;
        continueButton.setEnabled(value.length() >= length);
      }
    });

    // On short screens hide the header image and tighten the form
    final DisplayMetrics metrics = getResources().getDisplayMetrics();
    // Pixel height divided by density gives density-independent units. For example, 1024 px at
    // density 2.0 is 512, which is below 560, so the image is hidden. At 1280 px the result is
    // 640, and the layout is left unchanged.
    if ((metrics.heightPixels / metrics.density) < 560.0F) {
      headerImage.setVisibility(View.GONE);
      messageView.setMinimumHeight(8);
      identificationEditText.setPadding(0, 0, 0, 8);
    }
  }

  @Override
  protected NavigationComponent.Style getNavigationStyle() {
    return NavigationComponent.Style.BACK;
  }

  private void bindViews() {
    continueButton = (Button) findViewById(R.id.activity_user_identification_button_continue);
    headerImage = (ImageView) findViewById(R.id.activity_user_identification_image);
    identificationEditText =
        (FormEditText) findViewById(R.id.activity_user_identification_form_edit_text);
    messageView =
        (FormTextView) findViewById(R.id.activity_user_identification_text_view_message);
  }

  /**
   * Called by the edit text through the back listener registered in onCreate.
   */
  @Override
  public void onEditTextBackPressed() {
    onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar home arrow behaves exactly like back.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Copies payment data from this screen's extras into the new intent when it can be extracted;
    // when extraction returns null, the intent carries no payment extras.
    final Intent intent = navigator.createNavigationIntent(getApplicationContext(), 2);
    PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());
    if (paymentData != null) {
      final Bundle bundle = paymentData.toBundle();
      intent.putExtras(bundle);
    }
    // Flow state is cleared before the next activity starts; super.onBackPressed then closes this
    // screen.
    FlowCleaner.clear(getApplicationContext());
    startActivity(intent);
    super.onBackPressed();
  }

  /**
   * Progress is shown first; every outcome below either hides it or finishes the activity.
   */
  private final View.OnClickListener continueClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      showProgress();

      // The raw text is sent as typed, without the dot stripping used to enable the button.
      final String identificationNumber = identificationEditText.getText().toString();
      final String siteId = AuthSession.getSiteId();
      final String identificationType = "MLB".equals(siteId) ? "CPF" : "DNI";

      final Identification identification = new Identification.Builder()
          .withNumber(identificationNumber)
          .withType(identificationType)
          .build();

      final User user = new User();
      user.setIdentification(identification);
      user.setSiteId(siteId);

      apiClient.getUserApi()
          .checkUserExtraInfo(user)
          .a(AndroidSchedulers.mainThread())
          .b(Schedulers.io())
          .b(new RxCallbackSubscriber() {
            @Override
            public void onNext(Object result) {
              // Each result is cast to MoneyLaundry, and its status string decides the branch.
              onSuccess((MoneyLaundry) result);
            }

            public void onSuccess(MoneyLaundry result) {
              // Only "ok" advances. The stored profile is updated only when one exists, and finish
              // removes this screen so back does not return to it.
              if ("ok".equals(result.getStatus())) {

                final UserProfile userProfile = FlowPreferences.getUserProfile(UserIdentificationActivity.this);
                if (userProfile != null) {
                  userProfile.setIdentificationNumber(identificationNumber);
                  FlowPreferences.saveUserProfile(getApplicationContext(), userProfile);
                }

                final Intent intent = navigator.createNavigationIntent(getApplicationContext(), 77);
                startActivity(intent);
                finish();
              } else {
                // Any other status keeps the user here and shows the server's message as the field
                // error.
                hideProgress();
                identificationEditText.setError(result.getMessage());
              }
            }

            @Override
            public void onError(final PointApiError apiError) {
              // A failed call shows a generic toast and leaves the typed number in place for
              // another try.
              hideProgress();
              Toast.makeText(UserIdentificationActivity.this,
                  getString(R.string.core_api_failed_message), Toast.LENGTH_LONG).show();
            }
          });
    }
  };

  /**
   * Fixed identifiers this screen reports for itself and its flow.
   */
  @Override
  public String getScreenName() {
    return "USER_IDENTIFICATION";
  }

  @Override
  public String getFlowName() {
    return "point_payment";
  }
}
