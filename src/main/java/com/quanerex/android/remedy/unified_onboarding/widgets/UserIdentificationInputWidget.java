/*
 * Presents an identification step: a title and a spinner of choices taken from the model's output,
 * an embedded UserInputWidget bound to the model's input, and an optional error icon and message.
 * setData must run first, because showError, getOutputValue and bindInput all read the model it
 * stores. Text events from the embedded field reach the ValueChangedListener given to setListener.
 * markError swaps the input's background and showError reveals the message and icon, until reset
 * restores them.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.l1;
import com.quanerex.android.in_app_report.core.domain.actions.ValueChangedListener;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.unified_onboarding.challenges.user_identification.UserIdentificationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue2;
import com.quanerex.android.remedy.utils.ImageUtils;

public class UserIdentificationInputWidget extends LinearLayout implements OnboardingWidget<UserIdentificationModel> {

    public final TextView titleView;
    public final Spinner spinner;
    public final UserInputWidget inputWidget;
    public final ImageView errorIcon;
    public final TextView errorMessage;

    public UserIdentificationModel model;
    public ValueChangedListener listener;

    public UserIdentificationInputWidget(Context context) {
        this(context, null);
    }

    public UserIdentificationInputWidget(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIdentificationInputWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.remedy_widget_ou_user_identification_input, this);
        titleView = findViewById(R.id.user_identification_title);
        spinner = findViewById(R.id.user_identification_spinner);
        inputWidget = findViewById(R.id.user_identification_input);
        errorIcon = findViewById(R.id.user_identification_error_icon);
        errorMessage = findViewById(R.id.user_identification_error_message);
    }

    @Override
    public void setData(UserIdentificationModel data) {
        setVisibility(VISIBLE);
        model = data;
        // model.output supplies the title, the spinner items and the error icon, and it is also
        // the object getOutputValue returns.
        titleView.setText(model.output.getTitle());

        final ArrayAdapter<String> spinnerAdapter =
            new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, model.output.getItems());
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new l1(this, 3));
        // In UserInputWidget, passing false puts the inner text field into the DISABLED state.
        inputWidget.setCounterEnabled(false);
        inputWidget.setBackground(
            getContext().getDrawable(R.drawable.remedy_user_identification_input_background));
        // Binding the embedded widget last applies its own label, text, hint and input type from
        // model.input.
        bindInput();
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
        inputWidget.setBackground(
            getContext().getDrawable(R.drawable.remedy_user_identification_input_background));
        errorMessage.setText("");
        errorMessage.setVisibility(GONE);

        // The icon view is null-checked here and in showError, so a layout without it still works.
        if (errorIcon != null) {
            errorIcon.setVisibility(GONE);
        }
    }

    public final void setListener(final ValueChangedListener listener) {
        this.listener = listener;
        // The input listener is installed here, so text events from the embedded widget are
        // forwarded only after setListener has been called.
        inputWidget.setInputListener(getUserInputViewListener());
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void showError(final String errorText) {
        // The icon appears only when the layout has the icon view and the model supplies an icon,
        // while the message is shown in every case.
        if (errorIcon != null && model.output.getErrorIcon() != null) {
            errorIcon.setVisibility(VISIBLE);
            ImageUtils.load(getContext(), errorIcon, model.output.getErrorIcon());
        }
        errorMessage.setVisibility(VISIBLE);
        errorMessage.setText(errorText);
    }

    @Override
    public final void markError() {
        inputWidget.setBackground(
            getContext().getDrawable(R.drawable.remedy_user_identification_input_error_background));
    }

    @Override
    public OutputValue2 getOutputValue() {
        return model.output;
    }

    private UserInputViewListener getUserInputViewListener() {
        // The entered value is dropped. The lambda reads the listener field when it fires, so a
        // later setListener call changes the target.
        return value -> listener.onValueChanged();
    }

    /**
     * Re-binds model.input into the embedded widget. setData calls it, and it needs a model to be
     * set already.
     */
    public final void bindInput() {
        inputWidget.setData(model.input);
    }
}
