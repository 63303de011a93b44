/*
 * Holds one shared instance, and the private constructor stops other classes from creating
 * another.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();

    private SingletonHolder() {
    }
}
