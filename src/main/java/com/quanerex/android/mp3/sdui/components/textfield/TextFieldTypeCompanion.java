/*
 * Builds the sealed-class serializer for TextFieldType over two subtypes, Multiline and
 * SingleLine. The subtype classes and their serializers sit in two parallel arrays that are
 * matched by index. Both the parent serializer and the SingleLine object serializer carry a
 * variant discriminator annotation, so JSON uses that key to name the subtype.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextFieldTypeCompanion {
    public static final TextFieldTypeCompanion Instance = new TextFieldTypeCompanion();
    
    private TextFieldTypeCompanion() {
        
    }

    @NotNull
    public final KSerializer<com.quanerex.android.mp3.sdui.components.textfield.TextFieldType> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TextFieldType.class);
        // Index 0 is Multiline and index 1 is SingleLine, in the same order as the serializers
        // array.
        KClass[] kcs = new KClass[]{
                Reflection.getOrCreateKotlinClass(Multiline.class),
                Reflection.getOrCreateKotlinClass(SingleLine.class)
        };
        SingleLine singleLineObject = SingleLine.INSTANCE;
        Annotation[] annotations = new Annotation[]{new JsonClassDiscriminatorImpl("variant")};
        // SingleLine is a singleton, so it is encoded as an object named single_line, and decoding
        // returns SingleLine.INSTANCE.
        ObjectSerializer singleLineSerializer = new ObjectSerializer("single_line", singleLineObject, annotations);
        KSerializer[] serializers = new KSerializer[]{
                Multiline.Serializer.INSTANCE,
                singleLineSerializer
        };
        // The Json format reads the discriminator key from the parent descriptor's annotations, so
        // {"variant":"single_line"} decodes to SingleLine.INSTANCE.
        Annotation[] annotations1 = new Annotation[]{new JsonClassDiscriminatorImpl("variant")};

        return new kotlinx.serialization.SealedClassSerializer(
                "com.quanerex.android.mp3.sdui.components.textfield.TextFieldType",
               orCreateKotlinClass,
               kcs,
               serializers,
               annotations1
        );
    }
}
