/*
 * Hosts the screen where a role name is typed and submitted, acting as the view side of a
 * presenter. onCreate reads six string extras, binds the views, records the visible window bottom,
 * then builds the presenter through createPresenterHolder, which hands those extras to
 * RoleNameModule, and starts it. The presenter pushes content back through showRoleName, which
 * fills the texts, attaches the text watcher and enables continue only for non-empty input. The
 * continue button and both retry buttons pass the current input to submitRoleName. Results reach
 * the caller through setResult: RESULT_CANCELED for a redirect or a forwarded child result,
 * RESULT_BACK on back press.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.rolename.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import com.quanerex.android.action.bar.d;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaboratorsui.R;
import com.quanerex.android.collaboratorsui.application.common.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.collaboratorsui.application.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.collaboratorsui.domain.model.CongratsScreenInfo;
import com.quanerex.android.collaboratorsui.domain.model.RoleNameInfo;
import com.quanerex.android.collaboratorsui.presentation.base.ActivityPresenter;
import com.quanerex.android.collaboratorsui.presentation.base.BaseCollaboratorsActivity;
import com.quanerex.android.collaboratorsui.presentation.base.PresenterProvider;
import com.quanerex.android.collaboratorsui.presentation.screen.congrats.view.CongratsViewActivity;
import com.quanerex.android.collaboratorsui.presentation.screen.rolename.di.RoleNameModule;
import com.quanerex.android.collaboratorsui.presentation.screen.rolename.presenter.RoleNamePresenter;
import com.quanerex.android.commons.core.behaviour.b_2;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.TextField;

public class RoleNameActivity extends BaseCollaboratorsActivity implements RoleNameView {

    /**
     * Passed to startActivityForResult in start; onActivityResult never checks it, so every child
     * result is handled the same way.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Set only in onBackPressed; it differs from RESULT_CANCELED (0) and RESULT_OK (-1), so a back
     * navigation has its own code.
     */
    private static final int RESULT_BACK = -100;
    private static final String CALLER_ID_EXTRA = "caller_id";
    private static final String COLLABORATOR_USER_ID_EXTRA = "collaborator_user_id";
    private static final String EMAIL_EXTRA = "email";
    private static final String EMAIL_HASH_EXTRA = "email_hash";
    private static final String ROLE_ID_EXTRA = "role_id";
    private static final String OPERATOR_ID_EXTRA = "operator_id";
    /**
     * Key under which finishWithRedirect puts the url in the result intent.
     */
    private static final String URL_REDIRECT_EXTRA = "url_redirect_extra";
    /**
     * Set through setPresenter; the click, retry and text-watcher paths check it for null before
     * calling it.
     */
    RoleNamePresenter presenter;
    private ConstraintLayout rootLayout;
    private AppCompatImageView iconView;
    private TextField nameInput;
    private AppCompatTextView descriptionView;
    private MeliButton continueButton;
    private ErrorView errorView;
    private ProgressBar progressBar;
    private String callerId;
    private String collaboratorUserId;
    private String email;
    private String emailHash;
    private String roleId;
    private String operatorId;
    /**
     * Baseline captured once in onCreate; a later frame with a smaller bottom, such as when part
     * of the window is covered, hides the icon.
     */
    private int windowBottom;

    @Override
    protected ActivityPresenter getViewDelegate() {
        // Delegates to the overridable createView, which returns this activity.
        return this.createView();
    }

    /**
     * All six values travel as string extras and are read back unchanged in onCreate; a null value
     * simply comes back as null from getStringExtra.
     */
    public static void start(Activity activity, String callerId, String collaboratorUserId, String email, String emailHash, String roleId, String operatorId) {
        Intent intent = new Intent(activity, RoleNameActivity.class);
        intent.putExtra(CALLER_ID_EXTRA, callerId);
        intent.putExtra(COLLABORATOR_USER_ID_EXTRA, collaboratorUserId);
        intent.putExtra(EMAIL_EXTRA, email);
        intent.putExtra(EMAIL_HASH_EXTRA, emailHash);
        intent.putExtra(ROLE_ID_EXTRA, roleId);
        intent.putExtra(OPERATOR_ID_EXTRA, operatorId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onBehavioursCreated(b_2 behaviours) {
        super.onBehavioursCreated(behaviours);
        d backButton = d.a("BACK")
                .a(R.color.ui_components_white_color);

        ActionBarBehaviour actionBarBehaviour = ((ActionBarBehaviour.a_2) new ActionBarBehaviour.a_2()
                .a(backButton))
                .c();

        MelidataBehaviour melidataBehaviour = behaviours.a(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.a(new MelidataBehaviourConfiguration("/collaborators/role/name"));
        }

        AnalyticsBehaviour analyticsBehaviour = behaviours.a(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.a(new AnalyticsTrackingConfiguration("/collaborators/role/name"));
        }

        behaviours.a(actionBarBehaviour);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collaboratorsui_activity_role_name);
        setScreenTitle(getString(R.string.collaboratorsui_activity_title));
        // Fields stay null when there is no intent or an extra is missing. They must be set before
        // initPresenter, because createPresenterHolder passes them to RoleNameModule.
        if (getIntent() != null) {
            callerId = getIntent().getStringExtra(CALLER_ID_EXTRA);
            collaboratorUserId = getIntent().getStringExtra(COLLABORATOR_USER_ID_EXTRA);
            email = getIntent().getStringExtra(EMAIL_EXTRA);
            emailHash = getIntent().getStringExtra(EMAIL_HASH_EXTRA);
            roleId = getIntent().getStringExtra(ROLE_ID_EXTRA);
            operatorId = getIntent().getStringExtra(OPERATOR_ID_EXTRA);
        }
        rootLayout = findViewById(R.id.clRoleNameView);
        iconView = findViewById(R.id.ivRoleNameIcon);
        nameInput = findViewById(R.id.tfRoleNameInput);
        descriptionView = findViewById(R.id.tvRoleNameDescription);
        continueButton = findViewById(R.id.mbRoleNameContinue);
        errorView = findViewById(R.id.errorView);
        progressBar = findViewById(R.id.progressBar);

        // Baseline for updateIconVisibility, measured while the screen is first set up.
        Rect r = new Rect();
        rootLayout.getWindowVisibleDisplayFrame(r);
        windowBottom = r.bottom;

        // Runs after the extras and views are ready, since the presenter is built from the extras
        // and its callbacks touch these views.
        initPresenter();

        if (presenter != null) {
            presenter.start();
        }
    }

    /**
     * Enables continue only for non-empty text: "" disables it, "Sales" enables it. String.isEmpty
     * checks length alone, so whitespace such as " " still enables it.
     */
    void updateContinueState() {
        boolean isEmpty = nameInput.getText().isEmpty();
        if (isEmpty) {
            continueButton.setEnabled(false);
        } else {
            continueButton.setEnabled(true);
        }
    }

    /**
     * Takes the initial enabled state from the value bindFormFields just put in the input, then
     * attaches the click handler.
     */
    private void bindContinueButton() {
        updateContinueState();
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * Sends the raw, untrimmed input text to the presenter.
     */
    private void onContinueClicked(View view) {
        if (presenter != null) {
            String roleName = nameInput.getText();
            presenter.submitRoleName(roleName);
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected PresenterProvider<RoleNameView, RoleNamePresenter> createPresenterHolder() {
        return RoleNameModule.providePresenter(callerId, collaboratorUserId, email, emailHash, roleId, operatorId);
    }

    @Override
    public void setPresenter(RoleNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRoleName(RoleNameInfo roleNameInfo) {
        continueButton.setText(roleNameInfo.getButtonText());
        descriptionView.setText(roleNameInfo.getDescription());
        registerLayoutListener();
        bindFormFields(roleNameInfo);
        bindContinueButton();
    }

    private void registerLayoutListener() {
        // The listener runs on every global layout pass, including the one after the visible
        // window changes height.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::updateIconVisibility);
    }

    // Hides the icon while the visible window is shorter than when the screen was created.
    private void updateIconVisibility() {
        Rect r = new Rect();
        rootLayout.getWindowVisibleDisplayFrame(r);
        int newWindowBottom = r.bottom;
        // Example: baseline 1920 and a new bottom of 1100 gives 1920 > 1100, so the icon hides;
        // when the bottom returns to 1920 it shows again, and so does a taller frame.
        if (windowBottom > newWindowBottom) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
        }
    }

    private void bindFormFields(RoleNameInfo roleNameInfo) {
        nameInput.setLabel(roleNameInfo.getInputLabel());
        nameInput.setHelper(roleNameInfo.getInputHelper());
        nameInput.setHint(roleNameInfo.getInputHint());
        // The prefilled value is set before the watcher is attached, so the watcher does not
        // report it as an edit.
        nameInput.setText((roleNameInfo.getInputValue()));
        // The watcher reports each edit to the presenter as the full text after the change; the
        // other two callbacks are left empty.
        nameInput.a(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    presenter.onRoleNameChanged(s.toString());
                }
            }
        });
    }

    @Override
    public void showNameError(String nameError) {
        // Null or empty messages are ignored, so they neither clear an existing error nor touch
        // the button; an error disables continue even when the input holds text.
        if (nameError != null && !nameError.isEmpty()) {
            nameInput.setError(nameError);
            continueButton.setEnabled(false);
        }
    }

    @Override
    public void clearNameError() {
        // Clears the error with an empty string, then derives the button state from the current
        // text again, undoing the disable from showNameError.
        nameInput.setError("");
        updateContinueState();
    }

    @Override
    public void showCongrats(CongratsScreenInfo congratsScreenInfo) {
        CongratsViewActivity.start(this, congratsScreenInfo);
    }

    @Override
    public void finishWithRedirect(String url) {
        // The url returns under URL_REDIRECT_EXTRA with RESULT_CANCELED, the same code used when
        // forwarding a child's result, so the caller tells them apart by the extra.
        Intent intent = new Intent();
        intent.putExtra(URL_REDIRECT_EXTRA, url);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void showNetworkError() {
        // Reuses the server subtitle; only image and title differ from showServerError.
        errorView.setImage(R.drawable.ui_components_errorhandler_view_network);
        errorView.setTitle(R.string.ui_components_errorhandler_network_title);
        errorView.setSubtitle(R.string.ui_components_errorhandler_server_subtitle);
        // The retry handler hides the overlay and resubmits the current input.
        errorView.a(R.string.ui_components_errorhandler_button_label,
                this::onNetworkRetryClicked);
        errorView.setVisibility(View.VISIBLE);
    }

    private void onNetworkRetryClicked(View view) {
        // Hides the overlay first, then resubmits whatever text the input holds now.
        errorView.setVisibility(View.GONE);
        if (presenter != null) {
            String roleName = nameInput.getText();
            presenter.submitRoleName(roleName);
        }
    }

    @Override
    public void showServerError() {
        errorView.setImage(R.drawable.ui_components_errorhandler_view_server);
        errorView.setTitle(R.string.ui_components_errorhandler_server_title);
        errorView.setSubtitle(R.string.ui_components_errorhandler_server_subtitle);
        errorView.a(R.string.ui_components_errorhandler_button_label,
                this::onServerRetryClicked);
        errorView.setVisibility(View.VISIBLE);
    }

    private void onServerRetryClicked(View view) {
        // Same steps as the network retry: hide the overlay, then resubmit the current input.
        errorView.setVisibility(View.GONE);
        if (presenter != null) {
            String roleName = nameInput.getText();
            presenter.submitRoleName(roleName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_CANCELED from a child is acted on: it is passed on with its data and this
        // screen closes, so it reaches this screen's caller. Any other code, including RESULT_OK,
        // leaves this screen open.
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before calling super so the code is in place when the activity finishes.
        setResult(RESULT_BACK);
        super.onBackPressed();
    }

    /**
     * Hook used by getViewDelegate; returns this activity.
     */
    protected RoleNameView createView() {
        return this;
    }
}
