/*
 * Abstract scanner settings filled from a Builder. The builder holds the defaults and the cleaned
 * format list, and the constructor copies every field once, so the options cannot change after
 * they are built. They are passed to ScannerUi.setOptions.
 */
package com.quanerex.android.scanner.base.ui;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ScannerOptions {
    public final ScannerConfig2 config;
    public final boolean flashEnabled;
    public final List formats;
    public final boolean multiple;
    public final String detectionMode;
    public final int maxItems;
    public final String scanType;
    public final boolean showGuide;
    public final Size previewSize;

    public ScannerOptions(Builder builder) {
        List list = builder.formats;
        // The format list is shared with the builder, but it is already read-only.
        this.formats = list;
        this.detectionMode = builder.detectionMode;
        this.maxItems = builder.maxItems;
        this.scanType = builder.scanType;
        this.showGuide = builder.showGuide;
        this.config = builder.config;
        this.flashEnabled = builder.flashEnabled;
        this.multiple = builder.multiple;
        this.previewSize = builder.previewSize;
    }

    public static abstract class Builder {
        public ScannerConfig2 config;
        public boolean flashEnabled;
        public boolean multiple;
        public int maxItems;
        public boolean showGuide;
        /**
         * Defaults: AUTO detection, SINGLE scan type, a 1080x1920 preview size, 0 max items and
         * every flag off.
         */
        public String detectionMode = "AUTO";
        public String scanType = "SINGLE";
        public final Size previewSize = new Size(1080, 1920);
        public final List formats;

        /**
         * For example, ("QR", null, "", "EAN") keeps ["QR", "EAN"]. Passing a null array instead
         * of values throws a NullPointerException in the loop.
         */
        public Builder(String... formats) {
            // Keep only non-null, non-empty formats
            ArrayList list = new ArrayList<>();
            for (String format : formats) {
                if (format != null && !format.isEmpty()) {
                    list.add(format);
                }
            }
            this.formats = Collections.unmodifiableList(list);
        }
    }
}
