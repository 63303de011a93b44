/*
 * Shows an error screen whose content an ErrorPresenter drives through the ErrorView2 callbacks:
 * the presenter is built from serializable intent extras, then calls back to set the titles,
 * image, message, description and up to two action buttons. Button taps and back presses are
 * routed to the presenter, screen views go to the analytics tracker, and openDeepLink navigates
 * elsewhere and closes this screen whether or not the link could be opened.
 */
package com.quanerex.android.instore.error.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.tracking.InStoreTracker;
import com.quanerex.android.instore.core.ui.base.InStoreBaseActivity;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;
import java.util.Locale;

public class GenericErrorScreenActivity extends InStoreBaseActivity
    implements ErrorView2 {

    /**
     * Delegates to createErrorPresenter, which subclasses can override to supply a different
     * presenter.
     */
    @Override
    protected MvpPresenter createPresenter() {

        return createErrorPresenter();
    }

    @Override
    public MvpView getMvpView() {

        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.instore_qr_error);
        onPaymentCancelled();
    }

    protected ErrorPresenter createErrorPresenter() {

        // A full store response takes priority; its additionalInfo and trackingInfo are passed in
        // the same argument order as in the separate-extras branch.
        final StoreResponse storeResponse = (StoreResponse) getIntent().getSerializableExtra("store_response");
        if (storeResponse == null) {
            // Without a store response, the two parts come from their own extras, and either may
            // be null if the caller did not put it.
            final TrackingInfo trackingInfo = (TrackingInfo) getIntent().getSerializableExtra("tracking_info");
            final AdditionalInfo additionalInfo = (AdditionalInfo) getIntent().getSerializableExtra("additional_info");

            return new ErrorPresenter(additionalInfo, new InStoreTracker(), trackingInfo);
        }

        return new ErrorPresenter(storeResponse.additionalInfo, new InStoreTracker(), storeResponse.trackingInfo);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {

        super.onBehavioursCreated(behaviours);
        // The cast narrows the builder type returned by withAction so build() is called on
        // ActionBarBehaviour.Builder; the resulting bar shows a back action.
        behaviours.addBehaviour(
            ((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK))
                .build()
        );
    }

    @Override
    public void setActionBarTitle(final String title) {
        getSupportActionBar().a(title);
    }

    @Override
    public void showBackNavigation() {
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        // The navigation component may be absent, in which case the style is left unchanged.
        if (navigationComponent != null) {
            navigationComponent.setStyle(NavigationComponent.Style.BACK);
        }
    }

    @Override
    public void showActions(final List<Action> actions) {

        // A null or empty list binds nothing, so both buttons keep whatever visibility the layout
        // gives them.
        if (actions != null && !actions.isEmpty()) {
            bindPrimaryAction(actions);
            bindSecondaryAction(actions);
        }
    }

    @Override
    public void showImage(final String image) {

        final ImageView qrErrorImage = (ImageView) findViewById(R.id.qr_error_image);
        // The drawable is looked up by name, so image "error" resolves to the resource
        // instore_error; an unknown name yields identifier 0, for which getDrawable throws
        // Resources.NotFoundException.
        qrErrorImage.setImageDrawable(getResources().getDrawable
            (getResources().getIdentifier("instore_" + image, "drawable", getPackageName())));
        qrErrorImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDescription(final String description) {

        final TextView qrErrorDescription = (TextView) findViewById(R.id.qr_error_description);
        qrErrorDescription.setText(description);
        qrErrorDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(final String message) {

        final TextView qrErrorMessage = (TextView) findViewById(R.id.qr_error_message);
        qrErrorMessage.setText(message);
        qrErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenTitle(final String title) {
        setTitle(title);
    }

    private void bindPrimaryAction(final List<Action> actions) {

        final MeliButton qrErrorFirstButton = (MeliButton) findViewById(R.id.qr_error_first_button);
        // The primary button shows the action of type "button"; the secondary one uses type
        // "link".
        bindActionButton(qrErrorFirstButton, "button", actions, this::onPrimaryActionClick);
    }

    private void onPrimaryActionClick(final View view) {

        ((ErrorPresenter) getPresenter()).onPrimaryActionClicked();
    }

    private void bindSecondaryAction(final List<Action> actions) {

        final MeliButton qrErrorSecondButton = (MeliButton) findViewById(R.id.qr_error_second_button);
        bindActionButton(qrErrorSecondButton, "link", actions, this::onSecondaryActionClick);
    }

    private void onSecondaryActionClick(final View view) {

        ((ErrorPresenter) getPresenter()).onSecondaryActionClicked();
    }

    private void bindActionButton(
        final MeliButton button,
        final String actionType,
        final List<Action> actions,
        final View.OnClickListener onClickListener) {

        // Every matching action overwrites the label and listener, so with two "link" actions the
        // later one wins; with no match, the button is left untouched.
        for (final Action action : actions) {
            if (actionType.equals(action.type)) {
                button.setVisibility(View.VISIBLE);
                button.setText(action.label);
                button.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public void openDeepLink(final String link) {

        final DeepLinkIntent intent = new DeepLinkIntent(this, Uri.parse(link));
        // setFlags replaces any flags the intent already carried, then FORWARD_RESULT is added so
        // the opened screen's result goes to whoever started this activity rather than to this
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException exception) {
            Log.error(GenericErrorScreenActivity.this, "Can not start section in testApp");
            CrashTracker.trackException("open_deeplink", link,
                new TrackableException("Could not open the given link", exception));
        }
        // The zero transition arguments suppress the closing animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {

        ((ErrorPresenter) getPresenter()).onBackPressed();
        // The presenter is told first because super.onBackPressed finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void trackScreen(final String event) {

        // The event name is upper-cased with the device locale, so "error_screen" becomes
        // "ERROR_SCREEN", and is sent with the session's site and user ids.
        GATracker.trackPage(AuthSession.getSiteId(),
            event.toUpperCase(Locale.getDefault()),
            AuthSession.getUserId(),
            this);
    }

    /**
     * Returns this activity, which serves as its own view for the presenter.
     */
    public ErrorView2 getView() {
        return this;
    }
}
