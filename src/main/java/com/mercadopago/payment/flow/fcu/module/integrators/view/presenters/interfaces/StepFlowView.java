/*
 * Describes a view run as one step of a flow-engine flow. Besides setting up the flow and
 * finishing the step, it restates the ErrorDisplayView members for step identity, closing the
 * view, showing dialogs and reporting custom errors, with explicit nullability annotations.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StepFlowView extends ErrorDisplayView {
   void setupFlow();

   void finishStep();

   /**
    * The overridden members are restated so callers of this interface see their nullability
    * annotations.
    */
   @Override
   @NotNull
   Step getStep();

   @Override
   @NotNull
   ActionId getName();

   @Override
   void finishView();

   /**
    * The dialog must be non-null, but the tag may be null.
    */
   @Override
   void showDialog(@NotNull ErrorDialogFragment dialog, @Nullable String tag);

   /**
    * errorData must be non-null, while integratorData may be null.
    */
   @Override
   void onCustomError(@NotNull Map<String, String> errorData, @Nullable IntegratorData integratorData);
}
