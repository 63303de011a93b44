/*
 * Turns the several polymorphic annotations a model class may carry into one TypeProperty and one
 * SubtypeMappings. typeProperty takes the first annotation found in a fixed order and converts it;
 * subtypeMappings either returns SubtypeMappings as written or merges the entries of every older
 * annotation present. Converted values are small private classes implementing the annotation
 * interfaces, so callers read them exactly like the real annotations.
 */
package com.quanerex.android.commons.serialization;

import com.quanerex.android.commons.serialization.annotations.ClassSubtypes;
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes;
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo;
import com.quanerex.android.commons.serialization.annotations.JsonTypes;
import com.quanerex.android.commons.serialization.annotations.NoDefaultImpl;
import com.quanerex.android.commons.serialization.annotations.PolymorphicSubtype;
import com.quanerex.android.commons.serialization.annotations.PolymorphicSubtypes;
import com.quanerex.android.commons.serialization.annotations.PolymorphicTypeInfo;
import com.quanerex.android.commons.serialization.annotations.SubType;
import com.quanerex.android.commons.serialization.annotations.SubTypes;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeInfo;
import com.quanerex.android.commons.serialization.annotations.TypeKey;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the polymorphic type annotations of a class. Models carry them under several names
 * ({@link TypeProperty} with {@link SubtypeMappings}, and the older {@link JsonTypeInfo},
 * {@link TypeInfo}, {@link TypeKey}, {@link PolymorphicTypeInfo} with {@link JsonSubTypes},
 * {@link SubTypes}, {@link JsonTypes}, {@link PolymorphicSubtypes}, {@link ClassSubtypes}); each is
 * given back in the {@link TypeProperty} / {@link SubtypeMappings} form that
 * {@link PolymorphicTypeAdapter} reads.
 */
final class PolymorphicAnnotations {

    private PolymorphicAnnotations() {
    }

    /** The type property of the class itself, or null when it carries none. */
    static TypeProperty typeProperty(Class<?> type) {
        // The current form wins: when a class carries TypeProperty it is returned unchanged and
        // any older annotation on the same class is ignored.
        TypeProperty typeProperty = type.getAnnotation(TypeProperty.class);
        if (typeProperty != null) {
            return typeProperty;
        }
        JsonTypeInfo jsonTypeInfo = type.getAnnotation(JsonTypeInfo.class);
        if (jsonTypeInfo != null) {
            // defaultImpl is preferred; defaultType is used only when defaultImpl is left at its
            // NoDefaultImpl marker, e.g. @JsonTypeInfo(defaultType = Card.class) yields Card,
            // while setting both yields the defaultImpl class.
            Class<?> defaultImpl = jsonTypeInfo.defaultImpl() != NoDefaultImpl.class
                    ? jsonTypeInfo.defaultImpl() : jsonTypeInfo.defaultType();
            return new TypePropertyValue(jsonTypeInfo.property(), defaultImpl);
        }
        // The remaining forms are tried in this order, TypeInfo, PolymorphicTypeInfo, TypeKey, and
        // only the first one found counts.
        TypeInfo typeInfo = type.getAnnotation(TypeInfo.class);
        if (typeInfo != null) {
            return new TypePropertyValue(typeInfo.property(), typeInfo.defaultImpl());
        }
        PolymorphicTypeInfo polymorphicTypeInfo = type.getAnnotation(PolymorphicTypeInfo.class);
        if (polymorphicTypeInfo != null) {
            return new TypePropertyValue(polymorphicTypeInfo.property(), polymorphicTypeInfo.defaultImpl());
        }
        TypeKey typeKey = type.getAnnotation(TypeKey.class);
        if (typeKey != null) {
            // TypeKey supplies only the property name, so the NoDefaultImpl marker is passed as
            // the default class.
            return new TypePropertyValue(typeKey.value(), NoDefaultImpl.class);
        }
        // Null when none of the five annotations is present.
        return null;
    }

    /** The subtype names of the class itself, in the order written (empty when it has none). */
    static SubtypeMappings subtypeMappings(Class<?> type) {
        // A SubtypeMappings annotation is returned as written, and then no older subtype
        // annotation is read.
        SubtypeMappings mappings = type.getAnnotation(SubtypeMappings.class);
        if (mappings != null) {
            return mappings;
        }
        // Otherwise entries of every older annotation present are appended in a fixed order,
        // JsonSubTypes, SubTypes, JsonTypes, PolymorphicSubtypes, ClassSubtypes, with repeated
        // names kept; e.g. two JsonSubTypes entries and one JsonTypes entry give three mappings,
        // JsonSubTypes first.
        List<SubtypeMapping> list = new ArrayList<>();
        JsonSubTypes jsonSubTypes = type.getAnnotation(JsonSubTypes.class);
        if (jsonSubTypes != null) {
            for (JsonSubTypes.Type entry : jsonSubTypes.value()) {
                list.add(new SubtypeMappingValue(entry.name(), entry.value()));
            }
        }
        SubTypes subTypes = type.getAnnotation(SubTypes.class);
        if (subTypes != null) {
            for (SubType entry : subTypes.value()) {
                list.add(new SubtypeMappingValue(entry.name(), entry.value()));
            }
            // SubTypes holds entries in two arrays; those of value come before those of types.
            for (SubTypes.SubType entry : subTypes.types()) {
                list.add(new SubtypeMappingValue(entry.name(), entry.type()));
            }
        }
        JsonTypes jsonTypes = type.getAnnotation(JsonTypes.class);
        if (jsonTypes != null) {
            for (JsonTypes.Type entry : jsonTypes.types()) {
                list.add(new SubtypeMappingValue(entry.name(), entry.type()));
            }
        }
        PolymorphicSubtypes polymorphicSubtypes = type.getAnnotation(PolymorphicSubtypes.class);
        if (polymorphicSubtypes != null) {
            for (PolymorphicSubtype entry : polymorphicSubtypes.value()) {
                list.add(new SubtypeMappingValue(entry.name(), entry.value()));
            }
        }
        ClassSubtypes classSubtypes = type.getAnnotation(ClassSubtypes.class);
        if (classSubtypes != null) {
            for (ClassSubtypes.Subtype entry : classSubtypes.value()) {
                // ClassSubtypes is a Kotlin annotation holding a KClass, so it is turned into the
                // Java Class the mapping stores.
                list.add(new SubtypeMappingValue(entry.name(), kotlin.jvm.JvmClassMappingKt.getJavaClass(entry.value())));
            }
        }
        // With no annotations at all the result is an empty SubtypeMappings, never null.
        return new SubtypeMappingsValue(list.toArray(new SubtypeMapping[0]));
    }

    /**
     * Plain implementation of the TypeProperty annotation interface, built by typeProperty from
     * the older annotations' values.
     */
    private static final class TypePropertyValue implements TypeProperty {
        private final String property;
        private final Class<?> defaultImpl;

        TypePropertyValue(String property, Class<?> defaultImpl) {
            this.property = property;
            this.defaultImpl = defaultImpl;
        }

        @Override
        public String property() {
            return property;
        }

        @Override
        public Class<?> defaultImpl() {
            return defaultImpl;
        }

        @Override
        public boolean serializeProperty() {
            // Converted forms always report true here, whatever annotation they came from.
            return true;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            // Reports TypeProperty as its type, so code checking annotationType sees it as the
            // current form.
            return TypeProperty.class;
        }
    }

    /**
     * Holds one name-to-class pair taken from an older subtype annotation.
     */
    private static final class SubtypeMappingValue implements SubtypeMapping {
        private final String name;
        private final Class<?> value;

        SubtypeMappingValue(String name, Class<?> value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public Class<?> value() {
            return value;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return SubtypeMapping.class;
        }
    }

    private static final class SubtypeMappingsValue implements SubtypeMappings {
        private final SubtypeMapping[] value;

        SubtypeMappingsValue(SubtypeMapping[] value) {
            this.value = value;
        }

        @Override
        public SubtypeMapping[] value() {
            // A copy is handed out, as the runtime does for real annotation arrays, so callers
            // cannot change the stored mappings.
            return value.clone();
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return SubtypeMappings.class;
        }
    }
}
