/*
 * Holds one shared instance whose serializer() builds a sealed-class serializer for
 * ContentRowMainContent with three variants: MoneyAmountContentRow, MessageContentRow and
 * ContentRowTitle.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that provides the polymorphic serializer for {@link ContentRowMainContent}.
 */
public final class ContentRowMainContentCompanion {
    public static final ContentRowMainContentCompanion INSTANCE = new ContentRowMainContentCompanion();

    private ContentRowMainContentCompanion() {
    }

    @NotNull
    public final KSerializer<ContentRowMainContent> serializer() {
        // The serial name, base class, subclass array and serializer array together define the
        // hierarchy. The two arrays are matched by index, so each subtype's serializer must sit at
        // the same position as its class. A new serializer is created on each call, and no class
        // annotations are attached.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.contentrow.ContentRowMainContent", Reflection.getOrCreateKotlinClass(ContentRowMainContent.class), new KClass[]{
                Reflection.getOrCreateKotlinClass(MoneyAmountContentRow.class),
                Reflection.getOrCreateKotlinClass(MessageContentRow.class),
                Reflection.getOrCreateKotlinClass(ContentRowTitle.class)
        }, new KSerializer[]{MoneyAmountContentRow.MoneyAmountContentRowSerializer.INSTANCE, MessageContentRow.MessageContentRowSerializer.INSTANCE, ContentRowTitle.ContentRowTitleSerializer.INSTANCE}, new Annotation[0]);
    }
}
