/*
 * Builds the SealedClassSerializer for BannerBackgroundColor, with ColorBackground and
 * GradientBackground as its two registered subtypes; each call makes a new one.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerBackgroundColorCompanion {
    public static final BannerBackgroundColorCompanion Companion = new BannerBackgroundColorCompanion();

    private BannerBackgroundColorCompanion() {
    }

    @NotNull
    public final KSerializer<BannerBackgroundColor> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BannerBackgroundColor.class);
        KClass[] kClasses = {Reflection.getOrCreateKotlinClass(ColorBackground.class), Reflection.getOrCreateKotlinClass(GradientBackground.class)};
        // Order must match kClasses: ColorBackground first, then GradientBackground. On decoding,
        // the discriminator value is matched against these serializers' serial names to choose the
        // subtype.
        KSerializer[] kSerializers = {ColorBackground.ColorBackgroundSerializer.INSTANCE, GradientBackground.GradientBackgroundSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.banner.BannerBackgroundColor", orCreateKotlinClass, kClasses, kSerializers, annotations);
    }
}
