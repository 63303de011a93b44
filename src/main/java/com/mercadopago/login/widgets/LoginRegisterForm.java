/*
 * Registration variant of the shared login form: it inflates the register layout, binds its extra
 * views and toggles them. showForm reveals the name fields and register button with a 200 ms
 * fade-in, hides the terms text and records a sign-up analytics event. hideForm clears all entered
 * text, hides the name fields at once and fades the button out, swapping it for the terms text
 * only when the fade ends. bindViews must have run before either toggle, since both use the fields
 * it sets.
 */
package com.mercadopago.login.widgets;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mercadopago.login.R;
import com.mercadopago.login.interfaces.FormBackHandler;
import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class LoginRegisterForm extends BaseLoginForm implements FormBackHandler {

    private EditText firstNameField;
    private EditText lastNameField;
    private Button registerButton;
    private TextView termsText;
    private TextInputLayout registerPasswordLayout;

    public LoginRegisterForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginRegisterForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_register_form;
    }

    @Override
    protected void showForm() {
        // emailField is inherited from the base form; its hint switches to the email label for
        // registration.
        emailField.setHint(getContext().getResources().getString(R.string.email_label));
        firstNameField.setVisibility(VISIBLE);
        lastNameField.setVisibility(VISIBLE);
        registerButton.setVisibility(VISIBLE);

        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1F);
        alpha.setDuration(200);
        registerButton.startAnimation(alpha);

        // INVISIBLE rather than GONE keeps the terms text's space in the layout while the form is
        // open.
        termsText.setVisibility(INVISIBLE);
        AnalyticsTracker.track("SIGN_UP", "NORMAL");
    }

    @Override
    protected void hideForm() {
        emailField.setText("");
        firstNameField.setText("");
        lastNameField.setText("");
        // The password is cleared through its layout's edit text, as no direct field for it is
        // kept.
        registerPasswordLayout.getEditText().setText("");
        firstNameField.setVisibility(GONE);
        lastNameField.setVisibility(GONE);

        AlphaAnimation alpha = new AlphaAnimation(1F, 0.0F);
        alpha.setDuration(200);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                registerButton.setVisibility(GONE);
                // The terms text returns only after the button is gone, so the two never show
                // together during the fade.
                termsText.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        registerButton.startAnimation(alpha);
    }

    @Override
    protected void bindViews() {
        registerButton = (Button) findViewById(R.id.register_button);
        firstNameField = (EditText) findViewById(R.id.sign_in_first_name);
        lastNameField = (EditText) findViewById(R.id.sign_in_last_name);
        registerPasswordLayout = (TextInputLayout) findViewById(R.id.sign_in_password);
        termsText = (TextView) findViewById(R.id.termTx);
    }

    /**
     * Looked up on every call rather than bound, so the id must exist in the inflated register
     * layout.
     */
    public TextView getLabelErrors() {
        return (TextView) findViewById(R.id.error_login);
    }

    public TextView getLabelErrorSignUp() {
        return (TextView) findViewById(R.id.error_signup);
    }

    public ScrollView getScrollComponent() {
        return (ScrollView) findViewById(R.id.form_layout);
    }
}
