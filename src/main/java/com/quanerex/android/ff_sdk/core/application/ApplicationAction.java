/*
 * Declares an interface that is a zero-argument Kotlin function type and adds no members of its
 * own.
 */
package com.quanerex.android.ff_sdk.core.application;

import kotlin.jvm.functions.Function0;

public interface ApplicationAction extends Function0 {
}
