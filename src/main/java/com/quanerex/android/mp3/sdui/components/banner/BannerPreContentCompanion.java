/*
 * Creates the polymorphic serializer for BannerPreContent over three registered subtypes: the
 * singleton BannerPreContentMeliPlus, BannerPillContent and Volanta. Every call builds fresh
 * serializer objects.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerPreContentCompanion {
    public static final BannerPreContentCompanion Companion = new BannerPreContentCompanion();

    private BannerPreContentCompanion() {
    }

    @NotNull
    public final KSerializer<BannerPreContent> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BannerPreContent.class);
        KClass[] kClasses = {Reflection.getOrCreateKotlinClass(BannerPreContentMeliPlus.class), Reflection.getOrCreateKotlinClass(BannerPillContent.class), Reflection.getOrCreateKotlinClass(Volanta.class)};
        // Positions line up with kClasses. The singleton is given an ObjectSerializer built inline
        // with the same serial name as case 21 of SduiEnumSerializerFactory. It carries no
        // properties, and decoding it always returns the shared INSTANCE.
        KSerializer[] kSerializers = {new ObjectSerializer("meli_plus", BannerPreContentMeliPlus.INSTANCE, new Annotation[0]), BannerPillContent.Serializer.INSTANCE, Volanta.VolantaSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.banner.BannerPreContent", orCreateKotlinClass, kClasses, kSerializers, annotations);
    }
}
