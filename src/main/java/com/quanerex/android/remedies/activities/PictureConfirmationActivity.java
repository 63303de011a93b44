/*
 * Shows a captured picture for the user to accept or reject before returning it to the caller.
 * onCreate reads its inputs, loads the image, overlays figure assets, places the close and confirm
 * buttons from hardcoded assets and records a view event. Confirm returns the file location, image
 * source and camera metadata with RESULT_OK. Close or back records "back" and cancels.
 * onSaveInstanceState writes the image, figures, source, metadata and tracking-info keys that
 * onCreate reads.
 */
package com.quanerex.android.remedies.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.p;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.remedies.RemediesResources.IdRes;
import com.quanerex.android.remedies.RemediesResources.LayoutRes;
import com.quanerex.android.remedies.models.dto.Asset;
import com.quanerex.android.remedies.tracking.ConfirmationTracker;
import com.quanerex.android.remedies.utils.DrawUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureConfirmationActivity extends AbstractActivity {

    private ConfirmationTracker tracker;

    private ImageButton closeButton;
    private ImageButton confirmButton;

    private Uri fileUri;
    private ArrayList<Asset> figureAssets;
    private ArrayList<Asset> hardcodedAssets;
    private RelativeLayout figureContainer;
    private SimpleDraweeView confirmationImage;
    private String imageSource;
    private HashMap<String, String> customCameraMetadata;
    private HashMap<String, String> trackInfo;
    private String trackPath;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.iv_picture_confirmation);
        bindViews();
        setListeners();

        // Intent extras take precedence; the saved bundle is read only when the launching intent
        // carries no extras.
        final Bundle savedState = (getIntent().getExtras() != null) ? getIntent().getExtras() : savedInstanceState;

        fileUri = (Uri) savedState.getParcelable("fileLocation");
        confirmationImage.setImageURI(fileUri);
        imageSource = savedState.getString("image_source");

        trackInfo = (HashMap<String, String>) savedState.getSerializable("track_info_param");
        trackPath = savedState.getString("track_path_param");
        // Built before trackView below and before any button can fire, since every event goes
        // through it.
        tracker = new ConfirmationTracker(trackPath);

        figureAssets = (ArrayList<Asset>) savedState.getSerializable("figures");
        customCameraMetadata = (HashMap<String, String>) savedState.getSerializable("custom_camera_metadata");
        confirmationImage.getHierarchy().a(p.b_2.g_3);
        drawFigures();

        // Read after the figures are drawn; applyHardcodedAssets then shows and lays out matching
        // buttons.
        hardcodedAssets = (ArrayList<Asset>) savedState.getSerializable("hardcoded_assets_in_confirmation");
        applyHardcodedAssets();

        tracker.trackView(getLayoutPath(), trackInfo);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
    }

    /**
     * Uses the same keys as onCreate so a bundle from here can be read back by it.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable("fileLocation", fileUri);
        outState.putParcelableArrayList("figures", figureAssets);
        outState.putString("image_source", imageSource);
        outState.putSerializable("custom_camera_metadata", customCameraMetadata);
        outState.putSerializable("track_info_param", trackInfo);
        super.onSaveInstanceState(outState);
    }

    private void bindViews() {
        closeButton = (ImageButton) findViewById(IdRes.iv_close_button);
        confirmationImage = (SimpleDraweeView) findViewById(IdRes.confirmation_image);
        confirmButton = (ImageButton) findViewById(IdRes.confirmation_button);
        figureContainer = (RelativeLayout) findViewById(IdRes.figure_continer);
    }

    private void setListeners() {
        // The result reuses the input keys, so the caller reads "fileLocation", "image_source" and
        // "custom_camera_metadata" as it supplied them. overridePendingTransition(0, 0) after
        // finish suppresses the exit animation.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                tracker.trackEvent("confirm");
                final Intent returnIntent = new Intent();
                returnIntent.putExtra("fileLocation", fileUri);
                returnIntent.putExtra("image_source", imageSource);
                returnIntent.putExtra("custom_camera_metadata", customCameraMetadata);
                setResult(RESULT_OK, returnIntent);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // Routed through onBackPressed so that close and the system back key share the same
        // tracking and cancel path.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A null list draws nothing; otherwise each asset is added to figureContainer in list order.
     */
    private void drawFigures() {
        if (figureAssets != null) {
            for (final Asset asset : figureAssets) {
                DrawUtils.createView(asset, figureContainer, -1, this);
            }
        }
    }

    /**
     * Only ids "back_button" and "confirmation_button" have an effect; a match makes that button
     * visible and applies the asset's layout, and other ids are ignored.
     */
    private void applyHardcodedAssets() {
        if (hardcodedAssets != null) {
            for (final Asset asset : hardcodedAssets) {
                switch (asset.getId()) {
                    case "back_button":
                        closeButton.setVisibility(View.VISIBLE);
                        DrawUtils.applyAssetLayout(closeButton, asset, getApplicationContext());
                        break;
                    case "confirmation_button":
                        confirmButton.setVisibility(View.VISIBLE);
                        DrawUtils.applyAssetLayout(confirmButton, asset, getApplicationContext());
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        tracker.trackEvent("back");
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    private String getLayoutPath() {
        return "activity/picture_confirmation";
    }
}
