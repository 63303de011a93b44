/*
 * Menu entry model holding a type, a container id, a string info map and an enabled flag.
 */
package com.quanerex.android.navigation.menu.entity;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.navigation.menu.row.MenuRow;

import java.util.Map;

@Model
public final class Section {
    private String type = null;
    private long containerId = -1;
    private Map<String, String> information = null;
    private boolean enabled = true;

    /**
     * Marked transient, so these two are left out of serialization, unlike the four fields above.
     */
    private transient Integer typeHashCode;
    private transient MenuRow factory;
}
