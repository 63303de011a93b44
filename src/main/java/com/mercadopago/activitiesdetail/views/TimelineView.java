/*
 * Builds a timeline from ShippingTimeline entries using up to four TimelineMarkerViews. The first
 * entry fills a marker inflated from the layout. Later entries get new markers, each chained after
 * the previous marker through constraint edits. Adding a marker whose state is "complete" or
 * "current" marks the previous marker "completed". Color, drawable and label visibility are kept
 * here and pushed to every marker after each change.
 */
package com.mercadopago.activitiesdetail.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.mercadopago.activitiesdetail.ActivityDetailResources;
import com.mercadopago.activitiesdetail.utils.ConstraintChain;
import com.mercadopago.activitiesdetail.vo.ShippingTimeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline containing several {@link TimelineMarkerView} to represent the timeline history of an object
 * @see TimelineMarkerView
 */
public class TimelineView extends ConstraintLayout {

    private Drawable markerDrawable;

    /**
     * The inflated marker reused for the first entry. It becomes the first item of markers once an
     * entry is added.
     */
    private TimelineMarkerView startMarker;

    /**
     * Insertion order gives each marker's position. The list size also sets new marker ids and
     * chooses the attach path.
     */
    private final List<TimelineMarkerView> markers = new ArrayList<>();

    private int color;
    private boolean displayLabels;

    private ConstraintChain chain;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        color = getResources().getColor(ActivityDetailResources.color.ui_components_primary_color);
        markerDrawable = getResources().getDrawable(ActivityDetailResources.drawable.operation_detail_timeline_marker_green);
        chain = new ConstraintChain();

        inflate(getContext(), ActivityDetailResources.layout.operation_detail_view_timeline, this);
        startMarker = findViewById(ActivityDetailResources.id.timeline_view_start_mark);
    }

    /**
     * Adds a marker for the given stage; at most four markers are shown
     * @param ShippingTimeline time label info
     */
    public void addTimeline(ShippingTimeline ShippingTimeline){
        // The first call binds the inflated start marker. The second creates marker id 2 attached
        // to the start marker. The third and fourth chain after the previous marker. A fifth or
        // later call creates nothing, but still refreshes.
        if(markers.isEmpty()) {
            markers.add(startMarker);
            bindMarker(startMarker, ShippingTimeline);
        } else if(markers.size() == 1) {
            attachToStart(createMarker(ShippingTimeline));
        } else if(markers.size() < 4){
            attachAfterPrevious(createMarker(ShippingTimeline));
        }
        refreshMarkers();
    }

    public void setDisplayLabels(boolean displayLabels) {
        this.displayLabels = displayLabels;
        refreshMarkers();
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        refreshMarkers();
    }

    public void setMarkerDrawable(Drawable markerDrawable) {
        this.markerDrawable = markerDrawable;
        refreshMarkers();
    }

    private TimelineMarkerView createMarker(final ShippingTimeline ShippingTimeline) {
        final TimelineMarkerView marker = new TimelineMarkerView(getContext());
        // Ids are taken from the list size before adding, giving 2, 3 and 4. An id is needed
        // because the constraint edits refer to views by id.
        marker.setId(markers.size() + 1);
        marker.setState(ShippingTimeline.stage);
        marker.setMarkerText(ShippingTimeline.text);

        markers.add(marker);

        addView(marker);

        return marker;
    }

    private void attachToStart(TimelineMarkerView marker){
        // The new last marker shows only its left line and the start marker only its right line,
        // so their lines meet between them.
        marker.setLineDirection(0);
        startMarker.setLineDirection(1);

        propagateCompleted(marker, startMarker);

        // Width 0 lets the new marker stretch between the start marker and the parent end.
        chain.cloneFrom(this)
                .constrainWidth(marker, 0).startToEnd(marker, startMarker)
                .endToEnd(marker, this)
                .endToStart(startMarker, marker).applyTo(this);
    }

    private void attachAfterPrevious(TimelineMarkerView marker){
        // createMarker has already appended the new marker, so the previous one sits at size - 2.
        // For example, adding the third marker gives size 3 and index 1.
        final TimelineMarkerView lastMarker = markers.get(markers.size() - 2);

        // The previous end marker becomes a middle marker that shows both lines.
        lastMarker.setLineDirection(-1);

        propagateCompleted(marker, lastMarker);

        marker.setLineDirection(0);

        // Re-anchors the previous marker's end onto the new marker, which then takes the trailing
        // space.
        chain.cloneFrom(this)
                .constrainWidth(marker, 0).clearEnd(lastMarker)
                .endToStart(lastMarker, marker).startToEnd(marker, lastMarker)
                .endToEnd(marker, this)
                .applyTo(this);
    }

    private void propagateCompleted(TimelineMarkerView marker, TimelineMarkerView lastMarker){
        final String markerState = marker.getState();
        // Only the new marker's state is checked. Adding a "current" step turns the previous
        // marker "completed" whatever its state was.
        if("complete".equals(markerState) || "current".equals(markerState)) {
            lastMarker.setState("completed");
        }
    }

    private void bindMarker(TimelineMarkerView timelineMarker, ShippingTimeline Shippingtimeline) {
        timelineMarker.setVisibility(VISIBLE);
        timelineMarker.setMarkerText(Shippingtimeline.text);
        // The start marker's text visibility follows the current flag. For created markers,
        // refreshMarkers applies it right after.
        timelineMarker.setTextVisible(displayLabels);

        timelineMarker.setState(Shippingtimeline.stage);
    }

    private void refreshMarkers() {
        // Before the first entry the list is empty, so earlier setter calls take effect on the
        // next refresh.
        for(TimelineMarkerView marker: markers) {
            marker.setTextVisible(displayLabels);
            marker.setPrimaryColor(color);
            marker.setGreenDrawable(markerDrawable);
        }
    }
}
