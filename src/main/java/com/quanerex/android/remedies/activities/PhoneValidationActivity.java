/*
 * Drives a four-box verification code screen in an MVP setup, where this activity is the
 * PhoneValidationView that a PhoneValidationPresenter calls back into. onCreate inflates the
 * layout, attaches the view to the presenter, binds the views and only then signals onViewCreated.
 * Each digit box has a watcher that moves focus forward once it holds a character and reports
 * every change to the presenter. Focus and click listeners empty a box when it is entered, and
 * backspace jumps to the previous box. Hint text can carry a recoloured, clickable range whose
 * taps go back to the presenter.
 */
package com.quanerex.android.remedies.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.remedies.RemediesResources.ColorRes;
import com.quanerex.android.remedies.RemediesResources.IdRes;
import com.quanerex.android.remedies.RemediesResources.LayoutRes;
import com.quanerex.android.remedies.models.dto.HintTextModel;
import com.quanerex.android.remedies.presenters.PhoneValidationPresenter;
import com.quanerex.android.remedies.views.PhoneValidationView;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;

public class PhoneValidationActivity extends BaseRemediesActivity implements PhoneValidationView {

    private EditText firstDigitField;
    private EditText secondDigitField;
    private EditText thirdDigitField;
    private EditText fourthDigitField;
    private TextView phoneTextView;
    private TextView hintTextView;

    @Override
    protected ActivityPresenterBase createPresenter() {
        return newPresenter();
    }

    @Override
    public ActivityViewDelegate getUiComponent() {
        return getView();
    }

    /**
     * The order matters: the layout must be inflated before bindViews can find the digit boxes,
     * and the view is attached and bound before onViewCreated so that the presenter's first
     * callbacks reach populated fields.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        ((PhoneValidationPresenter) getPresenter()).attachView(this);
        bindViews();
        setUpView(IdRes.iv_phonevalidationactivity_root);
        ((PhoneValidationPresenter) getPresenter()).onViewCreated();
    }

    /**
     * Protected, so a subclass can supply a different presenter; createPresenter returns whatever
     * this builds.
     */
    protected PhoneValidationPresenter newPresenter() {
        return new PhoneValidationPresenter();
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        firstDigitField = (EditText) findViewById(IdRes.iv_number_validation_editText1);
        secondDigitField = (EditText) findViewById(IdRes.iv_number_validation_editText2);
        thirdDigitField = (EditText) findViewById(IdRes.iv_number_validation_editText3);
        fourthDigitField = (EditText) findViewById(IdRes.iv_number_validation_editText4);
        phoneTextView = (TextView) findViewById(IdRes.iv_phone_validation_text_view);
        hintTextView = (TextView) findViewById(IdRes.iv_phone_validation_text_hint_view);
        setUpView(getMainViewId());
    }

    /**
     * The same string is written to both the inherited toolbar and toolbarButton.
     */
    @Override
    public void setDigits(String digits) {
        toolbar.setText(digits);
        toolbarButton.setText(digits);
    }

    @Override
    public void setPhoneText(String number) {
        phoneTextView.setText(number);
    }

    @Override
    public void showHint(CharSequence text, boolean clickable) {
        hintTextView.setText(text);
        if (clickable) {
            hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
            hintTextView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public void inflateLayout() {
        setContentView(LayoutRes.iv_activity_phone_validation);
    }

    /**
     * Chains the boxes 1→2→3→4, with the fourth advancing to pagerAdapter. Backspace is wired only
     * on boxes two to four, each stepping back one box. Every box clears when it gains focus, and
     * the fourth also clears on click.
     */
    @Override
    public void bindListeners() {
        firstDigitField
                .addTextChangedListener(new DigitTextWatcher(firstDigitField, secondDigitField, (PhoneValidationPresenter) getPresenter()));
        secondDigitField.addTextChangedListener(
                new DigitTextWatcher(secondDigitField, thirdDigitField, (PhoneValidationPresenter) getPresenter()));
        thirdDigitField
                .addTextChangedListener(new DigitTextWatcher(thirdDigitField, fourthDigitField, (PhoneValidationPresenter) getPresenter()));
        fourthDigitField.addTextChangedListener(new DigitTextWatcher(fourthDigitField, pagerAdapter, (PhoneValidationPresenter) getPresenter()));
        fourthDigitField.setOnClickListener(new ClearClickListener(fourthDigitField));
        firstDigitField.setOnFocusChangeListener(new ClearFocusListener(firstDigitField));
        secondDigitField.setOnFocusChangeListener(new ClearFocusListener(secondDigitField));
        thirdDigitField.setOnFocusChangeListener(new ClearFocusListener(thirdDigitField));
        fourthDigitField.setOnFocusChangeListener(new ClearFocusListener(fourthDigitField));
        secondDigitField.setOnKeyListener(new BackspaceKeyListener(firstDigitField));
        thirdDigitField.setOnKeyListener(new BackspaceKeyListener(secondDigitField));
        fourthDigitField.setOnKeyListener(new BackspaceKeyListener(thirdDigitField));
    }

    @Override
    public String getEnteredCode(String tag) {
        return String.format("%s%s%s%s", firstDigitField.getText().toString(), secondDigitField.getText().toString(), thirdDigitField.getText().toString(), fourthDigitField.getText().toString());
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        pagerAdapter.setEnabled(enabled);
    }

    @Override
    public Spannable buildHintSpan(final HintTextModel hintModel) {
        final Spannable span = new SpannableString(hintModel.getText());
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                ((PhoneValidationPresenter) getPresenter()).onHintClicked(hintModel.getAction(), hintModel.getLink(), null);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the underline that ClickableSpan draws by default; the colour comes from
                // the ForegroundColorSpan below.
                ds.setUnderlineText(false);
            }
        }, hintModel.getStart(), hintModel.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                ColorRes.ui_components_secondary_color)), hintModel.getStart(), hintModel.getEnd(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Fixed identifiers for this screen, returned as constants.
     */
    @Override
    protected String getTrackingName() {
        return "phonevalidationactivity";
    }

    @Override
    public String getTrackingPath() {
        return "activity/phone_validation";
    }

    /**
     * Lets getUiComponent hand out this activity as the presenter's view.
     */
    public PhoneValidationView getView() {
        return this;
    }

    /**
     * Clears the fourth box on a tap; a tap on an already focused box fires no focus change, so
     * ClearFocusListener alone would not empty it.
     */
    private static class ClearClickListener implements View.OnClickListener {

        private final EditText editText;

        ClearClickListener(final EditText edittext) {
            this.editText = edittext;
        }

        @Override
        public void onClick(final View view) {
            editText.setText("");

        }
    }

    /**
     * Clearing on focus means a box is always retyped rather than edited. The setText("") also
     * fires that box's DigitTextWatcher, which notifies the presenter with the shorter code but
     * moves no focus, because the box is now empty.
     */
    private static class ClearFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        ClearFocusListener(final EditText edittext) {
            this.editText = edittext;
        }

        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            if (hasFocus) {
                editText.setText("");
            }
        }
    }

    /**
     * On delete, moves focus back to the previous field and clears it.
     */
    private static class BackspaceKeyListener implements View.OnKeyListener {

        private final EditText editText;

        BackspaceKeyListener(final EditText editText) {

            this.editText = editText;
        }

        @Override
        public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
            // Only ACTION_DOWN is handled, so one press acts once rather than on both down and up.
            // Returning true consumes the key, so the current box is left untouched while the
            // previous one is focused and emptied.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                editText.requestFocus();
                editText.setText("");
                return true;
            }
            return false;
        }
    }

    /**
     * Moves focus to the next view once a digit is entered and notifies the presenter.
     */
    private class DigitTextWatcher implements TextWatcher {
        private final EditText sourceField;
        /**
         * Either the following digit box or, for the last box, the submit control.
         */
        private final View nextView;
        private final PhoneValidationPresenter presenterRef;

        DigitTextWatcher(
                final EditText sourceField, final TextView nextView,
                final PhoneValidationPresenter presenterRef) {
            this.sourceField = sourceField;
            this.nextView = nextView;
            this.presenterRef = presenterRef;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {

        }

        /**
         * A non-empty box moves focus on, while an emptied one stays put. Either way the presenter
         * is notified on every change, so submit state can follow deletions too.
         */
        @Override
        public void afterTextChanged(final Editable s) {
            if (sourceField.getText().length() >= 1) {
                nextView.requestFocus();
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                // When moving between boxes, the keyboard is forced visible; when moving to the
                // submit control, it is hidden. So typing into box two keeps the keyboard up,
                // while typing into box four dismisses it.
                if (nextView instanceof EditText) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(nextView.getWindowToken(), 0);
                }
            }

            presenterRef.onCodeChanged();
        }
    }
}
