/*
 * One Observer class serves three view model streams, and the kind fixed at construction picks the
 * behaviour: kind 0 passes a Linkable to the activity, kind 1 renders the landing, and any other
 * kind treats the value as an error and launches the challenge deeplink. Kind must match the type
 * of the LiveData the observer is attached to, or the cast in that branch throws
 * ClassCastException. Rendering a landing goes one of two ways: fill the inline landing container
 * with icon, title, description and buttons, or hand a blank modal or carousel to a
 * BlankModalFragment in the fragment container.
 */
package com.quanerex.android.remedy.landing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.mlkit_vision_face.c5;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2;
import com.quanerex.android.remedy.challenges.fragments.BlankModalFragment;
import com.quanerex.android.remedy.core.dtos.ErrorResponse;
import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.dtos.responses.Landing;
import com.quanerex.android.remedy.dtos.responses.LandingResponse;
import com.quanerex.android.remedy.extensions.TextViewExtensionsKt;

/**
 * Model observer for the kycLandingActivity, can have few implementations for each live data observed on the
 * ViewModel
 */
public final class LandingObserver implements Observer {

	/**
	 * Branch selector: 0 means linkable, 1 means landing response, and every other value means
	 * error.
	 */
	public final int kind;
	public final KycLandingActivity activity;

	public LandingObserver(final KycLandingActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onChanged(final Object value) {
		switch (kind) {
			case 0:
				activity.handleLinkable((Linkable) value);
				break;
			case 1:
				final LandingResponse response = (LandingResponse) value;
				// The landing is read from the view model's current value, not from the delivered
				// value, so that LiveData must already hold a non-null response or the
				// getBlankModal call below throws NullPointerException.
				final LandingResponse landingResponse = (LandingResponse) activity.viewModel.getLanding().getValue();
				final ActionBar actionBar = activity.getSupportActionBar();
				// Hide the action bar if it is showing
				if (actionBar != null && actionBar.j()) {
					actionBar.h();
				}
				// The regular layout is shown before either branch makes its own container
				// visible.
				activity.showRegularLayout();
				// Render the plain landing unless a blank modal is provided
				if (landingResponse.getBlankModal() == null && landingResponse.getBlankModalCarousel() == null) {
					final Landing landing = landingResponse.getLanding();
					activity.findViewById(RemedyResourceIds.remedy_kyc_landing_container).setVisibility(View.VISIBLE);
					//Set icon
					final String icon = landing.icon;
					final ImageView iconView = activity.findViewById(RemedyResourceIds.remedy_landing_icon);
					c5.e(iconView, activity, icon);

					//Set title
					final TextView title = activity.findViewById(RemedyResourceIds.remedy_landing_title);
					title.setText(landing.title);

					//Set close button action
					View close = activity.findViewById(RemedyResourceIds.remedy_landing_close);
					close.setOnClickListener(new ActionClickListener2(activity, 3));

					// Set description if any
					if (landing.description != null) {
						final TextView description = activity.findViewById(RemedyResourceIds.remedy_landing_description);
						// The description view is made visible only when there is text; otherwise
						// its visibility is left untouched.
						description.setVisibility(View.VISIBLE);
						TextViewExtensionsKt.setHtmlText(description, landing.description);
					}

					final AndesButton primaryButton = activity.findViewById(RemedyResourceIds.remedy_landing_primary_button);
					final AndesButton secondaryButton = activity.findViewById(RemedyResourceIds.remedy_landing_secondary_button);
					final AndesButton tertiaryButton = activity.findViewById(RemedyResourceIds.remedy_landing_tertiary_button);

					activity.setupActionButton(primaryButton, landing.primaryButton);
					activity.setupActionButton(secondaryButton, landing.secondaryButton);
					activity.setupActionButton(tertiaryButton, landing.tertiaryButton);
				} else {
					// Show the blank modal in a fragment
					activity.findViewById(RemedyResourceIds.remedy_kyc_landing_fragment_container).setVisibility(View.VISIBLE);
					final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					final FragmentTransaction transaction = supportFragmentManager.beginTransaction();

					final BlankModalFragment fragment = new BlankModalFragment();
					final Bundle bundle = new Bundle();
					// When both a blank modal and a carousel are present, only the single modal
					// goes into the bundle; the carousel is passed only when the modal is null.
					if (landingResponse.getBlankModal() != null) {
						bundle.putParcelable("BlankModalKey", landingResponse.getBlankModal());
					} else if (landingResponse.getBlankModalCarousel() != null) {
						bundle.putParcelableArrayList("BlankModalCarouselKey", landingResponse.getBlankModalCarousel());
					}
					// Actions and hideCloseAction are written only when non-null, so the fragment
					// sees missing keys rather than null values for them.
					if (landingResponse.getActions() != null) {
						bundle.putParcelableArrayList("BlankModalActionsKey", landingResponse.getActions());
					}
					final Boolean hideCloseAction = landingResponse.getHideCloseAction();
					if (hideCloseAction != null) {
						bundle.putBoolean("BlankModalHideCloseActionKey", hideCloseAction);
					}
					fragment.setArguments(bundle);
					// The fragment is added into the container made visible above, and commit
					// schedules the transaction instead of running it at once.
					transaction.add(RemedyResourceIds.remedy_kyc_landing_fragment_container, fragment);
					transaction.commit();
				}
				break;
			default:
				// The value must be an ErrorResponse or this cast throws; the activity then
				// launches the challenge deeplink whatever the error holds.
				final ErrorResponse errorResponse = (ErrorResponse) value;
				activity.launchChallengeDeeplink();
				break;
		}
	}
}
