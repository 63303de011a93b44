/*
 * Starts a camera activity either to take a photo or to pick an image, passing the action, filter,
 * output Uri and a resource name as extras and starting it with startActivityForResult under the
 * caller's request code. The resource name defaults to the host activity's simple class name
 * unless a call passes its own. Some constructors also attach a click handler to a view, which
 * shows a photo selection dialog wired to the current listener. The image and progress bar given
 * at construction are used by the methods that show or hide progress with an alpha fade.
 */
package com.mercadopago.commons.util.CameraUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mercadopago.commons.activities.camera.CameraActivity;
import com.mercadopago.commons.fragments.SelectPhotoDialogFragment;
import com.mercadopago.commons.util.PictureUtils;

import java.io.IOException;

public class CameraUtils {

    public static final String RESOURCE_NAME = "resource_name";

    /**
     * Used by takePhoto(int), openGallery(int) and getPictureFile() when no name is passed.
     */
    private String mCameraResourceName;

    private AppCompatActivity mRootActivity;
    private SelectPhotoDialogFragment mDialog;

    /**
     * Read when the dialog is built on each click, not at construction, so changing it later
     * affects the next dialog shown.
     */
    public boolean showDeletePictureOption;

    private SelectPhotoDialogFragment.SelectPhotoListener mSelectPhotoListener;
    private ImageView mImgTarget;
    private ProgressBar mProgressImgTarget;

    /**
     * The image target and progress bar stay null here, so showPictureProgressBar and
     * hidePictureProgressBar need one of the constructors that take them.
     */
    public CameraUtils(final AppCompatActivity rootActivity)
    {
        mRootActivity = rootActivity;
        // Takes the activity as listener only if it implements SelectPhotoListener; otherwise the
        // listener stays null until setListener is called.
        setListener(rootActivity);
        mCameraResourceName = rootActivity.getClass().getSimpleName();
    }

    public CameraUtils(final AppCompatActivity rootActivity, final ImageView imgTarget, final ProgressBar progressImgTarget)
    {
        mRootActivity = rootActivity;
        mCameraResourceName = rootActivity.getClass().getSimpleName();
        mImgTarget = imgTarget;
        mProgressImgTarget = progressImgTarget;
        setListener(rootActivity);
    }

    /**
     * Delegates to the three-argument constructor, then makes the image itself the dialog trigger
     * when it is non-null.
     */
    public CameraUtils(final AppCompatActivity rootActivity, final ImageView imgTarget, final ProgressBar progressImgTarget, final boolean showDeletePictureOption)
    {
        this(rootActivity, imgTarget, progressImgTarget);
        this.showDeletePictureOption = showDeletePictureOption;
        setListener(rootActivity);
        if (imgTarget != null)
        {
            initDialogListener(imgTarget);
        }
    }

    /**
     * Unlike the previous constructor, dialogTrigger is used with no null check, so it must be
     * non-null.
     */
    public CameraUtils(final AppCompatActivity rootActivity, final ImageView imgTarget, final ProgressBar progressImgTarget, View dialogTrigger, final boolean showDeletePictureOption)
    {
        this(rootActivity, imgTarget, progressImgTarget);
        this.showDeletePictureOption = showDeletePictureOption;
        setListener(rootActivity);
        initDialogListener(dialogTrigger);
    }

    /**
     * The click handler reads this field on each click, so a listener set after construction still
     * reaches the next dialog.
     */
    public void setListener(final SelectPhotoDialogFragment.SelectPhotoListener selectPhotoListener)
    {
        mSelectPhotoListener = selectPhotoListener;
    }

    /**
     * Leaves the current listener unchanged when the activity does not implement the interface.
     */
    public void setListener(final AppCompatActivity rootActivity)
    {
        if (rootActivity instanceof SelectPhotoDialogFragment.SelectPhotoListener)
        {
            mSelectPhotoListener = (SelectPhotoDialogFragment.SelectPhotoListener) rootActivity;
        }
    }

    public void takePhoto(final int requestCode) throws IOException
    {
        takePhoto(requestCode, mCameraResourceName);
    }

    /**
     * The output Uri is built here, before the activity starts, which is why this can throw
     * IOException. A later getPictureFile(name) with the same name builds its Uri from the same
     * arguments.
     */
    public void takePhoto(final int requestCode, final String cameraResourceName) throws IOException
    {
        Intent intent = new Intent(mRootActivity, CameraActivity.class);
        intent.putExtra("photo_action", MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getPictureFile(cameraResourceName));
        intent.putExtra(RESOURCE_NAME, cameraResourceName);
        mRootActivity.startActivityForResult(intent, requestCode);
    }

    public Uri getPictureFile() throws IOException
    {
        return Uri.fromFile(PictureUtils.getPictureFile(mRootActivity, mCameraResourceName));
    }

    public Uri getPictureFile(final String cameraResourceName) throws IOException
    {
        return Uri.fromFile(PictureUtils.getPictureFile(mRootActivity, cameraResourceName));
    }

    public void openGallery(final int requestCode)
    {
        openGallery("image/*", requestCode, mCameraResourceName);
    }

    public void openGallery(final int requestCode, final String cameraResourceName)
    {
        openGallery("image/*", requestCode, cameraResourceName);
    }

    /**
     * No EXTRA_OUTPUT is set for picking, so unlike takePhoto this declares no IOException.
     */
    public void openGallery(final String filter, final int requestCode, final String cameraResourceName)
    {
        Intent intent = new Intent(mRootActivity, CameraActivity.class);
        intent.putExtra("photo_action", Intent.ACTION_PICK);
        intent.putExtra("filter", filter);
        intent.putExtra(RESOURCE_NAME, cameraResourceName);
        mRootActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fades the image from half to full opacity, the reverse of showPictureProgressBar, which
     * fades it from 1 to 0.5.
     */
    public void hidePictureProgressBar()
    {
        mProgressImgTarget.setVisibility(View.GONE);
        animation(mImgTarget, 0.5f, 1f);
    }

    public void showPictureProgressBar()
    {
        mProgressImgTarget.setVisibility(View.VISIBLE);
        animation(mImgTarget, 1f, 0.5f);
    }

    public void animation(final View view, final Float from, final Float to)
    {
        AlphaAnimation alpha = new AlphaAnimation(from, to);
        alpha.setDuration(mRootActivity.getResources().getInteger(android.R.integer.config_shortAnimTime));
        // Without fill-after the view would jump back to full opacity when the animation ends.
        alpha.setFillAfter(true); //keep the result after the animation
        view.startAnimation(alpha);
    }

    private void initDialogListener(View dialogTrigger)
    {
        dialogTrigger.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is created on every click, so mDialog holds only the latest one.
                mDialog = new SelectPhotoDialogFragment();

                Bundle args = new Bundle();
                args.putBoolean("delete_picture", showDeletePictureOption);
                mDialog.setArguments(args);

                mDialog.setListener(mSelectPhotoListener);
                mDialog.show(mRootActivity.getSupportFragmentManager(), "SelectPhotoDialogFragment");
            }
        });
    }
}
