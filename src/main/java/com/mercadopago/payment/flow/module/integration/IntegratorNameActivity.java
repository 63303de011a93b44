/*
 * Collects a name in a single text field and hands it to an IntegratorNamePresenter, which answers
 * through the view methods below. The continue button is enabled only while the field holds text,
 * and it submits that text with saveName. The presenter then responds in one of several ways: it
 * can swap the form for a status layout with showLoading and hideLoading, or open a confirmation
 * dialog on a duplicate, whose confirm sends the same text to continueWithName. It can also end
 * the screen with a success or error toast. Views are bound in onCreate before any listener is
 * attached, and the dialog is built once there and reused.
 */
package com.mercadopago.payment.flow.module.integration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.dialog.ConfigDialog;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.sdk.util.StringUtils;

public class IntegratorNameActivity extends BaseActivity2
        implements IntegratorNameContract.View,
        CustomPointBackListenerEditText.BackListener {

    private CustomPointBackListenerEditText conceptInput;
    private Button continueButton;
    private LinearLayout setNameStatus;
    private LinearLayout setNameLayout;

    private ConfigDialog configDialog;

    @Override
    protected BasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createMvpView() {
        return getView();
    }

    protected IntegratorNamePresenter createPresenter() {
        return new IntegratorNamePresenterImpl(new IntegratorNameRepository(getApplicationContext()));
    }

    @Override
    public boolean checkAccess() {
        // Negates the feature flag check, so this returns true exactly when the "collect" flag of
        // "collect_on_site" is off.
        return !FeatureFlags.isEnabled("collect_on_site", "collect");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationEnabled(true);

        // Must run before the listener setup below, which dereferences the bound fields.
        bindViews();

        setTitle(AppResources.StringIds.point_web_config_sub);

        conceptInput.setBackListener(this);
        conceptInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The underline color follows focus: main while the field is focused, bg_3 once it
                // loses focus.
                final int colorId = hasFocus ? AppResources.Color2.main : AppResources.Color2.bg_3;
                final int color = ContextCompat.getColor(IntegratorNameActivity.this, colorId);
                findViewById(AppResources.Id.concept_underline).setBackgroundColor(color);
            }
        });

        initTextWatcher();

        // Sends the field text as it is at click time; there is no emptiness check here, so this
        // relies on the watcher and setName disabling the button while the field is empty.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IntegratorNamePresenter) getPresenter()).saveName(conceptInput.getText().toString());
            }
        });

        // Created once and reused by showDuplicateError; confirming reads the field text again,
        // and dismissing leaves the screen unchanged.
        configDialog = new ConfigDialog(new ConfigDialog.Listener() {
            @Override
            public void onConfirm() {
                ((IntegratorNamePresenter) getPresenter()).continueWithName(conceptInput.getText().toString());
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private final void initTextWatcher() {
        conceptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is checked, so whitespace such as "  " enables the button.
                boolean isContinueButtonEnabled = conceptInput.getText().toString().length() != 0;
                continueButton.setEnabled(isContinueButtonEnabled);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_set_name;
    }

    private void bindViews() {
        conceptInput = findViewById(AppResources.Id.concept);
        continueButton = findViewById(AppResources.Id.continue_btn);
        setNameStatus = findViewById(AppResources.Id.set_name_status);
        setNameLayout = findViewById(AppResources.Id.set_name_layout);
    }

    @Override
    public void onEditTextBackPressed() {
        // Back pressed inside the field closes the whole screen.
        finish();
    }

    @Override
    public void setName(final String name) {
        conceptInput.setText(name);
        // setText already fires the watcher, and the explicit disable keeps the empty case
        // covered; a non-empty name such as "Caja" puts the cursor at index 4, after its last
        // character.
        if (StringUtils.isEmpty(name)) {
            continueButton.setEnabled(false);
        } else {
            conceptInput.setSelection(name.length());
        }
    }

    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void hideLoading() {
        setLoadingVisible(false);
        // Focus returns to the field as the form layout is shown again.
        conceptInput.requestFocus();
    }

    private void setLoadingVisible(final boolean loadingVisible) {
        final int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        animateVisibility(loadingVisible, duration, setNameStatus);
        // The two layouts always move in opposite directions: loading shows set_name_status and
        // hides set_name_layout, and hiding it does the reverse.
        animateVisibility(!loadingVisible, duration, setNameLayout);
    }

    private void animateVisibility(final boolean visible,
                                   final int duration,
                                   final LinearLayout view) {
        // Made visible first so a fade-in from GONE can be seen; a hidden view becomes GONE only
        // at the animation's end, so it keeps its place in the layout while fading out.
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(duration).alpha(visible ? 1F : 0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showDuplicateError() {
        configDialog.show(this, AppResources.StringIds.core_web_config_dup);
    }

    public IntegratorNameContract.View getView() {
        return this;
    }

    @Override
    public void showUnknownError() {
        Toast.makeText(this, AppResources.StringIds.core_unknown_error_try_again_later, Toast.LENGTH_LONG).show();
        // The toast is shown before finish and stays on screen after the activity closes;
        // showSuccess follows the same order.
        finish();
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, AppResources.StringIds.core_web_config_ok, Toast.LENGTH_LONG).show();
        finish();
    }
}
