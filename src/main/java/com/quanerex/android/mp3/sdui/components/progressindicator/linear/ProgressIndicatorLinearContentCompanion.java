/*
 * Supplies the polymorphic serializer for ProgressIndicatorLinearContent through one shared
 * instance. serializer() pairs BasicContent and SegmentContent with their type serializers and
 * wraps them in a SealedClassSerializer named after the base type; each call builds a new one.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion object for generating KSerializer instances.
 */
public final class ProgressIndicatorLinearContentCompanion {
    public static final ProgressIndicatorLinearContentCompanion INSTANCE = new ProgressIndicatorLinearContentCompanion();

    @NotNull
    public final KSerializer<ProgressIndicatorLinearContent> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ProgressIndicatorLinearContent.class);
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(BasicContent.class), Reflection.getOrCreateKotlinClass(SegmentContent.class)};
        // Serializers line up with kcs by index, so both arrays must keep the same length and
        // order.
        KSerializer[] serializers = {BasicContent.TypeSerializer.INSTANCE, SegmentContent.TypeSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearContent",
                orCreateKotlinClass, kcs, serializers, annotations);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ProgressIndicatorLinearContentCompanion() {}
}
