/*
 * Wraps a single text field and configures it from a UserInputModel: label, initial text,
 * placeholder, an input type chosen from a string code, an optional all-caps filter and helper
 * text. The model itself is the widget's output. Errors appear by putting the field into its ERROR
 * state, with the error text as the helper line. Listeners are attached separately through
 * setInputListener.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.unified_onboarding.challenges.single_input.UserInputModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue2;

public class UserInputWidget extends LinearLayout implements OnboardingWidget<UserInputModel> {

    public static final int DEFAULT_STATE = 0;

    public AndesTextfield textfield;
    public UserInputModel model;
    public Handler handler = new Handler();
    public Runnable pendingTask;

    public UserInputWidget(Context context) {
        this(context, null);
    }

    public UserInputWidget(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInputWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.remedy_widget_ou_user_input, this);
        textfield = findViewById(R.id.userInputView);
    }

    @Override
    public void setData(UserInputModel data) {
        setVisibility(VISIBLE);
        model = data;
        textfield.setLabel(model.getTitle());
        textfield.setText(model.getValue());
        textfield.setPlaceholder(model.getHint());

        // Switching on a String throws NullPointerException if getInputType() returns null. Any
        // unrecognised code gets the same flags as "alphanumeric".
        switch( model.getInputType() )
        {
            case "email_address":
                textfield.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "alphanumeric":
                textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case "numeric":
                textfield.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            default:
                textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        // The filter makes typed letters upper case, so "ab1" becomes "AB1".
        if( model.isCapitalLettersEnabled() ) {
            textfield.setTextFilter(new InputFilter.AllCaps());
        }

        textfield.setHelper(model.getHelper());
        // Clears focus so the field does not keep it after being filled.
        textfield.clearFocus();
    }

    @Override
    public final void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public final void hide() {
        setVisibility(GONE);
    }

    @Override
    public final void reset() {

    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void showError(final String errorText) {
        textfield.setState(AndesTextfieldState.ERROR);
        // The error text replaces the helper set in setData. A later setData restores the helper
        // but does not change the state.
        textfield.setHelper(errorText);
    }

    @Override
    public final void markError() {

    }

    @Override
    public OutputValue2 getOutputValue() {
        return model;
    }

    public final void setInputListener(UserInputViewListener listener) {
        // The same listener is handed, together with this widget, to both a text watcher and a
        // focus-change listener on the text component.
        textfield.setTextWatcher(new UserInputTextWatcher(this, listener));

        textfield.setTextComponentFocusChangedListener(
            new com.quanerex.android.andesui.dropdown.a(this, listener, 4));
    }

    public void setCounterEnabled(boolean status) {
        // Returns without effect if the text field was not found in the inflated layout.
        if( textfield == null ) return;

        // true puts the field into the IDLE state and false into the DISABLED state.
        if( status ) {
            textfield.setState(AndesTextfieldState.IDLE);
        } else {
            textfield.setState(AndesTextfieldState.DISABLED);
        }
    }
}
