/*
 * Builds the kotlinx.serialization sealed-class serializer for TextFieldContentType2, covering
 * five concrete subtypes. serializer() creates two parallel arrays, one of subtype classes and one
 * of serializers, and matches them by position. A new subtype therefore has to be appended to both
 * arrays at the same index. The companion is a singleton, reached through Instance or
 * TextFieldContentType2.Companion.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextFieldContentTypeCompanion {
    public static final TextFieldContentTypeCompanion Instance = new TextFieldContentTypeCompanion();

    /**
     * The private constructor keeps Instance as the only companion object.
     */
    private TextFieldContentTypeCompanion() {

    }


    @NotNull
    public final KSerializer<com.quanerex.android.mp3.sdui.components.textfield.TextFieldContentType2> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(com.quanerex.android.mp3.sdui.components.textfield.TextFieldContentType2.class);
        // Order must match the serializers array below: the class at index i is encoded by the
        // serializer at index i, and SealedClassSerializer requires both arrays to have the same
        // length.
        KClass[] kcs = new KClass[]{
                Reflection.getOrCreateKotlinClass(ButtonComponent2.class),
                Reflection.getOrCreateKotlinClass(IconComponent.class),
                Reflection.getOrCreateKotlinClass(PrefixComponent.class),
                Reflection.getOrCreateKotlinClass(SuffixComponent.class),
                Reflection.getOrCreateKotlinClass(TextFieldCompanion.class)
        };
        TextFieldCompanion textOnlyObject = TextFieldCompanion.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // TextFieldCompanion is a singleton, so ObjectSerializer encodes it as a bare object with
        // serial name text_only, and decoding hands back the same INSTANCE rather than a new
        // object.
        ObjectSerializer textOnly = new ObjectSerializer("text_only", textOnlyObject, annotations);
        KSerializer[] serializers = new KSerializer[]{
                ButtonComponent2.ButtonSerializer.INSTANCE,
                IconComponent.IconSerializer.INSTANCE,
                PrefixComponent.PrefixSerializer.INSTANCE,
                SuffixComponent.SuffixSerializer.INSTANCE,
                textOnly
        };
        // No discriminator annotation is attached here, so the format's default class
        // discriminator key applies to this hierarchy.
        Annotation[] annotations1 = new Annotation[0];
        // This serial name, not the Java interface name, is what identifies the base type in
        // serialized output.
        return new kotlinx.serialization.SealedClassSerializer(
                "com.quanerex.android.mp3.sdui.components.textfield.TextFieldContentType",
                orCreateKotlinClass,
                kcs,
                serializers,
                annotations1
        );
    }
}
