/*
 * Holds one public, reassignable Object named lock, created fresh for each instance.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

public final class AnimationLock {
    public Object lock = new Object();
}
