/*
 * Declares an interface that is a one-argument Kotlin function type and adds no members of its
 * own.
 */
package com.quanerex.android.ff_sdk.core.application;

import kotlin.jvm.functions.Function1;

public interface ApplicationConsumer extends Function1 {
}
