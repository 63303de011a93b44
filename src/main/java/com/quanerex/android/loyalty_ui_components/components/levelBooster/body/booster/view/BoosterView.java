/*
 * Booster view contract that supplies tracking data and reports events through the two interfaces
 * it extends. It adds setters for accessibility text and a pill color, both passed as strings.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.view;

import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackingListener;

public interface BoosterView extends LevelBoosterTrackable, LevelBoosterTrackingListener {
    void setAccessibility(String str);

    void setPillColor(String str);
}
