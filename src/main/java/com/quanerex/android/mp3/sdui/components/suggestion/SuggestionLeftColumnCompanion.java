/*
 * Supplies the polymorphic serializer for SuggestionLeftColumn through one shared instance.
 * serializer() pairs LeftIcon and SuggestionThumbnail with their type serializers and wraps them
 * in a SealedClassSerializer named after the base type; each call builds a new one.
 */
package com.quanerex.android.mp3.sdui.components.suggestion;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion object for generating KSerializer instances.
 */
public final class SuggestionLeftColumnCompanion {
    public static final SuggestionLeftColumnCompanion INSTANCE = new SuggestionLeftColumnCompanion();

    @NotNull
    public final KSerializer<SuggestionLeftColumn> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SuggestionLeftColumn.class);
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(LeftIcon.class), Reflection.getOrCreateKotlinClass(SuggestionThumbnail.class)};
        // Serializers line up with kcs by index, so both arrays must keep the same length and
        // order.
        KSerializer[] serializers = {LeftIcon.TypeSerializer.INSTANCE, SuggestionThumbnail.TypeSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.suggestion.SuggestionLeftColumn",
                orCreateKotlinClass, kcs, serializers, annotations);
    }

    private SuggestionLeftColumnCompanion() {}
}
