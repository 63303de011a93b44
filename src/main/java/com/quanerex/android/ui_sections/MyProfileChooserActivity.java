/*
 * Carries out one avatar action chosen by the launching intent's action: take a photo, pick one
 * from the gallery, or delete the current picture. Camera and gallery first need a runtime
 * permission; requestPermission asks for it or opens app settings, and the answer flows through
 * onRequestPermissionsResult and permissionRequest into onPermissionsResult. A successful pick is
 * published as a "pictureStoraged" event before the activity finishes, while delete sends that
 * same event with a marker instead.
 */
package com.quanerex.android.ui_sections;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.ui_sections.utils.camera.PermissionPreferences;
import com.quanerex.android.ui_sections.utils.camera.PictureLauncher;
import com.quanerex.android.ui_sections.utils.camera.FileChecker;
import com.quanerex.android.ui_sections.utils.permissions.PermissionCallback;
import com.quanerex.android.ui_sections.utils.permissions.PermissionUtils;
import com.quanerex.android.ui_sections.utils.permissions.PermissionsResult;
import com.quanerex.android.commons.data.dispatcher.EventDispatcher;
import com.quanerex.android.melidata.Tracker;

/**
 * Custom activity for upload picture for the user profile.
 */
public class MyProfileChooserActivity extends android.support.v7.app.AppCompatActivity
    implements PermissionCallback {

    /**
     * Must be the same instance that starts the picker and later yields the photo Uri in
     * onActivityResult.
     */
    private PictureLauncher pictureLauncher;

    /**
     * Last launched permission request; platform permission callbacks are forwarded to it only
     * when it is non-null.
     */
    private PermissionUtils.PermissionRequest permissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_sections_activity_wallpaper);

        pictureLauncher = new PictureLauncher(this);

        if ((getIntent() != null) && (getIntent().getAction() != null)) {
            handleAction(getIntent().getAction());
        }
    }

    /**
     * This method handle the action that invoke this activity.
     * @param action that invoke this activity.
     */
    public void handleAction(String action) {
        // Any unrecognized action only records a tap and leaves the activity open.
        switch (action) {
            case "com.quanerex.android.ui_sections.intent.action.CAMERA_ACTION":
                if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                    openCamera();
                } else {
                    // Code 101 here and 1 in the gallery branch must match the codes
                    // onPermissionsResult checks.
                    requestPermission("cameraPermission", Manifest.permission.CAMERA,
                        101);
                }
                break;
            case "com.quanerex.android.ui_sections.intent.action.GALLERY_ACTION":
                if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openGallery();
                } else {
                    requestPermission("storagePermission",
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        1);
                }
                trackNavigation("avatar/gallery");
                break;
            case "com.quanerex.android.ui_sections.intent.action.DELETE_ACTION":
                Bundle pictureData = new Bundle();
                // The marker tells "pictureStoraged" listeners to remove the picture; no activity
                // result is set before finishing.
                pictureData.putSerializable("borrar_imagen", "borrar_imagen");
                EventDispatcher.dispatch("pictureStoraged", pictureData);
                trackNavigation("avatar/delete_photo");
                finish();
                break;
            default:
                trackNavigation("avatar/take_photo");
                break;
        }
    }

    /**
     * This method tracks a tap on the profile section.
     * @param id The tapped option to track
     */
    private void trackNavigation(String id) {
        Tracker
            .trackEvent("/navigation_sections/your_profile/tap")
            .withData("id", id)
            .send();
    }

    /**
     * Open the gallery
     */
    private void openGallery() {
        // Code 1 matches the value onActivityResult accepts for the gallery.
        pictureLauncher.startGallery(1);
    }

    /**
     * Open the camera
     */
    private void openCamera() {
        pictureLauncher.startCamera(0, "user_picture");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker closes the activity without any event.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1 || requestCode == 0) {
                try {
                    final Bundle pictureData = new Bundle();
                    final Uri photoUri = pictureLauncher.getPhotoUri();
                    // Only a file FileChecker accepts adds "picture"; the upload marker and the
                    // event are sent regardless, so listeners can receive a bundle without a path.
                    if (FileChecker.from(MyProfileChooserActivity.this, photoUri).isValid()) {
                        pictureData.putSerializable("picture", photoUri.getPath());
                    }
                    pictureData.putSerializable("upload_image", "upload_image");

                    EventDispatcher.dispatch("pictureStoraged", pictureData);
                    // The picture reaches listeners only through the event; the returned intent is
                    // empty.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } catch (Exception ex) {
                    //TODO Mostrar error
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Executes the permission request
     *
     * @param preference Saved preference key
     * @param permission Android permission type
     * @param requestCode the requestCode
     */
    private void requestPermission(String preference, String permission, int requestCode) {
        Boolean isFirstRequest = PermissionPreferences.getBoolean(this, preference, true);

        // Example: the first call for a key reads the default true, so the permission dialog
        // launches. On a later call where no rationale is to be shown, both conditions hold and
        // app settings open instead, leaving permissionRequest unchanged.
        if (!PermissionUtils.shouldShowRationale(this, permission) && !isFirstRequest) {
            PermissionUtils.openAppSettings(this);
        } else {
            permissionRequest = PermissionUtils.request(this).launch(this, requestCode, permission);
        }

        // Stored after every call, whichever branch ran, so only the first call per key counts as
        // a first request.
        PermissionPreferences.putBoolean(this, preference, Boolean.FALSE);
    }

    @Override
    public void onPermissionsResult(PermissionsResult permissionsResult) {
        // A denial in either check finishes the activity without publishing an event.
        if (permissionsResult.requestCode == 101) {
            if (permissionsResult.isGranted(Manifest.permission.CAMERA)) {
                openCamera();
            } else {
                finish();
            }
        }

        if (permissionsResult.requestCode == 1) {
            if (permissionsResult.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openGallery();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {

        // Stays null until requestPermission launches a request, for example when it opened app
        // settings instead.
        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
