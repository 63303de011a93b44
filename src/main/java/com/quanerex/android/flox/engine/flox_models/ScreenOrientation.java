/*
 * Maps each orientation constant to an integer that configure passes straight to
 * Activity.setRequestedOrientation on the given activity.
 */
package com.quanerex.android.flox.engine.flox_models;

import android.app.Activity;

public enum ScreenOrientation {
    LANDSCAPE {
        @Override
        int getOrientationConfig() {
            return 0;
        }
    },
    PORTRAIT {
        @Override
        int getOrientationConfig() {
            return 1;
        }
    },
    SENSOR {
        @Override
        int getOrientationConfig() {
            return 4;
        }
    },
    USER {
        @Override
        int getOrientationConfig() {
            return 2;
        }
    };

    /**
     * Package-private, so code outside this package can only apply an orientation through
     * configure.
     */
    abstract int getOrientationConfig();

    public void configure(Activity activity) {
        activity.setRequestedOrientation(getOrientationConfig());
    }
}
