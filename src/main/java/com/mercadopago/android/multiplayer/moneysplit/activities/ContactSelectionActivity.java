/*
 * Lets the user pick the contacts to split with, reading the reason and the selected activities
 * from the launching Intent and passing them, together with the chosen contacts, to the split
 * confirmation screen. When contacts permission is held, the picker is started and ContactsService
 * is initialised. Without it, the activity redirects to the enable-contacts screen, giving
 * split_money as the next step, and finishes. The picker reports taps, typed entries, invites and
 * continue through the listener methods. onResume starts the picker if permission was granted
 * later, and onDestroy releases it.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.tracking.analytics.AnalyticsTracker;
import com.mercadopago.android.multiplayer.commons.utils.ContactValidator;
import com.mercadopago.android.multiplayer.commons.utils.ErrorMessages;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.services.ContactsService;
import com.mercadopago.android.multiplayer.contacts.widgets.v1.GroupMultipleContactPicker;
import com.mercadopago.android.multiplayer.contacts.widgets.v1.MultipleContactPickerV1;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.presenters.ContactSelectionPresenter;
import com.mercadopago.android.multiplayer.moneysplit.views.ContactSelectionView;
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO;

import java.util.ArrayList;

/**
 * @see ContactSelectionView
 */
public class ContactSelectionActivity extends MoneySplitBaseActivity implements MultipleContactPickerV1.MultipleContactPickerActivityListener, ContactSelectionView {

    private GroupMultipleContactPicker contactPicker;
    /**
     * Created and attached in onCreate; the invite handlers use getPresenter() instead of this
     * field.
     */
    private ContactSelectionPresenter presenter;
    private String reason;
    private ArrayList<RecentActivityDTO> selectedActivities;
    private AnalyticsTracker tracker;

    /**
     * {@inheritDoc}
     */
    @Override
    protected MvpBasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MvpBaseView provideView() {
        return asView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contactSelectionScreenTitle = getResources().getString(R.string.moneysplit_contact_selection_screen_title);
        setTitle(contactSelectionScreenTitle);
        this.contactPicker = (GroupMultipleContactPicker) findViewById(R.id.contact_picker);
        this.presenter = createPresenter();
        presenter.attachView(this);
        // Assumes the launching Intent has extras, as sent by the activities screen or the
        // enable-contacts redirect.
        reason = getIntent().getExtras().getString("moneysplit_reason");
        selectedActivities = getIntent().getExtras().getParcelableArrayList("selectedactivities");
        tracker = new AnalyticsTracker(this);
        tracker.trackScreen("/mplayer/money_split/contact_picker");
        // setupPicker needs reason and selectedActivities already read, since the redirect
        // forwards them.
        setupPicker();
    }

    protected ContactSelectionPresenter createPresenter() {
        return new ContactSelectionPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.moneysplit_activity_money_split;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contactPicker != null) {
            contactPicker.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the picker only if permission is now held and the picker has not started, so
        // returning after granting permission starts it once.
        if (contactPicker.hasContactsPermission() && !contactPicker.isStarted()) {
            attachPickerListener();
        }
        contactPicker.removeSuggestionsList();
    }

    private void setupPicker() {
        // Pans the window instead of resizing it when the soft keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (contactPicker.hasContactsPermission()) {
            attachPickerListener();
        } else {
            navigateToEnableContacts();
        }
        // The listener is set in both branches, including after a redirect has been started.
        contactPicker.setListener(this);
        this.showContent();
    }

    private void attachPickerListener() {
        contactPicker.start(this);
        initContactsService();
    }

    private void navigateToEnableContacts() {
        Bundle activitiesBundle = new Bundle();
        activitiesBundle.putString("moneysplit_reason", reason);
        // Packed under "extras" so that the enable-contacts screen can forward them to next_step.
        activitiesBundle.putParcelableArrayList("selectedactivities", selectedActivities);
        Bundle data = new Bundle();
        data.putString("navigation_title", getString(R.string.moneysplit_contact_selection_screen_title));
        data.putString("next_step", "mercadopago://mplayer/split_money");
        data.putBundle("extras", activitiesBundle);
        navigate("mercadopago://mplayer/enable_contacts", data);
        // Finishing removes this screen from the back stack, so it is reopened through next_step
        // once access is granted.
        finish();
    }

    private void initContactsService() {
        ContactsService.init(getApplicationContext());
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void onSelectionCleared() {
        // Shown on the coordinator layout with a watermelon background whenever the picker reports
        // that its selection was cleared.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator_layout),
                getString(R.string.moneysplit_error_continue_contact_picker), Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.design_watermelon));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.design_mp_white));
        snackbar.show();
    }

    @Override
    public void onRetry() {
        showContent();
    }

    @Override
    public void onContinue(ArrayList<User> contacts) {
        Bundle b = new Bundle();
        // Activities and reason are read again from the Intent rather than from the fields set in
        // onCreate.
        ArrayList<RecentActivityDTO> retrievedSelectedActivities = getIntent().getParcelableArrayListExtra("selectedactivities");
        b.putParcelableArrayList("selectedactivities", retrievedSelectedActivities);
        b.putParcelableArrayList("selectedcontacts", contacts);
        String reason = getIntent().getStringExtra("moneysplit_reason");
        b.putString("moneysplit_reason", reason);
        // Tracks one less than the picker's contact count, so 4 contacts are recorded as 3.
        tracker.trackContactsContinue(contacts.size()-1);
        navigateForResult("mercadopago://mplayer/split_money_confirm", 1010, b);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressLint("Range")
    public void onContactSelected(String phone) {
        // Every call shows an error. The message is picked by whether the string looks like a
        // phone, an email or neither.
        String errorMessage;
        if (ContactValidator.isPhone(phone)) {
            errorMessage = getString(R.string.multiplayer_commons_invalid_phone_contact);
        } else if (ContactValidator.isEmail(phone)) {
            errorMessage = getString(R.string.multiplayer_commons_invalid_contact);
        } else {
            errorMessage = getString(R.string.multiplayer_commons_default_invalid_contact);
        }
        ErrorMessages.show(errorMessage, this);
    }

    @Override
    public void onContactClicked(User user) {
        // A contact that is not yet picked is added, tracked as manual and shown; a contact
        // already picked only shows the duplicate message.
        if (!contactPicker.containsContact(user)) {
            contactPicker.addContact(user);
            tracker.trackContactAdded("manual", false);
            contactPicker.showContact(user);
        } else {
            contactPicker.showDuplicatedContactMessage();
        }
    }

    @Override
    public void onContactTyped(User user) {
        // Same duplicate check as onContactClicked, but tracked before it is added and with no
        // showContact call.
        if (!contactPicker.containsContact(user)) {
            tracker.trackContactAdded("manual", false);
            contactPicker.addContact(user);
        } else {
            contactPicker.showDuplicatedContactMessage();
        }
    }

    @Override
    public void onSelectionCountChanged(Integer amount) {

    }

    @Override
    public void onEmailInvite(String title) {
        ((ContactSelectionPresenter) getPresenter()).inviteByEmail(title);
    }

    @Override
    public void onWhatsappInvite() {

    }

    @Override
    public void onContactSelected(User user) {
        // The id is cleared before the phone-number invite.
        user.setId("");
        ((ContactSelectionPresenter) getPresenter()).inviteByPhone(user.getPhoneNumber());
    }

    public ContactSelectionView asView() {
        return this;
    }
}
