/*
 * Shows a screen that asks the user to enable the camera and passes permission outcomes to a
 * presenter. createPresenter wires the presenter with a tracker, a deeplink launcher and the
 * permission-enabled message. onCreate builds the layout and the enable button, and onPostCreate
 * sends a friction track. onEvent acts only on permission results for request 1215 from the caller
 * id instore-camera-permission. A granted result, or a camera permission already held at onResume,
 * calls onCameraPermissionGranted. A denial sends a rejected track and asks for the permission
 * again through the view's PermissionComponent.
 */
package com.quanerex.android.instore.scanner.ui.enable_camera;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.camera.core.processing.l;
import androidx.viewpager.widget.b;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.RendererUtils;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationHandler;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.deeplink.DeeplinkLauncher;
import com.quanerex.android.instore.core.di.InstoreDependencies;
import com.quanerex.android.instore.core.permissions.PermissionUtils;
import com.quanerex.android.instore.core.tracking.TrackingComponent;
import com.quanerex.android.instore.core.tracking.middle_tracking.MiddleTracking;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultTracker;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.session.InstoreSession;
import com.quanerex.android.instore.session.SessionProvider;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

import java.util.HashMap;

public class EnableCameraActivity extends BaseMvpActivity<EnableCameraView, EnableCameraPresenter> implements EnableCameraView {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final MvpBaseView getMvpView() {
        return this;
    }

    @Override
    public final String getScreenName() {
        // This path is also the base of the rejected event name and the friction track's path
        // field.
        return "/ask_device_permission/camera";
    }

    @Override
    public final MvpBasePresenter createPresenter() {
        // The last argument is the same string resource that onCreate puts into the button text
        // view. The session is cast to InstoreSession, so a session of any other type throws
        // ClassCastException here.
        return new EnableCameraPresenter(new EnableCameraTracker(new TrackingOrchestrator(new DefaultTracker()), ((InstoreSession) SessionProvider.getInstance().getSession()).getSessionData(), ((TrackingComponent) RendererUtils.getDependency(InstoreDependencies.INSTANCE)).getTracker()), new DeeplinkLauncher(getString(R.string.instore_scanner_deepLink)), getResources().getString(R.string.instore_camera_permission_enabled));
    }

    @Override
    public final HashMap getExtraTrackingData() {
        return l.y("context", "/instore");
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        ActionBarBehaviour.Builder builder = (ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK);
        behaviours.addBehaviour(new ActionBarBehaviour(builder));
        CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
        // getComponent can return null, so operator support is enabled only when a collaborator
        // component is attached.
        if (collaboratorComponent != null) {
            collaboratorComponent.supportOperators(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.instore_enable_permissions_screen);
        NavigationHandler navigationHandler = getComponent(NavigationHandler.class);
        if (navigationHandler != null) {
            NavigationComponent.Style style = NavigationComponent.Style.BACK;
            navigationHandler.applyStyle();
        }
        getSupportActionBar().D(R.string.instore_label_scan);
        ((ImageView) findViewById(R.id.instore_enable_permission_image)).setImageDrawable(getResources().getDrawable(R.drawable.instore_camera_permission));
        ((AndesTextView) findViewById(R.id.instore_enable_permission_button_text)).setText(getText(R.string.instore_camera_permission_enabled));
        AndesButton andesButton = (AndesButton) findViewById(R.id.instore_enable_permission_button);
        andesButton.setText(getString(R.string.instore_enable_label));
        andesButton.setOnClickListener(new EnableCameraClickListener(this));
    }

    public void onEvent(PermissionsResultEvent permissionsResultEvent) {
        // An event is handled only when the request code is 1215 and the caller id is
        // instore-camera-permission. Any other event returns at once.
        boolean isCameraRequest = permissionsResultEvent.getRequestCode() == 1215;
        if (!isCameraRequest || !"instore-camera-permission".equals(permissionsResultEvent.getCallerId())) {
            return;
        }
        String permission = "android.permission.CAMERA";
        // Only the CAMERA permission is checked. When it is granted, control goes to the presenter
        // and the rejection path is skipped.
        if (permissionsResultEvent.areGranted(new String[]{permission})) {
            getPresenter().onCameraPermissionGranted();
            return;
        }
        // Tracks the rejection and asks for the camera permission again.
        EnableCameraPresenter presenter = getPresenter();
        MiddleTracking tracking = presenter.middleTracking;
        Track[] tracks = new Track[1];
        HashMap extraData = new HashMap<>();
        extraData.put("context", "/instore");
        tracks[0] = tracking.createTrack("/ask_device_permission/camera/rejected", "event", extraData, true);
        tracking.sendTracks(tracks);
        // The presenter's view is cast back to this activity type, so this path throws
        // ClassCastException if the view is any other EnableCameraView.
        final EnableCameraActivity enableCameraActivity = (EnableCameraActivity) ((EnableCameraView) presenter.getView());
        enableCameraActivity.getComponent(PermissionComponent.class).askPermissions(new String[]{permission}, enableCameraActivity.getString(R.string.instore_permission_dialog_camera_title), enableCameraActivity.getString(R.string.instore_permission_dialog_camera_msg));
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        EnableCameraPresenter presenter = getPresenter();
        // The bundle is non-null only when the activity is recreated from saved state, so a fresh
        // launch always sends the friction track.
        boolean isRestored = bundle != null;
        // This flag is inherited, not declared here. The track is suppressed only when it is set
        // and the activity was restored.
        boolean skipOnRestore = shouldSkipTrackOnRestore;
        // Tracks the friction screen unless restored from saved state with the skip flag set.
        if (!(isRestored && skipOnRestore)) {
            MiddleTracking tracking = presenter.middleTracking;
            String message = presenter.frictionMessage;
            Track[] tracks = new Track[1];
            HashMap extraInfo = new HashMap<>();
            extraInfo.put("context", "/instore");
            HashMap frictionData = b.t("id", "device_permission", "path", "/ask_device_permission/camera");
            // The presenter's frictionMessage becomes the message field, and the path matches the
            // value getScreenName returns.
            frictionData.put("message", message);
            frictionData.put("style", "screen");
            // The context map is nested under extra_info after passing through buildExtraInfo. The
            // rejected event instead puts context at the top level of its data.
            frictionData.put("extra_info", tracking.buildExtraInfo(extraInfo));
            frictionData.put("attributable_to", "user");
            tracks[0] = tracking.createTrack("/friction", "event", frictionData, false);
            tracking.sendTracks(tracks);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The permission is checked on every resume, so a camera permission granted outside this
        // screen is picked up when the activity returns to the foreground.
        if (PermissionUtils.hasPermission(this, "android.permission.CAMERA")) {
            getPresenter().onCameraPermissionGranted();
        }
    }
}
