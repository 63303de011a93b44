/*
 * Fills a review-data screen from the ReviewData section of the current challenge response: the
 * title, the info hint, title and description, an icon resolved by name to a drawable, and a
 * primary button whose style comes from its view type.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener;
import com.quanerex.android.remedy.core.utils.DrawableResolver;
import com.quanerex.android.remedy.databinding.RemedyReviewDataBinding;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.Icon;
import com.quanerex.android.remedy.dtos.Info;
import com.quanerex.android.remedy.dtos.ReviewData;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper;

import j$.util.Objects;

public class ReviewDataFragment extends ChallengeBaseFragment<RemedyReviewDataBinding> {

    public ReviewDataFragment() {
        super(new Function3Dispatcher(15));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ChallengeResponse challengeResponse = (ChallengeResponse) mainViewModel.getChallengeResponse().getValue();
        // This throws if no challenge response has been posted, and a missing ReviewData section
        // leaves the layout untouched.
        Objects.requireNonNull(challengeResponse);
        ReviewData reviewData = challengeResponse.challenge.getReviewData();

        if (reviewData != null) {
            getBinding().title.setText(reviewData.getTitle());
            TextView hintView = getBinding().hint;
            Info info = reviewData.getInfo();
            // Info and icon are required here: requireNonNull throws when either is absent.
            Objects.requireNonNull(info);
            hintView.setText(info.getHint());
            getBinding().infoTitle.setText(reviewData.getInfo().getTitle());
            getBinding().infoDescription.setText(reviewData.getInfo().getDescription());

            ImageView iconView = getBinding().icon;
            Icon icon = reviewData.getIcon();
            Objects.requireNonNull(icon);
            String name = icon.getName();
            Context context = requireContext();
            // The icon name is looked up as a drawable resource id in the current context.
            iconView.setImageResource(DrawableResolver.INSTANCE.getDrawableId(context, name));

            // The primary button is used without a null check, so the section must include one,
            // unlike the optional buttons of the other review screens.
            Action primaryButton = reviewData.getPrimaryButton();
            AndesButton andesButton = getBinding().primaryButton;
            andesButton.setText(primaryButton.getLabel());
            // The button's viewType string is mapped to an AndesButton hierarchy.
            andesButton.setHierarchy(ButtonHierarchyMapper.toHierarchy(primaryButton.getViewType()));
            andesButton.setOnClickListener(new DispatchingClickListener(this, primaryButton, 15));
        }
    }

    @Override
    public final boolean shouldShowActionBar() {
        // Unlike the other two review screens, this one keeps the action bar visible.
        return true;
    }
}
