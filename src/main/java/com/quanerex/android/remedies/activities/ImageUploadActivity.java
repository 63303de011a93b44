/*
 * Runs the capture-and-upload screen, with the view side driven by ImageUploadPresenter. The
 * camera is launched with request code 10102. Its result comes back through onActivityResult, and
 * startUpload passes the captured file URIs to UploadService. An RxJava interval then polls for
 * the outcome and turns each response into a PollEvent for the presenter. The presenter's step
 * name and polling model are saved to the Bundle and read back in onCreate. Pending handler
 * runnables and the poll subscription are cancelled in onStop and onPause so nothing fires against
 * a stopped screen.
 */
package com.quanerex.android.remedies.activities;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.util.Strings;
import com.quanerex.android.commons.bus.EventBus;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.remedies.R;
import com.quanerex.android.remedies.events.PollEvent;
import com.quanerex.android.remedies.events.UploadEvent;
import com.quanerex.android.remedies.models.APIResult;
import com.quanerex.android.remedies.models.dto.AbstractModel;
import com.quanerex.android.remedies.models.dto.Asset;
import com.quanerex.android.remedies.models.dto.CustomCameraModel;
import com.quanerex.android.remedies.models.dto.PollingModel;
import com.quanerex.android.remedies.presenters.ImageUploadPresenter;
import com.quanerex.android.remedies.services.UploadService;
import com.quanerex.android.remedies.utils.CameraLauncher;
import com.quanerex.android.remedies.utils.DrawUtils;
import com.quanerex.android.remedies.utils.PermissionHelper;
import com.quanerex.android.remedies.views.ImageUploadView;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.remedies.presenters.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements ImageUploadView, so the presenter only toggles visibility, text, layout rules and
 * timers through the methods below and never touches the widgets directly.
 */
public class ImageUploadActivity extends BaseRemediesActivity implements ImageUploadView {

    private LinearLayout parentLayout;
    private TextView messageText;
    private View rootView;
    private View actionsView;
    private MeliSpinner spinner;
    private SimpleDraweeView resultImage;
    /**
     * Created lazily by showFrontImage and null until then.
     */
    private SimpleDraweeView frontImage;
    /**
     * Non-null only while a poll subscription is live; stopPolling disposes it and sets it back to
     * null, which is what the check in onPause relies on.
     */
    private Disposable pollDisposable;
    /**
     * Created lazily by showBackImageAfterDelay; setFrontImageVisibility checks it for null
     * because it may never have been shown.
     */
    private SimpleDraweeView backImage;
    private RelativeLayout container;
    /**
     * Loaded once in initViews; their targets are set only when the delayed front-to-back swap
     * runs.
     */
    private AnimatorSet outAnimator, inAnimator;
    /**
     * Replaced on every showBackImageAfterDelay call, so onStop can cancel only the most recently
     * scheduled swap.
     */
    private Handler hideHandler;
    private Runnable hideRunnable;
    /**
     * Shared by scheduleHideMessage and scheduleResultDisplay; whichever ran last owns these two,
     * and only that runnable is cancelled in onStop.
     */
    private Handler delayHandler;
    private Runnable delayRunnable;

    @Override
    protected BasePresenter providePresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because every findViewById there depends
        // on it.
        setLayout();
        ((ImageUploadPresenter) getPresenter()).attachView(this);
        initViews();
        // A fresh start begins at LANDING with no polling model; a restored instance reads the two
        // keys written in onSaveInstanceState. State.valueOf throws IllegalArgumentException if
        // the stored name matches no constant.
        ImageUploadPresenter.State state = ImageUploadPresenter.State.LANDING;
        PollingModel model = null;
        if (savedInstanceState != null) {
            state = ImageUploadPresenter.State.valueOf(savedInstanceState.getString("CURRENT_STEP"));
            model = savedInstanceState.getParcelable("polling_model");
        }
        ((ImageUploadPresenter) getPresenter()).requestAttestation(getApplicationContext());
        ((ImageUploadPresenter) getPresenter()).setStateAndPolling(state, model);
    }

    @Override
    protected void onPause() {
        // stopPolling dereferences pollDisposable, so it is called only when a live subscription
        // exists.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            stopPolling();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The sticky UploadEvent is read and then removed, so each sticky event is handed to the
        // presenter once rather than again on every resume.
        super.onResume();
        ((ImageUploadPresenter) getPresenter()).start();
        UploadEvent event = EventBus.getInstance().getStickyEvent(UploadEvent.class);
        EventBus.getInstance().removeStickyEvent(UploadEvent.class);
        ((ImageUploadPresenter) getPresenter()).onUploadEvent(event);
    }

    @Override
    protected void onStop() {
        // Removing the queued runnables keeps the image swap, the hide-message transition and the
        // result navigation from running after the activity stops.
        if (hideRunnable != null && hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        if (delayRunnable != null && delayHandler != null) {
            delayHandler.removeCallbacks(delayRunnable);
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stored as the enum's string form and parsed back with State.valueOf in onCreate, so the
        // two sides must stay paired.
        outState.putString("CURRENT_STEP", ((ImageUploadPresenter) getPresenter()).getState().toString());
        outState.putParcelable("polling_model", ((ImageUploadPresenter) getPresenter()).getPollingModel());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initViews() {
        super.initViews();
        parentLayout = (LinearLayout) findViewById(R.id.iv_image_upload_parent_layout);
        messageText = (TextView) findViewById(R.id.iv_image_upload_message_text_view);
        actionsView = findViewById(R.id.actions);
        spinner = (MeliSpinner) findViewById(R.id.iv_image_upload_spinner);
        resultImage = (SimpleDraweeView) findViewById(R.id.iv_image_result);
        container = (RelativeLayout) findViewById(R.id.iv_image_upload_container);
        rootView = findViewById(R.id.iv_imageuploadactivity_root);
        // The out and in animator sets are inflated here and reused for every swap; only their
        // targets change.
        outAnimator = (AnimatorSet) AnimatorInflater
            .loadAnimator(this, R.animator.iv_out_animation);
        inAnimator = (AnimatorSet) AnimatorInflater
            .loadAnimator(this, R.animator.iv_in_animation);
        setupView(getViewId());
    }

    public void setLayout() {
        setContentView(R.layout.iv_activity_image_upload);
    }

    @Override
    public void setActionsVisibility(final int visibility) {
        if (actionsView != null) {
            actionsView.setVisibility(visibility);
        }
    }

    @Override
    public void setMessageVisibility(final int visibility) {
        messageText.setVisibility(visibility);
    }

    @Override
    public void setMessage(final String message) {
        messageText.setText(message);
    }

    @Override
    public void setMessageColor(final int color) {
        // The color argument is a color resource id, resolved through ContextCompat rather than
        // used as a raw ARGB value.
        messageText.setTextColor(ContextCompat.c(this, color));
    }

    @Override
    public void setButtonTexts(final String buttonText) {
        // Both the inherited toolbar and toolbarButton receive the same label.
        toolbar.setText(buttonText);
        toolbarButton.setText(buttonText);
    }

    @Override
    public void showFrontImage(final Asset image) {
        // The first call builds the view in the container and anchors it below the header; later
        // calls only swap the image URI, so the layout rule is added once.
        if (frontImage == null) {
            frontImage = (SimpleDraweeView) DrawUtils.createView(image, container, R.id.iv_front_image, this);
            ((RelativeLayout.LayoutParams) frontImage.getLayoutParams())
                .addRule(RelativeLayout.BELOW, R.id.activity_header);
        } else {
            frontImage.setImageURI(image.getImageUri());
        }
    }

    @Override
    public void setSpinnerVisibility(final int visibility) {
        spinner.setVisibility(visibility);
    }

    @Override
    public void setResultImage(final String resultImage) {
        this.resultImage.setImageURI(resultImage);
    }

    @Override
    public void setResultVisibility(final int visibility) {
        resultImage.setVisibility(visibility);
    }

    @Override
    public void animateBackground(final int backgroundId, final int transitionTime) {
        // backgroundId must refer to a TransitionDrawable resource, otherwise the cast throws
        // ClassCastException; transitionTime is the fade length in milliseconds.
        final TransitionDrawable backgroundTransition =
            (TransitionDrawable) getResources().getDrawable(backgroundId);
        rootView.setBackground(backgroundTransition);
        backgroundTransition.startTransition(transitionTime);
    }

    @Override
    public void setBackground(final int backgroundId) {
        final Drawable background = getResources().getDrawable(backgroundId);
        rootView.setBackground(background);
    }

    @Override
    public void setFrontImageVisibility(final int visibility) {
        // frontImage is assigned only by showFrontImage, so that call must come first.
        frontImage.setVisibility(visibility);
        if (backImage != null) {
            backImage.setVisibility(visibility);
        }
    }

    @Override
    public void setParentGravity(final int gravity) {
        // A new params object replaces the old one, so width becomes MATCH_PARENT, height
        // WRAP_CONTENT, and anything set earlier on the old params is dropped.
        final FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        parentLayout.setLayoutParams(params);
    }

    /**
     * Hook used by providePresenter; a subclass can return its own presenter here.
     */
    protected ImageUploadPresenter newPresenter() {
        return new ImageUploadPresenter();
    }

    public void onEvent(final PermissionsResultEvent event) {
        ((ImageUploadPresenter) getPresenter()).onPermissionResult(event);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 10102 is the request code openCamera passes to CameraLauncher. A RESULT_OK reply
        // re-attaches this view, delays the presenter's upload transition and starts the upload. A
        // -2 reply reports an unexpected error through the presenter's onInsufficientFrames path.
        // Any other code goes to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 10102) {
            ((ImageUploadPresenter) getPresenter()).attachView(this);
            ((ImageUploadPresenter) getPresenter()).delayUploadTransition();
            startUpload(data);
        } else if (resultCode == -2 && requestCode == 10102) {
            // the camera finished with an error
            ((ImageUploadPresenter) getPresenter()).attachView(this);
            final String message = getResources().getString(R.string.iv_profile_picture_unexpected_error);
            ((ImageUploadPresenter) getPresenter()).onInsufficientFrames(message);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startPolling(final int timer, final String requestId) {
        // Replaces any earlier reference without disposing it, so an active poll should be stopped
        // first.
        pollDisposable = createPollingObservable(timer, requestId);
    }

    @Override
    public void stopPolling() {
        // Precondition: pollDisposable is non-null; onPause guards this before calling.
        pollDisposable.dispose();
        pollDisposable = null;
    }

    @Override
    public void openCamera(final CustomCameraModel model) {
        // The presenter's compression and side-size limits are copied into the camera model before
        // launch. The proof-of-life flag decides whether the camera returns one file or a list,
        // which startUpload mirrors.
        model.setCompressionRate(((ImageUploadPresenter) getPresenter()).getCompressionRate());
        model.setMaxSideSize(((ImageUploadPresenter) getPresenter()).getMaxSideSize());
        model.setMinSideSize(((ImageUploadPresenter) getPresenter()).getMinSideSize());
        CameraLauncher
            .launch(this, 10102, model, ((ImageUploadPresenter) getPresenter()).isProofOfLife(), getCameraWidth(),
                getCameraHeight());
    }

    public void startUpload(final Intent data) {
        // The extra is cast unchecked to a String-to-String map and may be null, in which case
        // image_source is not merged into it.
        final HashMap<String, String> metadata =
            (HashMap) data.getSerializableExtra("custom_camera_metadata");
        ArrayList<Uri> fileLocations = new ArrayList<Uri>();
        // In proof-of-life mode the camera returns a list under "filesLocation"; otherwise a
        // single "fileLocation" URI is wrapped in a one-element list, so UploadService always
        // receives a list.
        if (((ImageUploadPresenter) getPresenter()).isProofOfLife()) {
            fileLocations = data.getParcelableArrayListExtra("filesLocation");
        } else {
            fileLocations.add((Uri) data.getParcelableExtra("fileLocation"));
        }
        // image_source goes both into the metadata map (when present) and onto the intent as its
        // own extra.
        final String imageSource = data.getStringExtra("image_source");
        if (metadata != null) {
            metadata.put("image_source", imageSource);
        }
        final Intent uploadIntent = new Intent(this, UploadService.class);
        // The attestation token is attached only when the presenter requires attestation and the
        // token passes the Strings.isEmptyOrWhitespace check.
        if (((ImageUploadPresenter) getPresenter()).isRequireAttestation()) {
            final String token = ((ImageUploadPresenter) getPresenter()).getAttestationToken(getApplicationContext());
            if (!Strings.isEmptyOrWhitespace(token)) {
                uploadIntent.putExtra("x-attestation-token", token);
            }
        }
        // The model id, metadata, source and file list are the extras UploadService receives; the
        // attestation token is added before these only when it is available.
        uploadIntent.putExtra("model_id", ((ImageUploadPresenter) getPresenter()).getModelId());
        uploadIntent.putExtra("custom_camera_metadata", metadata);
        uploadIntent.putExtra("image_source", imageSource);
        uploadIntent.putExtra("fileLocation", fileLocations);
        startService(uploadIntent);
    }

    protected Disposable createPollingObservable(final int timer, final String requestId) {
        // The initial delay is 0, so the first fetch happens at once and then every timer
        // milliseconds; with timer 2000, fetches start at 0, 2000 and 4000 ms. Interval ticks run
        // on RxJava's computation scheduler, so the tracking call and fetchResult run off the main
        // thread. flatMap does not wait for a fetch to finish, so a slow response can overlap the
        // next tick and arrive out of order.
        return Observable
            .interval(0, timer, TimeUnit.MILLISECONDS)
            .flatMap(new Function<Long, ObservableSource<APIResult>>() {
                @Override
                public ObservableSource<APIResult> apply(final Long aLong)
                    throws Exception {
                    final HashMap<String, String> map = new HashMap<String, String>();
                    map.put("request_id", requestId);
                    tabContainer.track("polling", map);
                    return ((ImageUploadPresenter) getPresenter()).fetchResult(requestId);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<APIResult>() {
                @Override
                public void onNext(final APIResult result) {
                    // A PollingModel payload means the request is still being processed. Any other
                    // payload is treated as the final result, and the whole APIResult is passed
                    // on.
                    if (result.getData() instanceof PollingModel) {
                        ((ImageUploadPresenter) getPresenter())
                            .handlePollEvent(new PollEvent(PollEvent.Type.IN_PROCESS, result.getData()));
                    } else {
                        ((ImageUploadPresenter) getPresenter())
                            .handlePollEvent(new PollEvent(PollEvent.Type.RESULT, result));
                    }
                }

                // An error ends the stream, so no further ticks occur after FAIL is reported.
                @Override
                public void onError(final Throwable e) {
                    ((ImageUploadPresenter) getPresenter()).handlePollEvent(new PollEvent(PollEvent.Type.FAIL, e));
                }

                // Interval never completes by itself, so nothing needs doing here.
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Ignored unless the activity is active; when handled, the same event is posted back onto the
     * bus after the presenter sees it.
     */
    public void onEventMainThread(final UploadEvent event) {
        if (isActive()) {
            ((ImageUploadPresenter) getPresenter()).handleUploadEvent(event);
            EventBus.getInstance().post(event);
        }
    }

    @Override
    public void requestPermissions(final String[] permissions, final int requestCode,
        final String rationale) {
        // The request is delegated to the permission component and then recorded with the tracker.
        getComponent(PermissionComponent.class).doRequestPermissions(permissions, requestCode,
            rationale);
        tabContainer.trackPermissionRequest(permissions);
    }

    @Override
    public void requestCameraPermission() {
        final String[] permissions = {
            Manifest.permission.CAMERA
        };
        // askPermissions returns a boolean, which is forwarded to the tracker as the request
        // result.
        final boolean result = getComponent(PermissionComponent.class)
            .askPermissions(permissions,
                getResources().getString(R.string.iv_permission_dialog_camera_title),
                getResources().getString(R.string.iv_permission_dialog_camera_msg));
        tabContainer.trackPermissionResult(permissions, result);
    }

    @Override
    public boolean hasPermission(final String permission) {
        return PermissionHelper.isGranted(this, permission);
    }

    @Override
    public void scheduleHideMessage(final int delay) {
        // The Handler is built inside runOnUiThread so it binds to the main looper even if this
        // method is called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After the delay the presenter moves back to the landing step, passing 250.
                delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ((ImageUploadPresenter) getPresenter()).transitionToLanding(250);
                    }
                };
                // Overwrites the shared delay fields, so an earlier pending hide or result
                // runnable can no longer be cancelled by onStop.
                delayHandler = new Handler();
                delayHandler.postDelayed(delayRunnable, delay);
            }
        });
    }

    @Override
    public void scheduleResultDisplay(final int delay, final APIResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same main-looper Handler pattern as scheduleHideMessage, sharing the same delay
                // fields.
                delayHandler = new Handler();
                delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        showModel(result.getData());
                    }
                };
                delayHandler.postDelayed(delayRunnable, delay);
            }
        });

    }

    private void showModel(final AbstractModel data) {
        // Navigation target comes from the presenter for this particular model; the second
        // argument is always null here.
        navigateToModel(data, null, ((ImageUploadPresenter) getPresenter()).getModelTarget(data));
    }

    @Override
    public void setMessageBelow(final int topView) {
        ((RelativeLayout.LayoutParams) messageText.getLayoutParams()).addRule(RelativeLayout.BELOW, topView);
    }

    @Override
    public void setSpinnerBelow(final int topView) {
        ((RelativeLayout.LayoutParams) spinner.getLayoutParams()).addRule(RelativeLayout.BELOW, topView);
    }

    @Override
    public void setSpinnerTopMargin(final int topMargin) {
        // topMargin is a dimension resource id, converted to pixels and truncated to int; left,
        // right and bottom margins are reset to 0.
        final int margin = (int) getResources().getDimension(topMargin);
        ((RelativeLayout.LayoutParams) spinner.getLayoutParams()).setMargins(0, margin, 0, 0);
    }

    @Override
    public void showBackImageAfterDelay(final Asset image, final int delay) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As with the front image, the view is created and anchored below the header once,
                // then only has its URI updated on later calls.
                if (backImage == null) {
                    backImage = (SimpleDraweeView) DrawUtils.createView(image, container, R.id.iv_back_image,
                        ImageUploadActivity.this, 0, false);
                    ((RelativeLayout.LayoutParams) backImage.getLayoutParams())
                        .addRule(RelativeLayout.BELOW, R.id.activity_header);
                } else {
                    backImage.setImageURI(image.getImageUri());
                }
                // After the delay the front image animates out while the back image animates in,
                // both started together. A new call replaces the stored runnable, so only the
                // latest swap is cancellable.
                hideHandler = new Handler();
                hideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        outAnimator.setTarget(frontImage);
                        inAnimator.setTarget(backImage);
                        outAnimator.start();
                        inAnimator.start();
                    }
                };
                hideHandler.postDelayed(hideRunnable, delay);
            }
        });
    }

    @Override
    protected String getScreenName() {
        return "imageuploadactivity";
    }

    @Override
    public String getTrackingPath() {
        return "activity/image_upload";
    }

    /**
     * Both createView and the presenter's attachView receive this activity through the view
     * interface.
     */
    public ImageUploadView getView() {
        return this;
    }
}
