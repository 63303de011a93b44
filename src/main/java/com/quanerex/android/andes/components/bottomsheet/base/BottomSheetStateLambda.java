/*
 * Computes one derived value of an AnchoredDraggableState each time it is invoked, with kind
 * choosing which value. The choices are the drag-target or settled anchor value, the target value,
 * the progress fraction toward the closest anchor, the anchors, or the anchors paired with the
 * target value. Nothing is cached: every call reads the state's current offset, anchors and value
 * holders again, so results follow the latest drag.
 */
package com.quanerex.android.andes.components.bottomsheet.base;

import androidx.compose.runtime.State;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class BottomSheetStateLambda
implements Function0 {
    /**
     * Kinds 0 and 1 give anchor values, 2 gives progress and 3 gives the anchors; any other number
     * gives the pair of anchors and target value.
     */
    public final int kind;
    public final AnchoredDraggableState state;

    public BottomSheetStateLambda(AnchoredDraggableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // For kind 2 this stays 0 when the fraction is below 1e-6, so negative fractions also
        // report 0.
        float progress = 0.0F;
        AnchoredDraggableState draggableState = this.state;
        switch (this.kind) {
            case 0: {
                // Anchor closest to the current offset in the direction of movement
                Object value = draggableState.dragTargetState.getValue();
                // An active drag target is returned as it is; otherwise the result comes from the
                // offset and the current value.
                if (value == null) {
                    float offset = draggableState.getOffset();
                    boolean offsetIsNaN = Float.isNaN(offset);
                    State currentValue = draggableState.currentValueState;
                    if (!offsetIsNaN) {
                        value = currentValue.getValue();
                        DefaultDraggableAnchors anchors = (DefaultDraggableAnchors) draggableState.getAnchors();
                        float position = anchors.positionOf(value);
                        // If the current anchor already sits at the offset, or its position is
                        // NaN, the current value is returned unchanged.
                        if (position != offset && !Float.isNaN(position)) {
                            Object closest;
                            // The direction flag is true when the current anchor lies below the
                            // offset. For example, an anchor at 0 with an offset of 120 calls
                            // closestAnchor(120, true). A null result keeps the current value.
                            if (position < offset) {
                                closest = anchors.closestAnchor(offset, true);
                                if (closest != null) {
                                    value = closest;
                                }
                            } else {
                                closest = anchors.closestAnchor(offset, false);
                                if (closest != null) {
                                    value = closest;
                                }
                            }
                        }
                    } else {
                        // With a NaN offset, no anchor comparison is possible, so the current
                        // value is returned.
                        value = currentValue.getValue();
                    }
                }
                return value;
            }
            case 1: {
                // Target value the sheet is moving towards
                Object value = draggableState.dragTargetState.getValue();
                if (value == null) {
                    float offset = draggableState.getOffset();
                    boolean offsetIsNaN = Float.isNaN(offset);
                    State currentValue = draggableState.currentValueState;
                    // computeTarget receives 0 as its third argument; with a NaN offset the
                    // current value is returned without calling it.
                    value = !offsetIsNaN ? draggableState.computeTarget(offset, currentValue.getValue(), 0.0F) : currentValue.getValue();
                }
                return value;
            }
            case 2: {
                // Fraction travelled between the current and the closest anchor
                int stability = AnchoredDraggableState.STABILITY;
                DraggableAnchors anchors = draggableState.getAnchors();
                Object currentValue = draggableState.currentValueState.getValue();
                float currentPosition = ((DefaultDraggableAnchors) anchors).positionOf(currentValue);
                DraggableAnchors closestAnchors = draggableState.getAnchors();
                Object closestValue = draggableState.closestValueState.getValue();
                float distance = ((DefaultDraggableAnchors) closestAnchors).positionOf(closestValue) - currentPosition;
                float absDistance = Math.abs(distance);
                // A gap of at most 1e-6, or NaN, means the current and closest anchors coincide,
                // and this is reported as full progress of 1.
                if (!Float.isNaN(absDistance) && absDistance > 1e-06F) {
                    // For example, with the current anchor at 0, the closest at 400 and an offset
                    // of 100, the fraction is (100 - 0) / 400 = 0.25. Values above 0.999999,
                    // including overshoot past 1, snap to 1.
                    float fraction = (draggableState.requireOffset() - currentPosition) / distance;
                    if (!(fraction < 1e-06F)) {
                        if (!(fraction > 0.999999F)) {
                            progress = fraction;
                        } else {
                            progress = 1.0F;
                        }
                    }
                } else {
                    progress = 1.0F;
                }
                return progress;
            }
            case 3:
                return draggableState.getAnchors();
            default:
                // Returns a kotlin.Pair of the anchors and the value held by targetValueState.
                return TuplesKt.to(draggableState.getAnchors(), draggableState.targetValueState.getValue());
        }
    }
}
