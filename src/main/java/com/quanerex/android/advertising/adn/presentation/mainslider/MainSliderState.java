/*
 * Holds the slider's items and three maps that keep insertion order. Only items can be reassigned,
 * and the maps are final but mutable.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MainSliderState {

    public List items = new ArrayList<>();
    public final LinkedHashMap impressions = new LinkedHashMap<>();
    public final LinkedHashMap clicks = new LinkedHashMap<>();

    public final LinkedHashMap viewed = new LinkedHashMap<>();
}
