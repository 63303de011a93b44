/*
 * Builds a fresh SealedClassSerializer for ActivityExtraInfo on every call. It registers
 * PlainText, ThumbnailText and Thumbnails with their matching serializers so that polymorphic
 * values can be encoded and decoded.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtraInfoCompanion {

    public static final ActivityExtraInfoCompanion INSTANCE = new ActivityExtraInfoCompanion();

    @NotNull
    public final KSerializer<ActivityExtraInfo> serializer() {
        // Subclass and serializer arrays pair by index, so adding a variant means appending to
        // both at the same position. No class annotations are supplied.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.activity.ActivityExtraInfo", Reflection.getOrCreateKotlinClass(ActivityExtraInfo.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlainText.class), Reflection.getOrCreateKotlinClass(ThumbnailText.class), Reflection.getOrCreateKotlinClass(Thumbnails.class)}, new KSerializer[]{PlainText.PlainTextSerializer.INSTANCE, ThumbnailText.ThumbnailTextSerializer.INSTANCE, Thumbnails.ThumbnailsSerializer.INSTANCE}, new Annotation[0]);
    }

    private ActivityExtraInfoCompanion() {
    }
}
