/*
 * Summarises one gesture built from Displacement samples. setDisplacements stores the list and
 * derives the mean touched size and the summed path length. isValidTouch checks that length
 * against a minimum scaled by ScreenMetrics.screenHeight. The getters unbox fields that stay null
 * until setDisplacements has run.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model;

import com.quanerex.android.behavioral_sdk.behavioral.utils.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

public class TouchGesture {

    private static final int DEFAULT_WIDTH = 1;
    private static final float MAX_EMULATOR_TOUCHED_AREA_SIZE = 1.0E-5f;
    private static final float MIN_LENGTH = 100.0f;
    private static final float REMOTE_TOUCHED_AREA_SIZE = 1.0f;
    private List<Displacement> displacements;
    private Float totalLength;
    private Float touchedAreaSize;

    public final float getTotalLength() {
        return this.totalLength.floatValue();
    }

    public final float getTouchedAreaSize() {
        return this.touchedAreaSize.floatValue();
    }

    // Only touches with a real touched area have to reach the minimum length, scaled to the screen height
    public final boolean isValidTouch() {
        Float f = this.touchedAreaSize;
        boolean valid = true;
        // The length is checked only for a known size that lies outside (0, 1e-5) and is not
        // exactly 1.0. So sizes 0.0 and 0.5 are checked, while 0.000001, 1.0 and an unset size
        // pass.
        if (f != null && (!(f > 0.0f) || !(f < MAX_EMULATOR_TOUCHED_AREA_SIZE))
                && f.floatValue() != REMOTE_TOUCHED_AREA_SIZE) {

            ScreenMetrics.INSTANCE.getClass();

            // Math.max keeps the divisor at 1 or more. With a height of 2000 the minimum is
            // 100/2000 = 0.05, so a totalLength of 0.04 fails.
            int max = Math.max(ScreenMetrics.screenHeight, DEFAULT_WIDTH);
            Float f2 = this.totalLength;
            if (f2 == null || !(f2 >= MIN_LENGTH / max)) {
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public String toString() {
        // Each sample's bracketed form is joined with a comma and newline inside outer brackets;
        // an unset list prints [null] and an empty one [].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        List<Displacement> list = this.displacements;
        if (list == null) {
            sb.append("null");
        } else {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i).toString());
                if (i < list.size() - 1) {
                    sb.append(",\n");
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public final void setDisplacements(ArrayList displacements) {
        this.displacements = displacements;
        float f = 0.0f;
        // Starting at 0 gives a null or empty list a mean size of 0 instead of 0/0.
        this.touchedAreaSize = Float.valueOf(0.0f);
        if (displacements != null && !displacements.isEmpty()) {
            float sizeSum = 0.0f;

            for (int i = 0; i < this.displacements.size(); i++) {

                sizeSum += this.displacements.get(i).getSize();
            }
            // Mean size over all samples: sizes 0.2 and 0.4 give 0.3.
            this.touchedAreaSize = Float.valueOf(sizeSum / this.displacements.size());
        }
        List<Displacement> list = this.displacements;
        if (list != null) {
            int size = list.size();
            // Sums straight-line distances between consecutive samples: (0,0), (3,4), (3,10) gives
            // 5 + 6 = 11. One sample or none gives 0.
            for (int i = 0; i < size - 1; i++) {

                float x = this.displacements.get(i + 1).getX() - this.displacements.get(i).getX();
                float y = this.displacements.get(i + 1).getY() - this.displacements.get(i).getY();

                double d1 = Math.pow(x, 2.0);
                double d2 = Math.pow(y, 2.0);

                f += (float) Math.sqrt(d1 + d2);
            }
        }
        this.totalLength = f;
    }
}
