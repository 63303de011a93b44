package com.quanerex.android.commons.core.behaviour;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Interface used to expand Fragment/AppCompatActivity capabilities
 * through Behaviours that can encapsulate Actions or Components
 */
public interface Attachable {

    /**
     * Accepts an activity owner; the fragment overload below covers owners that are fragments.
     */
    void attach(@NonNull AppCompatActivity activity);

    void attach(@NonNull Fragment fragment);
}
