/*
 * View contract for a rating badge: an image and a text from sub-items, an optional timer banner,
 * and a background color.
 */
package com.quanerex.android.instore_ui_components.core.row.rating;

import com.quanerex.android.instore_ui_components.core.row.model.SubItem;
import com.quanerex.android.instore_ui_components.core.timer.model.TimerBannerModel;

public interface RatingView {

    void setImage(SubItem image);
    void setText(SubItem text);
    void setTimer(TimerBannerModel timer);
    void setBackgroundColor(String color);

}
