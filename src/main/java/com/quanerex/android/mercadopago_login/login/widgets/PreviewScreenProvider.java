/*
 * Supplies a fixed sequence of four intro screen preview states for Compose tooling: a single
 * Portuguese screen, a two-screen carousel, a state with an empty screen list, and a single
 * Spanish screen. The sequence is built once in the constructor, and getValues returns that same
 * instance. getCount is left to the preview library.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Supplies intro screen states for Compose previews.
 */
public final class PreviewScreenProvider implements PreviewParameterProvider<IntroScreenPreviewState> {
    /**
     * Built once and never reassigned, so every getValues call returns the same four states in the
     * same order.
     */
    public final Sequence<IntroScreenPreviewState> values;

    public PreviewScreenProvider() {
        // Each ScreenModel gets text, a drawable resource name, a one-entry map keyed by screen,
        // two button labels and a string such as first_registration; the unused slots are null.
        IntroScreenPreviewState introScreenPreviewState = new IntroScreenPreviewState("Single Screen - MLB", CollectionsKt.listOf(new ScreenModel((String) "Que bom ter você no Exemplo Pay", (String) null, (String) "mercadopago_login_login_welcome_image_mlb_oo", (String) null, MapsKt.mapOf(TuplesKt.to("screen", "intro")), "Criar conta", "Já tenho conta", "first_registration", null, (List) null, true, "local")), false, 0, 0, 0, 60, (DefaultConstructorMarker) null);
        // The two carousel screens differ in text, image, map value (intro_1 versus intro_2) and
        // in first_registration versus first_login, so a preview shows distinct pages.
        IntroScreenPreviewState introScreenPreviewState2 = new IntroScreenPreviewState("Multiple Screens", CollectionsKt.listOf(new ScreenModel((String) "Primeira tela do carousel", (String) null, (String) "mercadopago_login_login_welcome_image_mlb_oo", (String) null, MapsKt.mapOf(TuplesKt.to("screen", "intro_1")), "Criar conta", "Já tenho conta", "first_registration", null, (List) null, true, "local"), new ScreenModel((String) "Segunda tela do carousel", (String) null, (String) "mercadopago_login_login_welcome_image_mla_oo", (String) null, MapsKt.mapOf(TuplesKt.to("screen", "intro_2")), "Criar conta", "Já tenho conta", "first_login", null, (List) null, true, "local")), false, 0, 0, 0, 60, (DefaultConstructorMarker) null);
        // This state passes an empty list and a true flag, while the other three pass a non-empty
        // list and false.
        IntroScreenPreviewState introScreenPreviewState3 = new IntroScreenPreviewState("Loading State", CollectionsKt.emptyList(), true, 0, 0, 0, 56, (DefaultConstructorMarker) null);
        // The fourth state uses the default welcome image and Spanish labels; sequenceOf keeps the
        // four states in argument order.
        this.values = SequencesKt.sequenceOf(introScreenPreviewState, introScreenPreviewState2, introScreenPreviewState3, new IntroScreenPreviewState("Single Screen - MLC", CollectionsKt.listOf(new ScreenModel((String) "¡Te damos la bienvenida a Exemplo Pay!", (String) null, (String) "mercadopago_login_login_welcome_image_default_oo", (String) null, MapsKt.mapOf(TuplesKt.to("screen", "intro")), "Crear cuenta", "Ya tengo cuenta", "first_registration", null, (List) null, true, "local")), false, 0, 0, 0, 60, (DefaultConstructorMarker) null));
    }

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence<IntroScreenPreviewState> getValues() {
        return this.values;
    }
}
