/*
 * One shared holder whose serializer() builds the sealed-class serializer for EmptyStateSize,
 * covering a card subtype and a singleton full-screen subtype.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateSizeSerializer {

    public static final EmptyStateSizeSerializer INSTANCE = new EmptyStateSizeSerializer();

    @NotNull
    public final KSerializer<EmptyStateSize> serializer() {
        // The full-screen size is a Kotlin object, so ObjectSerializer writes it under the serial
        // name full_screen and decoding returns the same INSTANCE; array positions pair each
        // KClass with its serializer.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateSize", Reflection.getOrCreateKotlinClass(EmptyStateSize.class), new KClass[]{Reflection.getOrCreateKotlinClass(EmptyStateCard.class), Reflection.getOrCreateKotlinClass(EmptyStateFullScreenSize.class)}, new KSerializer[]{EmptyStateCard.EmptyStateCardSerializer.INSTANCE, new ObjectSerializer("full_screen", EmptyStateFullScreenSize.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }

    private EmptyStateSizeSerializer() {}
}
