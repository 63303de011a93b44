/*
 * When an ad card fails, this error callback tears the card down and replaces the container's
 * content with a fallback view built on demand.
 */
package com.quanerex.android.merch_realestates.merchrealestates.view;

import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable;
import com.quanerex.android.advertising.adn.presentation.base.callback.ErrorCallback2;
import com.quanerex.android.advertising.adn.presentation.base.viewability.ViewableAdnCardView;

import kotlin.jvm.functions.Function0;

public final class AdErrorHandler implements ErrorCallback2 {
   public final ViewableAdnCardView adCardView;
   public final RealEstatesView container;
   public final Function0 viewFactory;

   public AdErrorHandler(ViewableAdnCardView adCardView, RealEstatesView container, Function0<? extends View> viewFactory) {
      this.adCardView = adCardView;
      this.container = container;
      this.viewFactory = viewFactory;
   }

   @Override
   public final void onError(ErrorThrowable throwable) {
      // Teardown comes first, so the failed card stops tracking viewability, drops its children
      // and its view-model observation, and holds no listeners before the container clears it.
      this.adCardView.detachViewability();
      this.adCardView.removeAllViews();
      this.adCardView.unobserveViewModel();
      this.adCardView.dismissListener = null;
      this.adCardView.adnListener = null;
      ViewGroup group = this.container;
      group.removeAllViews();
      // The factory runs only on error, and a null result leaves the container empty.
      View fallbackView = (View)this.viewFactory.invoke();
      if (fallbackView != null) {
         group.addView(fallbackView);
      }

   }
}
