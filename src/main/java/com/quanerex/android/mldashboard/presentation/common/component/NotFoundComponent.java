/*
 * Inflates a fixed not-found layout without attaching it to the container and keeps it as the root
 * view. getView returns null until onCreateView has run.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.mldashboard.MldashboardResources;

/**
 * <p>
 * Not found component.
 * </p>
 */
public class NotFoundComponent extends Component
{
    /**
     * Root view
     */
    private View view;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(ViewGroup container)
    {
        view = LayoutInflater.from(container.getContext()).inflate(
                MldashboardResources.LayoutRes.mldashboard_default_component_not_found,
                container, false);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView()
    {
        return view;
    }
}
