/*
 * Lifecycle owner type that adds nothing; implementers still supply getLifecycle from
 * LifecycleOwner.
 */
package com.quanerex.android.cardsengagement.core;

import androidx.lifecycle.LifecycleOwner;

public interface CardsLifecycleOwner extends LifecycleOwner {
}
