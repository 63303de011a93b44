/*
 * Handles the two buttons of the image cropping screen, chosen by classId. Id 0 saves the cropped
 * bitmap through a SaveImageTask and switches the screen to its progress state. Any other id ends
 * the screen with result code 99.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.tasks.SaveImageTask;

public final class ImageCropClickListener implements View.OnClickListener {
    public final int classId;
    public final ImageCroppingActivity activity;

    public ImageCropClickListener(ImageCroppingActivity imageCroppingActivity, int i) {
        this.classId = i;
        this.activity = imageCroppingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ImageCroppingActivity activity = this.activity;
        switch (i) {
            case 0:
                Bitmap croppedImage = activity.cropImageView.getCroppedImage();
                ImageManipulationPresenter presenter = activity.getPresenter();
                SaveImageTask saveImageTask = new SaveImageTask(croppedImage, activity);
                // The presenter is attached before execute, so it is already in place when the
                // task runs.
                saveImageTask.presenter = presenter;
                saveImageTask.execute(new Object());
                // Show progress while the image is being saved
                ImageCroppingActivity croppingActivity = (ImageCroppingActivity) presenter.view;
                // presenter.view must be an ImageCroppingActivity or the cast above throws
                // ClassCastException. Here 0 is View.VISIBLE and 8 is View.GONE, so the progress
                // view appears and the action buttons leave the layout and take no clicks during
                // the save.
                croppingActivity.progressView.setVisibility(0);
                croppingActivity.progressView.setState(3);
                croppingActivity.actionsContainer.setVisibility(8);
                return;
            default:
                activity.setResult(99);
                activity.finish();
                return;
        }
    }
}
