/*
 * Base type for every dashboard view. A subclass inflates its view in onCreateView, returns it
 * from getView, and takes data through whichever setDetails overload matches its source. The other
 * setDetails overloads and the listener hooks do nothing by default, so a subclass overrides only
 * the ones it needs.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.charts.component.DeltaCapsuleListener;
import com.quanerex.android.charts.listener.ChartGestureListener;
import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;

public abstract class Component {

    /**
     * Position of this component within its card, set by ComponentFactory before onCreateView;
     * DetailedBulletListComponent uses it to pick its entry from the card's secondary charts.
     */
    private int id;

    public abstract View onCreateView(ViewGroup parent);

    public abstract View getView();

    public void setDetails(ChartCard card) {

    }

    public void setDetails(CardDetail cardDetail) {

    }

    public void setDetails(Table table) {

    }

    public void setDeltaCapsuleListener(ICapsuleListener capsuleListener) {

    }

    public void setDeltaCapsuleListener(DeltaCapsuleListener capsuleListener) {

    }

    public void setOnGestureListener(ChartGestureListener gestureListener) {

    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

}
