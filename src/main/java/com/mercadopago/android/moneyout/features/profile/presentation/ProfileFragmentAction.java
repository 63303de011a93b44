/*
 * Serves as a no-argument callback for ProfileFragment whose id picks one of two jobs: building
 * the fragment's view model, or clearing its profile modal data.
 */
package com.mercadopago.android.moneyout.features.profile.presentation;

import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileFragmentAction implements Function0 {
    public final int classId;
    public final ProfileFragment fragment;

    public ProfileFragmentAction(ProfileFragment profileFragment, int i) {
        this.classId = i;
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileFragment profileFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // Id 0 asks the fragment's view model module for the profile view model factory,
                // creates the view model by passing the fragment in, and returns the cast result.
                return (ProfileViewModel) profileFragment.viewModelModule.getProfileViewModel().create(profileFragment);
            default:
                // Any other id sends SetProfileModalData with null to the view model and returns
                // Unit rather than a value.
                profileFragment.getViewModel().onEvent(new ProfileEvent.SetProfileModalData(null));
                return Unit.INSTANCE;
        }
    }
}
