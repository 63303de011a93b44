/*
 * A rationale screen that obtains the contacts read permission and reports it to the caller as an
 * activity result. It returns RESULT_OK with a true "extra_contacts_permission" extra as soon as
 * the permission is held, whether that is found on the button tap, on resume or in the permission
 * callback. The back control returns RESULT_CANCELED. If the user denies and the system will no
 * longer show the prompt, the screen opens the app's system settings page instead.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.core.activities.BaseActivity;
import com.quanerex.android.singleplayer.core.presenters.PermissionPresenter;
import com.quanerex.android.singleplayer.core.views.PermissionView;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class ContacPermissionActivity extends BaseActivity {
    private static final String TAG = "ContacPermissionActivity";

    @Override
    protected int getLayoutResourceId() {
        return com.quanerex.android.singleplayer.cellphonerecharge.R.layout.sp_cr_contacts_permission_rationale;
    }

    @Override
    protected MvpPresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    protected String getScreenName() {
        return "CONTACT_PERMISSION";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(com.quanerex.android.singleplayer.cellphonerecharge.R.id.buttonPermissions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is already granted, the screen finishes with success.
                // Otherwise it asks the system, and onRequestPermissionsResult handles the answer.
                if (ContextCompat.checkSelfPermission(ContacPermissionActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_contacts_permission", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Request code 200 must match the check in onRequestPermissionsResult, or the
                    // answer is ignored.
                    ActivityCompat.requestPermissions(ContacPermissionActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 200);
                }
            }
        });
        findViewById(R.id.sp_cr_mp_navigation_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The back control reports cancellation with no result data.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportActionBar() != null && getSupportActionBar().e()) {
            getSupportActionBar().d();
        }
        // Rechecked on every resume, so a permission granted in system settings, reached from the
        // denial path below, ends this screen with success when the user returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.putExtra("extra_contacts_permission", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult: ");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are passed to super and otherwise ignored here.
        if (requestCode == 200) {
            // An empty results array matches neither branch, so the screen stays open.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.putExtra("extra_contacts_permission", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (grantResults.length > 0 && PackageManager.PERMISSION_DENIED == grantResults[0]) {
                Log.i(TAG, "permission denied");
                // After a denial, a false rationale check is taken to mean the prompt won't be
                // shown again. The screen then opens the settings page, where the permission can
                // be granted by hand.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    Log.i(TAG, "checkbox was pressed");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package-scheme URI points at this app's own details page.
                    final Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Uses the shared permission presenter with this activity as its view.
     */
    protected PermissionPresenter createPresenter() {
        return new PermissionPresenter();
    }

    public PermissionView getView() {
        return this;
    }
}
