/*
 * Supplies the polymorphic serializer for MessageAction through one shared instance. serializer()
 * pairs the two action classes, MessageActionButton and MessageActionLink, with their type
 * serializers and wraps them in a SealedClassSerializer named after the base type; each call
 * builds a new one.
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
public final class MessageActionCompanion {
    public static final MessageActionCompanion INSTANCE = new MessageActionCompanion();

    @NotNull
    public final KSerializer<MessageAction> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MessageAction.class);
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(MessageActionButton.class), Reflection.getOrCreateKotlinClass(MessageActionLink.class)};
        // Serializers line up with kcs by index, so both arrays must keep the same length and
        // order.
        KSerializer[] serializers = {MessageActionButton.TypeSerializer.INSTANCE, MessageActionLink.TypeSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.message.MessageAction",
                orCreateKotlinClass, kcs, serializers, annotations);
    }

    private MessageActionCompanion() {}
}
