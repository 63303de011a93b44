/*
 * Shows the invite screen and acts as the MGMView that an InvitePresenter drives. onCreate
 * restores any saved presenter state from Gson JSON, binds the views and hands inviteContainer to
 * the base class. The base class obtains the presenter through createPresenter, which builds it
 * from the launch URI's "type" parameter, the device id, the platform string and the app version.
 * The presenter then calls showLoading, setInvite and showInvite, and setInvite fills the image,
 * texts, terms link and action buttons from the Invite. onSaveInstanceState writes the presenter
 * state back under the same "state" key.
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

import java.util.HashMap;
import java.util.Map;

import okio.Source;

/**
 * This class is the activity that shows up the invite screen.
 */
public class MGMActivity extends BaseMGMActivity implements MGMView {

    private ViewGroup inviteContainer;
    private ImageView image;
    private TextView title;
    private TextView subtitle;
    private ActionsLayout actionsLayout;
    private Button termsLink;
    /**
     * Presenter state decoded in onCreate from the "state" bundle entry; it stays null on a first
     * launch, and buildPresenter passes it on as is.
     */
    private InvitePresenter.State state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated activity gets a bundle, and the key matches the one written in
        // onSaveInstanceState, so the state makes a JSON round trip through Gson.
        if (savedInstanceState != null && savedInstanceState.containsKey("state")) {
            state = new Gson().fromJson(savedInstanceState.getString("state"), InvitePresenter.State.class);
        }
        // Views are bound before setContainer so that it receives the inflated inviteContainer
        // rather than null.
        bindViews();
        setupTitle();
        setContainer(inviteContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, so returning to this screen from another one
        // counts again.
        MGMTracker.track(this, getTrackingPath(), getTrackingParams());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mgm_activity_invite;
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
    public void reload() {
        refresh();
    }

    @Override
    public void fetchInvite() {
        ((InvitePresenter) getPresenter()).fetchInvite();
    }

    private void bindViews() {
        inviteContainer = (ViewGroup) findViewById(R.id.invite_container);
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        subtitle = (TextView) findViewById(R.id.subTitle);
        actionsLayout = (ActionsLayout) findViewById(R.id.actionsLayout);
        termsLink = (Button) findViewById(R.id.termsLink);
    }

    private void setupTitle() {
        setTitleRes(R.string.mgm_title_activity_invite);
    }

    /**
     * The type comes from the launch URI's query: a URI ending in "?type=abc" yields "abc", while
     * no URI data or no "type" parameter gives the presenter null.
     */
    protected InvitePresenter buildPresenter() {
        Uri dataURI = getIntent().getData();

        return new InvitePresenter(
            dataURI == null ? null : dataURI.getQueryParameter("type"),
            state,
            MobileDeviceProfileSession.getDeviceId(this), "android",
            AppUtils.getAppVersion(getApplication()), new ApiServiceFactory(), new MGMRepository()
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the mgm_empty menu into the options menu, then leaves the return value to the
        // base implementation.
        int menuId = R.menu.mgm_empty;
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected Map<String, String> getTrackingParams() {
        // A new map is built on each call, holding the session user id as "promoter", so callers
        // may add keys without affecting later calls.
        Map<String, String> data = new HashMap<>();
        data.put("promoter", AuthSession.getUserId());
        return data;
    }

    /**
     * Sets the Invite object coming from the repository to their corresponding view
     *
     * @param invite Invite data to show.
     */
    @Override
    public void setInvite(final Invite invite) {
        // The shimmer placeholder over the icon is stopped only when the load succeeds; on failure
        // the listener does nothing and the shimmer is left as is.
        ImageLoader.create()
            .load(invite.getDetail().getIcon())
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
        // The image is made visible right away, before the load reports back.
        image.setVisibility(View.VISIBLE);

        title.setText(invite.getMessage());
        // The subtitle is only made visible for a non-empty detail message; otherwise it keeps the
        // visibility set in the layout.
        if (!invite.getDetail().getMessage().isEmpty()) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(invite.getDetail().getMessage());
        }
        termsLink.setText(invite.getDetail().getLabel());
        termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                MGMTracker.trackEvent(MGMActivity.this, getTrackingPath(), "TERMS",
                    getTrackingParams());
                // The terms click first tracks a TERMS event, then opens the Invite's tyc link as
                // a deep link through IntentUtils.buildIntent.
                Intent intent = IntentUtils.buildIntent(new DeepLinkIntent(
                    MGMActivity.this, Uri
                    .parse(invite.getDetail().getTyc())), MGMActivity.this);
                // With CLEAR_TOP, if the target activity already exists in the task, the
                // activities above it are finished instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        actionsLayout.setActions(invite.getActions());
        actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
            @Override
            public void onActionSelected(final Action action) {
                // "share" is matched ignoring case and opens the share flow with the detail's
                // share message; every other action is opened as a deep link from its own link.
                if ("share".equalsIgnoreCase(action.id)) {
                    ShareUtils.share(MGMActivity.this, invite.getDetail().getShareMessage(),
                        getTrackingPath(), getTrackingParams());
                } else {
                    DeepLinkIntent deepLinkIntent = new DeepLinkIntent(getApplicationContext(),
                        Uri.parse(action.link));
                    // Only the exact id "point" adds the mgm_wallet extra; unlike "share", this
                    // match is case-sensitive.
                    if ("point".equals(action.id)) {
                        deepLinkIntent.putExtra("mgm_wallet", true);
                    }
                    startActivity(deepLinkIntent);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The presenter's current state is saved as JSON under "state", which onCreate reads back
        // when the activity is recreated.
        outState.putString("state", new Gson().toJson(((InvitePresenter) getPresenter()).getState()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showInvite() {
        showContent();
    }

    @Override
    public void showLoading() {
        showLoadingState();
    }

    private void hideShimmer() {
        // image_layout is the shimmer wrapper around the icon; auto start is turned off as well as
        // the animation stopped, so it is not started automatically later.
        ShimmerFrameLayout imageLoader =
            (ShimmerFrameLayout) findViewById(R.id.image_layout);
        imageLoader.stopShimmerAnimation();
        imageLoader.setAutoStart(false);
    }

    @Override
    protected String getTrackingPath() {
        // Shared by the screen view on resume and by the TERMS and share tracking calls.
        return "/MGM/PAYERS/INVITE";
    }

    public MGMView getMvpView() {
        return this;
    }
}
