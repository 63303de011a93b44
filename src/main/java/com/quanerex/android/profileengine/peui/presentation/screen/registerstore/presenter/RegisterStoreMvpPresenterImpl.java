/*
 * Drives the store registration screen: it loads the store named by storeId, checks form fields
 * against the rule, handles a place picked in another screen and saves the edited store. Loading
 * and saving run as Rx streams subscribed on the io scheduler and observed on the main thread,
 * each registered with addDisposable, and their results go to the view captured when the call
 * began. Each view-facing call first checks getView(), so calls made while no view is bound
 * deliver nothing. onBind hands the view this presenter, a retry hook that reloads the store, and
 * the wordings taken from the rule.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quanerex.android.profileengine.peui.common.RequestCodes;
import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;
import com.quanerex.android.profileengine.peui.common.utils.ErrorUtils;
import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.common.validators.RuleValidator;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEngineStore;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineStore;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.view.RegisterStoreMvpView;

import java.util.Map;

public class RegisterStoreMvpPresenterImpl extends MvpRxPresenter<RegisterStoreMvpView> implements RegisterStoreMvpPresenter {

    private static final String ERROR = "Error";
    /**
     * Error code that requestStoreData treats as a store that does not exist yet rather than as a
     * failure.
     */
    public static final int STORE_NOT_FOUND_ERROR = 404;

    private final Rule rule;
    private final String storeId;
    private final GetProfileEngineStore getStoreAction;
    private final UpdateProfileEngineStore updateStoreAction;
    private final ScreenWordings screenWordings;
    private final RuleValidator ruleValidator;

    public RegisterStoreMvpPresenterImpl(SchedulersProvider schedulersProvider, Rule rule, String storeId,
                                         GetProfileEngineStore getProfileEngineStore, UpdateProfileEngineStore updateProfileEngineStore) {
        super(schedulersProvider);
        this.rule = rule;
        this.storeId = storeId;
        getStoreAction = getProfileEngineStore;
        updateStoreAction = updateProfileEngineStore;
        // The validator and wordings both come from the rule, so a rule must be given; the
        // wordings are built once here and reused on every bind.
        ruleValidator = new RuleValidator(rule);
        screenWordings = new ScreenWordings(getWordings());
    }

    @Override
    protected void onBind(RegisterStoreMvpView newView) {
        super.onBind(newView);

        // super.onBind runs first even for a null view; only a non-null view gets wired.
        if (newView == null) {
            return;
        }

        newView.setPresenter(this);
        // The retry buttons in the view rerun the store load through this hook.
        newView.setRetryListener(this::requestStoreData);
        newView.setWordings(screenWordings);
    }

    @Override
    public void updateStore(String storeName, String storeAddressLine, String storeReference, double latitude, double longitude) {

        final RegisterStoreMvpView view = getView();

        if (view == null) {
            return;
        }

        // The progress bar is shown before the save starts; only the error path below hides it,
        // while with the activity as view a success closes the screen instead.
        view.showProgressBar();

        UpdateProfileEngineStore.ActionData actionData = buildUpdateProfileEngineStoreActionData(storeName, storeAddressLine, storeReference, latitude, longitude);

        // The callbacks use the view captured above rather than looking it up again.
        addDisposable(updateStoreAction.buildWith(actionData).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                        () -> view.onUpdateCompleted(true),
                        throwable -> {
                            view.hideProgressBar();
                            view.onUpdateCompleted(false);
                        }));
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only a successful result for the places autocomplete request is handled; a null intent
        // still reaches the view as a null location, which the activity reports as a bad address.
        if (resCode == Activity.RESULT_OK && reqCode == RequestCodes.PLACES_AUTOCOMPLETE.intValue()) {
            Location location = null;
            if (data != null) {
                location = (Location) data.getSerializableExtra("location");
            }
            if (getView() != null) {
                getView().onLocationReceived(location);
            }
        }
    }

    @Override
    public void validate(String field, String value) {
        // The validator returns -1 for a valid value and any other number as an error code; for
        // example -1 gives isValid true and an empty message, while another code is turned into
        // text through getErrorMessage.
        int error = ruleValidator.validate(field, value);
        boolean isValid = error == -1;
        String message = isValid ? "" : ruleValidator.getErrorMessage(field, error);

        final RegisterStoreMvpView view = getView();
        if (view != null) {
            view.onValidationComplete(isValid, message, field);
        }
    }

    @Override
    public void requestStoreData() {
        final RegisterStoreMvpView view = getView();
        if (view == null) {
            return;
        }

        GetProfileEngineStore.ActionData actionData = buildGetProfileEngineStoreActionData();

        addDisposable(getStoreAction.buildWith(actionData).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(response -> {
                            // The payload is the store that the view puts into the form and onto
                            // the map.
                            view.show(response.getPayload());
                        },
                        throwable -> {
                            // A connection error shows the connection panel with its retry button;
                            // any other code except 404 is logged and shows the unknown error
                            // panel.
                            int code = ErrorUtils.getErrorCode(throwable);
                            // A store that does not exist yet leaves the form empty
                            if (code != STORE_NOT_FOUND_ERROR) {
                                if (ErrorUtils.isConnectionError(throwable)) {
                                    view.showConnectionError();
                                } else {
                                    Log.e(ERROR, String.valueOf(code));
                                    view.showUnknownError();
                                }
                            }
                        }));
    }

    private Map<String, String> getWordings() {
        return rule.getWordings();
    }

    private GetProfileEngineStore.ActionData buildGetProfileEngineStoreActionData() {
        return new GetProfileEngineStore.ActionData(storeId);
    }

    private UpdateProfileEngineStore.ActionData buildUpdateProfileEngineStoreActionData(final String storeName, final String storeAddressLine, final String storeReference,
                                                                                        final double latitude, final double longitude) {
        // The update always carries the storeId given at construction, never anything entered in
        // the form.
        return new UpdateProfileEngineStore.ActionData(storeId, storeName, storeAddressLine, storeReference, latitude, longitude);
    }
}
