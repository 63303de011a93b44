/*
 * Collects a phone number, either typed into a masked TextField or picked from a list dialog
 * tagged "IV_PHONE_MODAL". The presenter sets up the fields and texts. This activity builds the
 * dialog's items, with the phone candidates first and an optional skip entry last, and reports the
 * pick back. A chosen phone element is kept in selectedItem and survives recreation through the
 * Bundle. getPhoneNumber prefers the typed text and falls back to the chosen candidate's text.
 */
package com.quanerex.android.remedies.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.remedies.R;
import com.quanerex.android.remedies.components.dto.ListElement;
import com.quanerex.android.remedies.components.dto.TextListElement;
import com.quanerex.android.remedies.components.ui.AbstractHolder;
import com.quanerex.android.remedies.components.ui.ListDialogFragment;
import com.quanerex.android.remedies.presenters.PhoneLandingPresenter;
import com.quanerex.android.remedies.views.PhoneLandingView;
import com.quanerex.android.remedies.watchers.MaskWatcher;
import com.quanerex.android.remedies.watchers.PrefixMaskWatcher;
import com.quanerex.android.ui.widgets.TextField;
import com.quanerex.android.remedies.presenters.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneLandingActivity extends BaseRemediesActivity
        implements ListDialogFragment.Listener, PhoneLandingView {
    private View phoneContainer;
    private TextView messageText;
    private TextField countryCodeField;
    private TextField phoneField;
    private TextView candidatePhone;
    /**
     * Last phone element chosen in the dialog; null until one is picked or restored.
     */
    private TextListElement selectedItem;

    @Override
    protected BasePresenter providePresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        // selectedItem is restored before the presenter is attached and started, so
        // getSelectedItem already returns the earlier choice during start.
        if (savedInstanceState != null) {
            selectedItem = (TextListElement) savedInstanceState.getParcelable("IV_SELECTED_ITEM");
        }
        ((PhoneLandingPresenter) getPresenter()).attachView(this);
        initViews();
        // setupView runs twice: once inside initViews with getViewId() and again here with the
        // root id.
        setupView(R.id.iv_phonelandingactivity_root);
        ((PhoneLandingPresenter) getPresenter()).start();
    }

    @Override
    protected void initViews() {
        super.initViews();
        messageText = (TextView) findViewById(R.id.iv_phone_landing_message_textView);
        countryCodeField = (TextField) findViewById(R.id.iv_phone_landing_country_code_textfield);
        phoneField = (TextField) findViewById(R.id.iv_phone_landing_phone_textfield);
        phoneContainer = findViewById(R.id.iv_phone_input_continer);
        candidatePhone = (TextView) findViewById(R.id.iv_phone_landing_candidate_phone);
        setupView(getViewId());
    }

    @Override
    public void addPhoneMask() {
        // The watcher is given pagerAdapter along with the field.
        phoneField.addTextChangedListener(new MaskWatcher(phoneField, pagerAdapter));
    }

    protected PhoneLandingPresenter newPresenter() {
        return new PhoneLandingPresenter();
    }

    @Override
    public void onPhoneSelected(final ListElement listElement) {
        // The dialog is looked up by the same tag used when it was shown and assumed to exist,
        // since its own listener called this method.
        final Fragment phoneModal = getSupportFragmentManager().findFragmentByTag("IV_PHONE_MODAL");
        phoneModal.setReturnTransition(8194);
        ((ListDialogFragment) phoneModal).dismiss();
        // Every item comes from buildElements, so the cast to TextListElement holds; the chosen
        // text is tracked before branching.
        final TextListElement textListElement = (TextListElement) listElement;
        tabContainer.track("IV_PHONE_MODAL", listElement.getText());
        // A phone entry becomes the visible candidate and is remembered. The skip entry is the
        // only non-phone element, and it hands control to the presenter with "skip".
        if (textListElement.isPhone()) {
            final TextView phone = (TextView) findViewById(R.id.iv_phone_landing_candidate_phone);
            phone.setText(textListElement.getText());
            selectedItem = textListElement;
        } else {
            ((PhoneLandingPresenter) getPresenter()).onElementSelected("skip", true, null);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Read back under the same key in onCreate.
        outState.putParcelable("IV_SELECTED_ITEM", selectedItem);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setButtonTexts(final String buttonText) {
        toolbar.setText(buttonText);
        toolbarButton.setText(buttonText);
    }

    @Override
    public void setMessage(final String message) {
        messageText.setText(message);
    }

    public void setLayout() {
        setContentView(R.layout.iv_activity_phone_landing);
    }

    @Override
    public void setCandidatePhoneText(final String phone) {
        candidatePhone.setText(phone);
    }

    @Override
    public void setCandidateVisibility(final int visibility) {
        candidatePhone.setVisibility(visibility);
    }

    @Override
    public void setPhoneContainerVisibility(final int visibility) {
        phoneContainer.setVisibility(visibility);
    }

    @Override
    public void showPhoneField(final String mask, final String hint, final String default_value) {
        // The hint argument becomes the field text, default_value the label, and mask the helper
        // text. mask also configures a PrefixMaskWatcher, together with a single-space string.
        phoneField.setText(hint);
        phoneField.setLabel(default_value);
        phoneField.setHelper(mask);
        phoneField.addTextChangedListener(new PrefixMaskWatcher(phoneField, pagerAdapter, " ", mask));
    }

    @Override
    public void showCountryCode(final String country, final String localizedCode) {
        countryCodeField.setText(country);
        countryCodeField.setLabel(localizedCode);
        // The color comes from a color resource, resolved through the deprecated
        // Resources.getColor.
        countryCodeField.getEditText().setTextColor(getResources().getColor(R.color.iv_country_code));
    }

    @Override
    public void showPhoneError(final String message) {
        phoneField.setError(message);
        // The field is made non-focusable along with showing the error.
        phoneField.setFocusable(false);
    }

    @Override
    public String getPhoneNumber() {
        // The field is looked up again rather than using the cached phoneField. An empty or null
        // typed value falls back to the candidate TextView, which holds whatever the dialog
        // selection set, or an empty string.
        final TextField phoneField = (TextField) findViewById(R.id.iv_phone_landing_phone_textfield);
        final String phone = phoneField.getText();
        if (phone == null || phone.isEmpty()) {
            return ((TextView) findViewById(R.id.iv_phone_landing_candidate_phone)).getText().toString();
        }
        return phone;
    }

    private List<ListElement> buildElements(final List<String> elements, final String skip) {
        final List<ListElement> ret = new ArrayList<ListElement>();
        // selectedPosition must be a valid index into the built list, or ret.get throws
        // IndexOutOfBoundsException.
        final int selectedPosition = ((PhoneLandingPresenter) getPresenter()).getSelectedPosition();
        for (final String e : elements) {
            ret.add(new TextListElement(e, true, false));
        }
        // Every string becomes a phone element; a skip entry is appended last only when its title
        // is non-empty. For example, two numbers plus "Skip" give three items, with indices 0 and
        // 1 as phones and 2 as skip.
        if (skip != null && !skip.isEmpty()) {
            ret.add(new TextListElement(skip, false, false));
        }
        ret.get(selectedPosition).setSelected(true);
        return ret;
    }

    @Override
    public TextListElement getSelectedItem() {
        return selectedItem;
    }

    @Override
    public View.OnClickListener getPhoneModalClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog opens only when none with this tag is showing, so repeated taps do
                // not stack copies.
                final Fragment oldDialog = getSupportFragmentManager().findFragmentByTag("IV_PHONE_MODAL");
                if (oldDialog == null) {
                    tabContainer.trackOpen("IV_PHONE_MODAL");
                    // The presenter's map supplies the dialog title under "title" and the skip
                    // entry under "skip_title"; a missing "skip_title" means no skip entry is
                    // added.
                    final HashMap<String, String> dialogTexts =
                        ((PhoneLandingPresenter) getPresenter()).getDialogTexts();
                    ListDialogFragment.newInstance(buildElements(((PhoneLandingPresenter) getPresenter()).getElements(),
                        dialogTexts.get("skip_title")),
                        dialogTexts.get("title"), AbstractHolder.Type.TEXT)
                        .show(getSupportFragmentManager(), "IV_PHONE_MODAL");
                }
            }
        };
    }

    @Override
    protected String getScreenName() {
        return "phonelandingactivity";
    }

    @Override
    public String getTrackingPath() {
        return "activity/phone_landing";
    }

    public PhoneLandingView getView() {
        return this;
    }
}
