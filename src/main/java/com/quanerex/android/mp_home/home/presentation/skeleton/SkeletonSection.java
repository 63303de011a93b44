/*
 * Single shared Section2 implementation with a private constructor; SkeletonPlaceholders uses
 * INSTANCE for each of its four skeleton sections.
 */
package com.quanerex.android.mp_home.home.presentation.skeleton;

import com.quanerex.android.mp.network.data.section.Section2;

public final class SkeletonSection implements Section2 {
    public static final SkeletonSection INSTANCE = new SkeletonSection();

    private SkeletonSection() {
    }
}
