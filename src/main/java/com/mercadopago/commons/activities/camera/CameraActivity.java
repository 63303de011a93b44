/*
 * Starts either the camera or an image picker, chosen by the "photo_action" extra. It puts the
 * image into the file that FileUtils.getResourceFile gives for "resource_name", crops it unless
 * "ignore_crop" is set, and returns the result to the caller. Request codes link the steps: 0 is
 * the camera, 1 is the picker and 3 is the crop, and onActivityResult routes each one.
 * createImageFile sets currentPhotoPath before the camera starts, and the camera result reads it.
 * Any result other than RESULT_OK ends the activity.
 */
package com.mercadopago.commons.activities.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mercadopago.commons.utils.ContextUtils;
import com.mercadopago.commons.utils.FileUtils;
import com.mercadopago.commons.utils.image.crop.ImageOptions;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.tracking.Tracking;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.logging.AppLogger;
import rx.CompletableSubscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CameraActivity extends Activity {

    /**
     * Absolute path of the temp file the camera writes to on Lollipop and newer. On older versions
     * it stays null, so the copy into the resource file is skipped.
     */
    protected String currentPhotoPath;
    private boolean ignoreCrop;
    private String resourceName;

    private static final ImageOptions defaultOptions = new ImageOptions()
            .withMaxWidth(800)
            .withMaxHeight(800)
            .withQuality(90);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker2.setCurrentPackage(getClass().getPackage().getName());

        String action = getIntent().getStringExtra("photo_action");
        resourceName = getIntent().getStringExtra("resource_name");
        ignoreCrop = getIntent().getBooleanExtra("ignore_crop", false);

        // Launches only on first creation; after recreation the pending request's result still
        // arrives in onActivityResult.
        if (savedInstanceState == null) {
            // "photo_action" is required, since a null action throws here. Any other action starts
            // nothing and leaves the activity open.
            if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                Uri photoURI = null;
                // On Lollipop and newer the activity creates its own file and exposes it through
                // FileUtils.getUriForFile. Older versions take EXTRA_OUTPUT from the caller's
                // intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // When no app can handle the capture intent, no file is created and photoURI
                    // stays null.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            AppLogger.error(ex, "Error creating file");
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            photoURI = FileUtils.getUriForFile(this, photoFile);
                        }
                    }
                } else {
                    photoURI = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 0);
            } else if (action.equals(Intent.ACTION_PICK)) {
                // If the picker fails to start, for example when no app handles the "filter" type,
                // only a toast is shown and the activity stays open.
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType(getIntent().getStringExtra("filter"));
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Tracker2.trackScreen("Camera", createTracking());
        Tracker2.setCurrentPackage(getClass().getPackage().getName());
    }

    public Tracking createTracking() {
        Tracking tracking = new Tracking();
        tracking.setFrom(ContextUtils.getOrigin(this));
        return tracking;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 0) {
                    // Both the camera and the picker paths end in this same resource file.
                    File outputFile = FileUtils.getResourceFile(this, resourceName);

                    // Copies the camera's temp file into the resource file before cropping or
                    // returning.
                    if (currentPhotoPath != null) {
                        File input = new File(currentPhotoPath);
                        FileInputStream inputStream = new FileInputStream(input);
                        FileOutputStream outputStream = new FileOutputStream(outputFile);

                        FileUtils.copy(inputStream, outputStream);
                    }
                    if (ignoreCrop) {
                        // Without cropping, the camera's own result intent goes back to the caller
                        // unchanged.
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        startCrop(Uri.fromFile(outputFile));
                    }
                } else if (requestCode == 1) {
                    if (ignoreCrop) {
                        // Copies synchronously because the activity finishes right away. The crop
                        // path uses the async copy instead, so the crop starts only after the file
                        // is written.
                        FileUtils.copyUriToFile(getApplicationContext(), data.getData(), FileUtils.getResourceFile(this, resourceName));
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        copyUriToFile(data.getData(), FileUtils.getResourceFile(this, resourceName));
                    }
                } else if (requestCode == 3) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            } catch (IOException e) {
                AppLogger.error(e, "Error on com.mercadopago.commons.activities.CameraActivities.CameraActivity.onActivityResult");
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
        File storageDir = FileUtils.getStorageDir(this);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Saved here so onActivityResult can copy from this path after the camera returns.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Crops in place: the source and output are the same URI, so the cropped image replaces the
     * file. The result comes back with request code 3.
     */
    public void startCrop(Uri source) {
        Intent intent = defaultOptions
                .withSource(source)
                .withOutput(source)
                .buildIntent(this);

        startActivityForResult(intent, 3);
    }

    /**
     * Uses Schedulers.io() for the copy. On completion it crops the destination file; on any error
     * it cancels and closes.
     */
    public void copyUriToFile(Uri source, final File destination) {
        FileUtils.copyUriToFileAsync(this, source, destination)
                .b(Schedulers.io())
                .b(new CompletableSubscriber() {
                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onCompleted() {
                        startCrop(Uri.fromFile(destination));
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelAndFinish();
                    }
                });
    }

    private void cancelAndFinish() {
        // Sends RESULT_CANCELED with an empty intent, so the caller gets non-null data.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
