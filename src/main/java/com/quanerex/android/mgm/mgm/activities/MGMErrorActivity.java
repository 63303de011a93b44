/*
 * Shows an error screen built from the launching intent's extras: an icon URL, a message, a list
 * of Action objects and a list of ErrorDetail entries. onCreate restores saved presenter state,
 * then runs readExtras, bindViews and bindError in that order, since bindError uses both the extra
 * fields and the bound views. Like the invite screen it builds an InvitePresenter, here with a
 * null type, but setInvite only stores the Invite for the share action and redraws nothing. An
 * action with type "tyc" also drives the terms link.
 */
package com.quanerex.android.mgm.mgm.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.mgm.mgm.R;
import com.quanerex.android.mgm.mgm.base.BaseMGMActivity;
import com.quanerex.android.mgm.mgm.presenters.InvitePresenter;
import com.quanerex.android.mgm.mgm.repositories.MGMRepository;
import com.quanerex.android.mgm.mgm.dtos.Action;
import com.quanerex.android.mgm.mgm.dtos.ErrorDetail;
import com.quanerex.android.mgm.mgm.dtos.Invite;
import com.quanerex.android.mgm.mgm.tracking.MGMTracker;
import com.quanerex.android.mgm.mgm.views.MGMView;
import com.quanerex.android.mgm.mgm.utils.AppUtils;
import com.quanerex.android.mgm.mgm.utils.IntentUtils;
import com.quanerex.android.mgm.mgm.utils.ShareUtils;
import com.quanerex.android.mgm.mgm.utils.api.ApiServiceFactory;
import com.quanerex.android.mgm.mgm.widgets.ActionsLayout;
import com.quanerex.android.on.demand.resources.core.ImageLoader;
import com.quanerex.android.on.demand.resources.core.listener.ImageLoadListener;
import com.quanerex.android.security.device.MobileDeviceProfileSession;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Source;

/**
 * This class is the activity that shows up when an error happens.
 */
public class MGMErrorActivity extends BaseMGMActivity implements MGMView {

    private ViewGroup errorContainer;
    private ImageView image;
    private TextView title;
    private TextView subtitle;
    private ActionsLayout actionsLayout;
    private Button termsLink;
    /**
     * Presenter state from the "state" bundle entry, null on a first launch; buildPresenter hands
     * it to the new InvitePresenter.
     */
    private InvitePresenter.State state;
    private String iconUrl;
    private String errorMessage;
    private List<Action> actions;
    /**
     * Set only by setInvite; while it is null, a "share" action falls through to the deep-link
     * branch.
     */
    private Invite invite;
    private List<ErrorDetail> detailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("state")) {
            state = new Gson().fromJson(savedInstanceState.getString("state"), InvitePresenter.State.class);
        }

        // Extras are read and views bound before bindError, which reads those extra fields and
        // writes into those views.
        readExtras();
        bindViews();
        bindError();
        setContainer(errorContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mgm_activity_receiver_error;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView getViewContract() {
        return getMvpView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MGMTracker.track(this, getTrackingPath(), getTrackingParams());
    }

    private void bindViews() {
        errorContainer = (ViewGroup) findViewById(R.id.error_container);
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        subtitle = (TextView) findViewById(R.id.subTitle);
        actionsLayout = (ActionsLayout) findViewById(R.id.actionsLayout);
        termsLink = (Button) findViewById(R.id.termsLink);
    }

    private void readExtras() {
        // The intent must carry an extras bundle; missing strings default to empty, so an absent
        // message gives an empty title.
        iconUrl = getIntent().getExtras().getString("MGM_ERROR_ICON_EXTRAS", "");
        errorMessage = getIntent().getExtras().getString("MGM_ERROR_MESSAGE_EXTRAS", "");
        // Either list comes back null when its extra is absent, which bindError checks before
        // using it.
        actions = (ArrayList<Action>) getIntent().getExtras().getSerializable("MGM_ERROR_ACTIONS_EXTRAS");
        detailList = (ArrayList<ErrorDetail>) getIntent().getExtras()
            .getSerializable("MGM_ERROR_DETAIL_LIST_EXTRAS");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuId = R.menu.mgm_empty;
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sets the error details in the corresponding view
     */
    private void bindError() {

        // The error screen reuses the invite screen's title.
        setTitleRes(R.string.mgm_title_activity_invite);

        // As on the invite screen, the shimmer over the icon stops only on a successful load.
        ImageLoader.create()
            .load(iconUrl)
            .withListener(new ImageLoadListener() {
                @Override
                public void onSuccess(final String url, final View view, final Source source) {
                    hideShimmer();
                }

                @Override
                public void onFailure(final String url, final View view, final Throwable throwable) {
                }
            })
            .into(image);

        title.setText(errorMessage);

        // Only the first ErrorDetail's message is shown; with two entries the second is ignored,
        // and with none the subtitle keeps its layout visibility.
        if (detailList != null && !detailList.isEmpty()) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(detailList.get(0).message);
        }

        // With no actions extra, neither the terms link nor the action buttons are set up.
        if (actions != null) {
            // The tyc action is picked out by type for the terms link, but the full list, that
            // action included, is still passed to actionsLayout below.
            final Action tycAction = findActionByType(actions, "tyc");
            if (tycAction != null) {
                termsLink.setText(tycAction.label);
                termsLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // TERMS is tracked here with an empty parameter map rather than a promoter
                        // value.
                        MGMTracker.trackEvent(MGMErrorActivity.this, getTrackingPath(), "TERMS",
                            new HashMap<String, String>());
                        Uri tycUri = Uri.parse(tycAction.link);
                        Intent intent = IntentUtils.buildIntent(new DeepLinkIntent(
                            MGMErrorActivity.this, tycUri), MGMErrorActivity.this);
                        // With CLEAR_TOP, an existing copy of the target activity in the task has
                        // the activities above it finished instead of a new copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }

            actionsLayout.setActions(actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onActionSelected(final Action action) {
                    // Sharing needs a loaded Invite with a detail; before setInvite has run, a
                    // "share" action is handled like any other and opened through its own link.
                    if ("share".equalsIgnoreCase(action.id) && invite != null && invite.getDetail() != null) {

                        Map<String, String> data = new HashMap<>();
                        // The share tracking carries the session user id as promoter, as on the
                        // invite screen.
                        data.put("promoter", AuthSession.getUserId());
                        ShareUtils.share(MGMErrorActivity.this, invite.getDetail().getShareMessage(),
                            getTrackingPath(), data);

                    } else {
                        DeepLinkIntent deepLinkIntent = new DeepLinkIntent(getApplicationContext(), Uri.parse(action.link));
                        // Only the exact id "point" adds the mgm_wallet extra, while "share" above
                        // is matched ignoring case.
                        if ("point".equals(action.id)) {
                            deepLinkIntent.putExtra("mgm_wallet", true);
                        }
                        startActivity(deepLinkIntent);
                    }
                }
            });
        }
    }

    /**
     * Linear scan returning the first action whose type equals the given one, or null if none
     * matches; an action with a null type never matches, and the type argument must not be null.
     */
    private Action findActionByType(final List<Action> actions, final String type) {
        for (Action action : actions) {
            if (type.equals(action.type)) {
                return action;
            }
        }
        return null;
    }

    private void hideShimmer() {
        ShimmerFrameLayout imageLoader = (ShimmerFrameLayout) findViewById(R.id.image_layout);
        imageLoader.stopShimmerAnimation();
        imageLoader.setAutoStart(false);
    }

    @Override
    protected String getTrackingPath() {
        // Shared by the screen view on resume and the TERMS and share events.
        return "/MGM/PAYERS/NO_REDEEM";
    }

    @Override
    public void fetchInvite() {
        ((InvitePresenter) getPresenter()).fetchInvite();
    }

    @Override
    public void setInvite(Invite invite) {
        // Only caches the Invite for the share action; no view changes here.
        this.invite = invite;
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public void showInvite() {
        showContent();
    }

    @Override
    public void showLoading() {
        showLoadingState();
    }

    protected InvitePresenter buildPresenter() {
        // Unlike the invite screen, no type is read from the launch URI, so the presenter gets
        // null.
        return new InvitePresenter(null, state,
            MobileDeviceProfileSession.getDeviceId(this), "android",
            AppUtils.getAppVersion(getApplication()), new ApiServiceFactory(),new MGMRepository()
        );
    }

    public MGMView getMvpView() {
        return this;
    }
}
