/*
 * Exposes one shared instance; the private constructor prevents creating any other.
 */
package com.quanerex.android.behavioral_sdk.behavioral.utils;

public final class BehaviourUtilsSingleton {

    public static final BehaviourUtilsSingleton INSTANCE = new BehaviourUtilsSingleton();

    private BehaviourUtilsSingleton() {}
}
