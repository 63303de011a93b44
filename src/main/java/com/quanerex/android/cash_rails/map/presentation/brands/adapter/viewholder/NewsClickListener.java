/*
 * Click listener that passes a stored key to a callback; the type fixed at construction decides
 * whether a tap event is tracked first.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.adapter.viewholder;

import android.view.View;

import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker;
import com.quanerex.android.melidata.MeliDataTracker;

import kotlin.jvm.functions.Function1;

public final class NewsClickListener implements View.OnClickListener {
    public final int $type;
    public final Function1 $callback;
    public final String $key;

    public NewsClickListener(String key, int type, Function1 callback) {
        $type = type;
        $callback = callback;
        $key = key;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                $callback.invoke($key);
                return;
            // Any type other than 0 sends the news fold tap event before invoking the callback, so
            // the event is sent even if the callback throws.
            default:
                new ScreenTracker();
                MeliDataTracker.trackEvent("/loyalty/news/fold/tap/home").send();
                $callback.invoke($key);
                return;
        }
    }
}
