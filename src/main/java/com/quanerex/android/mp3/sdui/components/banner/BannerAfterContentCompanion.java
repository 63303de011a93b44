/*
 * Supplies the polymorphic serializer for BannerAfterContent, built as a SealedClassSerializer
 * that knows only TextContent2 as a subtype. Each call to serializer creates a new instance.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerAfterContentCompanion {
    public static final BannerAfterContentCompanion Companion = new BannerAfterContentCompanion();

    private BannerAfterContentCompanion() {
    }

    @NotNull
    public final KSerializer<BannerAfterContent> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BannerAfterContent.class);
        // kClasses and kSerializers are parallel arrays: entry i of one must describe the same
        // subtype as entry i of the other, so a new subtype must be added to both at the same
        // position.
        KClass[] kClasses = {Reflection.getOrCreateKotlinClass(TextContent2.class)};
        KSerializer[] kSerializers = {TextContent2.TextContentSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.banner.BannerAfterContent", orCreateKotlinClass, kClasses, kSerializers, annotations);
    }
}
