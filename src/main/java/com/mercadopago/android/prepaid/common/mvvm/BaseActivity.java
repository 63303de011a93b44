/*
 * Base activity for prepaid screens that binds a view model to the UI and reports tracking.
 * onCreate restores a saved PrepaidModel into the shared PrepaidCoordinator, sets the content
 * view, calls setupViews, then obtains the view model through the subclass's factory, and a newly
 * built view model reads the coordinator's model. onStart registers the activity with the
 * coordinator through weak references, and onResume may restart the flow from the model's
 * navigation request. Screen views, events and back presses go to PrepaidTracker from the model's
 * tracking node, and results from child screens either refresh this screen or are passed on.
 */
package com.mercadopago.android.prepaid.common.mvvm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.MarioPanel;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.interfaces.ExtraDataProvider;
import com.mercadopago.android.prepaid.common.ui.AndesModal;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;
import com.mercadopago.android.prepaid.common.util.CollectionUtils;
import com.mercadopago.android.prepaid.common.util.DeepLinkRouter;
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec;
import com.mercadopago.android.prepaid.common.util.PrepaidIntents;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.mvvm.checkout.CheckoutActivity;
import com.mercadopago.android.prepaid.mvvm.contacts.ContactsActivity;
import com.mercadopago.android.prepaid.mvvm.genericerrordisplay.GenericErrorDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity<T extends BaseViewModel, D> extends AbstractBaseActivity {
    /**
     * Set only by the second constructor; onCreate needs it on the contacts screen and throws
     * IllegalStateException when it is null.
     */
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Assigned in onCreate after setupViews has run, so it is still null inside setupViews;
     * several other methods dereference it without a null check.
     */
    public BaseViewModel viewModel;
    /**
     * Both constructors give each activity instance its own throttle state.
     */
    public final ThrottledClickListener.ThrottleState viewStateHolder;

    public BaseActivity() {
        this.viewStateHolder = new ThrottledClickListener.ThrottleState();
    }

    public BaseActivity(ViewGroup.LayoutParams layoutParams) {
        this.viewStateHolder = new ThrottledClickListener.ThrottleState();
        this.layoutParams = layoutParams;
    }

    /**
     * The returned factory's getViewModelClass decides which BaseViewModel onCreate obtains; it
     * receives the activity's elapsedTimer.
     */
    public abstract ViewModelClassFactory createViewModelFactory(ElapsedTimer elapsedTimer);

    /**
     * Prefers marioPanel when it has a URL, then the help panel, otherwise null, and also returns
     * null when there is no model; showHelpModal uses the same order.
     */
    public final MenuButton createMenuButton() {
        PrepaidModel prepaidDataModel = this.viewModel.getPrepaidDataModel();
        if (prepaidDataModel == null) {
            return null;
        }
        MarioPanel marioPanel = prepaidDataModel.getMarioPanel();
        if (marioPanel != null && marioPanel.getUrl() != null) {
            return new MenuButton(marioPanel.getIconDescription(), marioPanel.getIconUrl(), null);
        }
        if (prepaidDataModel.getHelpPanel() != null) {
            return new MenuButton(prepaidDataModel.getHelpPanel().getIconDescription(), prepaidDataModel.getHelpPanel().getIconUrl(), null);
        }
        return null;
    }

    /**
     * Returns the provider's map, or a new empty HashMap when it gives null, so callers never
     * receive null.
     */
    public static Map extraDataOrEmpty(ExtraDataProvider extraDataProvider) {
        Map extraData = extraDataProvider.getExtraData();
        return extraData == null ? new HashMap() : extraData;
    }

    /**
     * Follows createMenuButton's order: a marioPanel with a URL is opened through the coordinator,
     * otherwise the help panel is shown in an AndesModal; with no model nothing happens.
     */
    public final void showHelpModal() {
        PrepaidModel prepaidDataModel = this.viewModel.getPrepaidDataModel();
        if (prepaidDataModel == null) {
            return;
        }
        MarioPanel marioPanel = prepaidDataModel.getMarioPanel();
        if (marioPanel != null && marioPanel.getUrl() != null) {
            this.viewModel.getCoordinator().openUrl(marioPanel.getUrl());
        } else {
            new AndesModal(this, null, null, null, prepaidDataModel.getHelpPanel()).show();
        }
    }

    /**
     * Builds a named event from the model's tracking node and adds the activity's elapsed time as
     * view_time; it does nothing when the model or tracking node is missing.
     */
    public final void trackEvent(String str, Map map) {
        PrepaidModel prepaidModel = this.viewModel.prepaidModel;
        if (prepaidModel == null) {
            return;
        }
        TrackingNode trackingNode = prepaidModel.getTrackingNode();
        if (trackingNode != null) {
            Trackable trackableCreateEvent = TrackableFactory.createEvent(trackingNode, str, map);
            trackableCreateEvent.addExtraData(elapsedTimer.getElapsedTime(), "view_time");
            PrepaidCoordinator.getInstance().trackingManager.getClass();
            PrepaidTracker.track(trackableCreateEvent);
        }
    }

    @Override
    public void onBackNavigated() {
        // Back navigation is tracked as the event back with no extra data.
        trackEvent("back", null);
    }

    /**
     * Layout that onCreate uses on every screen except the contacts screen.
     */
    public abstract int getLayoutResourceId();

    /**
     * Runs in onCreate after the content view is set but before viewModel is assigned, so
     * implementations must not use viewModel.
     */
    public abstract void setupViews();

    /**
     * Tracks a view only when the tracking node has a non-empty category and at least one client.
     * GenericErrorDisplayActivity also sends error_code, falling back to not_found when the node's
     * code is empty, so an empty code yields {error_code=not_found}.
     */
    public void trackScreenView() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            PrepaidModel prepaidModel = baseViewModel.prepaidModel;
            if (prepaidModel != null) {
                TrackingNode trackingNode = prepaidModel.getTrackingNode();
                if (trackingNode != null && !StringUtils2.isEmpty(trackingNode.getCategory()) && !CollectionUtils.isEmpty(trackingNode.getClients())) {
                    PrepaidTracker trackingManager = PrepaidCoordinator.getInstance().trackingManager;
                    HashMap map;
                    if (getClass().equals(GenericErrorDisplayActivity.class)) {
                        map = new HashMap();
                        map.put("error_code", StringUtils2.isEmpty(trackingNode.getErrorCode()) ? "not_found" : trackingNode.getErrorCode());
                    } else {
                        map = null;
                    }
                    Trackable trackableCreateView = TrackableFactory.createView(trackingNode, map);
                    trackingManager.getClass();
                    PrepaidTracker.track(trackableCreateView);
                }
            }
        }
    }

    /**
     * True selects the view-binding path in onCreate instead of getLayoutResourceId.
     */
    public boolean isContactsScreen() {
        return this instanceof ContactsActivity;
    }

    /**
     * Throws unless overridden, so the contacts screen must override it and also be built with
     * layout params.
     */
    public View inflateViewBinding() {
        throw new IllegalStateException("Method inflateViewBinding() was not overridden\n");
    }

    /**
     * Every start makes this activity the coordinator's activityRef, and a CheckoutActivity is
     * also kept as pendingActivityRef; the weak references do not keep the activity from being
     * collected.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (getClass().equals(CheckoutActivity.class)) {
            PrepaidCoordinator.getInstance().pendingActivityRef = new WeakReference(this);
        }
        PrepaidCoordinator.getInstance().activityRef = new WeakReference<>(this);
    }

    /**
     * Saves the model under DATA_MODEL, the key onCreate reads back when the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        PrepaidModel prepaidDataModel = this.viewModel.getPrepaidDataModel();
        if (prepaidDataModel != null) {
            bundle.putParcelable("DATA_MODEL", prepaidDataModel);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The restored model reaches the coordinator before the view model is obtained, because
        // BaseViewModel takes its model from the coordinator in updatePrepaidModel.
        if (bundle != null) {
            PrepaidModel prepaidModel = (PrepaidModel) bundle.getParcelable("DATA_MODEL");
            if (prepaidModel != null) {
                PrepaidCoordinator.getInstance().storeModel(prepaidModel);
            }
        }
        if (isContactsScreen()) {
            if (this.layoutParams == null) {
                throw new IllegalStateException("Layout params are required");
            }
            setContentView(inflateViewBinding(), this.layoutParams);
        } else {
            setContentView(getLayoutResourceId());
        }
        setupViews();
        ViewModelClassFactory viewModelClassFactoryCreateViewModelFactory = createViewModelFactory(elapsedTimer);
        // ViewModelProvider hands back a view model kept across a configuration change when one
        // exists; otherwise the factory creates one.
        BaseViewModel baseViewModel = (BaseViewModel) new ViewModelProvider(this, viewModelClassFactoryCreateViewModelFactory).get(viewModelClassFactoryCreateViewModelFactory.getViewModelClass());
        this.viewModel = baseViewModel;
        setActionBarTitle(baseViewModel.getTitle());
        trackScreenView();
        BaseViewModel baseViewModel2 = this.viewModel;
        DeepLinkRouter.saveFtuState(baseViewModel2 == null ? null : baseViewModel2.getPrepaidDataModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read and cleared together, so only the first resume after a navigation sees
        // it as true.
        boolean z = PrepaidCoordinator.getInstance().navigationInProgress;
        PrepaidCoordinator.getInstance().navigationInProgress = false;
        PrepaidModel prepaidDataModel = this.viewModel.getPrepaidDataModel();
        if (z && prepaidDataModel != null) {
            PrepaidCoordinator.getInstance().storeModel(prepaidDataModel);
        }
        Boolean cacheFlag = prepaidDataModel == null ? null : prepaidDataModel.getCacheFlag();
        // Goes on only when the flag was set and cacheFlag is explicitly false: flag true with
        // cacheFlag false reaches the navigation request, while a null or true cacheFlag, or a
        // cleared flag, leaves the screen as it is.
        if (cacheFlag == null || cacheFlag.booleanValue() || !z) {
            return;
        }
        NavigationRequest navigationRequest = prepaidDataModel == null ? null : prepaidDataModel.getNavigationRequest();
        if (navigationRequest == null) {
            return;
        }
        // Restarts the flow as a deep link built from the request's navigation node and user node,
        // plays the slide transition and closes this screen.
        Intent intentBuildPrepaidIntent = PrepaidIntents.buildPrepaidIntent(new PrepaidModel(navigationRequest.getNavigationNode(), navigationRequest.getUserNode()), PrepaidCoordinator.getInstance().context);
        PrepaidCoordinator.getInstance().openDeepLink(intentBuildPrepaidIntent);
        overridePendingTransition(R.anim.prepaid_slide_in_from_left, R.anim.prepaid_slide_out_to_right);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        super.onActivityResult(requestCode, resultCode, data);
        // A result for the current step refreshes this screen in place; any other is passed back up.
        if (requestCode == 231 && resultCode == 11 && (extras = data.getExtras()) != null) {
            String string = extras.getString("step");
            String string2 = extras.getString("deepLink");
            if (string.equals(this.viewModel.prepaidModel.getNavigationNode().getCurrentStep())) {
                String encodedModel = null;
                PrepaidModel prepaidModel = null;
                // The new model travels in the data query parameter of the deepLink extra and is
                // decoded by PrepaidDataCodec; a missing link, parameter, model or navigation node
                // ends here without refreshing or passing the result on.
                if (string2 != null) {
                    Uri uri2 = Uri.parse(string2);
                    if (uri2 != null) {
                        encodedModel = uri2.getQueryParameter("data");
                    }
                    if (encodedModel != null) {
                        prepaidModel = (PrepaidModel) PrepaidDataCodec.deserialize(PrepaidModel.class, encodedModel);
                    }
                }
                if (prepaidModel == null || prepaidModel.getNavigationNode() == null) {
                    return;
                }
                // cleanInputCollector runs on the new node before it is stored; updatePrepaidModel
                // then re-reads the coordinator's model, and the title, options menu and
                // screen-view tracking are refreshed to match.
                prepaidModel.getNavigationNode().cleanInputCollector();
                PrepaidCoordinator.getInstance().storeModel(prepaidModel);
                this.viewModel.updatePrepaidModel();
                setActionBarTitle(this.viewModel.getTitle());
                invalidateOptionsMenu();
                trackScreenView();
                return;
            }
            // Passes result code 11 and the same intent to the caller and closes this screen, so
            // an earlier BaseActivity can apply the same step check.
            setResult(11, data);
            finish();
        }
    }
}
