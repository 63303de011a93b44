/*
 * Shows a screen of suggested phone numbers for a cellphone recharge and sends the user onward
 * from it. The activity is the view of a SuggestedNumbersPresenter: it feeds contacts to the
 * presenter and gets phone lists and an associated phone back through the SuggestedNumbersView
 * methods. Picking a phone stores it in suggestedPhone, then opens a disabled-company screen, a
 * contingency dialog or the category screen, and accepting the dialog reuses that stored phone.
 * The presenter's flow-active flag decides whether onCreate loads contacts and whether onStart
 * closes the screen, and goToManualInput and openCategoryScreen set it.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.SuggestedPhonesAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.dialogs.ContingencyDialog;
import com.quanerex.android.singleplayer.cellphonerecharge.category.CategoryActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Contact;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.SuggestedPhone;
import com.quanerex.android.singleplayer.cellphonerecharge.presenters.SuggestedNumbersPresenter;
import com.quanerex.android.singleplayer.cellphonerecharge.helpers.ContactsLoader;
import com.quanerex.android.singleplayer.cellphonerecharge.views.SuggestedNumbersView;
import com.quanerex.android.singleplayer.cellphonerecharge.widgets.ContactIconLoader;
import com.quanerex.android.singleplayer.core.activities.BaseActivity2;
import com.quanerex.android.singleplayer.core.analytics.AnalyticsTracker;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.singleplayer.core.ui.decorations.SeparatorItemDecoration;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

public class SuggestedNumbersActivity extends BaseActivity2 implements SuggestedPhonesAdapter.Listener,
    ContingencyDialog.ContingencyListener, ContactsLoader.Listener, SuggestedNumbersView {

    private static final String TAG = "SuggestedNumbersActivity";

    /**
     * Built with this activity as its listener, so a tapped row comes back through
     * onSuggestedPhoneSelected.
     */
    private final SuggestedPhonesAdapter adapter = new SuggestedPhonesAdapter(this);
    /**
     * The phone picked last in the list. It must outlive the contingency dialog so that
     * onContingencyAccepted and openCategoryScreen can use it, and it is written to and read from
     * the saved state under KEY_SUGGESTED_PHONE.
     */
    private SuggestedPhone suggestedPhone;

    @Override
    protected MvpPresenter createMvpPresenter() {
        // Delegates to createPresenter, which a subclass can override to supply a different
        // SuggestedNumbersPresenter.
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance().start();
        setScreenTitle(R.string.sp_cr_activity_title);

        RecyclerView recyclerPhones = (RecyclerView) findViewById(R.id.sp_cr_recyclerView_suggestedPhones);
        recyclerPhones.setAdapter(adapter);
        recyclerPhones.setLayoutManager(new LinearLayoutManager(this));
        recyclerPhones.addItemDecoration(new SeparatorItemDecoration(this, R.drawable.sp_cr_separator));

        findViewById(R.id.new_recharge).setOnClickListener(this::onNewRechargeClick);

        // Contacts are read only while the recharge flow is active; otherwise onStart finishes
        // this screen anyway.
        if (((SuggestedNumbersPresenter) getPresenter()).isFlowActive()) {
            checkContactsPermission();
        }

        restoreState(savedInstanceState);
    }

    private void onNewRechargeClick(View view) {
        startActivity(ManualInputActivity.createIntent(this));
    }

    private void restoreState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // onSaveInstanceState always writes this key, even when no phone was picked, so a null
            // value here restores null.
            if (savedInstanceState.containsKey(KEY_SUGGESTED_PHONE)) {
                suggestedPhone = savedInstanceState.getParcelable(KEY_SUGGESTED_PHONE);
            }
        }
    }

    /**
     * Only checks the READ_CONTACTS grant and never asks for it. Without the grant, no contacts
     * reach the presenter from here.
     */
    private void checkContactsPermission() {
        //if contacts access has been granted, try loading contacts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so this screen closes
        // itself once the presenter's flow flag is false.
        if (!((SuggestedNumbersPresenter) getPresenter()).isFlowActive()) {
            finish();
        }
    }

    private void loadContacts() {
        ContactsLoader loader = ContactsLoader.getInstance();
        // The shared loader gets this activity as its listener, and the site id comes from the
        // user session.
        loader.load(this, SiteId.valueOf(getUserSession().getSiteId()), getSupportLoaderManager(), this);
        // When the shared loader already holds contacts, they go to the presenter at once instead
        // of waiting. An empty list is not forwarded here.
        if (!loader.getContacts().isEmpty()) {
            ((SuggestedNumbersPresenter) getPresenter()).onContactsLoaded(loader.getContacts());
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.sp_cr_activity_suggestedphones;
    }

    protected SuggestedNumbersPresenter createPresenter() {
        return new SuggestedNumbersPresenter();
    }

    @Override
    public void onRetry() {
        ((SuggestedNumbersPresenter) getPresenter()).retry();
    }

    @Override
    public void showSuggestedPhones(List<SuggestedPhone> suggestedPhones) {
        Log.i(TAG, "showSuggestedPhones: ");
        // Replaces the adapter's rows and reveals the container, which stays hidden until the
        // presenter first delivers a list.
        adapter.setItems(suggestedPhones);
        findViewById(R.id.sp_cr_holder_suggestedPhone_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void showAssociatedPhone(final SuggestedPhone associatedPhone) {
        // The associated phone is turned into display data using the session: a name, an avatar
        // name and an image uri. These are then bound to the title, the description and the
        // contact icon.
        final Cellphone.DisplayablePhoneData cellphone = associatedPhone.toDisplayablePhoneData(getApplicationContext(), getUserSession());

        ((TextView) findViewById(R.id.sp_cr_holder_suggestedPhone_title)).setText(cellphone.getDisplayName());
        ((TextView) findViewById(R.id.sp_cr_holder_suggestedPhone_description)).setText(getString(R.string.sp_cr_suggestedPhone_description_associated));
        ((ContactIconLoader) findViewById(R.id.contactIconLoader)).bindContact(cellphone.getDisplayNameForAvatar(), cellphone.getImageUri());

        final View button = findViewById(R.id.sp_cr_holder_suggestedPhone_associatedList);
        button.setVisibility(View.VISIBLE);
        // The lambda captures this associatedPhone, so a later call with another phone replaces
        // both the listener and the captured phone.
        button.setOnClickListener(v -> onAssociatedListClick(associatedPhone, v));
    }

    private void onAssociatedListClick(SuggestedPhone associatedPhone, View v) {
        startActivity(CompanyActivity.createIntent(this, associatedPhone));
    }

    @Override
    public void goToManualInput() {
        ((SuggestedNumbersPresenter) getPresenter()).setFlowActive(false);
        // Clearing the flow flag first means onStart closes this screen if it is ever started
        // again. finish then removes it so it is not left under manual input.
        startActivity(ManualInputActivity.createIntent(this, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void trackScreen() {
        Tracker.getInstance(true).trackView(this, getFlowName(), null);
    }

    @Override
    public void trackEvent(String path, String postback, String deeplink) {
        Tracker.getInstance(true).trackEvent(path, postback, deeplink, this);
    }

    @Override
    public void onSuggestedPhoneSelected(SuggestedPhone suggestedPhone) {
        Company company = suggestedPhone.company;

        // Stored before branching, because the contingency path ends later in
        // onContingencyAccepted, which reads this field.
        this.suggestedPhone = suggestedPhone;

        // A missing company opens the disabled screen with an empty name. A disabled company with
        // a null name also gets an empty string through defaultString.
        if (company == null || !company.enabled) {
            startActivity(DisabledCompanyActivity.createIntent(this, company == null ? "" : org.apache.commons.lang3.StringUtils.defaultString(company.name), false));
        } else {
            // Without contingency info the category screen opens at once. With it, a CONTINGENCY
            // view is tracked with the company id and the dialog is shown, and the flow goes on
            // only when the user accepts.
            if (company.contingencyInfo == null) {
                openCategoryScreen();
            } else {
                final ContingencyDialog newInstance = ContingencyDialog.newInstance(company.contingencyInfo);

                Tracker.getInstance(true).trackView(this, "CONTINGENCY", new Tracker.Builder().put("company_id", String.valueOf(company.id)).build());

                newInstance.show(getSupportFragmentManager(), "contingency_dialog_tag");
            }
        }
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        ((SuggestedNumbersPresenter) getPresenter()).onContactsLoaded(contacts);
    }

    @Override
    public void onContingencyAccepted() {
        // The stored phone may be null or lack a company; in that case the disabled-company screen
        // opens with an empty name.
        if (suggestedPhone != null && suggestedPhone.company != null) {
            Tracker.getInstance(true).trackEvent("UNDERSTOOD_CONTINGENCY", "CELLPHONE_RECHARGE", null, this,
                new Tracker.Builder().put("company_id", String.valueOf(suggestedPhone.company.id)).build());
            openCategoryScreen();
        } else {
            startActivity(DisabledCompanyActivity.createIntent(this, "", false));
        }
    }

    private void openCategoryScreen() {
        // Does nothing when no phone is stored. Otherwise it marks the flow active so onStart
        // keeps this screen on return, and it passes the phone itself as the Cellphone argument
        // together with its company.
        if (suggestedPhone != null) {
            ((SuggestedNumbersPresenter) getPresenter()).setFlowActive(true);
            startActivity(CategoryActivity.createIntent(this, suggestedPhone.company, suggestedPhone));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written even when null, which restoreState turns back into null.
        outState.putParcelable(KEY_SUGGESTED_PHONE, suggestedPhone);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getFlowName() {
        // Flow name that trackScreen reports with the view.
        return "RECENTS";
    }

    /**
     * The activity is its own view, so getMvpView hands the presenter this instance.
     */
    public SuggestedNumbersView getView() {
        return this;
    }

    private static final String KEY_SUGGESTED_PHONE = "suggested_phone";

}
