/*
 * Holds one shared instance whose serializer() builds a sealed-class serializer for
 * SecondaryBackground, covering SolidColorBackground and CardImage.
 */
package com.quanerex.android.mp3.sdui.components.card;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that provides the polymorphic serializer for {@link SecondaryBackground}.
 */
public final class SecondaryBackgroundCompanion {
    public static final SecondaryBackgroundCompanion INSTANCE = new SecondaryBackgroundCompanion();

    private SecondaryBackgroundCompanion() {
    }

    @NotNull
    public final KSerializer<SecondaryBackground> serializer() {
        // The subclass array and serializer array are matched by position: SolidColorBackground
        // pairs with the colour serializer and CardImage with the image serializer. A new subtype
        // needs an entry in both arrays at the same index. A fresh serializer is built on every
        // call.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.card.SecondaryBackground", Reflection.getOrCreateKotlinClass(SecondaryBackground.class), new KClass[]{
                Reflection.getOrCreateKotlinClass(SolidColorBackground.class),
                Reflection.getOrCreateKotlinClass(CardImage.class)
        }, new KSerializer[]{SolidColorBackground.ColorSecondaryBackgroundSerializer.INSTANCE, CardImage.CardImageSerializer.INSTANCE}, new Annotation[0]);
    }
}
