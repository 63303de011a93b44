/*
 * Declares accessors for a layout's badge, description text, card, frame container, image and top
 * and bottom guidelines, so code can reach them through this interface without a concrete type.
 */
package com.quanerex.android.advertising.adn.presentation.dca;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

public interface DcaLayoutHolder {

    AndesBadgeIconPill getBadge();

    AndesTextView getDescription();

    Guideline getTopGuideline();

    CardView getCard();

    Guideline getBottomGuideline();

    FrameLayout getContainer();

    ImageView getImage();

}
