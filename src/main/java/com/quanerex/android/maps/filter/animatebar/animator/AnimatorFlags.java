/*
 * Four mutable flags, all false until set, one per kind of animation.
 */
package com.quanerex.android.maps.filter.animatebar.animator;

public final class AnimatorFlags {
    public boolean wasAdded;
    public boolean wasChanged;
    public boolean wasMoved;
    public boolean wasRemoved;
}
