/*
 * Base activity that registers itself as the RestClient authentication handler in both onCreate
 * and onStart, so the activity that most recently started receives login requests. When
 * authentication is needed, it stores the future and opens the login screen for the client's login
 * URI, limited to this app's package. The result then settles the stored future: RESULT_OK sets it
 * to TRUE, and RESULT_CANCELED cancels it. Other result codes are ignored.
 */
package com.quanerex.android.restclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quanerex.android.networking.authentication.AuthenticationFuture;
import com.quanerex.android.networking.authentication.Authenticator;

public abstract class AuthActivity extends AppCompatActivity implements Authenticator.AuthenticationHandler {
  /**
   * Request code used to recognise the login result. It is protected and not final, so a subclass
   * can change it if it clashes with its own codes.
   */
  protected int ACTIVITY_REQUEST_CODE_LOGIN = 3000;

  private AuthenticationFuture authenticationFuture;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RestClient.getInstance().setCurrentHandler(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registering again here makes an activity that returns to the front take back the handler
    // role from another one.
    RestClient.getInstance().setCurrentHandler(this);
  }

  @Override
  public void handleAuthentication(AuthenticationFuture authenticationFuture) {
    this.authenticationFuture = authenticationFuture;
    startLoginActivity();
  }

  /**
   * Opens login without storing a new future. Its result only affects a future kept from an
   * earlier handleAuthentication call, if any.
   */
  protected void showLogin() {
    startLoginActivity();
  }

  private void startLoginActivity() {
    final Intent intent = new Intent();
    intent.setData(RestClient.getInstance().getLoginUri());
    intent.setPackage(getApplicationContext().getPackageName());
    startActivityForResult(intent, ACTIVITY_REQUEST_CODE_LOGIN);
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ACTIVITY_REQUEST_CODE_LOGIN) {
      switch (resultCode) {
        case Activity.RESULT_CANCELED:
          authenticationCanceled();
          break;

        case Activity.RESULT_OK:
          userAuthenticated();
          break;

        default:
          //Do nothing.
      }
    }
  }

  private void userAuthenticated() {
    if (authenticationFuture != null) {
      authenticationFuture.setAuthenticationResult(Boolean.TRUE);
    }
  }

  /**
   * The isCancelled check skips cancelling a future that has already been cancelled.
   */
  private void authenticationCanceled() {
    if (authenticationFuture != null && !authenticationFuture.isCancelled()) {
      authenticationFuture.cancel(true);
    }
  }
}
