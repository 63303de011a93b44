/*
 * Builds the polymorphic serializer for the four right-column choices, three singleton objects and
 * CloseComponent, through one shared instance. Each serializer() call creates new ObjectSerializer
 * and SealedClassSerializer objects.
 */
package com.quanerex.android.mp3.sdui.components.suggestion;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion object for generating KSerializer instances.
 */
public final class SuggestionRightColumnCompanion {
    public static final SuggestionRightColumnCompanion INSTANCE = new SuggestionRightColumnCompanion();

    @NotNull
    public final KSerializer<SuggestionRightColumn> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SuggestionRightColumn.class);
        // The order here fixes the pairing: index 0 ArrowRight, 1 ArrowUpRight, 2 ChevronRight and
        // 3 CloseComponent, matched by index against the serializers array below.
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(ArrowRight.class), Reflection.getOrCreateKotlinClass(ArrowUpRight.class),
                Reflection.getOrCreateKotlinClass(ChevronRight.class), Reflection.getOrCreateKotlinClass(CloseComponent.class)};
        // The three singletons get ObjectSerializer instances, so decoding arrow_right,
        // arrow_up_right or chevron_right hands back the existing INSTANCE; CloseComponent uses
        // its own TypeSerializer.
        ArrowRight arrowRight = ArrowRight.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer arrowRightSerializer = new ObjectSerializer("arrow_right", arrowRight, annotations);
        ArrowUpRight arrowUpRight = ArrowUpRight.INSTANCE;
        Annotation[] annotations1 = new Annotation[0];
        ObjectSerializer arrowUpRightSerializer = new ObjectSerializer("arrow_up_right", arrowUpRight, annotations1);
        ChevronRight chevronRight = ChevronRight.INSTANCE;
        Annotation[] annotations2 = new Annotation[0];
        // Reordering or dropping an entry here without the same change in kcs would pair a class
        // with the wrong serializer or break the length match.
        KSerializer[] serializers = {arrowRightSerializer, arrowUpRightSerializer, new ObjectSerializer("chevron_right", chevronRight, annotations2), CloseComponent.TypeSerializer.INSTANCE};
        Annotation[] annotations3 = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.suggestion.SuggestionRightColumn",
                orCreateKotlinClass, kcs, serializers, annotations3);
    }

    private SuggestionRightColumnCompanion() {}
}
