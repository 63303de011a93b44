/*
 * Immutable scanner UI settings copied once from a Builder: messages, spinner, display time, chip
 * position, animation and permission chip resources.
 */
package com.quanerex.android.scanner.base.ui;

import java.util.ArrayList;

public class ScannerConfig2 {
    public final boolean animate;
    public final boolean showSpinner;
    public final int displayTime;
    public final ArrayList messages;
    public final ChipsPosition chipsPosition;

    public ScannerConfig2(Builder builder) {
        // The list is shared, not copied, so adding messages to the builder afterwards also
        // changes this config.
        ArrayList arrayList = builder.messages;
        this.messages = arrayList;
        this.showSpinner = builder.showSpinner;
        this.displayTime = builder.displayTime;
        this.chipsPosition = builder.chipsPosition;
        this.animate = builder.animate;
        this.permissionChipResources = builder.permissionChipResources;
    }
    public final PermissionChipResources permissionChipResources;

    /**
     * Defaults: no animation, no spinner, display time 0, chips at BOTTOM and no permission
     * resources.
     */
    public static class Builder {
        public boolean animate = false;
        public boolean showSpinner;
        public int displayTime;
        public PermissionChipResources permissionChipResources;
        public final ArrayList messages = new ArrayList<>();
        public ChipsPosition chipsPosition = ChipsPosition.BOTTOM;
    }
}
