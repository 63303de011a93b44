/*
 * Holds a replaceable Function0 that by default does nothing and returns Unit.
 */
package com.quanerex.android.inappupdates.core.presentation.managers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FlowManager {

    public Function0 provider = () -> Unit.INSTANCE;

}
