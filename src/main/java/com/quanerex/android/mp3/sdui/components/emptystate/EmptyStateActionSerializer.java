/*
 * Holds one shared instance whose serializer() builds the sealed-class serializer for
 * EmptyStateAction, so encoding and decoding dispatch on the concrete subtype.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateActionSerializer {

    public static final EmptyStateActionSerializer INSTANCE = new EmptyStateActionSerializer();

    @NotNull
    public final KSerializer<EmptyStateAction> serializer() {
        // Subclasses and their serializers are paired by array position, so both arrays must grow
        // together when a subtype is added.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateAction", Reflection.getOrCreateKotlinClass(EmptyStateAction.class), new KClass[]{Reflection.getOrCreateKotlinClass(ButtonAction2.class), Reflection.getOrCreateKotlinClass(TextLinkAction.class)}, new KSerializer[]{ButtonAction2.ButtonSerializer.serializerInstance, TextLinkAction.TextLinkSerializer.serializerInstance}, new Annotation[0]);
    }

    /**
     * Private so INSTANCE is the only holder.
     */
    private EmptyStateActionSerializer() {}
}
