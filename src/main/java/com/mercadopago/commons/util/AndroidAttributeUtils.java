/*
 * Static lookups of theme dimension attributes, resource ids by name and dimension pixel sizes,
 * each going through the given Context's theme or resources.
 */
package com.mercadopago.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class AndroidAttributeUtils {

    private AndroidAttributeUtils(){
        throw new AssertionError("Utils classes can not be instantiate");
    }

    /**
     * Resolves the attribute through the activity's theme and converts it to pixels with the
     * default display's metrics. The int cast truncates the float, for example 12.8 becomes 12.
     */
    public static int getAndroidAttr(final Activity activity, final int attributeId){
        final TypedValue typedValue = new TypedValue();
        final DisplayMetrics dm = new DisplayMetrics();
        final Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(attributeId, typedValue, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (int) typedValue.getDimension(dm);
    }

    /**
     * Searches only the app's own package and returns 0 when no resource with that name and type
     * exists.
     */
    public static int getIdentifier(final Context context, final String name, final String type){
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getPixelSize(final Context context, final int dimenResource){
        return context.getResources().getDimensionPixelSize(dimenResource);
    }
}
