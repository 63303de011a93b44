/*
 * Narrows the data dispatcher's EventListener2 contract for ADN code: implementers receive each
 * event as a Bundle that is annotated non-null.
 */
package com.quanerex.android.advertising.adn.domain.event;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;

import org.jetbrains.annotations.NotNull;

public interface AdnEventListener extends EventListener2 {
    @Override // com.quanerex.android.data_dispatcher.core.EventListener2
    void onEvent(@NotNull Bundle data);
}
