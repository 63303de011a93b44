/*
 * Configures shared UI behaviours, measures visible time and sets action bar titles for its
 * subclasses. Behaviours are adjusted once when the framework reports them created, each only if
 * present. onStart and onStop drive the elapsed timer as a pair, and back presses run the subclass
 * hook before flagging navigation on the coordinator.
 */
package com.mercadopago.android.prepaid.common.activities;

import android.content.res.Resources;
import android.os.SystemClock;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.action.bar.i;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.a;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.util.ErrorTitleMapping;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;
import com.mercadopago.android.prepaid.tracking.MelidataBehaviourConfiguration;
import com.mercadopago.android.prepaid.tracking.NullAnalyticsConfiguration;

public abstract class AbstractBaseActivity extends AbstractActivity {

    /**
     * onStop sets startTime to -1 to mark the timer paused; elapsedTime keeps a running total
     * across start and stop cycles.
     */
    public final ElapsedTimer elapsedTimer = new ElapsedTimer();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBackNavigated();
        // Set after the subclass hook, so onBackNavigated still sees the previous value of
        // navigationInProgress.
        PrepaidCoordinator.getInstance().navigationInProgress = true;
    }

    @Override
    public void onBehavioursCreated(final a behaviourCollection) {
        // Every activity gets a back-style action bar; the optional behaviours below are
        // configured only when the collection contains them.
        behaviourCollection.m(new ActionBarBehaviour(
            (ActionBarBehaviour.b) new ActionBarBehaviour.b().b(i.a("BACK"))));

        final CollaboratorsShieldBehaviour behaviour = (CollaboratorsShieldBehaviour) behaviourCollection.a(CollaboratorsShieldBehaviour.class);
        if (behaviour != null) {
            // The shield shows only for ShieldActivity and its subclasses; all other activities
            // turn it off explicitly.
            behaviour.setShowShield(this instanceof ShieldActivity);
        }

        final MelidataBehaviour melidataBehaviour = (MelidataBehaviour) behaviourCollection.a(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setMelidataConfiguration(new MelidataBehaviourConfiguration());
        }

        AnalyticsBehaviour analyticsBehaviour = (AnalyticsBehaviour) behaviourCollection.a(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setAnalyticsBehaviourConfiguration(new NullAnalyticsConfiguration());
        }
    }

    /**
     * Called on every back press after the default handling and before the coordinator flag is
     * set.
     */
    public abstract void onBackNavigated();

    @Override
    public void onStart() {
        super.onStart();
        // Overwrites any running start time, so the next onStop counts only from the latest start.
        elapsedTimer.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Accumulate the time spent since the last start, if running
        if (elapsedTimer.startTime != -1L) {
            elapsedTimer.elapsedTime = SystemClock.elapsedRealtime() - elapsedTimer.startTime + elapsedTimer.elapsedTime;
            elapsedTimer.startTime = -1L;
        }
    }

    public final void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.h();
        }
    }

    public final void setActionBarTitle(final CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        // A missing action bar or a null title leaves the bar untouched; an empty title is still
        // applied.
        if (actionBar != null && title != null) {
            actionBar.E(title);
            actionBar.x(PrepaidStringIds.prepaid_back_button);
        }
    }

    public final void updateTitleFromConfiguration() {
        String vertical = PrepaidCoordinator.getInstance().vertical;
        String title = "";
        // If the vertical has no mapping or the resource is missing, the title stays empty and
        // that empty string is still passed on.
        Integer resourceIdentifier = ErrorTitleMapping.errorTitles.get(vertical);
        if (resourceIdentifier != null) {
            try {
                title = getApplicationContext().getResources().getString(resourceIdentifier);
            } catch (Resources.NotFoundException ignored) {
                // Do nothing
            }
        }
        setActionBarTitle(title);
    }
}
