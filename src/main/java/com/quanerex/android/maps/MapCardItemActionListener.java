/*
 * Serializable callback for card clicks on a map point. NoActionListener ignores clicks and prints
 * as its simple class name.
 */
package com.quanerex.android.maps;

import java.io.Serializable;

public interface MapCardItemActionListener extends Serializable {

    void onCardClick(MapPoint point);

    class NoActionListener implements MapCardItemActionListener {

        @Override
        public void onCardClick(MapPoint point) {
            /* no op */
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }

    }

}
