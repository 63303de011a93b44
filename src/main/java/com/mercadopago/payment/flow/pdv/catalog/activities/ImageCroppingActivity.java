/*
 * Shows the image at the intent's data URI in a square crop view and lets the user either use the
 * crop or ask to take the picture again. Tapping "use image" turns the chosen crop into a bitmap
 * and hands it, wrapped in a CroppedImageUpload, to the ImageCroppingPresenter. The presenter then
 * drives this screen through the ImageCroppingView callbacks: showLoading and hideLoading swap the
 * loading state and the crop layout, onCropSuccess finishes with RESULT_CROPPED, and
 * showUnknownError shows a toast. Tapping "repeat" finishes at once with RESULT_REPEAT, so the
 * caller can restart the capture.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.widgets.layoutstateview.LayoutStateView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.pdv.catalog.presenters.ImageCroppingPresenter;
import com.mercadopago.payment.flow.pdv.catalog.upload.image.CroppedImageUpload;
import com.mercadopago.payment.flow.pdv.catalog.views.ImageCroppingView;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ImageCroppingActivity extends BaseActivity2
        implements MvpView2, ImageCroppingView {

    /**
     * Result codes read by the caller; both are set without a data intent, so the caller learns
     * only which way the screen ended.
     */
    public static int RESULT_CROPPED = 100;
    public static int RESULT_REPEAT = 99;

    private static String screenPath = "CATALOG/CREATE_PRODUCT/PICTURE";

    // Used for both sides, so the crop area is square
    private static int ASPECT_RATIO = 3;

    private CropImageView cropImageView;
    private LinearLayout cropLayout;
    private LayoutStateView loadingView;

    /**
     * The base class calls this to create the presenter; it goes through the protected
     * buildPresenter, so a subclass can supply a different presenter.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    /**
     * The image URI travels as the intent data, which onCreate reads back with
     * getIntent().getData().
     */
    public static Intent newIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, ImageCroppingActivity.class);
        intent.setData(uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.applyWindowStyle(this);

        Uri uri = getIntent().getData();

        // Both views must be assigned before the presenter calls showLoading or hideLoading, which
        // use them without a null check.
        loadingView = (LayoutStateView) findViewById(R.id.crop_image_loading);
        cropLayout = (LinearLayout) findViewById(R.id.crop_image_layout);
        setupCropper(uri);
        setupClickListeners();
    }

    protected ImageCroppingPresenter buildPresenter() {
        return new ImageCroppingPresenter(this);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupCropper(Uri uri) {
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.a(ASPECT_RATIO, ASPECT_RATIO);
        cropImageView.setGuidelines(CropImageView.Guidelines.OFF);
        cropImageView.setShowProgressBar(true);
        // The image loads asynchronously, and the progress bar enabled above shows in the crop
        // view until it arrives.
        cropImageView.setImageUriAsync(uri);
    }

    private void setupClickListeners() {
        TextView useImageText = (TextView) findViewById(R.id.use_image);
        TextView repeatText = (TextView) findViewById(R.id.repeat);

        useImageText.setOnClickListener(this::onUseImageClicked);
        repeatText.setOnClickListener(this::onRepeatClicked);
    }

    private void onUseImageClicked(View v) {
        submitCroppedImage();
    }

    private void onRepeatClicked(View v) {
        finishWithRepeat();
    }

    /**
     * Reads the crop rectangle the user chose as a new bitmap and hands it, together with this
     * activity, to the presenter. The outcome comes back later through onCropSuccess or
     * showUnknownError.
     */
    private void submitCroppedImage() {
        Bitmap croppedImage = cropImageView.getCroppedImage();
        ((ImageCroppingPresenter) getPresenter()).uploadImage(new CroppedImageUpload(croppedImage, this));
    }

    /**
     * Ends the screen without cropping or uploading anything.
     */
    private void finishWithRepeat() {
        setResult(RESULT_REPEAT);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_cropping;
    }

    @Override
    public String getScreenName() {
        return screenPath;
    }

    /**
     * No data intent is attached, so RESULT_CROPPED is the only thing returned to the caller.
     */
    @Override
    public void onCropSuccess() {
        setResult(RESULT_CROPPED);
        finish();
    }

    @Override
    public void showUnknownError() {
        Toast.makeText(this, getString(R.string.core_unknown_error_try_again_later), Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the crop layout with the loading state. hideLoading reverses both steps, so the two
     * calls are meant to come in pairs.
     */
    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showLoading();
        cropLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        loadingView.showContent();
        cropLayout.setVisibility(View.VISIBLE);
    }

    public MvpView2 getView() {
        return this;
    }
}
