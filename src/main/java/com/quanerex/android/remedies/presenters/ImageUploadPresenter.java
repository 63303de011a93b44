package com.quanerex.android.remedies.presenters;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.remedies.R;
import com.quanerex.android.remedies.events.PollEvent;
import com.quanerex.android.remedies.events.UploadEvent;
import com.quanerex.android.remedies.models.APIResult;
import com.quanerex.android.remedies.models.dto.Asset;
import com.quanerex.android.remedies.models.dto.ImageUploadModel;
import com.quanerex.android.remedies.models.dto.PollingModel;
import com.quanerex.android.remedies.views.ImageUploadView;
import com.quanerex.android.security.attestation.AttestationManager;

/**
 * Drives the image upload screen through LANDING, UPLOADING and RESULT. Every state change
 * reconfigures the view and tracks a view path built from the state name.
 */
public class ImageUploadPresenter extends AbstractPresenter<ImageUploadView> {

    private State state;
    private PollingModel pollingModel;

    /**
     * Restores a saved state; onResume reapplies it. Entering LANDING or RESULT clears the polling
     * model set here.
     */
    public void setStateAndPolling(State state, PollingModel polling) {
        this.state = state;
        pollingModel = polling;
    }

    public State getState() {
        return state;
    }

    public PollingModel getPollingModel() {
        return pollingModel;
    }

    @Override
    public void attachView(ImageUploadView view) {
        super.attachView(view);
    }

    @Override
    public void onResume() {
        // A restored RESULT only shows the result from the current model. super.onResume and the
        // state reconfiguration are skipped.
        if (State.RESULT.equals(state)) {
            getView().configureResult(model, null, getResultExtras(model));
        } else {
            super.onResume();
            // state must be set before this point: a null state makes the switch in changeState
            // throw NullPointerException.
            changeState(state);
            applyStatusBarColor(state);
        }
    }

    /**
     * Requests the camera permission if needed, or opens the camera right away.
     */
    public void openCameraOrRequestPermission() {
        if (getView().hasPermission(Manifest.permission.CAMERA)) {
            final ImageUploadModel model = (ImageUploadModel) this.model;
            getView().openCamera(model.getCamera());
        } else {
            // The request code and tag must match the check in onPermissionResult, or the result
            // is ignored.
            getView().requestPermissions(new String[]{Manifest.permission.CAMERA},
                    10102, "remedies-camera");
        }
    }

    /**
     * When the permission result comes from the user, continue the flow or display an error.
     * @param event event from bus
     */
    public void onPermissionResult(PermissionsResultEvent event) {
        // Results for any other request are ignored.
        if ("remedies-camera".equals(event.getRequestTag()) && event.getRequestCode() == 10102) {
            final String[] permissions = new String[]{Manifest.permission.CAMERA};
            if (event.isGranted(permissions)) {
                tracker.trackPermissionsGranted(permissions);
                final ImageUploadModel model = (ImageUploadModel) this.model;
                getView().openCamera(model.getCamera());
            } else {
                super.clearPermissionRequest();
                getView().showPermissionDenied();
            }
        }
    }

    /**
     * Handles the upload result.
     * @param result event from bus
     */
    public void onUploadEvent(UploadEvent result) {
        // Upload events outside UPLOADING are dropped. Once a polling model exists, the event
        // itself is not handled and only the polling message is shown again.
        if (state == State.UPLOADING) {
            if (pollingModel != null) {
                getView().showMessage(pollingModel.getTitle(), pollingModel.getSubtitle());
            } else {
                if (result != null) {
                    handleUploadEvent(result);
                }
            }
        }
    }

    /**
     * Starts a transition from landing to uploading
     */
    public void delayUploadTransition() {
        transitionToUploading(1000);
    }

    /**
     * Handles the event from the upload,
     * if it's a success event it handles the response.
     * Otherwise if it's an error, it displays the error.
     * @param event event from the upload request.
     */
    public void handleUploadEvent(UploadEvent event) {
        // Every type other than SUCCESS takes the error path, and its data must be a Throwable or
        // the cast throws ClassCastException.
        switch (event.getType()) {
            case SUCCESS:
                handleApiResult((APIResult) event.getData());
                break;
            default:
                // Switching views
                changeState(State.LANDING);
                // Changing color
                applyStatusBarColor(state);
                handleError((Throwable) event.getData());
                break;
        }
    }

    /**
     * Handles the APIResult.
     * Stores the polling model and shows its message if its response is a PollingModel.
     * Passes its error to the base presenter otherwise.
     * @param result event from bus
     */
    public void handleApiResult(APIResult result) {
        // With this declared type the check fails only for null, so a null result shows the
        // default error message.
        if (result instanceof APIResult) {
            if (result.getData() instanceof PollingModel) {
                pollingModel = (PollingModel) result.getData();
                // The polling model is kept even while the view is inactive, so a later UPLOADING
                // configuration shows its message.
                if (getView().isActive()) {
                    getView().showMessage(pollingModel.getTitle(), pollingModel.getSubtitle());
                }
            } else {
                if (result.isError()) {
                    // Switching views
                    changeState(State.LANDING);
                    // Changing color
                    applyStatusBarColor(state);
                }
                // Non-polling results always reach handleError with 7. Only error results reset
                // the screen to LANDING first.
                handleError(result, 7);
            }
        } else {
            getView().showMessage(getView().getContext().getString(R.string.iv_default_error_message), null);
        }
    }

    /**
     * Handles the capture error event,
     * @param message the error message.
     */
    public void onInsufficientFrames(String message) {
        // Tracked as proof_of_life whatever the document type.
        tracker.trackEvent("proof_of_life", "insufficient amount of frames");
        changeState(State.LANDING);
        applyStatusBarColor(state);
        getView().showError(message);
    }

    /**
     * Changes the state to UPLOADING and
     * executes the animations from LANDING to UPLOADING.
     * @param duration animation duration time.
     */
    public void transitionToUploading(int duration) {
        changeState(State.UPLOADING);
        getView().startTransition(R.drawable.iv_color_landing_to_uploading, duration);
    }

    /**
     * Changes the state to RESULT and
     * executes the animations from UPLOADING to RESULT.
     * @param duration animation duration time.
     */
    public void transitionToResult(int duration) {
        changeState(State.RESULT);
        getView().startTransition(R.drawable.iv_color_uploading_to_congrats, duration);
    }

    /**
     * Changes the state to LANDING and
     * executes the animations from RESULT to LANDING.
     * @param duration animation duration time.
     */
    public void transitionToLanding(int duration) {
        changeState(State.LANDING);
        getView().startTransition(R.drawable.iv_color_congrats_to_landing, duration);
    }

    /**
     * Applies the background color for the given state.
     * @param newState new state of process.
     */
    private void applyStatusBarColor(State newState) {
        // A null state throws NullPointerException here.
        switch (newState) {
            case LANDING:
                getView().setBackgroundColor(R.color.ui_meli_white);
                break;
            case UPLOADING:
                getView().setBackgroundColor(R.color.iv_appbar_background_color);
                break;
            case RESULT:
                getView().setBackgroundColor(R.color.iv_background_success);
                break;
            default:
                getView().setBackgroundColor(R.color.ui_meli_white);
                break;
        }
    }

    /**
     * Changes the state of the process and configures
     * the view for each state with the required data.
     * @param newState new state desired for the process.
     */
    private void changeState(State newState) {
        // state is assigned before the switch. The default branch only covers values beyond these
        // three; null throws. The tracked path appends the lower-cased state name, e.g. path "p"
        // in RESULT gives "p/result".
        state = newState;
        switch (state) {
            case LANDING:
                configureLandingView();
                break;
            case UPLOADING:
                configureUploadingView();
                break;
            case RESULT:
                configureResultView();
                break;
            default:
                state = State.LANDING;
                configureLandingView();
                break;
        }
        final ImageUploadModel model = (ImageUploadModel) getModel();
        tracker.trackView(getView().getTrackingPath() + "/" + state.toString().toLowerCase(), model);
    }

    /**
     * Configures view's layout in case the state is: LANDING.
     */
    private void configureLandingView() {
        // Clears memory
        pollingModel = null;
        // Loads data from model.
        final ImageUploadModel model = (ImageUploadModel) this.model;
        // pollingModel was cleared above, so a later UPLOADING shows the model's uploading message
        // instead of an old poll message.
        getView().setLandingVisibility(View.VISIBLE);
        getView().setContainerVisibility(View.VISIBLE);
        getView().setFrameVisibility(View.VISIBLE);
        getView().setMessage(model.getMessage());
        getView().setButtonVisibility(View.GONE);
        getView().setHeader(model.getHeader());
        getView().setImageAsset(model.getAsset());
        getView().setImageView(R.id.iv_front_image);
        getView().setSpinnerVisibility(View.GONE);
        getView().setTextColor(R.color.ui_meli_black);
        getView().setStatusBarColor(R.color.iv_status_bar);

        getView().setCaptionVisibility(View.VISIBLE);
        // Resetting caption and spinner margins undoes configureSpinnerForIgnoredAsset.
        getView().setCaptionMargin(0);
        getView().setSpinnerMargin(R.dimen.iv_image_upload_spinner_margin_top);


    }

    /**
     * Configures view's layout in case the state is: UPLOADING.
     */
    private void configureUploadingView() {
        // Loads data from model.
        final ImageUploadModel model = (ImageUploadModel) this.model;
        getView().setLandingVisibility(View.GONE);
        getView().setContainerVisibility(View.VISIBLE);
        getView().setFrameVisibility(View.INVISIBLE);
        getView().setButtonVisibility(View.VISIBLE);
        getView().setImageAsset(model.getAsset());
        getView().setImageView(R.id.iv_image_result);
        getView().setHiddenImage(R.id.iv_front_image);
        // Sets polling message (if poll exists).
        final String message = pollingModel != null ? pollingModel.getMessage() : model.getUploadingMessage();
        getView().setMessage(message);
        getView().setSpinnerVisibility(View.INVISIBLE);
        getView().setTextColor((R.color.iv_image_upload_spinner_text_color));
        getView().setStatusBarColor(R.color.iv_status_bar);
        // Runs after the visibility calls above so it can override frame and caption visibility.
        configureSpinnerForIgnoredAsset();
    }

    /**
     * Configures view's layout in case the state is: RESULT.
     */
    private void configureResultView() {
        // Clears memory
        pollingModel = null;
        // Loads data from model.
        final ImageUploadModel model = (ImageUploadModel) this.model;
        getView().setLandingVisibility(View.GONE);
        getView().setImageView(R.id.iv_image_result);
        getView().setHiddenImage(R.id.iv_front_image);
        getView().setContainerVisibility(View.VISIBLE);
        getView().setMessage(model.getSuccessMessage());
        getView().setFrameVisibility(View.INVISIBLE);
        getView().setButtonVisibility(View.INVISIBLE);
        getView().setSuccessImage(model.getSuccessAsset());
        getView().setSpinnerVisibility(View.VISIBLE);
        getView().setTextColor(R.color.ui_meli_white);
        getView().setStatusBarColor(R.color.iv_status_bar_success);
        configureSpinnerForIgnoredAsset();
    }

    /**
     * Hides frame and caption when the asset is ignored on upload.
     */
    private void configureSpinnerForIgnoredAsset() {
        // Applies only when the asset is ignored on upload; LANDING restores the margins and the
        // caption. Requires the model to be an ImageUploadModel.
        if (((ImageUploadModel) model).isIgnoreAssetOnUpload()) {
            getView().setFrameVisibility(View.GONE);
            getView().setCaptionVisibility(View.GONE);
            getView().setCaptionMargin(17);
            getView().setSpinnerMargin(R.dimen.iv_zero);
        }
    }

    /**
     * Handles a poll event.
     * If it's IN_PROCESS updates message.
     * If its RESULT transitions to result, animates icon and dismisses.
     * Otherwise it displays the error.
     * @param pollEvent any poll event.
     */
    public void handlePollEvent(final PollEvent pollEvent) {
        // Poll events that arrive while the view is inactive are dropped, including RESULT and
        // errors.
        if (getView().isActive()) {
            switch (pollEvent.getType()) {
                case IN_PROCESS:
                    // Change model message.
                    pollingModel = (PollingModel) pollEvent.getData();
                    changeState(State.UPLOADING);
                    getView().setMessage(pollingModel.getMessage());
                    break;
                case RESULT:
                    getView().hideProgress();
                    handlePollResult((APIResult) pollEvent.getData());
                    break;
                default:
                    getView().hideProgress();
                    // Switching views
                    changeState(State.LANDING);
                    // Changing color
                    applyStatusBarColor(state);
                    handleError((Throwable) pollEvent.getData());
                    break;
            }
        }
    }

    /**
     * Handles poll result.
     * @param result poll result.
     */
    private void handlePollResult(APIResult result) {
        // With this declared type the check fails only for null.
        if (result instanceof APIResult) {
            if (result.isError()) {
                changeState(State.LANDING);
                applyStatusBarColor(state);
                handleFailedResult(result, 8);
            } else {
                // A non-error result that is not yet finished is passed to handleError with 8.
                if (!result.getData().isFinished()) {
                    handleError(result, 8);
                } else {
                    // The result view is configured from the model held before setModel below
                    // replaces it.
                    transitionToResult(1000);
                    // The asset is shown, then dismissed, only when the result is an
                    // ImageUploadModel and both flip keys are non-null and equal. All other
                    // results go to the delayed result view.
                    if (result.getData() instanceof ImageUploadModel && ((ImageUploadModel) model).getFlipKey() != null
                            && ((ImageUploadModel) result.getData()).getFlipKey() != null
                            && ((ImageUploadModel) model).getFlipKey().equals(((ImageUploadModel) result.getData()).getFlipKey())) {
                        setModel(result.getData());
                        final Asset asset = ((ImageUploadModel) result.getData()).getAsset();
                        getView().showAsset(asset, 2000);
                        getView().dismissAfter(3000);
                    } else {
                        setModel(result.getData());
                        getView().showDelayedResult(2000, result);
                    }
                }
            }
        } else {
            getView().showMessage(getView().getContext().getString(R.string.iv_default_error_message), null);
        }
    }

    public int getCompressionRate() {
        final ImageUploadModel model = (ImageUploadModel) getModel();
        // Zero means unset and yields 90. Negative values pass through unchanged.
        return model.getCompressionRate() != 0 ? model.getCompressionRate() : 90;
    }

    public Boolean isProofOfLife() {
        final ImageUploadModel model = (ImageUploadModel) getModel();
        // True only for the exact doc type "proof_of_life". A null doc type gives false, never
        // null.
        return "proof_of_life".equals(model.getDocType());
    }

    public int getMaxSideSize() {
        final ImageUploadModel model = (ImageUploadModel) getModel();
        // Zero means unset and yields 1300.
        return model.getMaxSideSize() != 0 ? model.getMaxSideSize() : 1300;
    }

    public int getMinSideSize() {
        final ImageUploadModel model = (ImageUploadModel) getModel();
        // Zero means unset and yields 1000.
        return model.getMinSideSize() != 0 ? model.getMinSideSize() : 1000;
    }


    public boolean isRequireAttestation() {
        // False when the model is null or not an ImageUploadModel.
        if (getModel() instanceof ImageUploadModel) {
            return ((ImageUploadModel) getModel()).isRequireAttestation();
        }
        return false;
    }

    /**
     * Requests attestation when the model requires it.
     * @param context context used by the attestation
     */
    public void requestAttestation(Context context) {
        // Nothing is requested unless the model requires attestation.
        if(isRequireAttestation()) {
            AttestationManager.getInstance().getState().prepareAttestation(context, "unknown");
        }
    }

    /**
     * Returns the attestation token.
     * @param context context used by the attestation
     * @return the attestation token
     */
    public String getAttestationToken(Context context) {
       // The token is fetched whether or not attestation was required or requested.
       return AttestationManager.getInstance().getState().retrieveAttestationSignature(context, "unknown");
    }

    /**
     * The lower-cased names are appended to tracked view paths, so renaming a value changes what
     * is tracked.
     */
    public enum State {LANDING, UPLOADING, RESULT}
}
