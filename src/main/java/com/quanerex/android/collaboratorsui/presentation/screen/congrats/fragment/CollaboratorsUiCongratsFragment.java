/*
 * A fragment that fills the congrats screen body with a title and a description taken from a
 * parcelable CongratsFragmentData. onCreate reads that object from the arguments under
 * FRAGMENT_DATA_KEY. onCreateView, which runs later, inflates the layout and copies the object's
 * two strings into its two text views.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.congrats.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.collaboratorsui.R;
import com.mercadopago.android.congrats.presentation.view.CongratFragment;

public class CollaboratorsUiCongratsFragment extends CongratFragment {

    /**
     * Key shared with CongratsViewActivity, which puts the data into the fragment arguments under
     * this name.
     */
    public static final String FRAGMENT_DATA_KEY = "fragmentData";
    private CongratsFragmentData fragmentData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precondition: the arguments must hold the data, because onCreateView reads fragmentData
        // without a null check.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentData = arguments.getParcelable(FRAGMENT_DATA_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
        View rootView = inflater.inflate(R.layout.collaboratorsui_fragment_congrats_description, container, false);

        AppCompatTextView bodyTitle = rootView.findViewById(R.id.tvCongratsBodyTitle);
        AppCompatTextView bodyMessage = rootView.findViewById(R.id.tvCongratsBodyDescription);

        bodyTitle.setText(fragmentData.getTitle());
        bodyMessage.setText(fragmentData.getDescription());

        return rootView;
    }
}
