/*
 * Screen that lets the user crop an image whose URI arrives as the launching intent's data. It
 * wires an ImageManipulationPresenter and a crop view with a square aspect ratio, no guidelines
 * and its own progress bar. Two text buttons share ImageCropClickListener: index 0 for using the
 * image and 1 for repeating. The loading, crop-layout and crop views are kept in public fields
 * once looked up.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageCroppingView;
import com.mercadopago.payment.flow.fcu.widget.LayoutStateView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ImageCroppingActivity extends PointMvpAbstractActivity<PointMvpView, ImageManipulationPresenter> implements ImageCroppingView, PointMvpView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * These fields are assigned in onCreate and stay null until it runs.
     */
    public CropImageView cropImageView;
    public LayoutStateView loadingView;
    public LinearLayout cropLayout;

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.activity_image_cropping;
    }

    @Override
    public final ImageManipulationPresenter createPresenter() {
        return new ImageManipulationPresenter(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The URI is read from the intent data, not from an extra, and is passed to
        // setImageUriAsync unchanged, even when it is null.
        Uri imageUri = intent.getData();

        loadingView = findViewById(FcuViewIds.crop_image_loading);
        cropLayout = findViewById(FcuViewIds.crop_image_layout);

        cropImageView = findViewById(FcuViewIds.cropImageView);
        // A 3:3 ratio equals 1:1, so the crop window stays square.
        cropImageView.setAspectRatio(3, 3);
        cropImageView.setGuidelines(CropImageView.Guidelines.OFF);
        cropImageView.setShowProgressBar(true);

        // The image loads asynchronously, and the progress bar enabled above shows while it does.
        cropImageView.setImageUriAsync(imageUri);

        AndesTextView useImageButton = findViewById(FcuViewIds.use_image);
        AndesTextView repeatButton = findViewById(FcuViewIds.repeat);

        // DEFAULT_POSITION is 0, so the two buttons differ only in the index they hand to the
        // shared listener.
        useImageButton.setOnClickListener(new ImageCropClickListener(this, DEFAULT_POSITION));
        repeatButton.setOnClickListener(new ImageCropClickListener(this, 1));
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }

    @Override
    public final String getScreenName() {
        return "CATALOG/CREATE_PRODUCT/PICTURE";
    }
}
