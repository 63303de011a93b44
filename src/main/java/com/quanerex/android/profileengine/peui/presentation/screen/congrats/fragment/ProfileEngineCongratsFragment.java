/*
 * Shows a congrats fragment whose body is a title and a description taken from its arguments.
 * onCreate reads the CongratsDescriptionFragmentData stored under CAP_FRAGMENT_DATA, and
 * onCreateView puts its two strings into the inflated layout. This means the caller must supply
 * that parcelable in the arguments before the fragment is created.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.congrats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.profileengine.peui.R;
import com.mercadopago.android.congrats.presentation.view.CongratFragment;

public class ProfileEngineCongratsFragment extends CongratFragment {

    public static final String CAP_FRAGMENT_DATA = "capFragmentData";

    private CongratsDescriptionFragmentData capFragmentData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundleArguments = getArguments();
        if(bundleArguments != null) {
            // The field stays null when the fragment has no arguments, and onCreateView reads it
            // without a null check.
            capFragmentData = bundleArguments.getParcelable(CAP_FRAGMENT_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.peui_fragment_congrat_description, container, false);

        TextView capDescriptionTitle = view.findViewById(R.id.peui_cap_congrat_description_title);
        TextView capDescription = view.findViewById(R.id.peui_cap_congrat_description);

        capDescriptionTitle.setText(capFragmentData.getDescriptionTitle());
        capDescription.setText(capFragmentData.getDescription());

        return view;
    }
}
