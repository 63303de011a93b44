/*
 * Hosts a result screen driven by a CongratsPresenter, which is built with a repository, a
 * scheduler and a navigator bound to this activity, then attached to it as its view. Once the
 * layout is set, onCreate calls the presenter's init, and the presenter fills the screen through
 * the CongratsView callbacks here: these set the status bar color, load a fragment by class name
 * into the body container, append buttons and insert a header at the top. Each onResume reads the
 * presenter's flow builder. With none, the activity finishes; otherwise it reports the screen to
 * two trackers and an optional listener.
 */
package com.mercadopago.android.congrats.presentation.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.congrats.R;
import com.mercadopago.android.congrats.core.di.CongratsDependencies;
import com.mercadopago.android.congrats.presentation.CongratsAction;
import com.mercadopago.android.congrats.presentation.builder.ButtonItem;
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder;
import com.mercadopago.android.congrats.presentation.navigation.CongratsNavigator;
import com.mercadopago.android.congrats.presentation.presenter.CongratsPresenter;
import com.mercadopago.android.congrats.presentation.presenter.CongratsView;

import java.util.HashMap;
import java.util.Map;

public class CongratsActivity extends MvpAbstractActivity implements CongratsView {

    /**
     * Log tag used when the named fragment class cannot be loaded.
     */
    private static final String TAG = "CongratsActivity";

    /**
     * Base-class hook that delegates to createPresenter, so a subclass can override that method to
     * supply a different presenter.
     */
    @Override
    protected MvpBasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Base-class hook that returns this activity as the view.
     */
    @Override
    public MvpBaseView provideView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before init, so that any view callbacks the presenter makes
        // from init can find the containers looked up by id.
        setContentView(R.layout.congrats_acitivity_congrats);

        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        ((CongratsPresenter) getPresenter()).init();
    }

    @Override
    public void setStatusBarColor(final int color) {
        // Window.setStatusBarColor exists only from Lollipop on, so on older versions this method
        // does nothing. The system-bar-backgrounds flag is needed for the window to paint the
        // color at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void showFragment(final String fragment, final Bundle extras) {
        // The fragment arrives as a class name, is instantiated by reflection and gets the extras
        // as its arguments, then is handed to the transaction with the body container id.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        final Fragment newFragment = createFragment(fragment);
        newFragment.setArguments(extras);
        transaction.b(R.id.congrats_body_container, newFragment);
        transaction.c();
    }

    /**
     * Reflection needs the named class to have an accessible no-argument constructor. If loading
     * or instantiation fails, the error is logged and a plain empty Fragment is returned, so
     * showFragment still has a fragment to work with.
     */
    private Fragment createFragment(final String fragment) {
        try {
            return (Fragment) Class.forName(fragment).newInstance();
        } catch (final ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
        } catch (final IllegalAccessException e) {
            Log.e(TAG, e.getMessage());
        } catch (final InstantiationException e) {
            Log.e(TAG, e.getMessage());
        }

        return new Fragment();
    }

    @Override
    public void addButton(final ButtonItem buttonItem) {
        // Each call appends one more button, whose type, text and click action all come from the
        // ButtonItem.
        final MeliButton button = new MeliButton(this);
        button.setType(buttonItem.getType());
        button.setText(buttonItem.getText());
        button.setOnClickListener(view -> onButtonClicked(buttonItem, view));

        // The congrats_2m dimension spaces the buttons: it is each button's left, top and right
        // margin, and also the container's bottom padding, which is reset to the same value on
        // every call.
        final int processResultMargin = (int) getResources()
            .getDimension(R.dimen.congrats_2m);

        final LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(processResultMargin, processResultMargin, processResultMargin, 0);

        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.congrats_buttons_container);
        linearLayout.setPadding(0, 0, 0, processResultMargin);
        linearLayout.addView(button, layoutParams);
    }

    /**
     * Runs the item's own action with this activity as its argument; the clicked view is not used.
     */
    private void onButtonClicked(final ButtonItem item, final View button) {
        item.getAction().onClick(this);
    }

    /**
     * The presenter is attached to this activity here, before the base class receives it.
     */
    protected CongratsPresenter createPresenter() {
        final CongratsPresenter congratsPresenter = new CongratsPresenter(
            CongratsDependencies.provideRepository(),
            CongratsDependencies.provideScheduler(),
            new CongratsNavigator(this));
        congratsPresenter.attachView(this);
        return congratsPresenter;
    }

    public CongratsView getView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The builder comes from the presenter. Without one there is nothing to show or track, so
        // the screen closes.
        final CongratsFlowBuilder builder = ((CongratsPresenter) getPresenter()).getCongratsBuilder();
        if (builder == null) {
            finish();
        } else {
            final String pathSegments = builder.getTrackingPath();

            // All tracking is skipped when the builder has no tracking path.
            if (pathSegments != null) {
                final String statusType = builder.getStatus().toString();
                final String statusDetail = builder.getStatusDetail();
                // For a tracking path of "cards" this builds "/cards/congrats" for the first
                // tracker. The later append changes this same StringBuilder, so the second tracker
                // receives "/cards/congrats/".
                final StringBuilder path = new StringBuilder().append("/").append(pathSegments)
                    .append("/congrats");

                final TrackBuilder trackBuilder = Tracker.trackView(path.toString());

                // Keyed by integer dimension indices. Status values are added here and to the
                // track data only when they are non-null.
                final Map<Integer, String> gaMap = new HashMap<>();

                if (statusType != null) {
                    trackBuilder.withData("result_status", statusType);
                    gaMap.put(46, statusType);
                }

                if (statusDetail != null) {
                    trackBuilder.withData("status_detail", statusDetail);
                    gaMap.put(47, statusDetail);
                }

                trackBuilder.send();
                GATracker.trackScreenName(AuthSession.getInstance().getSiteId(),
                    path.append("/").toString(), gaMap,
                    AuthSession.getInstance().getUserId(),
                    this);

                // The optional listener is called after both trackers, with the same status and
                // detail they received.
                if (builder.getTrackingListener() != null) {
                    builder.getTrackingListener().onTrack(statusType, statusDetail);
                }
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Runs the given action with this activity as its argument.
     */
    @Override
    public void handleAction(final CongratsAction action) {
        action.onClick(this);
    }

    /**
     * Inserting at index 0 places the header above the children already in the container.
     */
    @Override
    public void addHeader(final HeaderModel headerModel) {
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.container);

        final HeaderView newHeaderView = new NewHeaderView(this);
        newHeaderView.bind(headerModel, this);
        newHeaderView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(newHeaderView, 0);
    }

    /**
     * Same placement as addHeader, but with the legacy header view.
     */
    @Override
    public void addLegacyHeader(final HeaderModel headerModel) {
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.container);

        final HeaderView legacyHeader = new LegacyHeaderView(this);
        legacyHeader.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        legacyHeader.bind(headerModel, this);
        linearLayout.addView(legacyHeader, 0);
    }

    /**
     * The presenter is notified only after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((CongratsPresenter) getPresenter()).onBackPressed();
    }

    @Override
    protected void onBehavioursCreated(final BehaviourCollection collection) {
        super.onBehavioursCreated(collection);
        // The collaborator component may be absent; when it is present, its shield is turned off
        // for this screen.
        if (getComponent(CollaboratorComponent.class) != null) {
            getComponent(CollaboratorComponent.class).setShowShield(false);
        }
    }
}
