/*
 * Sign-in variant of the shared login form: it inflates the sign-in layout and tracks whether
 * sign-in mode is open. showForm sets the flag, switches the email hint, shows the link text and
 * fades the login button in over 200 ms, then logs a login analytics event. hideForm clears the
 * flag and the entered email and password, hides the link text at once and removes the button only
 * after its fade-out.
 */
package com.mercadopago.login.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.mercadopago.login.R;
import com.mercadopago.login.interfaces.FormBackHandler;
import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class LoginSignInForm extends BaseLoginForm implements FormBackHandler {

    /**
     * Starts false; becomes true in showForm and false in hideForm, and is read through
     * isSigningIn.
     */
    private boolean signingIn = false;

    private Button loginButton;
    private TextView registerGoLoginText;

    public LoginSignInForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginSignInForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_sign_in_form;
    }

    @Override
    protected void showForm() {
        signingIn = true;
        emailField.setHint(getContext().getResources().getString(R.string.login_user_hint));
        registerGoLoginText.setVisibility(VISIBLE);
        loginButton.setVisibility(VISIBLE);

        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1F);
        alpha.setDuration(200);
        loginButton.startAnimation(alpha);
        AnalyticsTracker.track("LOGIN", "NORMAL");
    }

    @Override
    protected void hideForm() {
        signingIn = false;
        emailField.setText("");
        // passwordLayout is inherited from the base form, and its edit text holds the typed
        // password.
        passwordLayout.getEditText().setText("");
        registerGoLoginText.setVisibility(GONE);

        AlphaAnimation alpha = new AlphaAnimation(1F, 0.0F);
        alpha.setDuration(200);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loginButton.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        loginButton.startAnimation(alpha);
    }

    @Override
    protected void bindViews() {
        loginButton = (Button) findViewById(R.id.login_button);
        registerGoLoginText = (TextView) findViewById(R.id.reg_go_login);
    }

    public TextView getLabelErrors() {
        return (TextView) findViewById(R.id.error_login);
    }

    /**
     * Reports only the flag above, which changes when the form is shown or hidden, not when a
     * login request runs.
     */
    public boolean isSigningIn() {
        return signingIn;
    }
}
