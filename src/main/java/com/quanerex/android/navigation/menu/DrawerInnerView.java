/*
 * Builds the drawer's inner content panel in code. It is a RelativeLayout as wide as the drawer
 * width resource and as tall as its parent, filled with the drawer background color. Only the
 * single-Context constructor completes. Each AttributeSet constructor calls its super and then
 * throws InstantiationException, so inflating it from a layout fails. clear() drops all child
 * views and leaves the panel empty.
 */
package com.quanerex.android.navigation.menu;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

/**
 * Inner content of the drawer; sets its width and background color.
 */
public final class DrawerInnerView extends RelativeLayout implements DrawerContract.View {

    /**
     * Shared message for the exception thrown by every AttributeSet constructor.
     */
    private static final String XML_REFERENCING_ERROR = "This class doesn't support XML referencing";

    public DrawerInnerView(final Context context) {
        super(context);
        setLayoutParams(new LayoutParams(
            context.getResources().getDimensionPixelSize(R.dimen.navigation_menu_view_drawer_width), LayoutParams.MATCH_PARENT));
        // The color is resolved against the context's theme, so a themed color resource picks up
        // the current theme's value.
        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navigation_menu_view_drawer_background_color, context.getTheme()));
    }

    //CHECKSTYLE:OFF
    /**
     * Throws to prevent instantiation from XML.
     */
    public DrawerInnerView(final Context context, final AttributeSet attrs) throws InstantiationException {
        super(context, attrs);
        // Java requires the super call to come first, so the view is constructed and then
        // discarded by the throw.
        throw new InstantiationException(XML_REFERENCING_ERROR);
    }

    /**
     * Throws to prevent instantiation from XML.
     */
    @SuppressWarnings("PMD.SignatureDeclareThrowsException")
    public DrawerInnerView(final Context context, final AttributeSet attrs, final int defStyle)
        throws InstantiationException {
        super(context, attrs, defStyle);
        throw new InstantiationException(XML_REFERENCING_ERROR);
    }

    /**
     * Throws to prevent instantiation from XML.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("PMD.SignatureDeclareThrowsException")
    public DrawerInnerView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                              final int defStyleRes) throws InstantiationException {
        super(context, attrs, defStyleAttr, defStyleRes);
        throw new InstantiationException(XML_REFERENCING_ERROR);
    }
    //CHECKSTYLE:ON

    @Override
    public void clear() {
        removeAllViews();
    }
}
