/*
 * One-shot attach listener that starts viewability tracking for an ADN card once its view first
 * reaches a window. If the view model reports lazy OMID as enabled, it does nothing. Otherwise the
 * flag adn_tracks_validator_enabled, queried with false as its default, chooses between
 * startViewabilityFromLocal and startViewability.
 */
package com.quanerex.android.advertising.adn.presentation.base.viewability;

import android.view.View;

import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper;
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.CrabDiFeatureFlags;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class ViewableAttachListener implements View.OnAttachStateChangeListener {
    public final ViewableAdnCardView cardView;
    public final View view;
    public final AdnTemplateWrapper wrapper;

    public ViewableAttachListener(View view, ViewableAdnCardView viewableAdnCardView, AdnTemplateWrapper adnTemplateWrapper) {
        this.view = view;
        this.cardView = viewableAdnCardView;
        this.wrapper = adnTemplateWrapper;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first means re-attaching the view does not run this start logic
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        int defaultValue = ViewableAdnCardView.DEFAULT_VALUE;
        ViewableAdnCardView viewableAdnCardView = this.cardView;

        if (!viewableAdnCardView.getViewModel().isOmidLazyEnabled()) {
            CrabDiFeatureFlags.instance.getClass();
            boolean featureEnabled = FeatureFlagChecker.isFeatureEnabled("adn_tracks_validator_enabled", false);
            AdnTemplateWrapper adnTemplateWrapper = this.wrapper;
            if (featureEnabled) {
                ViewableAdnCardView.startViewabilityFromLocal(viewableAdnCardView, adnTemplateWrapper);
            } else {
                ViewableAdnCardView.startViewability(viewableAdnCardView, adnTemplateWrapper);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
