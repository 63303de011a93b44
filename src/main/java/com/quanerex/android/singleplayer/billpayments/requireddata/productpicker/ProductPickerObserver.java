/*
 * Passes LiveData updates from the product view model to the picker activity, and the type set at
 * construction picks the handling. Type 0 is the first screen, 1 a further page and 2 a screen to
 * open; any other value is treated as a loading flag.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult;

public final class ProductPickerObserver implements Observer {

    public final int type;

    public final ProductPickerActivity activity;

    public ProductPickerObserver(final ProductPickerActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object data) {
        switch (type) {
            case 0:
                ProductPickerScreen screen = (ProductPickerScreen) data;
                // Several results are listed; a single one is selected right away.
                final int resultsResultSize = screen.getResults().size();
                // An empty first page matches neither branch, so nothing is shown or selected.
                if (resultsResultSize > 1) {
                    activity.getSupportActionBar().setTitle(activity.queryParam.getTitle());
                    activity.showScreen(screen, true);
                } else if (resultsResultSize == 1) {
                    activity.onProductSelected(screen.getResults().get(0), true);
                }
                break;
            case 1:
                activity.showScreen((ProductPickerScreen) data, false);
                break;
            case 2:
                final ScreenPresenterResult activityInfo = (ScreenPresenterResult) data;
                // Opens the activity class named by the flow result, passes its screen under the
                // screen_info extra and turns off the transition animation.
                final Intent intent = new Intent(activity, activityInfo.activityClass);
                intent.putExtra("screen_info", activityInfo.screen);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                break;
            default:
                final boolean loading = ((Boolean) data).booleanValue();
                activity.adapter.setLoading(loading);
                if (loading) {
                    // While loading, the list jumps to the last item of the adapter so the end of
                    // the list stays in view.
                    activity.recyclerView.scrollToPosition(activity.adapter.items.size() - 1);
                }
                break;
        }
    }
}
