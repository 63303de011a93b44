/*
 * Reviews a money split before it is sent. The reason, chosen activities and chosen contacts
 * arrive as intent extras, and the screen shows the contacts' avatars and the amounts. When the
 * window is attached, the presenter calculates amounts from the activities, the contact count and
 * whether the signed-in user is among the contacts. The setters store the results for the text
 * views and for the detail modal. Confirming passes contacts, converted activities and reason to
 * the presenter, and showCongrats turns its response into a congrats entity that is opened by deep
 * link.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.dto.CongratsEntity;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.MPUserInfo;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.NoMPUserInfo;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestV1Response;
import com.mercadopago.android.multiplayer.commons.modal.ActivitiesModalDialog;
import com.mercadopago.android.multiplayer.commons.model.ActivityDetail;
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.AnalyticsTracker;
import com.mercadopago.android.multiplayer.commons.utils.AmountFormatter;
import com.mercadopago.android.multiplayer.commons.widgets.avatarsShowCase.AvatarsShowcase;
import com.mercadopago.android.multiplayer.contacts.dto.ContactType;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.model.CongratsResponse;
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO;
import com.mercadopago.android.multiplayer.moneysplit.presenters.SplitConfirmationPresenter;
import com.mercadopago.android.multiplayer.moneysplit.views.SplitConfirmationView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SplitConfirmationActivity extends MoneySplitBaseActivity implements SplitConfirmationView {

    private AvatarsShowcase avatarsShowcase;
    private List<User> selectedContacts;
    private List<RecentActivityDTO> recentActivities;
    private String reason;
    private AnalyticsTracker tracker;
    /**
     * Becomes true once the detail modal is opened, and is reported with the confirm tracking
     * event.
     */
    private boolean isModalOpened;
    /**
     * Holds the subscriptions made in buildInvitedUsers; onStop clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Static, so all instances share one dialog reference; each onCreate replaces it.
     */
    public static ActivitiesModalDialog activitiesModal;
    private TextView partialAmountText;
    private TextView amountToReceiveText;
    private String totalAmount;
    private String amountToReceive;
    private String partialAmount;
    /**
     * Turned on by setPartialAmount for any nonzero amount and never turned back off.
     */
    private boolean showCollectorRow = false;
    private boolean showSubtractionSign = false;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView createView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new AnalyticsTracker(this);
        tracker.trackScreen("/mplayer/money_split/review_and_confirm");
        isModalOpened = false;
        showRegularLayout();
        buildPresenter();
        // A result with request code 2 in onActivityResult can replace this reason later.
        reason = getIntent().getStringExtra("moneysplit_reason");
        setTitle(getString(R.string.moneysplit_confirm_split_title));
        // Both lists are used without a null check by onAttachedToWindow, showAvatars and
        // toActivityDetails, so both extras must be present.
        recentActivities = getIntent().getParcelableArrayListExtra("selectedactivities");
        selectedContacts = getIntent().getParcelableArrayListExtra("selectedcontacts");
        partialAmountText = findViewById(R.id.partial_amount_text);
        amountToReceiveText = findViewById(R.id.split_amount_to_receive);
        final Button confirmButton = findViewById(R.id.confirm_split_button);
        avatarsShowcase = findViewById(R.id.confirmed_contacts);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        activitiesModal = new ActivitiesModalDialog();
        findViewById(R.id.open_modal_detail).setOnClickListener(this::openActivitiesModal);
        // showAvatars reorders selectedContacts in place, so every later use sees the reordered
        // list.
        showAvatars();
    }

    private void onConfirmClicked(View view) {
        tracker.trackConfirm(isModalOpened);
        ((SplitConfirmationPresenter) getPresenter()).confirmSplit(selectedContacts, toActivityDetails(recentActivities), reason);
    }

    private void openActivitiesModal(final View view) {
        isModalOpened = true;
        final Bundle bundle = new Bundle();
        // The arguments are rebuilt from the latest stored amounts each time the modal opens, so
        // values set after an earlier opening are picked up.
        bundle.putParcelableArrayList("selectedactivities", toActivityDetails(recentActivities));
        bundle.putString("total_amount_title", getString(R.string.moneysplit_total_to_divide, selectedContacts.size()));
        bundle.putString("total_amount", totalAmount);
        bundle.putBoolean("collector_included", containsCurrentUser(selectedContacts));
        bundle.putString("title_bottom", getString(R.string.multiplayer_commons_amount_to_receive_title));
        bundle.putString("partial_amount", partialAmount);
        bundle.putBoolean("show_collector_row", showCollectorRow);
        bundle.putString("amount_to_receive", amountToReceive);
        bundle.putBoolean("substraction_sign", showSubtractionSign);
        activitiesModal.setArguments(bundle);
        if (!activitiesModal.isVisible()) {
            activitiesModal.show(getSupportFragmentManager(), "ActivitiesModalFragment");
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Runs after onCreate has read the extras that this calculation uses.
        super.onAttachedToWindow();
        ((SplitConfirmationPresenter) getPresenter()).calculateAmounts(recentActivities, selectedContacts.size(), containsCurrentUser(selectedContacts));
    }

    /**
     * Returns true at the first contact whose id equals the signed-in user's id from AuthSession.
     * Contacts without an id are skipped, and an empty list gives false.
     */
    public boolean containsCurrentUser(List<User> users) {
        for (User user : users) {
            if (user.getId() != null && user.getId().equals(AuthSession.getUserId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    protected SplitConfirmationPresenter buildPresenter() {
        return new SplitConfirmationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moneysplit_activity_split_confirmation;
    }

    private void showAvatars() {
        avatarsShowcase.setUserList(moveMpContactsFirst(selectedContacts));
    }

    // Moves up to two contacts with an account to the front of the list.
    private static List<User> moveMpContactsFirst(List<User> users) {
        // posResultList is the next front slot, and each matching contact is swapped into it. With
        // matches at positions 2 and 4, the first moves to 0 and the second to 1, and the contacts
        // that were at 0 and 1 take positions 2 and 4.
        int posResultList = 0;
        for (int i = 0; i < users.size() - 1; i++) {
            final User user = users.get(i);
            // A contact counts only when its type is MP_CONTACT and its id is neither null nor the
            // text null.
            if (user.getContactType() != null && ContactType.MP_CONTACT.equals(user.getContactType()) &&
                    (user.getId() != null && !"null".equals(user.getId()))) {
                users.set(i, users.get(posResultList));
                users.set(posResultList, user);
                posResultList++;
            }
            if (posResultList == 2) {
                return users;
            }
        }
        return users;
    }

    @Override
    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void setPartialAmountText(final String partialAmount) {
        // The format string gets the partial amount first and the current reason second.
        partialAmountText.setText(String.format(getString(R.string.moneysplit_confirm_split_info_text2), partialAmount, reason));
    }

    @Override
    public void setAmountToReceive(final String amountToReceive) {
        this.amountToReceiveText.setText(getString(R.string.moneysplit_amount_to_receive, amountToReceive));
        // Kept for the modal's amount_to_receive argument as well as being shown in the text view.
        this.amountToReceive = amountToReceive;
    }

    @Override
    public void setPartialAmount(double partialAmount) {
        // Any nonzero value, negative included, turns the collector row on. Zero leaves the flag
        // as it was, while the formatted amount is stored either way.
        if (partialAmount != 0) {
            showCollectorRow = true;
        }
        this.partialAmount = AmountFormatter.format(partialAmount);
    }

    @Override
    public void setSubtractionSign(boolean showSubtractionSign) {
        this.showSubtractionSign = showSubtractionSign;
    }

    @Override
    public void onRetry() {
        showRegularLayout();
    }


    @Override
    public void showCongrats(final CongratsResponse congratsResponse) {
        final Bundle bundle = new Bundle();
        // The response is converted first, so buildInvitedUsers runs before the congrats deep link
        // opens.
        bundle.putSerializable("response", buildCongratsEntity(congratsResponse.getRequestV1Response()));
        bundle.putString("reason", reason);
        bundle.putString("flow", "moneysplit");
        openDeepLink("exampleapp://mplayer/congrats", bundle);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 brings a new reason, which also becomes the title. A null intent keeps
        // the old reason and title.
        if (requestCode == 2) {
            if (data != null) {
                reason = data.getStringExtra("reason");
                setTitle(reason);
            }
        }
    }

    private CongratsEntity buildCongratsEntity(final RequestV1Response requestV1Response) {
        final CongratsEntity.Builder builder = new CongratsEntity.Builder();
        builder.withTitle(requestV1Response.getTitle());
        builder.withSubtitle(requestV1Response.getSubtitle());
        builder.withActions(requestV1Response.getActions());
        builder.withInvitedUsers(buildInvitedUsers(requestV1Response));
        return builder.build();
    }

    private List<User> buildInvitedUsers(final RequestV1Response requestV1Response) {
        final List<User> users = new ArrayList<>();
        // fromIterable with forEach runs synchronously on this thread because no scheduler is set,
        // so the list is fully filled before it is returned. Users with an account come before
        // those without.
        if (requestV1Response.getMpUsers() != null) {
            disposables.add(Observable.fromIterable(requestV1Response.getMpUsers().getMpUserInfo())
                    .forEach(mpUserInfo -> addMpUser(users, mpUserInfo)));
        }

        if (requestV1Response.getNoMPUsers().getNoMPUserInfo() != null) {
            disposables.add(Observable.fromIterable(requestV1Response.getNoMPUsers().getNoMPUserInfo())
                    .forEach(noMPUserInfo -> addNoMpUser(users, noMPUserInfo)));
        }

        return users;
    }

    private static void addMpUser(final List<User> users, final MPUserInfo mpUserInfo) throws Exception {
        if (mpUserInfo != null) {
            User mpUser = new User();
            mpUser.setId(mpUserInfo.getCustId());
            mpUser.setFirstName(mpUserInfo.getAddressBookName());
            users.add(mpUser);
        }
    }

    private static void addNoMpUser(final List<User> users, final NoMPUserInfo noMPUserInfo) throws Exception {
        if (noMPUserInfo != null) {
            User noMpUser = new User();
            // Users without an account get a random UUID so that each entry has a distinct id,
            // while users with an account keep their cust id.
            noMpUser.setId(UUID.randomUUID().toString());
            noMpUser.setFirstName(noMPUserInfo.getAddressBookName());
            users.add(noMpUser);
        }
    }

    private ArrayList<ActivityDetail> toActivityDetails(final List<RecentActivityDTO> mpRecentActivityDTOs) {
        final ArrayList<ActivityDetail> multiplayerRecentActivityDTOs = new ArrayList<>();
        for (RecentActivityDTO recentActivityDTO : mpRecentActivityDTOs) {
            final ActivityDetail activityDetail = new ActivityDetail();
            activityDetail.setId(recentActivityDTO.getId());
            activityDetail.setTitle(recentActivityDTO.getTitle());
            // AmountFormatter.formatAmount joins amount and cents into one display string. The
            // result is a new list, so the DTO list is not changed.
            activityDetail.setAmount(AmountFormatter.formatAmount(recentActivityDTO.getAmount(), recentActivityDTO.getCents()));
            activityDetail.setType(recentActivityDTO.getType());
            multiplayerRecentActivityDTOs.add(activityDetail);
        }
        return multiplayerRecentActivityDTOs;
    }

    /**
     * Returns this activity, used as the view by createView.
     */
    public SplitConfirmationView getView() {
        return this;
    }
}
