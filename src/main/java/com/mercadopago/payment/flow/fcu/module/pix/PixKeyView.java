/*
 * View contract for the Pix key flow: spinner, content and network-error states, fragment
 * swapping, finishing creation, and showing terms.
 */
package com.mercadopago.payment.flow.fcu.module.pix;

import androidx.fragment.app.Fragment;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface PixKeyView extends PointMvpView {
   void showSpinner();

   void showContent();

   void showNetworkError();

   /**
    * The fragment is given as a provider function, so the view can create it only when needed
    * under the given tag.
    */
   void setFragment(@NotNull String tag, @NotNull Function0<? extends Fragment> fragmentProvider);

   void finishPixCreation();

   void showTOS();
}
