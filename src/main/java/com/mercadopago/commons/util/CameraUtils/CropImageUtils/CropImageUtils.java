/*
 * Reads screen density, display metrics and display size from a Context once, at construction, and
 * converts dp values to whole pixels by rounding up.
 */
package com.mercadopago.commons.util.CameraUtils.CropImageUtils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.logging.Logger;

public class CropImageUtils {

    private Context cropContext;

    public float density;
    public Point displaySize;
    public DisplayMetrics displayMetrics;

    public CropImageUtils(Context context)
    {
        // Density is 1 only until the next assignment below replaces it with the real value.
        density = 1;
        displaySize = new Point();
        displayMetrics = new DisplayMetrics();

        cropContext = context;
        density = cropContext.getResources().getDisplayMetrics().density;
        checkDisplaySize();
    }

    /**
     * If the window service or display is null, or an exception is thrown, displaySize stays at
     * (0,0) and the metrics keep their new-object defaults; the exception is only logged.
     */
    private void checkDisplaySize()
    {
        try {
            WindowManager manager = (WindowManager) cropContext.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                    display.getSize(displaySize);
                }
            }
        }catch (Exception e) {
            Logger.error(e, "Error on om.mercadopago.commons.util.CropImageUtils.CropImageUtils.checkDisplaySize");
        }
    }

    /**
     * Example: with density 1.5, dp(10) is ceil(15.0) = 15 and dp(3) is ceil(4.5) = 5.
     */
    public int dp(float value) {
        return (int) Math.ceil(density * value);
    }
}
