/*
 * Orders sizes by pixel area, width times height, smallest first; for example 640x480 (307200)
 * comes before 1280x720 (921600).
 */
package com.quanerex.android.scanner.base.camera;

import android.util.Size;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares sizes by their area.
 */
public final class SizeAreaComparator implements Comparator<Size> {

    @Override
    public int compare(Size first, Size second) {
        return ComparisonsKt.compareValues(first.getWidth() * first.getHeight(), second.getWidth() * second.getHeight());
    }
}
