/*
 * Builds a review-info screen from the ReviewInfo section of the current challenge response. The
 * screen has a title, an icon, optional primary and secondary buttons, and two stacks of text rows
 * created in code from the body's headers and descriptions. The shared activity-scoped view model
 * is fetched in onActivityCreated, which runs after onViewCreated, so it is not available while
 * the view is being filled.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyColorIds;
import com.quanerex.android.remedy.RemedyDimenIds;
import com.quanerex.android.remedy.core.utils.DrawableResolver;
import com.quanerex.android.remedy.databinding.RemedyReviewInfoBinding;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.Icon;
import com.quanerex.android.remedy.dtos.ReviewInfo;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontApplier;

import j$.util.Objects;

public class ReviewInfoFragment extends ChallengeBaseFragment<RemedyReviewInfoBinding> {
    /**
     * This stays null until onActivityCreated runs.
     */
    public SharedChallengeViewModel viewModel;

    public ReviewInfoFragment() {
        super(new Function3Dispatcher(16));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChallengeResponse challengeResponse = (ChallengeResponse) mainViewModel.getChallengeResponse().getValue();
        // This throws when no challenge response is present, and a missing ReviewInfo leaves the
        // layout as inflated.
        Objects.requireNonNull(challengeResponse);
        ReviewInfo reviewInfo = challengeResponse.challenge.getReviewInfo();
        if (reviewInfo != null) {
            getBinding().closeButton.setOnClickListener(new ReviewInfoClickListener(this, 0));
            getBinding().title.setText(reviewInfo.getTitle());
            ImageView iconView = getBinding().icon;
            Icon icon = reviewInfo.getIcon();
            // The icon is required, and its name is turned into a drawable id before it is shown.
            Objects.requireNonNull(icon);
            String name = icon.getName();
            Context context = requireContext();
            iconView.setImageResource(DrawableResolver.INSTANCE.getDrawableId(context, name));

            // Each button is shown only when the section has it; both listeners get the whole
            // ReviewInfo, with variant 0 for the primary button and variant 1 for the secondary.
            if (reviewInfo.getPrimaryButton() != null) {
                AndesButton andesButtonConfirm = getBinding().primaryButton;
                Action action = reviewInfo.getPrimaryButton();
                andesButtonConfirm.setVisibility(View.VISIBLE);
                andesButtonConfirm.setText(action.getLabel());
                andesButtonConfirm.setHierarchy(ButtonHierarchyMapper.toHierarchy(action.getViewType()));
                andesButtonConfirm.setOnClickListener(new ReviewInfoButtonListener(this, reviewInfo, 0));
            }

            if (reviewInfo.getSecondaryButton() != null) {
                AndesButton andesButtonCancel = getBinding().secondaryButton;
                Action action = reviewInfo.getSecondaryButton();
                andesButtonCancel.setVisibility(View.VISIBLE);
                andesButtonCancel.setText(action.getLabel());
                andesButtonCancel.setHierarchy(ButtonHierarchyMapper.toHierarchy(action.getViewType()));
                andesButtonCancel.setOnClickListener(new ReviewInfoButtonListener(this, reviewInfo, 1));
            }

            ViewGroup linearLayout = getBinding().headersContainer;
            // getBody() is dereferenced directly, so the body must be present. Headers are added
            // in list order, one black medium-size TextView each, and an empty list adds nothing.
            for (String title : reviewInfo.getBody().getHeaders()) {
                TextView textView = createTextView(
                        title,
                        Font.REGULAR,
                        RemedyColorIds.remedy_black,
                        getResources().getDimension(RemedyDimenIds.ui_fontsize_medium));
                linearLayout.addView(textView);
            }

            // The same variable now points at the descriptions container, which gets light grey
            // small-size rows.
            linearLayout = getBinding().descriptionsContainer;
            for (String title : reviewInfo.getBody().getDescriptions()) {
                TextView textView = createTextView(
                        title,
                        Font.REGULAR,
                        RemedyColorIds.remedy_light_grey,
                        getResources().getDimension(RemedyDimenIds.ui_fontsize_small));
                linearLayout.addView(textView);
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(SharedChallengeViewModel.class);
    }

    /**
     * The color argument is a color resource id resolved through ContextCompat, and textSize is
     * already in pixels, which is why COMPLEX_UNIT_PX is used.
     */
    public final TextView createTextView(String title, Font font, int color, float textSize) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(title);
        // Wrap-content params give each row its natural size, and the container decides where it
        // goes.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The font is applied last, after the text and size are set.
        FontApplier.apply(textView, font);
        return textView;
    }

    @Override
    public final boolean shouldShowActionBar() {
        return false;
    }
}
