/*
 * Screen where the user enters a soft descriptor. onCreate reads the rule from the intent's JSON
 * extra, binds the widgets, watches text changes and keyboard visibility, then builds the MVP
 * delegate from the rule; the presenter's bind calls setPresenter and setWordings to fill the
 * texts and prefill the input. Each edit goes to the presenter for validation, and the answer
 * enables the continue button and sets the field error. Pressing continue submits the text and
 * shows progress: success finishes with RESULT_OK after a second, and failure shows a snackbar.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.view;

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
import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.common.tracking.AnalyticsBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.common.BaseActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.instance.SoftDescriptorInstance;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter.SoftDescriptorMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter.SoftDescriptorMvpPresenterImpl;
import com.quanerex.android.ui.legacy.utils.TouchBlocker;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;

import javax.annotation.Nonnull;

public class SoftDescriptorActivity extends
    BaseActivity<SoftDescriptorMvpView, SoftDescriptorMvpPresenterImpl> implements SoftDescriptorMvpView {

    /**
     * Fraction of the root view height that the visible frame must lose before the keyboard counts
     * as open; 0.15 of 2000 px is 300 px.
     */
    public static final double KEYPAD_HEIGHT_RATIO = 0.15;
    /**
     * Key sent with every validation request, and passed to getErrorMessage when the value fails.
     */
    private static final String FIELD_SOFT_DESCRIPTOR_INPUT = "soft_descriptor_input";
    private String screenName;
    private TextView titleTextView;
    private TextView subtitleTextView;
    Button continueButton;
    TextField textField;
    private EditText editText;
    private String snackbarErrorMessage;
    private Group layoutGroup;
    /**
     * Last keyboard state seen, so the layout listener reacts only to changes and not to every
     * layout pass.
     */
    private boolean isKeyboardShowing;
    private ConstraintLayout rootLayout;
    private ProgressBar progressBar;

    Rule rule;

    SoftDescriptorMvpPresenter presenter;

    /**
     * Tags both tracking behaviours, when present, with the same screen path, and adds the action
     * bar behaviour.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);

        MelidataBehaviour melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(
                new MelidataBehaviourConfiguration("/profile_check/soft-descriptor"));
        }

        AnalyticsBehaviour analyticsBehaviour = behaviourCollection.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(
                new AnalyticsBehaviourConfiguration("/profile_check/soft-descriptor"));
        }

        behaviourCollection.addBehaviour(new ActionBarBehaviour());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peui_activity_soft_descriptor);
        // Default screen name; setWordings overwrites it with the rule's screen_name wording.
        screenName = getString(R.string.peui_soft_descriptor_activity_title);
        if (getIntent() != null) {
            // createMvpDelegate passes this rule to the presenter, so it has to be parsed before
            // initDelegate at the end of onCreate.
            rule = Rule.fromJson(getIntent().getStringExtra("rule"));
        }
        isKeyboardShowing = false;

        titleTextView = (TextView) findViewById(R.id.peui_soft_descriptor_title);
        subtitleTextView = (TextView) findViewById(R.id.peui_soft_descriptor_subtitle);
        textField = (TextField) findViewById(R.id.peui_soft_descriptor_input);
        continueButton = (Button) findViewById(R.id.peui_soft_descriptor_continue_btn);
        layoutGroup = (Group) findViewById(R.id.peui_soft_descriptor_group_layout);
        rootLayout = (ConstraintLayout) findViewById(R.id.peui_root_view);
        progressBar = (ProgressBar) findViewById(R.id.peui_progress_bar);
        // The watcher is attached to the TextField's inner EditText, which is also where
        // setWordings writes the prefill.
        editText = textField.getEditText();


        continueButton.setOnClickListener(v -> onSubmitClick(v));

        initTextWatcher();
        // The keyboard counts as shown when the visible frame leaves out more than the ratio of the screen height
        rootLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(() -> {
                // Example: root height 2000 and frame bottom 1400 give 600, above 300, so the
                // keyboard is open; a bottom of 1900 gives 100, so it is closed.
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootLayout.getRootView()
                    .getHeight();
                int keypadHeight = screenHeight - r.bottom;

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
    }

    /**
     * Hides the keyboard first, then submits the raw field text; the presenter shows progress and
     * runs the update.
     */
    private void onSubmitClick(View view) {
        hideKeyboard();
        String softDescriptor = textField.getText();
        presenter.updateSoftDescriptor(softDescriptor);
    }

    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            // Fires on every edit, including the setText calls in setWordings, so each change is
            // revalidated.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.validate(FIELD_SOFT_DESCRIPTOR_INPUT, s.toString());
            }
        });
    }

    /**
     * An invalid value disables continue and shows the message; a valid one clears the error and
     * shows a green check, passing 0 for every other drawable slot.
     */
    @Override
    public void onValidationComplete(boolean isValid, String errorMessage) {
        continueButton.setEnabled(isValid);
        if (isValid) {
            textField.setError("");
            textField.setDrawables(0, 0, R.drawable.peui_check_green, 0);
        } else {
            textField.setError(errorMessage);
            textField.setDrawables(0, 0, 0, 0);
        }
    }

    @Override
    protected SoftDescriptorMvpView getMvpView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected MvpDelegate<SoftDescriptorMvpView, SoftDescriptorMvpPresenter> createMvpDelegate() {
        return SoftDescriptorInstance.buildMvpDelegate(rule);
    }

    /**
     * Swaps the continue button for the spinner and blocks touches on the window's root view until
     * hideProgressBar, which only the presenter's failure path calls.
     */
    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.GONE);
        View rootView = findViewById(android.R.id.content).getRootView();

        if (rootView != null) {
            TouchBlocker.block(rootView);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);

        View rootView = findViewById(android.R.id.content).getRootView();
        if (rootView != null) {
            TouchBlocker.unblock(rootView);
        }
    }

    @Override
    public void setPresenter(SoftDescriptorMvpPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * On failure the presenter has already hidden the progress bar, so the user can retry after
     * the snackbar.
     */
    @SuppressLint("Range")
    @Override
    public void onUpdateCompleted(boolean isSuccess) {
        if (isSuccess) deliverResultOk();
        else showErrorSnackbar();
    }

    /**
     * Waits 1000 ms on the calling thread's looper with the progress bar still up, then returns
     * RESULT_OK and closes.
     */
    private void deliverResultOk() {
        new Handler().postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 1000);
    }

    /**
     * Shows the snackbar wording, or peui_unknown_error when the rule has none.
     */
    @SuppressLint("Range")
    private void showErrorSnackbar() {
        MeliSnackbar.make(rootLayout, snackbarErrorMessage, 0, 2)
            .show();
    }

    /**
     * Hides the layout group while the keyboard is open and shows it again once the keyboard
     * closes.
     */
    private void onKeyboardVisibilityChanged(boolean b) {
        if (b) {
            layoutGroup.setVisibility(View.GONE);
        } else {
            layoutGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every text from the rule's wordings; setTitle is skipped when screen_name is missing
     * or empty, but screenName is still overwritten.
     */
    @Override
    public void setWordings(ScreenWordings wordings) {
        String titleText = wordings.getWording("title");
        String subtitleText = wordings.getWording("subtitle");
        String actionBtnText = wordings.getWording("action");
        String inputHelper = wordings.getWording("input_helper");
        String inputLabel = wordings.getWording("input_label");

        screenName = wordings.getWording("screen_name");
        if (screenName != null && !screenName.isEmpty()) setTitle(screenName);

        snackbarErrorMessage = wordings.getWording("snackbar");
        if (snackbarErrorMessage == null) snackbarErrorMessage = getString(R.string.peui_unknown_error);

        titleTextView.setText(titleText);
        subtitleTextView.setText(subtitleText);
        continueButton.setText(actionBtnText);
        textField.setHelper(inputHelper);
        textField.setLabel(inputLabel);

        String inputSuggestion = wordings.getWording("input_suggestion");
        // Prefill order: the rule's stored value when its status is set, else a non-empty
        // suggestion, else an empty field with continue disabled. setText runs the watcher
        // synchronously, so the setEnabled(true) after it decides the button, whatever validation
        // said.
        if (rule.isStatus()) {
            editText.setText(rule.getValue());
            continueButton.setEnabled(true);
        } else if (inputSuggestion != null && !inputSuggestion.isEmpty()) {
            editText.setText(inputSuggestion);
            continueButton.setEnabled(true);
        } else
            continueButton.setEnabled(false);
    }
}
