/*
 * Serves as the base for onboarding challenge screens. onCreateView gets the activity-scoped
 * ChallengeViewModel and asks the subclass to build the screen's view model from the current
 * challenge response. It wires observers for both view models, calls observeViewModel, and
 * inflates getLayoutId. onViewCreated initializes the view model, tracks an open event, finds the
 * error view and passes the challenge's supported scopes to the shield behaviour when one is
 * present. All tracking goes through viewModel, so viewModel must be set in onCreateView before
 * any tracking call.
 */
package com.quanerex.android.remedy.unified_onboarding.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_barcode.mb;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractFragment;
import com.quanerex.android.discounts.payers.summary.view.resume.collapsable.ValueHolder;
import com.quanerex.android.portable_widget.extensions.ViewExtensions;
import com.quanerex.android.remedy.Ids;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.mvvm.viewmodels.ChallengeViewModel;
import com.quanerex.android.remedy.unified_onboarding.tracking.TrackingEvent;
import com.quanerex.android.remedy.unified_onboarding.tracking.TrackingRequest;
import com.quanerex.android.remedy.unified_onboarding.widgets.OnboardingWidget;

import java.util.HashMap;

public abstract class OuBaseFragment<T extends ComponentViewModel> extends AbstractFragment implements ComponentHost {
    public static final int defaultIndex = 0;
    /**
     * Widgets are keyed by their output value's id, so registering a second widget with the same
     * id replaces the first.
     */
    public final HashMap widgetsById = new HashMap<String, OnboardingWidget>();
    public T viewModel;

    public TextView errorView;
    public View rootView;
    /**
     * This flag is restored from saved state in onCreate, so the view event is sent once per
     * fragment, including across recreation.
     */
    public boolean viewTracked;
    public ChallengeViewModel activityViewModel;

    /**
     * Widgets without an output value are skipped, because they have no id to key by.
     */
    public final void registerWidget(final OnboardingWidget widget) {
        if (widget.getOutputValue() == null) {
            return;
        }
        widgetsById.put(widget.getOutputValue().getId(), widget);
    }

    @CallSuper
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabling the options menu lets onOptionsItemSelected receive the home item that is
        // tracked as /back.
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            viewTracked = savedInstanceState.getBoolean("VIEW_TRACK_WAS_TRACKED", false);
        }
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The cast requires the host activity to be a ViewModelStoreOwner. Scoping the provider to
        // the activity makes every challenge fragment share one ChallengeViewModel.
        final ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) getActivity());
        activityViewModel = viewModelProvider.get(ChallengeViewModel.class);

        // Observers are bound to the view lifecycle, and each stream gets its own
        // OuBaseFragmentObserver with a distinct tag from 0 to 4.
        activityViewModel.navigationEvent.observe(getViewLifecycleOwner(), new OuBaseFragmentObserver(this, 0));
        activityViewModel.messageEvent.observe(getViewLifecycleOwner(), new OuBaseFragmentObserver(this, 1));

        // The view model must exist before the next three observers and before observeViewModel,
        // which subclasses use to observe their own streams.
        viewModel = createViewModel((ChallengeResponse) activityViewModel.challengeResponse.d());

        viewModel.stateEvent.observe(getViewLifecycleOwner(), new OuBaseFragmentObserver(this, 2));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new OuBaseFragmentObserver(this, 3));
        viewModel.actionEvent.observe(getViewLifecycleOwner(), new OuBaseFragmentObserver(this, 4));

        observeViewModel();

        // Passing false for attachToRoot leaves attaching the view to the container to the
        // fragment system.
        rootView = inflater.inflate(getLayoutId(), container, false);

        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar home item is tracked. Every item is still passed to super, so default
        // handling continues.
        if (item.getItemId() == android.R.id.home) {
            final TrackingEvent event = new TrackingEvent("event", "challenge");
            event.path = "/back";
            trackEvent(new TrackingRequest(event));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first resume the flag is set, so later resumes send no further view event.
        if (!viewTracked) {
            final TrackingEvent event = new TrackingEvent("view", "challenge");
            trackEvent(new TrackingRequest(event));
            viewTracked = true;
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // The flag is written before super so it lands in the bundle that onCreate reads back.
        outState.putBoolean("VIEW_TRACK_WAS_TRACKED", viewTracked);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        // The soft keyboard is hidden whenever the fragment stops. This requires getView to be
        // non-null at that point.
        ViewExtensions.hideKeyboard(getView().getRootView());
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        ActionBar supportActionBar = null;
        // A support action bar exists only for an AppCompatActivity; otherwise it stays null and
        // the call on it is skipped.
        if (activity instanceof AppCompatActivity) {
            supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        }
        if (supportActionBar != null) {
            supportActionBar.G();
        }
        // Initialization happens here, after onCreateView has created and wired viewModel.
        viewModel.initialize();
        final TrackingEvent event = new TrackingEvent("event", "challenge");
        event.path = "/open";
        trackEvent(new TrackingRequest(event));
        errorView = view.findViewById(Ids.errorChallengeView);
        final ValueHolder responseWrapper = new ValueHolder((ChallengeResponse) activityViewModel.challengeResponse.d());
        // When supported_scopes is missing from the challenge data, the lookup gives null and an
        // empty array is used. Otherwise the JSON array is converted to String[].
        final com.google.gson.JsonArray supportedScopesJson = (com.google.gson.JsonArray) ((ChallengeResponse) responseWrapper.value).challenge.unifiedOnboarding.data.get("supported_scopes");
        final String[] supportedScopes = supportedScopesJson == null ? new String[]{} : (String[]) mb.b().c(supportedScopesJson, String[].class);

        // The shield is shown only when a behaviour collection exists and holds a
        // CollaboratorsShieldBehaviour. With no scopes key, it receives an empty array.
        if (getBehaviourCollection() != null) {
            if (getBehaviourCollection().getBehaviour(CollaboratorsShieldBehaviour.class) != null) {
                ((CollaboratorsShieldBehaviour) getBehaviourCollection().getBehaviour(CollaboratorsShieldBehaviour.class)).showShield(supportedScopes);
            }
        }
    }

    public final void trackEvent(final TrackingRequest request) {
        viewModel.track(request);
    }

    public abstract int getLayoutId();

    public abstract void observeViewModel();

    /**
     * onCreateView calls this with the activity's current challenge response, and the result
     * becomes viewModel.
     */
    public abstract T createViewModel(ChallengeResponse response);
}
