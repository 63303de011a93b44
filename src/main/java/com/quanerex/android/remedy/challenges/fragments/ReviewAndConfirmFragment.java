/*
 * Builds a review-and-confirm screen from the ReviewAndConfirm section of the challenge response
 * held by mainViewModel. onViewCreated fills in the title, optional amount, description and a
 * tappable highlighted box, wires an optional primary button and an optional secondary button, and
 * shrinks text on short displays. The secondary button routes to onClick, which opens a
 * RemedyDialog built from the PopUp stored while the view was set up.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.mp_search.widgets.searchbar.view.ActionClickListener;
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener;
import com.quanerex.android.remedy.RemedyColorIds;
import com.quanerex.android.remedy.RemedyDimenIds;
import com.quanerex.android.remedy.core.dialogs.RemedyDialog;
import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.databinding.RemedyReviewConfirmBinding;
import com.quanerex.android.remedy.dtos.Highlight;
import com.quanerex.android.remedy.dtos.PopUp;
import com.quanerex.android.remedy.dtos.ReviewAndConfirm;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

import j$.util.Objects;

public class ReviewAndConfirmFragment extends ChallengeBaseFragment<RemedyReviewConfirmBinding> implements View.OnClickListener {
    /**
     * This view model is activity-scoped, so it is the instance other fragments in the host
     * activity get; it is set only when the challenge has a review-and-confirm section.
     */
    public SharedChallengeViewModel viewModel;
    /**
     * This is filled from the secondary button and read by onClick; it stays null when there is no
     * secondary button, but then onClick is never attached.
     */
    public PopUp popUp;

    public ReviewAndConfirmFragment() {
        super(new Function3Dispatcher(14));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChallengeResponse challengeResponse = (ChallengeResponse) mainViewModel.getChallengeResponse().getValue();
        // requireNonNull throws when no challenge response has been posted, so this fragment must
        // be shown after one is available.
        Objects.requireNonNull(challengeResponse);
        ReviewAndConfirm reviewAndConfirm = challengeResponse.challenge.getReviewAndConfirm();
        // Without this section, the screen is left as the layout inflated it.
        if (reviewAndConfirm != null) {
            FragmentActivity activity = getActivity();
            viewModel = new ViewModelProvider(activity).get(SharedChallengeViewModel.class);

            // This ActionClickListener is the imported search-bar class, not the same-named
            // listener in this package.
            getBinding().closeButton.setOnClickListener(new ActionClickListener(this, 29));

            TextView textViewTitle = getBinding().title;
            textViewTitle.setText(reviewAndConfirm.getTitle());

            TextView flagged = getBinding().amount;
            // A null amount hides the view, and GONE also frees its space.
            if (reviewAndConfirm.getAmount() == null) {
                flagged.setVisibility(View.GONE);
            } else {
                flagged.setText(reviewAndConfirm.getAmount());
            }

            TextView textViewDescription = getBinding().description;
            textViewDescription.setText(reviewAndConfirm.getDescription());

            TextView textBox = getBinding().boxText;
            Highlight box = reviewAndConfirm.getBox();
            // The box is mandatory: a missing box throws here.
            Objects.requireNonNull(box);
            Linkable.LinkableBuilder linkableBuilder =
                    new Linkable.LinkableBuilder(box.getType(), reviewAndConfirm.getBox().getLink());
            linkableBuilder.title = reviewAndConfirm.getBox().getTitle();
            // The link is marked to open as a modal, and the builder is handed to Linkable only
            // after its fields are set.
            linkableBuilder.isModal = true;
            Linkable linkable = new Linkable(linkableBuilder);
            textBox.setOnClickListener(new DispatchingClickListener(this, linkable, 13));

            String boxTitle = reviewAndConfirm.getBox().getTitle();
            String highlight = reviewAndConfirm.getBox().getHighlight();
            // The highlight must occur in the title, because indexOf returns -1 otherwise and
            // setSpan rejects a negative start. Only the first occurrence is coloured; for the
            // title "Read the terms" and the highlight "terms", start is 9 and the span covers 9
            // to 14.
            int start = boxTitle.indexOf(highlight);
            SpannableString spannableString = new SpannableString(boxTitle);
            Context context = getContext();
            Objects.requireNonNull(context);
            int underlineColor = context.getResources().getColor(RemedyColorIds.remedy_tyc_link);
            // EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the colour too.
            spannableString.setSpan(new ForegroundColorSpan(underlineColor), start, start + highlight.length(),
                                                                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textBox.setText(spannableString);

            if (reviewAndConfirm.getPrimaryButton() != null) {
                AndesButton andesButtonConfirm = getBinding().primaryButton;
                andesButtonConfirm.setVisibility(View.VISIBLE);
                andesButtonConfirm.setText(reviewAndConfirm.getPrimaryButton().getLabel());
                andesButtonConfirm.setOnClickListener(new DispatchingClickListener(this, reviewAndConfirm, 14));
            }

            if (reviewAndConfirm.getSecondaryButton() != null) {
                AndesButton andesButtonCancel = getBinding().secondaryButton;
                andesButtonCancel.setVisibility(View.VISIBLE);
                andesButtonCancel.setText(reviewAndConfirm.getSecondaryButton().getLabel());
                popUp = reviewAndConfirm.getSecondaryButton().getPopUp();
                // The fragment itself handles this click, using the popUp stored just above.
                andesButtonCancel.setOnClickListener(this);
            }

            // Smaller text sizes on short screens
            DisplayMetrics metrics = new DisplayMetrics();
            ((AppCompatActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (metrics.heightPixels <= 800) {
                // getDimension returns pixels, so sizes are set with COMPLEX_UNIT_PX to avoid
                // scaling them twice.
                textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(RemedyDimenIds.ui_fontsize_large));
                textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(RemedyDimenIds.ui_fontsize_xsmall));
                flagged.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(RemedyDimenIds.ui_fontsize_xlarge));
                textBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(RemedyDimenIds.ui_fontsize_xxsmall));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        RemedyDialog.DialogArgs dialogArgs = new RemedyDialog.DialogArgs();
        Bundle arguments = dialogArgs.arguments;
        arguments.putParcelable("popup", popUp);
        // The dialog listeners are static fields, so they are set before show and replace any
        // listeners set earlier; variant 0 fills the primary slot and variant 1 the secondary.
        RemedyDialog.primaryButtonListener = new DialogButtonListener(this, 0);
        RemedyDialog.secondaryButtonListener = new DialogButtonListener(this, 1);
        RemedyDialog remedyDialog = new RemedyDialog();
        remedyDialog.setArguments(arguments);
        // The dialog is shown through the fragment manager with an empty tag.
        remedyDialog.show(getFragmentManager(), "");
    }

    @Override
    public final boolean shouldShowActionBar() {
        return false;
    }
}
