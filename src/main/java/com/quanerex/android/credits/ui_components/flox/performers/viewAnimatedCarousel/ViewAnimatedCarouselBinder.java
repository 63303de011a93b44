/*
 * Keeps the event data for an animated carousel state update and the Flox engine as a carousel
 * listener. The class declares no listener methods of its own and only stores both references.
 */
package com.quanerex.android.credits.ui_components.flox.performers.viewAnimatedCarousel;

import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselListener;
import com.quanerex.android.flox.engine.Flox;

public final class ViewAnimatedCarouselBinder implements ViewAnimatedCarouselListener {

    public final UpdateViewAnimatedCarouselStateEventData eventData;

    public final Flox flox;

    public ViewAnimatedCarouselBinder(UpdateViewAnimatedCarouselStateEventData data, Flox flox) {
        this.eventData = data;
        this.flox = flox;
    }

}
