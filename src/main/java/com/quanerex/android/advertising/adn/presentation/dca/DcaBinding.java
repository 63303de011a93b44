/*
 * Declares accessors for one layout's rating bar, thumbnail, image, price and money amount, title,
 * subtitle and two groups, plus getViewBinding for the underlying binding, so callers reach these
 * views without a concrete binding type.
 */
package com.quanerex.android.advertising.adn.presentation.dca;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.presentation.RatingBar;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;

public interface DcaBinding {
    RatingBar getRatingBar();

    ImageView getThumbnail();

    Group getDetailsGroup();

    /**
     * Returns the underlying view binding.
     */
    ViewBinding getViewBinding();

    AndesMoneyAmount getMoneyAmount();

    Group getBadgeGroup();

    AndesMoneyAmount getPrice();

    AndesTextView getTitle();

    AndesTextView getSubtitle();

    ImageView getImageView();
}
