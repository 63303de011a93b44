/*
 * Supplies the polymorphic serializer for MessageContent through one shared instance. serializer()
 * pairs the two content classes, InlineText and MultilineContent, with their type serializers and
 * wraps them in a SealedClassSerializer named after the base type; each call builds a new one.
 */
package com.quanerex.android.mp3.sdui.components.message;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion object for generating KSerializer instances.
 */
public final class MessageContentCompanion {
    public static final MessageContentCompanion INSTANCE = new MessageContentCompanion();

    @NotNull
    public final KSerializer<MessageContent> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MessageContent.class);
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(InlineText.class), Reflection.getOrCreateKotlinClass(MultilineContent.class)};
        // Serializers line up with kcs by index, so both arrays must keep the same length and
        // order.
        KSerializer[] serializers = {InlineText.TypeSerializer.INSTANCE, MultilineContent.TypeSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.message.MessageContent",
                orCreateKotlinClass, kcs, serializers, annotations);
    }

    private MessageContentCompanion() {}
}
