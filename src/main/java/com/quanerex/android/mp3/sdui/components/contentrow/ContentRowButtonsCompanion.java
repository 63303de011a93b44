/*
 * Holds one shared instance whose serializer() builds a sealed-class serializer for
 * ContentRowButtons over three variants: ActionButtons, SimpleContentRow and
 * SimpleActionContentRow.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that provides the polymorphic serializer for {@link ContentRowButtons}.
 */
public final class ContentRowButtonsCompanion {
    public static final ContentRowButtonsCompanion INSTANCE = new ContentRowButtonsCompanion();

    private ContentRowButtonsCompanion() {
    }

    @NotNull
    public final KSerializer<ContentRowButtons> serializer() {
        // Subclasses and serializers are paired by index, so ActionButtons uses the ActionButtons
        // serializer, SimpleContentRow the simple row serializer, and SimpleActionContentRow the
        // mixed row serializer. Reordering one array without the other breaks that pairing. Each
        // call builds a new serializer instance.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButtons", Reflection.getOrCreateKotlinClass(ContentRowButtons.class), new KClass[]{
                Reflection.getOrCreateKotlinClass(ActionButtons.class),
                Reflection.getOrCreateKotlinClass(SimpleContentRow.class),
                Reflection.getOrCreateKotlinClass(SimpleActionContentRow.class)
        }, new KSerializer[]{ActionButtons.ActionButtonsSerializer.instance, SimpleContentRow.SimpleContentRowSerializer.INSTANCE, SimpleActionContentRow.SimpleActionContentRowSerializer.INSTANCE}, new Annotation[0]);
    }
}
