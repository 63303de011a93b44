/*
 * Activity for a landing screen whose title, texts, icon and action buttons are decided by a
 * LandingPresenter; the activity only draws what the presenter asks for and passes clicks, back
 * presses and retries on to it. Its input comes either as a serialized AdditionalInfo extra from
 * createIntent or, when opened by a deep link, as JSON in the link's additional_info query
 * parameter. createPresenter builds the presenter from that input along with a tracker, and
 * onPostCreate tells it the view is ready. Leaving the screen goes through openDeepLink, which
 * adds the session id, or through openHome.
 */
package com.quanerex.android.instore.landing.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.dependencies.InStoreDependencies;
import com.quanerex.android.instore.core.dependencies.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.tracking.sender.impl.TrackingSender;
import com.quanerex.android.instore.core.tracking.sender.transport.BasicTrackingTransport;
import com.quanerex.android.instore.core.tracking.sender.transport.ContextTrackingTransport;
import com.quanerex.android.instore.core.tracking.sender.transport.TrackingTransport;
import com.quanerex.android.instore.core.ui.activities.InStoreBaseActivity;
import com.quanerex.android.instore.core.utils.DisplayUtils;
import com.quanerex.android.instore.core.utils.IntentFactory;
import com.quanerex.android.instore.core.ui.widgets.ActionsLayout;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.session.SessionManager;
import com.quanerex.android.ui.utils.image.loader.ImageLoader;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

import java.util.List;

public class LandingActivity extends InStoreBaseActivity implements LandingView {



    /**
     * These extra keys must match the ones buildPresenter reads, and from is read back as the
     * presenter's origin string.
     */
    public static Intent createIntent(final Context context, final AdditionalInfo additionalInfo, final String from) {
        return new Intent(context, LandingActivity.class)
                .putExtra("additional_info", additionalInfo)
                .putExtra("from",from);
    }

    @Override

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.instore_landing_activity);

        initViews();
    }

    protected LandingPresenter buildPresenter() {

        AdditionalInfo additionalInfo;
        boolean isDeepLinking = false;

        // A missing extra is taken to mean a deep link launch, so in this branch the intent's data
        // URI must be non-null, because getAdditionalInfoQuery reads it.
        if (getIntent().getSerializableExtra("additional_info") == null) {
            InStoreDependencies component = InStoreDependenciesProvider.get(this);
            additionalInfo = null;
            try {
                additionalInfo = component.getGson().fromJson(getAdditionalInfoQuery(), new TypeToken<AdditionalInfo>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                // Malformed data leaves the info empty
            }
            // isDeepLinking is set even when parsing failed, so the presenter can receive a null
            // info together with isDeepLinking true.
            isDeepLinking = true;
        } else {
            additionalInfo = (AdditionalInfo) getIntent().getSerializableExtra("additional_info");
        }

        // The tracker is built from three transports, and the presenter gets it wrapped in a
        // LandingTracker along with the current session.
        TrackingSender tracker = new TrackingSender(
                new TrackingTransport(),
                new ContextTrackingTransport(this),
                new BasicTrackingTransport());

        LandingPresenter landingPresenter = new LandingPresenter(additionalInfo,
                new LandingTracker(tracker, SessionManager.getInstance().getSessionStore().getSession()),
                (String) getIntent().getSerializableExtra("from"),
                isDeepLinking);

        return landingPresenter;
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        // The presenter is told whether the activity is being restored, since savedInstanceState
        // is non-null only when the activity is recreated.
        super.onPostCreate(savedInstanceState);
        ((LandingPresenter) getPresenter()).onViewReady(savedInstanceState != null, getLaunchData());
    }

    @Override
    public void showTitle(final String title) {
        setTitle(title);
    }

    @Override
    public void showSubtitle(final String subtitle) {
        TextView view = findViewById(R.id.subtitle);
        view.setText(subtitle);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(final String message) {
        TextView view = findViewById(R.id.message);
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemoteIcon(final String iconDomain, final String iconFormat, final boolean expandWidth) {
        String density = DisplayUtils.getDensityName(getResources().getDisplayMetrics().density);
        // For example, with iconDomain "icons/pay_", format "png" and a density name of xhdpi, the
        // URL is icons/pay_android-xhdpi.png, so iconDomain must end with its own separator.
        String iconUrl = iconDomain + "android-" + density + "." + iconFormat;

        SimpleDraweeView imageView = findViewById(R.id.remote_icon);
        imageView.setVisibility(View.VISIBLE);
        // With expandWidth the view stretches to its parent's width; without it the width set in
        // the layout stays.
        if (expandWidth) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(layoutParams);
        }

        ImageLoader.getInstance().load(iconUrl).into(imageView);
    }

    @Override
    public void showIcon(final String icon, final boolean expandWidth) {
        ImageView imageView = findViewById(R.id.icon);
        // Local icons are found by name, so icon "card" looks up the drawable instore_card in this
        // package.
        Drawable drawable = getResources().getDrawable(getResources().getIdentifier("instore_" + icon, "drawable", getPackageName()));
        if (drawable != null) {
            imageView.setVisibility(View.VISIBLE);
            if (expandWidth) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);
            }
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void showActions(final List<Action> actions) {
        ActionsLayout actionsLayout = findViewById(R.id.actionsLayout);
        actionsLayout.setActions(actions);
        // Each click is passed to the presenter's onActionClicked along with the Action that was
        // tapped.
        actionsLayout.setActionListener(this::onActionClicked);
    }

    private void onActionClicked(final Action action) {
        ((LandingPresenter) getPresenter()).onActionClicked(action);
    }

    /**
     * super is not called, so a system back press does not finish the activity by itself, and the
     * presenter decides what happens.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        ((LandingPresenter) getPresenter()).onBackPressed();
    }

    @Override
    public void openDeepLink(final String deepLink, final Boolean fromAddCard) {
        // If no activity can handle the link, startActivity throws, and the presenter's
        // onDeepLinkError receives the link and the exception while onDeepLinkOpened is skipped.
        try {
            Uri.Builder uriBuilder = Uri.parse(deepLink).buildUpon();
            // The current session id travels with the link as a session_id query parameter.
            uriBuilder.appendQueryParameter("session_id", SessionManager.getInstance().getSessionStore().getSession().getSessionId());

            Intent intent = IntentFactory.create(
                    new DeepLinkIntent(this, uriBuilder.build()), this);

            // FLAG_ACTIVITY_FORWARD_RESULT hands the result this activity owes its caller on to
            // the launched activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            ((LandingPresenter) getPresenter()).onDeepLinkOpened(fromAddCard);

        } catch (ActivityNotFoundException e) {
            ((LandingPresenter) getPresenter()).onDeepLinkError(deepLink, e);
        }
    }

    @Override
    public void openHome() {
        Intent intent = new DeepLinkIntent(this, Uri.parse("shopapp://home"));

        // If no app can handle the first home link, the second scheme is used instead, and finish
        // then closes this screen.
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new DeepLinkIntent(this, Uri.parse("walletapp://home"));
        }

        startActivity(intent);
        finish();
    }

    private void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // If a NavigationComponent is registered, its goBack is called; the action bar is hidden
        // above, and back clicks go through the layout's own instore_back view.
        NavigationComponent appbarComponent = getComponent(NavigationComponent.class);
        if (appbarComponent != null) {
            appbarComponent.goBack();
        }

        findViewById(R.id.instore_back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View view) {
        onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Retry reads the additional_info query parameter from the launch URI again, so it expects a
     * deep link launch.
     */
    @Override
    public void retry() {
        ((LandingPresenter) getPresenter()).retry(getAdditionalInfoQuery());
    }

    /**
     * Returns null when the URI has no additional_info parameter.
     */
    private String getAdditionalInfoQuery() {
        return getIntent().getData().getQueryParameter("additional_info");
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return  buildPresenter();
    }

    /**
     * The activity serves as its own MVP view.
     */
    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    public LandingView getView() {
        return this;
    }
}
