/*
 * A FrameLayout base for detail-screen sections that stores a section id, a format and several
 * listeners. It can cover itself with a full-size tinted overlay and disable every descendant
 * view. The overlay view is built hidden in the three-argument constructor. It is attached only
 * when applyContent gets valid content and a format is set, and overlayAdded stops that from
 * happening twice.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.ui.ModifierSectionListener;
import com.quanerex.android.discounts.payers.detail.view.ui.SectionFocusListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.BannerTapListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;

public class SectionLayout<M extends SectionContent> extends FrameLayout {
    public ModifierSectionListener modifierSectionListener;

    /**
     * Set only by setOverlay. It keeps applyContent from adding overlayView a second time, which
     * addView would reject because the view already has a parent.
     */
    public boolean overlayAdded;

    public PrintListener printListener;

    public String sectionId;

    public SectionFormat sectionFormat;

    public BannerTapListener tapListener;

    public SectionFocusListener textInputSectionListener;

    /**
     * A single instance is created per layout and reused, so it can be attached as a child at most
     * once.
     */
    public final View overlayView;

    public SectionLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Walks the tree depth-first and disables each descendant. The group passed in keeps its own
     * enabled state.
     */
    public static void disableChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setEnabled(false);
            if (childAt instanceof ViewGroup) {
                disableChildren((ViewGroup) childAt);
            }
        }
    }

    public void applyContent(SectionContent content) {
        // Every condition must hold. For example, valid content with a null sectionFormat does
        // nothing, because setOverlay reads the colour from sectionFormat.
        if (!overlayAdded && content != null && content.isValid() && sectionFormat != null) {
            setOverlay();
        }
    }

    public ModifierSectionListener getModifierSectionListener() {
        return modifierSectionListener;
    }

    public PrintListener getPrintListener() {
        return printListener;
    }

    public String getSectionId() {
        return sectionId;
    }

    public View getSectionOverlay() {
        return overlayView;
    }

    public BannerTapListener getTapListener() {
        return tapListener;
    }

    public SectionFocusListener getTextInputSectionListener() {
        return textInputSectionListener;
    }

    public void refresh() {
    }

    public void setModifierSectionListener(ModifierSectionListener modifierSectionListener) {
        this.modifierSectionListener = modifierSectionListener;
    }

    /**
     * Called directly, this skips applyContent's checks, so sectionFormat must be non-null and the
     * overlay must not already be attached.
     */
    public void setOverlay() {
        addView(overlayView);
        overlayView.setVisibility(View.VISIBLE);
        overlayView.setBackgroundColor(sectionFormat.getOverlay());
        overlayView.bringToFront();
        // This runs after addView, so the overlay itself is disabled along with the section's own
        // children.
        disableChildren(this);
        overlayAdded = true;
    }

    public void setPrintListener(PrintListener printListener) {
        this.printListener = printListener;
    }

    public void setTapListener(BannerTapListener bannerTapListener) {
        tapListener = bannerTapListener;
    }

    public void setTextInputSectionListener(SectionFocusListener sectionFocusListener) {
        textInputSectionListener = sectionFocusListener;
    }

    public SectionLayout(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SectionLayout(@NonNull Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        overlayView = new View(getContext());
        // -1 means MATCH_PARENT for width and height, so the overlay covers the whole section.
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        overlayView.setVisibility(View.GONE);
    }
}
