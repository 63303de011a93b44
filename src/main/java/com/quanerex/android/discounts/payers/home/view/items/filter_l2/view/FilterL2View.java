/*
 * Horizontal filter cell list that keeps its bound section model in a FilterL2State and reports
 * print tracking for a range of its cells. setData only stores the model; getTracking later reads
 * it together with the layout manager to merge the events of the cells in that range under the
 * section's type and segment ids. The constructor turns off item animations, pads the two ends of
 * the list and sets a layout animation for its children.
 */
package com.quanerex.android.discounts.payers.home.view.items.filter_l2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanerex.android.discounts.payers.AnimationIds;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell;
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterL2SectionModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable2;
import com.quanerex.android.discounts.payers.home.view.items.decorator.StartEndSpacingDecoration;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.horizontal_container.FilterCellContainerView;

import java.util.ArrayList;
import java.util.List;

public final class FilterL2View extends FilterCellContainerView implements Trackable2 {

    public final FilterL2State state = new FilterL2State();

    public FilterL2View(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // With no item animator, content updates are applied without change animations.
        setItemAnimator(null);
        // The dimension is truncated to whole pixels for the decoration.
        addItemDecoration(new StartEndSpacingDecoration(
            (int) getContext().getResources().getDimension(Dimens.ui_1_75m)));

        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(),
            AnimationIds.discounts_payers_layout_child_animation));
    }

    @Override
    public Tracking getTracking() {
        Tracking tracking = null;
        // The cast expects a LinearLayoutManager; the results of f1 and j1 are used as the
        // inclusive first and last indexes of the range below.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        final int firstVisibleItem = layoutManager.f1();
        final int lastVisibleItem = layoutManager.j1();
        final FilterL2SectionModel sectionModel = state.sectionModel;
        // Returns null if any part of the model is null or the range is invalid: a negative first
        // index such as RecyclerView.NO_POSITION (-1), a last index at or past the cell count, or
        // first after last.
        if (sectionModel != null
            && sectionModel.getTracking() != null
            && sectionModel.getCellsContainer() != null
            && sectionModel.getCellsContainer().getCells() != null
            && firstVisibleItem >= 0
            && lastVisibleItem < sectionModel.getCellsContainer().getCells().size()
            && firstVisibleItem <= lastVisibleItem) {
            Tracking sectionTracking = sectionModel.getTracking();
            final String typeId = sectionTracking.getTypeId();
            final String segmentId = sectionTracking.getSegmentId();
            final List<TrackingEvent> events = new ArrayList<>();
            List<FilterCell> cells = sectionModel.getCellsContainer().getCells();
            // Inclusive range: with 6 cells, first 1 and last 3, the events of cells 1, 2 and 3
            // are appended in that order.
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                events.addAll(cells.get(i).getTracking().getEvents());
            }
            tracking = new Tracking(typeId, segmentId, events);
        }
        return tracking;
    }

    /**
     * Only stores the model; it does not rebind the cells, and the next getTracking call reads it.
     */
    public void setData(final FilterL2SectionModel sectionModel) {
        state.sectionModel = sectionModel;
    }
}
