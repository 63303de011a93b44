/*
 * Declares an empty marker interface with no members for banner specs.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner;

public interface BannerSpec {}
