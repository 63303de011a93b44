/*
 * Contract for applying one item's data to a BaseHolder during adapter binding.
 */
package com.quanerex.android.maps.filter.bar.holders;

public interface HolderBinder {
    void bind(BaseHolder holder);
}
