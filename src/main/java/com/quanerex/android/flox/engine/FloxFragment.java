/*
 * Fragment whose view is the flox_fragment layout, inflated against the container for layout
 * params but not attached, since the fragment manager adds the returned view itself.
 */
package com.quanerex.android.flox.engine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.AbstractFragment;

public class FloxFragment extends AbstractFragment {
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.flox_fragment, viewGroup, false);
    }
}
