/*
 * Registers the addresses brick view builders and event performers into a Flox builder through one
 * extension function. Two fixed class lists drive the work, and registration calls happen in list
 * order. For each brick builder class, the value returned by Q3.b supplies a set of keys and a
 * data type, and the class is registered once per key. For each performer class, the value
 * returned by R3.b supplies a single key and a data type, so each performer gets exactly one
 * registerEventPerformer call.
 */
@file:JvmName("AddressesFloxRegistry")

package com.quanerex.android.addresses.core.presentation.view.core

import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.AddressSelectorMapBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.AddressesScrollableContainerBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.AndesDropdownViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.BodyBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.ButtonBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.CheckBoxBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.ContainerBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.DividerBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.FormBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.HiddenBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.IconBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.InputAutocompleteBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.InputBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.InputTextAreaBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.MessageBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.NoneBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.OverlayBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.RadioGroupBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.RowBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.TextBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.events.performer.CustomUpdateBricksEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.DeepLinkForResultEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.FadeInEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.FadeOutEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.FinishAddressesFormFlowEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.FinishAddressesListFlowEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.GoBackEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.IfEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.OnSelectedAddressesEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.PerformBrickEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.ProgrammaticEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RegisterAndRenderContentEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RegisterAndRenderListEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RemoveTooltipEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RenderContentEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RequestFocusEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.RequestWithArgumentsEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.ShowTooltipEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.StartFormFlowEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.SubmitFormEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.performer.UpdateSuggestHoursDropdownEventPerformer
import com.quanerex.android.flox.engine.Flox

/**
 * Registers the addresses bricks (under each of their keys) and event performers into this Flox builder.
 */
fun Flox.Builder.registerBricksAndPerformers() {
    // Brick builder classes, walked in this order; each may end up registered under several keys
    // or none.
    for (builderClass in listOf(
        AddressesScrollableContainerBrickViewBuilder::class.java,
        AddressSelectorMapBrickViewBuilder::class.java,
        BodyBrickViewBuilder::class.java,
        ButtonBrickViewBuilder::class.java,
        CheckBoxBrickViewBuilder::class.java,
        ContainerBrickViewBuilder::class.java,
        DividerBrickViewBuilder::class.java,
        EventBrickViewBuilder::class.java,
        FormBrickViewBuilder::class.java,
        HiddenBrickViewBuilder::class.java,
        IconBrickViewBuilder::class.java,
        InputAutocompleteBrickViewBuilder::class.java,
        InputBrickViewBuilder::class.java,
        InputTextAreaBrickViewBuilder::class.java,
        MessageBrickViewBuilder::class.java,
        NoneBrickViewBuilder::class.java,
        OverlayBrickViewBuilder::class.java,
        RadioGroupBrickViewBuilder::class.java,
        RowBrickViewBuilder::class.java,
        TextBrickViewBuilder::class.java,
        AndesDropdownViewBuilder::class.java
    )) {
        // The class is registered once for each key, all pointing at the same class and data type.
        // For example, a builder reporting two keys produces two registerBrick calls. A builder
        // whose key collection is empty produces no call and stays unregistered.
        for (key in Q3.b(builderClass).keys) {
            // Q3.b is called again for each key rather than cached, so the data type is read fresh
            // on every iteration.
            registerBrick(key, builderClass, Q3.b(builderClass).dataType)
        }
    }

    // Event performer classes, walked in this order, each registered exactly once.
    for (performerClass in listOf(
        CustomUpdateBricksEventPerformer::class.java,
        DeepLinkForResultEventPerformer::class.java,
        PerformBrickEventPerformer::class.java,
        FadeInEventPerformer::class.java,
        FadeOutEventPerformer::class.java,
        FinishAddressesFormFlowEventPerformer::class.java,
        FinishAddressesListFlowEventPerformer::class.java,
        GoBackEventPerformer::class.java,
        IfEventPerformer::class.java,
        OnSelectedAddressesEventPerformer::class.java,
        ProgrammaticEventPerformer::class.java,
        RegisterAndRenderContentEventPerformer::class.java,
        RegisterAndRenderListEventPerformer::class.java,
        RemoveTooltipEventPerformer::class.java,
        RenderContentEventPerformer::class.java,
        RequestFocusEventPerformer::class.java,
        RequestWithArgumentsEventPerformer::class.java,
        ShowTooltipEventPerformer::class.java,
        StartFormFlowEventPerformer::class.java,
        SubmitFormEventPerformer::class.java,
        UpdateSuggestHoursDropdownEventPerformer::class.java
    )) {
        // Performers carry one key each, unlike bricks, so there is no inner loop here.
        registerEventPerformer(R3.b(performerClass).key, performerClass, R3.b(performerClass).dataType)
    }
}
