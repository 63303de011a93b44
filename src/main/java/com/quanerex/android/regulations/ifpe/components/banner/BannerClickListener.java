/*
 * Single-method callback contract: onClick takes no arguments and returns nothing.
 */
package com.quanerex.android.regulations.ifpe.components.banner;

public interface BannerClickListener {

    void onClick();
}
