/*
 * Shows the screen for a user arriving through an invite link. buildPresenter parses "booster_id"
 * from the launch URI and creates a ReceiverPresenter with it, any restored state, the device id
 * and the app version; the presenter answers with renderInvite or renderError. renderInvite fills
 * the icon, texts and terms button and shows the invite's AvailableFlow entries as a grid of cards
 * whose column count depends on how many there are. A tapped card reaches onFlowSelected, which
 * opens the flow's link and tracks what happened. Presenter state and the selected action pass
 * through the saved instance bundle.
 */
package com.quanerex.android.mgm.mgm.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.mgm.mgm.R;
import com.quanerex.android.mgm.mgm.adapters.FlowAdapter;
import com.quanerex.android.mgm.mgm.base.BaseMGMActivity;
import com.quanerex.android.mgm.mgm.presenters.ReceiverPresenter;
import com.quanerex.android.mgm.mgm.repositories.MGMRepository;
import com.quanerex.android.mgm.mgm.dtos.Action;
import com.quanerex.android.mgm.mgm.dtos.AvailableFlow;
import com.quanerex.android.mgm.mgm.dtos.ErrorDetail;
import com.quanerex.android.mgm.mgm.dtos.Invite;
import com.quanerex.android.mgm.mgm.tracking.MGMTracker;
import com.quanerex.android.mgm.mgm.views.MGMReceiverView;
import com.quanerex.android.mgm.mgm.utils.AppUtils;
import com.quanerex.android.mgm.mgm.utils.IntentUtils;
import com.quanerex.android.mgm.mgm.utils.api.ApiServiceFactory;
import com.quanerex.android.on.demand.resources.core.ImageLoader;
import com.quanerex.android.on.demand.resources.core.listener.ImageLoadListener;
import com.quanerex.android.security.device.MobileDeviceProfileSession;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Source;

/**
 * Activity for "payer" flow. It is the screen that appears when a user was invited, using a link.
 */
public class MGMReceiverActivity extends BaseMGMActivity implements FlowAdapter.Listener,
    MGMReceiverView {

    /**
     * Log tag, the simple class name.
     */
    private static final String TAG = MGMReceiverActivity.class.getSimpleName();
    private ViewGroup receiverContainer;
    private ImageView image;
    private TextView title;
    private TextView description;
    private RecyclerView cardsView;
    private Button termsButton;
    /**
     * Parsed in buildPresenter; stays 0 when parsing fails and is sent as the promoter tracking
     * parameter.
     */
    private long boosterId;
    /**
     * Holds a ReceiverPresenter.State decoded from the bundle, null until restored; buildPresenter
     * passes it to the new presenter.
     */
    private ReceiverPresenter.State presenter;
    /**
     * Round-trips through the bundle under "saved_action".
     */
    private Action selectedAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupTitle();
        setContainer(receiverContainer);
    }

    private void bindViews() {
        receiverContainer = (ViewGroup) findViewById(R.id.receiver_container);
        image = (ImageView) findViewById(R.id.image);
        cardsView = (RecyclerView) findViewById(R.id.cardsView);
        termsButton = (Button) findViewById(R.id.termsLink);
        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
    }

    private void setupTitle() {
        setTitleRes(R.string.mgm_title_activity_invite);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only with a non-null bundle; the "state" and "saved_action" keys
        // match those written in onSaveInstanceState.
        presenter = new Gson().fromJson(savedInstanceState.getString("state"), ReceiverPresenter.State.class);
        selectedAction = (Action) savedInstanceState.getSerializable("saved_action");
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView getViewContract() {
        return getMvpView();
    }

    protected ReceiverPresenter buildPresenter() {

        String version = AppUtils.getAppVersion(getApplication());
        try {
            // Parses the query value, so "?booster_id=42" gives 42. A missing parameter or a
            // non-numeric one such as "abc" raises NumberFormatException, which is logged, and
            // boosterId keeps its earlier value, 0 on a first build.
            boosterId = Long.valueOf(getIntent().getData().getQueryParameter("booster_id"));
        } catch (NumberFormatException nfe) {
            Log.e(TAG, "createPresenter(): " + nfe.toString());
        }
        return new ReceiverPresenter(boosterId, presenter, MobileDeviceProfileSession
            .getDeviceId(this),
            "android", version, new ApiServiceFactory(), new MGMRepository());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString("state", new Gson().toJson(((ReceiverPresenter) getPresenter()).getState()));
        // selectedAction is saved next to the presenter state so onRestoreInstanceState can bring
        // it back.
        outState.putSerializable("saved_action", selectedAction);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mgm_activity_receiver;
    }

    @Override
    protected Map<String, String> getTrackingParams() {
        Map<String, String> data = new HashMap<>();
        // The booster id becomes the promoter value, for example "42", or "0" when it could not be
        // parsed; a fresh map lets buildOptionParams add keys.
        data.put("promoter", String.valueOf(boosterId));
        return data;
    }

    @Override
    public void renderInvite(final Invite invite) {
        // The screen view is tracked when an invite is rendered rather than on resume.
        MGMTracker.track(this, getTrackingPath(), getTrackingParams());

        // The shimmer placeholder over the icon stops only when the image load succeeds.
        ImageLoader.create()
            .load(invite.getIcon())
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

        // setup tyc text
        termsButton.setText(invite.getDetail().getLabel());
        // The terms click tracks TERMS with the booster id as promoter, then opens the tyc link as
        // a deep link with NEW_TASK and CLEAR_TOP.
        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                MGMTracker.trackEvent(MGMReceiverActivity.this, getTrackingPath(), "TERMS",
                    getTrackingParams());
                Intent intent = IntentUtils.buildIntent(new DeepLinkIntent(
                    MGMReceiverActivity.this, Uri
                    .parse(invite.getDetail().getTyc())), MGMReceiverActivity.this);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        title.setText(invite.getMessage());
        description.setText(invite.getDescription());

        List<AvailableFlow> mList = invite.getAvailableFlows();

        // The activity itself is the FlowAdapter.Listener, so card taps come back to
        // onFlowSelected.
        FlowAdapter flowAdapter = new FlowAdapter(mList, this);
        cardsView.setAdapter(flowAdapter);

        // The grid's column count comes from countColumns for the same list.
        cardsView.setLayoutManager(new GridLayoutManager(this, countColumns(mList)));
    }

    /**
     * Maps the flow count to columns: 1 gives 1, 2 and 4 give 2 so four cards form a 2x2 grid, and
     * 3 or any other count, 0 and 5 or more included, gives 3; five cards fill a row of 3 and a
     * row of 2.
     */
    private int countColumns(final List<AvailableFlow> availableFlowList) {
        int count;
        switch (availableFlowList.size()) {
        case 1:
            count = 1;
            break;
        case 2:
        case 4:
            count = 2;
            break;
        case 3:
        default:
            count = 3;
        }
        return count;
    }

    @Override
    public void renderError(ErrorDetail errorDetail) {
        // Passes the error's icon, message, actions and detail list to the base class's
        // showErrorContent.
        showErrorContent(errorDetail.icon, errorDetail.message, errorDetail.actions,
            errorDetail.detailList);
    }

    @Override
    public void showLoading() {
        showLoadingState();
    }

    @Override
    public void onFlowSelected(AvailableFlow flow) {
        // The flow's link is wrapped as a deep link intent through IntentUtils.buildIntent.
        Intent i = IntentUtils.buildIntent(new DeepLinkIntent(
            this, Uri
            .parse(flow.link)), this);
        String type = "";
        try {
            //First we try to use an existing operational
            startActivity(i);
            // The type is set only when startActivity returned without throwing.
            type = "use_coupon";
        } catch (ActivityNotFoundException ex) {
            //No operative was found, check if we have to install
            if (flow.link.contains("mercadopago://")) {
                // For links containing the scheme checked above, the intent is rebuilt from the
                // raw link string and started; other links start nothing.
                i = IntentUtils.buildIntent(flow.link);
                startActivity(i);
            }
            // "install" is recorded even when the link lacks that scheme and nothing was started.
            type = "install";
        } finally {
            // Runs in every case; if the fallback startActivity also throws, type is still ""
            // here, the event is tracked with it and the exception then propagates.
            MGMTracker.trackEvent(this, getTrackingPath(), "OPTION", buildOptionParams(flow, type));
        }
    }

    private Map<String, String> buildOptionParams(AvailableFlow flow, String type) {
        // Starts from getTrackingParams, so the promoter value is sent along with the option id
        // and type.
        Map<String, String> data = getTrackingParams();
        data.put("option", flow.id);
        data.put("type", type);
        return data;
    }

    @Override
    public void fetchInvite() {
        ((ReceiverPresenter) getPresenter()).fetchInvite();
    }

    @Override
    public void showInvite() {
        refresh();
    }

    @Override
    public void showError() {
        showContent();
    }

    private void hideShimmer() {
        ShimmerFrameLayout imageLoader =
            (ShimmerFrameLayout) findViewById(R.id.image_layout);
        imageLoader.stopShimmerAnimation();
        imageLoader.setAutoStart(false);
    }

    public MGMReceiverView getMvpView() {
        return this;
    }

    @Override
    protected String getTrackingPath() {
        // Shared by the screen view in renderInvite and the TERMS and OPTION events.
        return "/MGM/PAYERS/REDEEM";
    }
}
