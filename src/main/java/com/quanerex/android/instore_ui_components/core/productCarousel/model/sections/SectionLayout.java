/*
 * A FrameLayout for one carousel section that can be greyed out. The constructors build a
 * full-size overlay view but leave it hidden and detached. setOverlay then attaches the overlay on
 * top of the content, tints it with the colour from the format field and disables every descendant
 * view. The layout also holds a section id and a print listener for callers to read.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.instore_ui_components.core.productCarousel.model.SectionContentInterface;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.PrintListener;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TapListener;

public class SectionLayout<M extends SectionContentInterface> extends FrameLayout {

    private View overlay;
    private SectionFormat format;
    private String sectionId;
    private PrintListener printListener;
    private boolean overlayIsShowing;
    private TapListener tapListener;
    private ModifierSectionListener modifierSectionListener;
    private TextInputSectionListener textInputSectionListener;

    public SectionLayout(@NonNull Context context) {
        this(context, null);
    }

    public SectionLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The overlay is created once per layout but is only added as a child in setOverlay;
        // MATCH_PARENT makes it cover the whole section once attached.
        overlay = new View(getContext());
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setVisibility(View.GONE);
    }

    /**
     * Walks the tree depth-first and disables every descendant, including nested groups, but never
     * the group passed in; childCount is read once, before the loop.
     */
    public static void disableChildren(final ViewGroup viewGroup) {
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = viewGroup.getChildAt(i);
            view.setEnabled(false);
            if (view instanceof ViewGroup) {
                disableChildren((ViewGroup) view);
            }
        }
    }

    public PrintListener getPrintListener() { return printListener; }

    public String getSectionId() { return sectionId; }

    public ModifierSectionListener getModifierSectionListener() {
        return null;
    }

    public View getSectionOverlay() { return overlay; }

    public TapListener getTapListener() {
        return null;
    }

    public TextInputSectionListener getTextInputSectionListener() {
        return null;
    }

    public void setModifierSectionListener(ModifierSectionListener listener) {

    }

    public void setOverlay() {
        // addView throws IllegalStateException if the overlay already has a parent, so setOverlay
        // can succeed only once per layout.
        addView(overlay);
        overlay.setVisibility(View.VISIBLE);
        overlay.setBackgroundColor(format.getOverlay());
        // Children added before the overlay would otherwise draw above it, so it is moved to the
        // end of the drawing order.
        overlay.bringToFront();
        // Runs after addView, so the overlay itself is disabled along with the content and the
        // layout swallows no input through it.
        disableChildren(this);
        this.overlayIsShowing = true;
    }

    public void setPrintListener(PrintListener listener) { this.printListener = listener; }

    public void setTapListener(TapListener listener) {

    }

    public void setTextInputSectionListener(TextInputSectionListener listener) {

    }
}
