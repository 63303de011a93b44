/*
 * Hosts one section in a FrameLayout that can be covered by a full-size tinted overlay. The
 * overlay is created hidden and match-parent; setOverlay attaches, colours and raises it, then
 * disables every descendant. A print listener is held through a plain getter and setter.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingListener;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingMarker;

/**
 * Layout where a section has to be built.
 */
public class SectionLayout2 extends FrameLayout {

    private TrackingMarker tapListener;

    private TrackingListener printListener;

    private TextInputSectionListener textInputSectionListener;

    private SectionModifierListener modifierSectionListener;

    private String sectionId;

    private SectionFormat format;

    /**
     * Initialised after the FrameLayout constructor returns, so getContext() already holds the
     * context passed to super.
     */
    private final View overlay = new View(getContext());

    private boolean overlayIsShowing;

    public SectionLayout2(final Context context) {
        this(context, null);
    }

    public SectionLayout2(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance sizes and hides the overlay.
     */
    public SectionLayout2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setVisibility(GONE);
    }

    /**
     * Recursively disables every child view of the given layout.
     */
    public static void disableChildren(final ViewGroup layout) {
        // Depth-first: each child is disabled before its own children; the layout passed in stays
        // enabled, and an empty group does nothing.
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) {
                disableChildren((ViewGroup) child);
            }
        }
    }

    public TrackingListener getPrintListener() {
        return printListener;
    }

    public TextInputSectionListener getTextInputSectionListener() {
        return null;
    }

    public void setTextInputSectionListener(final TextInputSectionListener textInputSectionListener) {
    }

    public SectionModifierListener getModifierSectionListener() {
        return null;
    }

    public void setModifierSectionListener(final SectionModifierListener modifierSectionListener) {
    }

    public String getSectionId() {
        return sectionId;
    }

    public View getSectionOverlay() {
        return overlay;
    }

    public void setOverlay() {
        // Call at most once: Android refuses to add a view that already has a parent, so a second
        // call throws IllegalStateException.
        addView(overlay);
        overlay.setVisibility(VISIBLE);
        // The Integer colour is unboxed to int, so a null overlay in format throws
        // NullPointerException.
        overlay.setBackgroundColor(format.getOverlay());
        overlay.bringToFront();
        // Runs after addView, so the overlay is a child by now and is disabled too.
        disableChildren(SectionLayout2.this);
        overlayIsShowing = true;
    }

    public void setPrintListener(final TrackingListener printListener) {
        this.printListener = printListener;
    }

    public TrackingMarker getTapListener() {
        return null;
    }

    public void setTapListener(final TrackingMarker tapListener) {
    }
}
