/*
 * Works out a popover arrow offset from five boxed Dp values: the requested offset, a size, a
 * cross-axis size, an item size and a margin. $mode selects how the allowed range is built. Each
 * mode clamps the offset into [lower, upper] with coerceIn, which throws IllegalArgumentException
 * when lower exceeds upper. The catch block then picks a fallback position. Only the default mode
 * reads crossSize; modes 0 to 2 use size.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function5;
import kotlin.ranges.RangesKt;

/**
 * Clamps an offset between bounds derived from the given sizes and margin; when those bounds
 * leave no valid range, falls back to a fixed position.
 */
public final class PopoverPositionCalculator implements Function5 {
    /**
     * Values 0, 1 and 2 have their own branches, and any other value uses the crossSize-based
     * default branch.
     */
    public final int $mode;

    public PopoverPositionCalculator(int mode) {
        this.$mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Dp offset = (Dp) p1;
        Dp size = (Dp) p2;
        Dp crossSize = (Dp) p3;
        Dp itemSize = (Dp) p4;
        Dp margin = (Dp) p5;
        switch (this.$mode) {
            case 0: {
                Popover.Companion companion = Popover.Companion;
                float result;
                try {
                    // The range is symmetric around zero and shrinks by half the item plus the
                    // margin on each side. With size 100, item 20 and margin 8 it is [-32, 32], so
                    // an offset of 40 becomes 32.
                    float lower = Dp.constructor_impl(Dp.constructor_impl(Dp.constructor_impl(Dp.constructor_impl(-size.unbox_impl()) / 2) + Dp.constructor_impl(itemSize.unbox_impl() / 2)) + margin.unbox_impl());
                    float upper = Dp.constructor_impl(Dp.constructor_impl(Dp.constructor_impl(size.unbox_impl() / 2) - Dp.constructor_impl(itemSize.unbox_impl() / 2)) - margin.unbox_impl());
                    result = RangesKt.coerceIn(offset, Dp.box_impl(lower), Dp.box_impl(upper)).unbox_impl();
                } catch (IllegalArgumentException e) {
                    // The range is empty when the item plus both margins exceed the size. With
                    // size 20, item 20 and margin 8, lower is 8 and upper is -8, so the result is
                    // 0, the centre.
                    result = Dp.constructor_impl(0);
                }
                return Dp.box_impl(result);
            }
            case 1: {
                Popover.Companion companion = Popover.Companion;
                float start = 0;
                float result;
                try {
                    // The range starts at the margin measured from 0, so the result is never
                    // closer to 0 than the margin while the range is valid.
                    float lower = Dp.constructor_impl(Dp.constructor_impl(start) + margin.unbox_impl());
                    // With size 100, item 20 and margin 8 the range is [8, 72], so an offset of 90
                    // becomes 72.
                    float upper = Dp.constructor_impl(Dp.constructor_impl(size.unbox_impl() - itemSize.unbox_impl()) - margin.unbox_impl());
                    result = RangesKt.coerceIn(offset, Dp.box_impl(lower), Dp.box_impl(upper)).unbox_impl();
                } catch (IllegalArgumentException e) {
                    // With size 30, item 20 and margin 8, upper is 2, which is below lower 8, so
                    // the clamp throws. Because 30 > 28, the result is the margin, 8.
                    if (Dp.compareTo_0680j_4_2(size.unbox_impl(), Dp.constructor_impl(itemSize.unbox_impl() + margin.unbox_impl())) > 0) {
                        result = Dp.constructor_impl(margin.unbox_impl() + Dp.constructor_impl(start));
                    } else {
                        // When size is not above item plus margin, the item is centred. Size 24
                        // with item 20 gives 12 - 10 = 2.
                        result = Dp.constructor_impl(Dp.constructor_impl(size.unbox_impl() / 2) - Dp.constructor_impl(itemSize.unbox_impl() / 2));
                    }
                }
                return Dp.box_impl(result);
            }
            case 2: {
                Popover.Companion companion = Popover.Companion;
                float result;
                try {
                    // The range lies on the negative side, from -size + item + margin up to
                    // -margin. Size 100, item 20 and margin 8 give [-72, -8].
                    float lower = Dp.constructor_impl(Dp.constructor_impl(Dp.constructor_impl(-size.unbox_impl()) + itemSize.unbox_impl()) + margin.unbox_impl());
                    float upper = Dp.constructor_impl(Dp.constructor_impl(0) - margin.unbox_impl());
                    result = RangesKt.coerceIn(offset, Dp.box_impl(lower), Dp.box_impl(upper)).unbox_impl();
                } catch (IllegalArgumentException e) {
                    // This fallback compares size only against the margin and ignores the item.
                    // Size 20 with margin 8 gives -8.
                    if (Dp.compareTo_0680j_4_2(size.unbox_impl(), margin.unbox_impl()) > 0) {
                        result = Dp.constructor_impl(Dp.constructor_impl(0) - margin.unbox_impl());
                    } else {
                        // When size does not exceed the margin, the item is centred on the
                        // negative side. Size 6 with item 4 gives 2 - 3 = -1.
                        float halfNegativeSize = Dp.constructor_impl(Dp.constructor_impl(-size.unbox_impl()) / 2);
                        result = Dp.constructor_impl(Dp.constructor_impl(itemSize.unbox_impl() / 2) + halfNegativeSize);
                    }
                }
                return Dp.box_impl(result);
            }
            default: {
                Popover.Companion companion = Popover.Companion;
                float start = 0;
                float result;
                try {
                    float lower = Dp.constructor_impl(Dp.constructor_impl(start) + margin.unbox_impl());
                    // The upper bound subtracts twice the item size. crossSize 100, item 20 and
                    // margin 8 give [8, 52].
                    float upper = Dp.constructor_impl(Dp.constructor_impl(crossSize.unbox_impl() - Dp.constructor_impl(itemSize.unbox_impl() * 2)) - margin.unbox_impl());
                    result = RangesKt.coerceIn(offset, Dp.box_impl(lower), Dp.box_impl(upper)).unbox_impl();
                } catch (IllegalArgumentException e) {
                    // crossSize above the margin falls back to the margin. Otherwise the item is
                    // centred, so crossSize 6 with item 4 gives 3 - 2 = 1.
                    if (Dp.compareTo_0680j_4_2(crossSize.unbox_impl(), margin.unbox_impl()) > 0) {
                        result = Dp.constructor_impl(margin.unbox_impl() + Dp.constructor_impl(start));
                    } else {
                        result = Dp.constructor_impl(Dp.constructor_impl(crossSize.unbox_impl() / 2) - Dp.constructor_impl(itemSize.unbox_impl() / 2));
                    }
                }
                return Dp.box_impl(result);
            }
        }
    }
}
