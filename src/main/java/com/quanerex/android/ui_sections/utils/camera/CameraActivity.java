/*
 * Starts the camera or gallery according to the "photo_action" extra and stores the resulting
 * image in the file FileUtils gives for the "resource_name" extra. Camera shots on API 21 and
 * later land in a temporary file that is then copied into that file; gallery picks are copied from
 * their content Uri. Unless "ignore_crop" is set, the stored file is sent to an 800 by 800 crop
 * that writes back over it, and the crop's result (code 3) is what the caller receives.
 */
package com.quanerex.android.ui_sections.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.CompletableSubscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Activity that launch camera or open the gallery doing oriented crop
 */
public class CameraActivity extends Activity {

    /**
     * Shared by every startCrop call; each call sets the same Uri as input and output, so the crop
     * replaces the stored image in place.
     */
    private static final ImageCropBuilder options = new ImageCropBuilder()
        .withWidth(800)
        .withHeight(800)
        .withQuality(90);

    /**
     * Set only by createImageFile, so it stays null on the older-API camera path and the copy in
     * onActivityResult is skipped.
     */
    protected String currentPhotoPath;
    private String resourceName;
    private boolean ignoreCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String photoActionName = getIntent().getStringExtra("photo_action");

        resourceName = getIntent().getStringExtra("resource_name");

        ignoreCrop = getIntent().getBooleanExtra("ignore_crop", false);

        // Runs only on first creation, so recreating the activity while the picker is showing does
        // not launch a second one.
        if (savedInstanceState == null) {

            // The "photo_action" extra is required; any value other than these two actions starts
            // nothing.
            if (photoActionName.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                Intent fromCam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                Uri fromCamOutputUri = null;
                // Above KITKAT_WATCH, that is API 21 and later, the photo goes to a new file in
                // the directory FileUtils.getPicturesDirectory returns; older versions use the
                // caller's "output" extra.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    // Ensure that there's a camera activity to handle the intent
                    if (fromCam.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            fromCamOutputUri = FileUtils.getUri(this, photoFile);
                        }
                    }
                } else {
                    fromCamOutputUri = getIntent().getParcelableExtra("output");
                }

                // If no camera app resolves or the file could not be created, the output Uri stays
                // null.
                fromCam.putExtra("output", fromCamOutputUri);
                startActivityForResult(fromCam, 0);
            } else if (photoActionName.equals(Intent.ACTION_PICK)) {
                Intent gallery = new Intent(Intent.ACTION_PICK);
                String filterVal = getIntent().getStringExtra("filter");
                // The caller's "filter" extra becomes the MIME type the picker offers.
                gallery.setType(filterVal);
                startActivityForResult(gallery, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any non-OK result finishes without calling setResult, so the caller sees the platform
        // default, RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {

            try {

                // Codes: 0 camera, 1 gallery, 3 crop finished.
                if (requestCode == 0) {
                    // File where the picture is kept
                    final File savedCroppedJpg = FileUtils.getImageFile(this, resourceName);

                    if (currentPhotoPath != null) {

                        // Get the picture from the camera
                        File photo = new File(currentPhotoPath);

                        // Create input and output streams
                        FileInputStream inputStream = new FileInputStream(photo);
                        FileOutputStream outputStream = new FileOutputStream(savedCroppedJpg);

                        FileUtils.copy(inputStream, outputStream);
                    }

                    // With ignoreCrop the camera's own result data is passed back unchanged.
                    if (ignoreCrop) {
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        startCrop(Uri.fromFile(savedCroppedJpg));
                    }

                } else if (requestCode == 1) {
                    if (ignoreCrop) {
                        FileUtils.copyUriToFile(getApplicationContext(), data.getData(),
                            FileUtils.getImageFile(this, resourceName));
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        // The crop starts only after the asynchronous copy completes; see
                        // saveAndCrop.
                        saveAndCrop(data.getData(), FileUtils.getImageFile(this, resourceName));
                    }
                } else if (requestCode == 3) {
                    // The crop has written over the stored file; its result data goes straight to
                    // the caller.
                    setResult(RESULT_OK, data);
                    finish();
                }
            } catch (IOException e) {
                // TODO - what happens if this fails?
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp;
        // createTempFile adds generated digits between the timestamp prefix and ".jpg", so two
        // shots in the same second still get distinct files.
        File image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            FileUtils.getPicturesDirectory(this)      /* directory */
        );

        // Keep the path to copy the picture once the camera returns
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Start crop
     */
    public void startCrop(Uri uri) {
        Intent i = options.withInput(uri).withOutput(uri).buildIntent(this);
        startActivityForResult(i, 3);
    }

    /**
     * Save and crop image
     */
    public void saveAndCrop(Uri photoUri, final File file) {

        // On completion the copied file is cropped; on error the activity finishes with
        // RESULT_CANCELED.
        FileUtils.copyUriToFileAsync(this, photoUri, file)
            .b(Schedulers.io())
            .b(new CompletableSubscriber() {
                @Override
                public void onCompleted() {

                   startCrop(Uri.fromFile(file));
                }

                @Override
                public void onError(Throwable e) {
                    finishCanceled();
                }

                @Override
                public void onSubscribe(Subscription subscription) {

                }
            });
    }

    private void finishCanceled() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
