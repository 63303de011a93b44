/*
 * Wraps a DrawerInnerView in a vertically scrolling NestedScrollView that is as wide as the drawer
 * width resource and as tall as its parent. The constructor adds the inner panel as the only
 * child, and clear() reaches it at child index 0, so no other child may be placed before it. Like
 * the inner panel, it can only be built in code, because its AttributeSet constructors throw.
 */
package com.quanerex.android.navigation.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Main NavigationMenu Drawer View
 */
public final class DrawerView extends NestedScrollView implements DrawerContract.View {

    private static final String XML_REFERENCING_ERROR = "This class doesn't support XML referencing";

    public DrawerView(final Context context) {
        super(context);
        // Fill viewport stretches the wrap-content inner panel to at least the scroll view's
        // height, so its background covers the whole drawer even when there are few rows.
        setFillViewport(true);
        addView(new DrawerInnerView(context),
            new RelativeLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.navigation_menu_view_drawer_width),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.navigation_menu_view_drawer_width), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //CHECKSTYLE:OFF
    /**
     * Throws to prevent instantiation from XML.
     */
    public DrawerView(final Context context, final AttributeSet attrs) throws InstantiationException {
        super(context, attrs);
        throw new InstantiationException(XML_REFERENCING_ERROR);
    }

    /**
     * Throws to prevent instantiation from XML.
     */
    @SuppressWarnings("PMD.SignatureDeclareThrowsException")
    public DrawerView(final Context context, final AttributeSet attrs, final int defStyle)
        throws InstantiationException {
        super(context, attrs, defStyle);
        throw new InstantiationException(XML_REFERENCING_ERROR);
    }
    //CHECKSTYLE:ON

    @Override
    public void clear() {
        getContent().clear();
    }

    private DrawerInnerView getContent() {
        // The cast relies on the inner panel added by the constructor still being the first child.
        return (DrawerInnerView) getChildAt(0);
    }
}
