/*
 * Supplies the serializer for ActivityDescription. Each call builds a new SealedClassSerializer
 * that names the type and lists its three subclasses, Status2, StatusAndText and Text2, paired
 * position by position with their serializers.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivityDescriptionCompanion {

    public static final ActivityDescriptionCompanion INSTANCE = new ActivityDescriptionCompanion();

    @NotNull
    public final KSerializer<ActivityDescription> serializer() {
        // The KClass and KSerializer arrays must stay the same length and order, because each
        // subclass is matched to the serializer at the same index.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.activity.ActivityDescription", Reflection.getOrCreateKotlinClass(ActivityDescription.class), new KClass[]{Reflection.getOrCreateKotlinClass(Status2.class), Reflection.getOrCreateKotlinClass(StatusAndText.class), Reflection.getOrCreateKotlinClass(Text2.class)}, new KSerializer[]{Status2.StatusSerializer.INSTANCE, StatusAndText.StatusAndTextSerializer.INSTANCE, Text2.TextSerializer.INSTANCE}, new Annotation[0]);
    }

    private ActivityDescriptionCompanion() {
    }
}
