/*
 * Fragment that shows a loading skeleton layout and hides its illustration on low-density screens,
 * using the same 1.5 density cutoff as the error screen.
 */
package com.quanerex.android.modalsengine.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quanerex.android.modalsengine.IdResources;
import com.quanerex.android.modalsengine.LayoutResources;

public class SkeletonFragment extends Fragment {

    public SkeletonFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        int layoutId = LayoutResources.modals_engine_skeleton_full_fragment;
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = (ImageView)getView().findViewById(IdResources.asset);
        // Density at or below 1.5 hides the image, so 1.5 hides it and 2.0 keeps it; GONE also
        // gives up its layout space so the rest of the skeleton reflows.
        if (getResources().getDisplayMetrics().density <= 1.5) {
            imageView.setVisibility(View.GONE);
        }
    }
}
