package com.quanerex.android.discounts.payers.detail.view.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.ui.DetailUiListener;
import com.quanerex.android.discounts.payers.detail.view.ui.TextInputFocusListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;

/**
 * Class that acts as Base for all the sections to render on screen
 */
public class BaseSectionView extends FrameLayout {

    /**
     * Overlay view laid over the section to disable it
     */
    public final View sectionOverlay;

    /**
     * Section identifier.
     */
    public String sectionId;

    /**
     * Section format to process
     */
    public SectionFormat sectionFormat;

    /**
     * Tap Listener to interact with sections that requires user interaction
     */
    public TapListener tapListener;

    /**
     * Print listener to interact with sections when they are in view
     */
    public PrintListener printListener;

    /**
     * Detail Ui listener to interact with the sections
     */
    public DetailUiListener modifierSectionListener;

    /**
     * Set once setOverlay has run. updateOverlay checks it so the overlay view is not added twice.
     */
    public boolean overlayShown;

    public TextInputFocusListener textInputSectionListener;

    public BaseSectionView(final Context context) {
        this(context, null);
    }

    public BaseSectionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The overlay is created hidden and not yet attached. It becomes a child only in setOverlay,
     * sized to fill this frame.
     */
    public BaseSectionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        sectionOverlay = new View(getContext());
        sectionOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sectionOverlay.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay once, when the content is valid and a format is set
     */
    public void updateOverlay(final SectionContent section) {
        // All four checks are needed: the overlay is shown at most once, never for null or invalid
        // content, and never without a format, since setOverlay reads the format.
        if (!overlayShown && section != null && section.isValid() && sectionFormat != null) {
            setOverlay();
        }
    }

    public void reset() {
    }

    /**
     * Sets the value of field tapListener.
     *
     * @param tapListener the value to be set
     */
    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }

    /**
     * Returns field tapListener value
     *
     * @return the value of tapListener
     */
    public TapListener getTapListener() {
        return tapListener;
    }

    /**
     * Sets the value of field printListener.
     *
     * @param printListener the value to be set
     */
    public void setPrintListener(final PrintListener printListener) {
        this.printListener = printListener;
    }

    /**
     * Returns field printListener value
     *
     * @return the value of printListener
     */
    public PrintListener getPrintListener() {
        return printListener;
    }

    /**
     * Returns field sectionId value
     *
     * @return the value of sectionId
     */
    public String getSectionId() {
        return sectionId;
    }

    /**
     * Sets the value of field modifierSectionListener.
     *
     * @param modifierSectionListener the listener for modifier sections
     */
    public void setModifierSectionListener(final DetailUiListener modifierSectionListener) {
        this.modifierSectionListener = modifierSectionListener;
    }

    /**
     * Returns field modifierSectionListener value
     *
     * @return the value of modifierSectionListener
     */
    public DetailUiListener getModifierSectionListener() {
        return modifierSectionListener;
    }

    public void setOverlay() {
        // Call only while the overlay is not attached; adding a view that already has a parent
        // throws IllegalStateException.
        addView(sectionOverlay);
        sectionOverlay.setVisibility(View.VISIBLE);
        sectionOverlay.setBackgroundColor(sectionFormat.b());
        // Brought to the front so it draws over the section content that was added earlier.
        sectionOverlay.bringToFront();
        // Disables every descendant, including the overlay itself, since it is now a child.
        disableChildren(this);
        overlayShown = true;
    }

    /**
     * Depth-first walk that disables all descendants, not only direct children. A null rootView
     * throws NullPointerException.
     */
    public static void disableChildren(ViewGroup rootView) {
        int child = 0;
        while (child < rootView.getChildCount()) {
            View childView = rootView.getChildAt(child++);
            childView.setEnabled(false);
            if (childView instanceof ViewGroup) {
                disableChildren((ViewGroup) childView);
            }
        }
    }

    public View getSectionOverlay() {
        return sectionOverlay;
    }

    public TextInputFocusListener getTextInputSectionListener() {
        return textInputSectionListener;
    }

    public void setTextInputSectionListener(final TextInputFocusListener textInputSectionListener) {
        this.textInputSectionListener = textInputSectionListener;
    }
}
