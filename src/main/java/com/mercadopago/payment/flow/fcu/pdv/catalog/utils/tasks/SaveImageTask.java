/*
 * Callbacks a catalog operation uses to deliver items, errors, messages, and end progress.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.utils.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ImageCroppingActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.services.CatalogService;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageCroppingView;

import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageTask extends AsyncTask {

    public final Bitmap bitmap;
    public final Context context;
    public ImageManipulationPresenter presenter;

    public SaveImageTask(Bitmap bitmap, Context context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Boolean writeSuccessful = false;
        CatalogService catalogService = CatalogService.getInstance();

        // Scale wide images down to 288x288 before saving
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scale factors are computed per axis, so a 576x432 input gets 0.5 and about 0.667 and
        // becomes 288x288; a width below 288 skips scaling whatever the height.
        if (width >= 288) {
            Matrix matrix = new Matrix();
            matrix.postScale(288.0F / width, 288.0F / height);
            Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
            // From here on, the bitmap passed to the constructor has been recycled and must not be
            // drawn again.
            bitmap.recycle();
            bitmap = resized;
        }

        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any earlier point_image.jpeg, so only the latest saved image
            // exists.
            fos = context.getApplicationContext().openFileOutput("point_image.jpeg", Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            writeSuccessful = true;
            // getFilesDir is the directory openFileOutput writes into, and the file: prefix makes
            // the path a URI; it is set only after a successful write.
            catalogService.imagePath = "file:" + context.getFilesDir().getAbsolutePath() + "/point_image.jpeg";
        } catch (Exception e) {
            // Errors are logged and swallowed, leaving the result false.
            MposLogger.logIfInfoEnabled();
        } finally {
            // fos stays null when openFileOutput itself failed, so there is nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    MposLogger.logIfInfoEnabled();
                }
            }
        }
        return writeSuccessful;
    }

    @Override
    public final void onPostExecute(Object o) {
        Boolean writeSuccessful = (Boolean) o;
        // Without a presenter the result is dropped and the screen is left unchanged.
        if (presenter != null) {
            ImageCroppingView view = presenter.view;
            if (writeSuccessful) {
                Activity activity = (ImageCroppingActivity) view;
                // Result code 100 marks success for whatever started this activity.
                activity.setResult(100);
                activity.finish();
            } else {
                ImageCroppingActivity activity = (ImageCroppingActivity) view;
                // On failure the spinner is hidden and the cropping content shown again, with an
                // error toast.
                activity.progressView.setVisibility(View.GONE);
                activity.progressView.c(0);
                activity.contentView.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(FcuStringIds.core_unknown_error_try_again_later), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
