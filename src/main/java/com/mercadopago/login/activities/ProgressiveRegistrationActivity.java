/*
 * Builds a form at runtime from the required fields and actions passed in the launching intent,
 * then hands the entered values back to the caller. Each field becomes an inflated text input
 * tagged with its field id, and that tag is how getFieldValue, showFieldError and showFieldMessage
 * find it again for the presenter. Actions of type "action_bar" become options-menu items that are
 * matched later by label, while "button" actions become buttons that either confirm the fields
 * through the presenter or open a link. A successful confirmation ends in returnValues, which
 * finishes with RESULT_OK and the values map. Back and the logout menu item finish with
 * RESULT_CANCELED.
 */
package com.mercadopago.login.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.login.R;
import com.mercadopago.login.presenter.ProgressiveRegistrationPresenter;
import com.mercadopago.login.view.ProgressiveRegistrationView;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.requiredactions.dto.RequiredField;

import java.util.HashMap;
import java.util.List;

public class ProgressiveRegistrationActivity extends BaseMvpActivity
    implements ProgressiveRegistrationView {

    /**
     * Field definitions read from the "extra_fields" extra. They stay null when the intent has no
     * extras, and then no inputs are built.
     */
    private List<RequiredField> fields;

    /**
     * Action definitions read from the "extra_actions" extra. Both the buttons and the options
     * menu are built from this one list.
     */
    private List<Action> actions;

    private ViewGroup fieldsLayout;

    private ViewGroup actionsLayout;

    private ProgressiveRegistrationPresenter presenter;

    /**
     * Prefill values keyed by field id, which take priority over each field's own value. When the
     * intent has extras, this map is replaced by the "values" extra.
     */
    private HashMap<String, String> values = new HashMap<>();

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public ProgressiveRegistrationActivity() {
        super(6);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setupActionBar();
        presenter = (ProgressiveRegistrationPresenter) getPresenter();
        setRetainInstance(true);
        // The layouts are looked up before the extras are processed because addActionButton and
        // addField add their children to them.
        actionsLayout = (ViewGroup) findViewById(R.id.fields_actions_layout);
        fieldsLayout = (ViewGroup) findViewById(R.id.fields_layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            actions = (List<Action>) extras.getSerializable("extra_actions");
            fields = (List<RequiredField>) extras.getSerializable("extra_fields");
            if (getSupportActionBar() != null) {
                getSupportActionBar().a(extras.getString(Intent.EXTRA_TITLE, ""));
            }
            values = (HashMap<String, String>) extras.getSerializable("values");
        }
        // Actions of type "action_bar" are skipped here because onPrepareOptionsMenu puts them in
        // the menu. Of the remaining actions, addActionButton builds only those of type "button"
        // and ignores the rest.
        if (!CollectionUtils.isEmpty(actions)) {
            actionsLayout.setVisibility(View.VISIBLE);
            for (Action action : actions) {
                if (!"action_bar"
                    .equalsIgnoreCase(action.type)) {
                    addActionButton(action);
                }
            }
        }
        if (!CollectionUtils.isEmpty(fields)) {
            fieldsLayout.setVisibility(View.VISIBLE);
            // Only the last field gets the GO key. With three fields, only index 2 submits from
            // the keyboard.
            for (int i = 0; i < fields.size(); i++) {
                addField(fields.get(i), i == fields.size() - 1);
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and rebuilt on every prepare, so repeated calls do not stack
        // duplicate items.
        menu.clear();
        if (actions != null) {
            for (Action action : actions) {
                if ("action_bar".equalsIgnoreCase(action.type)) {
                    menu.add(action.label);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actions != null) {
            for (Action action : actions) {
                // Items are matched by title because menu.add gives them no id. Only an action
                // with id "logout" has an effect: it logs out and finishes with RESULT_CANCELED.
                if (action.label.equals(item.getTitle())
                    && "logout".equals(action.id) ){
                    logout();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_progressive_registration;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "PROGRESSIVE_REGISTRATION";
    }

    protected ProgressiveRegistrationPresenter buildPresenter() {
        return new ProgressiveRegistrationPresenter();
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a("");
            actionBar.b(true);
        }
    }

    private void addField(final RequiredField field, final boolean isLast) {
        if (field != null) {
            TextField textField = (TextField) View.inflate(this,
                R.layout.view_text_input_layout, null);
            // With more than one field, text aligns to the start. A lone field keeps the gravity
            // from the inflated layout.
            if (fields.size() > 1) {
                textField.getEditText()
                    .setGravity(Gravity.START);
            }
            // The prefill map wins over the field's own value. For example, with values
            // {"doc":"123"} and field.value "9", the input shows "123"; if the map has no "doc"
            // key and field.value is null, it shows "".
            textField.getEditText()
                .setText(values.containsKey(field.id) ? values.get(field.id)
                    : StringUtils.nullToEmpty(field.value));
            textField.getEditText()
                .setHint(StringUtils.nullToEmpty(field.placeholder));
            applyInputType(textField.getEditText(), field.type);
            // The field id is the tag that getFieldValue, showFieldError and showFieldMessage use
            // to find this input with findViewWithTag.
            textField.setTag(field.id);
            if (isLast) {
                textField.getEditText()
                    .setImeOptions(EditorInfo.IME_ACTION_GO);
                textField.getEditText()
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(final TextView v, final int actionId,
                            final KeyEvent event) {
                            // Pressing GO on the last field does the same thing as a
                            // "confirm_fields" button.
                            if (actionId == EditorInfo.IME_ACTION_GO) {
                                presenter.confirmFields();
                                return true;
                            }
                            return false;
                        }
                    });
            }
            fieldsLayout.addView(textField);
        }
    }

    private void addActionButton(final Action action) {
        if (action != null && "button"
            .equalsIgnoreCase(action.type)) {
            MeliButton meliButton = (MeliButton) View.inflate(this,
                R.layout.button_primary_button, null);
            meliButton.setText(action.label);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The same dimension is used as the margin on all four sides of every action button.
            final int margin = getResources().getDimensionPixelSize(R.dimen._2m);
            layoutParams.setMargins(margin, margin, margin, margin);
            meliButton.setLayoutParams(layoutParams);
            meliButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    String link = action.link;
                    // Without a link, only the id "confirm_fields" does anything. Any other id
                    // leaves the click with no effect.
                    if (StringUtils.isEmpty(link)) {
                        switch (action.id) {
                            case "confirm_fields":
                                presenter.confirmFields();
                                break;
                            default:
                                break;
                        }
                    } else {
                        // With a link, the URI opens in a new task that clears the activities
                        // above its target, and this form finishes without setting a result.
                        Intent intent = IntentUtils.createIntent(ProgressiveRegistrationActivity.this,
                            Uri.parse(link));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            actionsLayout.addView(meliButton);
        }
    }

    private void applyInputType(EditText editText, String type) {
        // Only "email", "long" and "string" change the input type. Any other type keeps whatever
        // the inflated layout set.
        switch (type) {
            case "email":
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "long":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "string":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnValues(final HashMap<String, String> values) {
        Intent intent = new Intent();
        // The result uses the same "values" key that onCreateActivity reads, so the caller can
        // pass a returned map back in to prefill the form.
        intent.putExtra("values", values);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public List<RequiredField> getRequiredFields() {
        return fields;
    }

    @Override
    public String getFieldValue(final String field) {
        // Returns "" when no input carries this tag, for example for an id that was not in the
        // field list.
        return fieldsLayout.findViewWithTag(field) == null ? ""
            : ((TextField) fieldsLayout.findViewWithTag(field)).getEditText()
                .getText()
                .toString();
    }

    @Override
    public void showFieldError(final String field, final String message) {
        // The field error wraps the message in a formatted string resource, whereas
        // showFieldMessage shows the message as given.
        DimensionUtils.setError(
            (TextField) fieldsLayout.findViewWithTag(field),
            getString(R.string.identification_wrong, message));
    }

    @Override
    public void showFieldMessage(final String field, final String message) {
        DimensionUtils.setError((TextField) fieldsLayout.findViewWithTag(field), message);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Instead of the default back handling, this reports RESULT_CANCELED and finishes.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showConnectionError(boolean hasInternet) {
        // The regular layout is restored before the snackbar is shown on the coordinator layout.
        showRegularLayout();
        MeliSnackbar.make(findViewById(R.id.coordinator_layout),
            hasInternet ? R.string.no_connection_message : R.string.failure_message,
            0)
            .show();
    }

    public ProgressiveRegistrationView asView() {
        return this;
    }
}
