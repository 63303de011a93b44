/*
 * Creates the SealedClassSerializer for ButtonLoading, with Determinate and the Indeterminate
 * singleton as its only registered subtypes, in that order.
 */
package com.quanerex.android.mp3.sdui.components.button.simple;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class ButtonLoadingCompanion {
    public static final ButtonLoadingCompanion Companion = new ButtonLoadingCompanion();

    private ButtonLoadingCompanion() {
    }

    @NotNull
    public final KSerializer<ButtonLoading> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ButtonLoading.class);
        KClass[] kClasses = {Reflection.getOrCreateKotlinClass(Determinate.class), Reflection.getOrCreateKotlinClass(Indeterminate.class)};
        Indeterminate indeterminate = Indeterminate.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // Indeterminate is a singleton, so it is handled by an ObjectSerializer under the same
        // serial name used in case 26 of SduiEnumSerializerFactory; decoding yields the shared
        // INSTANCE.
        ObjectSerializer indeterminateSerializer = new ObjectSerializer("indeterminate", indeterminate, annotations);
        KSerializer[] kSerializers = {Determinate.DeterminateSerializer.INSTANCE, indeterminateSerializer};
        // A separate empty array is passed as the sealed serializer's own annotations, because the
        // first one already belongs to the object serializer.
        Annotation[] annotations2 = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.button.simple.ButtonLoading", orCreateKotlinClass, kClasses, kSerializers, annotations2);
    }
}
