/*
 * Shows a fixed map centred on the location in a UserMapModel, with gestures, cards and the search
 * bar turned off and zoom set to 19. setData configures the map and then calls setLocation.
 * setLocation either recentres the map after a delay or places a single selected pin and writes
 * the coordinates back into the model. The model is also the widget's output, and the widget never
 * reports an error or an invalid state.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.map_widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.discounts.payers.detail.view.sections.map.MapPointListAdapter;
import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.views.MapView;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.challenges.activities.ChallengeActivity;
import com.quanerex.android.remedy.unified_onboarding.challenges.store.model.UserMapModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue2;
import com.quanerex.android.remedy.unified_onboarding.widgets.OnboardingWidget;

import java.util.LinkedList;
import java.util.List;

public class MapWidget extends FrameLayout  implements OnboardingWidget<UserMapModel> {

    public MapView mapView;
    public UserMapModel model;
    public MapPointListAdapter mapAdapter;

    public MapWidget(Context context) {
        this(context, null);
    }

    public MapWidget(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.remedy_widget_ou_map, this);
        mapView = findViewById(R.id.mapView);
    }

    @Override
    public void setData(UserMapModel data) {
        model = data;

        mapView.enablePinSelectedAnimation(true)
            .disableMapGesturesInteraction()
            .setSelectPinByDefault(true)
            .hideCards()
            .hideSearchBar()
            .setDisableCards(true)
            .setZoom(19F)
            .init(((ChallengeActivity)getContext()).getSupportFragmentManager());

        setLocation(data.getLatitude(), data.getLongitude(), data.isShowPin());
    }
    public final void setLocation(double latitude, double longitude, boolean showPin) {
        // Without a pin, the location is applied after a delay
        if( !showPin ) {
            // The Handler is tied to the calling thread's Looper, so this must run on a thread
            // that has one. The model's coordinates are not updated on this path.
            new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mapView.setLocation(new MapPoint(latitude, longitude));
                    }
                },
                2500);
        } else {
            final MapPoint newPoint = new MapPoint(latitude, longitude);

            model.setLatitude(latitude);
            model.setLongitude(longitude);

            // The adapter is created once, with a one-point list. Later calls clear its list, add
            // the new point and mark it selected, so the list holds one point after every call.
            if( mapAdapter == null ) {
                final List<MapPoint> list = new LinkedList<>();
                list.add(newPoint);
                mapAdapter = new MapPointListAdapter(list);
                mapView.setMapPointAdapter(mapAdapter);
            } else {
                mapAdapter.points.clear();
                mapAdapter.selectedPoint = newPoint;
                mapAdapter.points.add(newPoint);
            }

            // Tells the map view that the adapter's points changed, in both the first and the
            // later case.
            mapView.notifyDataSetChanged();
        }
    }

    @Override
    public final void show() {
        // Only the map view is shown or hidden, not this FrameLayout itself.
        mapView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        mapView.setVisibility(View.GONE);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void showError(final String errorText) {}

    @Override
    public final void markError() {}

    @Override
    public OutputValue2 getOutputValue() {
        return model;
    }
}
