/*
 * Runs a screen where the user types a brand name and submits it through a presenter, starting
 * from a Rule passed as JSON in the launching intent. Every edit is sent to the presenter for
 * validation, and the result comes back through onValidationComplete, which turns the continue
 * button on or off. Submitting hides the keyboard and asks the presenter to update the name;
 * onUpdateCompleted then either closes with RESULT_OK after a delay or shows an error snackbar. A
 * layout listener tracks the soft keyboard and hides a group of views while it is open.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.brandingname.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.profileengine.peui.R;
import com.quanerex.android.profileengine.peui.common.tracking.AnalyticsBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.common.BaseActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.instance.BrandingNameInstance;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter.BrandingNameMvpPresenter;
import com.quanerex.android.ui.legacy.utils.ViewInteractionUtils;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;

import javax.annotation.Nonnull;

public class BrandingNameActivity extends BaseActivity<BrandingNameMvpView, BrandingNameMvpPresenter> implements BrandingNameMvpView {

    /**
     * Field key passed to presenter.validate so the presenter knows which input the text belongs
     * to.
     */
    private static final String FIELD_BRAND_NAME_INPUT = "brand_name_input";
    /**
     * Share of the root view height that the hidden part of the window must exceed before the
     * keyboard counts as open.
     */
    public static final double KEYPAD_HEIGHT_RATIO = 0.15;

    TextField textField;

    Button continueButton;

    /**
     * Parsed from the intent in onCreate, then used both to build the MVP delegate and to prefill
     * the input.
     */
    Rule rule;
    private EditText editText;
    private String screenName;
    private BrandingNameMvpPresenter presenter;
    private String snackbarErrorMessage;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private Group layoutGroup;
    private ProgressBar progressBar;
    /**
     * Last keyboard state seen, so that onKeyboardVisibilityChanged runs only when the state flips
     * and not on every layout pass.
     */
    private boolean isKeyboardShowing;
    private ConstraintLayout rootLayout;

    /**
     * Gives both tracking behaviours the same screen path, each only if it is in the collection,
     * and adds an action bar behaviour.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/profile_check/branding"));
        }

        AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsBehaviourConfiguration("/profile_check/branding"));
        }

        behaviours.addBehaviour(new ActionBarBehaviour());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peui_activity_branding_name);
        screenName = getString(R.string.peui_branding_name_activity_title);

        if (getIntent() != null) {
            // Reads the "rule" extra before the delegate is set up, because createMvpDelegate
            // builds the delegate from this field.
            rule = Rule.fromJson(getIntent().getStringExtra("rule"));
        }

        isKeyboardShowing = false;
        textField = findViewById(R.id.peui_branding_name_input);
        titleTextView = findViewById(R.id.peui_branding_name_title);
        subtitleTextView = findViewById(R.id.peui_branding_name_subtitle);
        continueButton = findViewById(R.id.peui_branding_name_continue_btn);
        layoutGroup = findViewById(R.id.peui_branding_name_group_layout);
        rootLayout = findViewById(R.id.peui_root_view);
        progressBar = findViewById(R.id.peui_progress_bar);
        editText = textField.getEditText();
        continueButton.setOnClickListener(view -> onSubmitClick(view));
        initTextWatcher();

        // Detects the soft keyboard by comparing the visible frame with the root view height
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // r receives the part of the window still visible; everything below r.bottom up to the
            // root view height is treated as covered by the keyboard.
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootLayout.getRootView().getHeight();
            double keypadHeight = screenHeight - r.bottom;
            // Example: root height 2000 and r.bottom 1400 give 600, which is more than 2000 * 0.15
            // = 300, so the keyboard counts as open; with r.bottom 1900 the gap of 100 counts as
            // closed.
            if (keypadHeight > screenHeight * KEYPAD_HEIGHT_RATIO) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(true);
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardVisibilityChanged(false);
                }
            }
        });

        initDelegate();
        // Must run after initDelegate: setText in show fires the text watcher, which calls
        // presenter.validate and needs presenter already set.
        show(rule);
    }

    /**
     * Hides the keyboard first, then sends the current field text to the presenter; the outcome
     * arrives later in onUpdateCompleted.
     */
    private void onSubmitClick(View view) {
        hideKeyboard();
        String brandNameInput = textField.getText();
        presenter.updateBrandingName(brandNameInput);
    }

    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including the programmatic setText in show, so a
                // prefilled value is validated too.
                presenter.validate(FIELD_BRAND_NAME_INPUT, editable.toString());
            }
        });
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected MvpDelegate<BrandingNameMvpView, BrandingNameMvpPresenter> createMvpDelegate() {
        return BrandingNameInstance.buildMvpDelegate(rule);
    }

    @Override
    public void showProgressBar() {
        // Swaps the continue button for the spinner and blocks input on the whole window while a
        // request runs; hideProgressBar reverses all three steps.
        progressBar.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.GONE);
        View rootView = findViewById(android.R.id.content).getRootView();
        if (rootView != null) {
            ViewInteractionUtils.blockInteraction(rootView);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
        View rootView = findViewById(android.R.id.content).getRootView();
        if (rootView != null) {
            ViewInteractionUtils.unblockInteraction(rootView);
        }
    }

    public void show(Rule rule) {
        // An existing value (status true) is put in the field; otherwise the button starts
        // disabled until a validation reports the input as valid.
        if (rule.isStatus()) {
            editText.setText(rule.getValue());
        } else {
            continueButton.setEnabled(false);
        }
    }

    @Override
    public void setPresenter(BrandingNameMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUpdateCompleted(boolean success) {
        if (success) {
            deliverResultOk();
        } else {
            showErrorSnackbar();
        }
    }

    private void deliverResultOk() {
        // Waits 1000 ms on a Handler bound to the current thread's looper, then sets RESULT_OK and
        // closes.
        new Handler().postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 1000);
    }

    @SuppressLint("Range")
    private void showErrorSnackbar() {
        // Uses the message set in setWordings, which falls back to the generic error string when
        // no "snackbar" wording is given.
        MeliSnackbar.make(rootLayout, snackbarErrorMessage, 0, 2).show();
    }

    private void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            // The group is hidden while the keyboard is open and shown again when it closes.
            layoutGroup.setVisibility(View.GONE);
        } else {
            layoutGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWordings(ScreenWordings screenWordings) {
        String title = screenWordings.getWording("title");
        String subtitle = screenWordings.getWording("subtitle");
        String action = screenWordings.getWording("action");
        String hint = screenWordings.getWording("input_hint");
        String label = screenWordings.getWording("input_label");
        // screenName is replaced even if the wording is null or empty, so getScreenName then
        // returns that value; the window title changes only for a non-empty name.
        screenName = screenWordings.getWording("screen_name");
        if (screenName != null && !screenName.isEmpty()) {
            setTitle(screenName);
        }
        snackbarErrorMessage = screenWordings.getWording("snackbar");
        if (snackbarErrorMessage == null) {
            snackbarErrorMessage = getString(R.string.peui_unknown_error);
        }
        titleTextView.setText(title);
        subtitleTextView.setText(subtitle);
        textField.setLabel(label);
        textField.setHint(hint);
        continueButton.setText(action);
    }

    @Override
    public void onValidationComplete(boolean valid, String errorMessage) {
        // valid clears the error and shows the green check; invalid shows the message and clears
        // all four drawable slots.
        continueButton.setEnabled(valid);
        if (valid) {
            textField.setError("");
            textField.setDrawables(0, 0, R.color.peui_check_green, 0);
        } else {
            textField.setError(errorMessage);
            textField.setDrawables(0, 0, 0, 0);
        }
    }

    @Override
    protected BrandingNameMvpView getMvpView() {
        return this;
    }
}
