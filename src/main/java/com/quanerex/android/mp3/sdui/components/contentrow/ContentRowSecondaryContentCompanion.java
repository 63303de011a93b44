/*
 * Holds one shared instance whose serializer() builds a sealed-class serializer for
 * ContentRowSecondaryContent, covering Badge2 and TextLink.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that provides the polymorphic serializer for {@link ContentRowSecondaryContent}.
 */
public final class ContentRowSecondaryContentCompanion {
    public static final ContentRowSecondaryContentCompanion INSTANCE = new ContentRowSecondaryContentCompanion();

    private ContentRowSecondaryContentCompanion() {
    }

    @NotNull
    public final KSerializer<ContentRowSecondaryContent> serializer() {
        // Badge2 pairs with its BadgeSerializer and TextLink with its TextLinkSerializer by
        // position in the two arrays. A subtype added to one array needs its partner at the same
        // index in the other. Each call returns a newly built serializer.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.contentrow.ContentRowSecondaryContent", Reflection.getOrCreateKotlinClass(ContentRowSecondaryContent.class), new KClass[]{
                Reflection.getOrCreateKotlinClass(Badge2.class),
                Reflection.getOrCreateKotlinClass(TextLink.class)
        }, new KSerializer[]{Badge2.BadgeSerializer.INSTANCE, TextLink.TextLinkSerializer.instance}, new Annotation[0]);
    }
}
