/*
 * Shows one money split request from the member's side and lets the member pay it or reject it;
 * the request comes from the request_id query parameter of the launching URI. onCreate binds the
 * views, tracks the screen and shows loading. Each onStart asks the presenter to load the detail,
 * and the presenter answers through showSplitDetail, showActions, showModal and
 * showActivitiesModal. Paying opens a checkout deep link for a result while the primary button
 * shows a spinner. Rejecting opens a modal with request code 105, and a positive answer from it
 * makes the presenter reject the split.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction;
import com.mercadopago.android.multiplayer.commons.modal.ActivitiesModalDialog;
import com.mercadopago.android.multiplayer.commons.model.SeeMore;
import com.mercadopago.android.multiplayer.commons.tracking.tracing.FollowMoneyTracker;
import com.mercadopago.android.multiplayer.commons.utils.AmountFormatter;
import com.mercadopago.android.multiplayer.commons.widgets.EventMemberWithTitle;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.model.MoneySplitDTO;
import com.mercadopago.android.multiplayer.moneysplit.presenters.DetailMemberSplitPresenter;
import com.mercadopago.android.multiplayer.moneysplit.utils.MoneySplitMapper;
import com.mercadopago.android.multiplayer.moneysplit.views.DetailMemberSplitView;

import java.util.List;

public class DetailMemberSplitActivity extends MoneySplitBaseActivity implements EventMemberWithTitle.MemberEventListener, DetailMemberSplitView {

    /**
     * Static, so every instance of this activity shares one dialog reference; each onCreate
     * replaces it with a new dialog.
     */
    public static ActivitiesModalDialog activitiesModal;
    public EventMemberWithTitle memberEvent;
    public MeliButton primaryButton;
    public MeliButton secondaryButton;
    /**
     * Read once in onCreate and reused for loading, retrying, checkout and rejection. It is null
     * when the intent has no data URI or no request_id parameter.
     */
    public String requestId;
    private FollowMoneyTracker tracker;
    private ProgressBar progressBar;
    /**
     * Label of the first screen action, kept so the primary button text can be restored after
     * showProgress has cleared it.
     */
    private String primaryLabel;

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
        bindViews();
        tracker = new FollowMoneyTracker(this);
        tracker.trackScreen("/mplayer/tracing/member_detail");
        setTitle("");
        showLoading();
        requestId = getRequestId();
        activitiesModal = new ActivitiesModalDialog();
    }

    @Override
    protected void onStart() {
        // Runs on every start, not only the first, so the detail is fetched again each time the
        // activity comes back to the foreground.
        super.onStart();
        ((DetailMemberSplitPresenter) getPresenter()).loadSplitDetail(requestId);
    }

    public void bindViews() {
        memberEvent = findViewById(R.id.detail_member_event);
        primaryButton = findViewById(R.id.action_primary_detail);
        secondaryButton = findViewById(R.id.option_primary_detail);
        progressBar = findViewById(R.id.action_progress);
        // The skeleton stays visible until showSplitDetail hides it.
        memberEvent.showSkeleton();
        memberEvent.setListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When this was the last activity of the task, go to home.
        if (isTaskRoot()) {
            startDeepLink("exampleapp://home");
        }
    }

    protected DetailMemberSplitPresenter buildPresenter() {
        return new DetailMemberSplitPresenter(new MoneySplitMapper(), getView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moneysplit_activity_detail_member_split;
    }


    private String getRequestId() {
        return getIntent().getData() != null ? getIntent().getData().getQueryParameter("request_id") : null;
    }

    @Override
    public void onRetry() {
        // Any exception thrown while starting the reload is caught, and the regular layout is
        // shown instead of leaving the screen in its loading state.
        try {
            ((DetailMemberSplitPresenter) getPresenter()).loadSplitDetail(requestId);
        } catch (Exception e) {
            showRegularLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every returned result, whatever its request code, and undoes the spinner that
        // openCheckout set through showProgress.
        enablePrimaryAction(primaryLabel);

        // 105 is the request code that openRejectModal passes. Only a RESULT_OK from that modal
        // hides the buttons, shows loading and asks the presenter to reject the split.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            showLoading();
            hideActions();
            ((DetailMemberSplitPresenter) getPresenter()).rejectSplit(requestId);
        }
    }


    public void setScreenTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showActions(final List<ScreenAction> screenActions) {
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);

        // Needs at least two actions: index 0 drives the pay button and index 1 the reject button.
        // A shorter list throws IndexOutOfBoundsException.
        final ScreenAction primaryAction = screenActions.get(0);
        primaryLabel = primaryAction.getLabel();
        primaryButton.setText(primaryLabel);
        enablePrimaryAction(primaryAction.getLabel());

        final ScreenAction secondaryAction = screenActions.get(1);
        secondaryButton.setText(secondaryAction.getLabel());
        // The listeners capture this call's secondary action, so a later showActions call replaces
        // them.
        secondaryButton.setOnClickListener(view -> openRejectModal(secondaryAction, view));
        primaryButton.setOnClickListener(view -> openCheckout(view));

    }

    private void openRejectModal(final ScreenAction secondaryAction, final View view) {
        tracker.trackRejectTap();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("screen", secondaryAction.getScreen());
        bundle.putString("image", "reject");
        openDeepLinkWithTransition("exampleapp://mplayer/modal", 105, bundle, BaseActivity.TransitionType.SLIDE_UP);
    }

    private void openCheckout(final View view) {
        tracker.trackPayTap();
        showProgress();
        // The request id is passed in the request query parameter, which is the name
        // MoneySplitCheckoutActivity reads.
        final String deepLink = "exampleapp://mplayer/money_split_checkout?request=" + requestId;
        openDeepLinkForResult(deepLink, 1010);
    }

    /**
     * Reverses showProgress: makes the button clickable again, restores its text and hides the
     * spinner.
     */
    private void enablePrimaryAction(final String text) {
        primaryButton.setClickable(true);
        primaryButton.setText(text);
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        primaryButton.setClickable(false);
        primaryButton.setText("");
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActions() {
        // INVISIBLE keeps the buttons' space in the layout, so the content does not shift while
        // they are hidden.
        primaryButton.setVisibility(View.INVISIBLE);
        secondaryButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSplitDetail(final MoneySplitDTO moneySplitDTO) {
        setScreenTitle(moneySplitDTO.getEvent().getScreen().getNavigationTitle());
        memberEvent.hideSkeleton();
        memberEvent.setTitleDetailEvent(moneySplitDTO.getEvent().getScreen().getTitle());
        memberEvent.setSubtitleDetailEvent(moneySplitDTO.getEvent().getScreen().getSubtitle());

        // The requester's first and last names are joined with a single space to form the
        // displayed name.
        final String requesterName = moneySplitDTO.getEvent().getRequester().firstName + " " + moneySplitDTO.getEvent().getRequester().lastName;
        memberEvent.setRequester("", moneySplitDTO.getEvent().getRequester().id, requesterName);

    }

    @Override
    public void showModal(final SeeMore information) {
        memberEvent.setModal(information);
    }

    @Override
    public void showActivitiesModal(final SeeMore information) {

        // Fills the arguments that the shared dialog reads. The collector row is off and
        // partial_amount is empty here, while the total and the member's own part are formatted
        // with AmountFormatter.
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectedactivities", information.getActivityDetail());

        bundle.putString("total_amount_title", information.getMemberCountMessage());
        bundle.putString("total_amount", AmountFormatter.format(information.getTotalAmount()));
        bundle.putBoolean("collector_included", false);

        bundle.putString("partial_amount", "");
        bundle.putString("title_bottom", getString(R.string.moneysplit_tu_parte));
        bundle.putBoolean("show_collector_row", false);
        bundle.putString("amount_to_receive", AmountFormatter.format(information.getPartialAmount()));

        activitiesModal.setArguments(bundle);
        // The dialog is shown only when it is not already visible, so a repeated call does not
        // show it a second time.
        if (!activitiesModal.isVisible()) {
            activitiesModal.show(getSupportFragmentManager(), "ActivitiesModalFragment");
        }
    }

    /**
     * Returns this activity, which createView and the presenter built in buildPresenter both use
     * as the view.
     */
    public DetailMemberSplitView getView() {
        return this;
    }

}
