/*
 * Declares two small model hierarchies, one using TypeProperty and SubtypeMappings and one using
 * JsonTypeInfo and JsonSubTypes. It checks that GsonParser picks the subclass from the
 * discriminator field and falls back to defaultImpl for a name that is not mapped. It also checks
 * that snake_case keys fill camelCase properties and that whole numbers stay Int when the target
 * is Any.
 */
package com.quanerex.android.commons.serialization

import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The "type" property picks the class a model is read as, under either annotation form. */
class PolymorphicParsingTest {

    /**
     * An unmapped "type" value, such as "square", is read as UnknownShape.
     */
    @Model
    @TypeProperty(property = "type", defaultImpl = UnknownShape::class)
    @SubtypeMappings(SubtypeMapping(name = "circle", value = Circle::class))
    open class Shape(val type: String? = null)

    /**
     * With a default on every parameter, the class has a no-argument constructor.
     */
    @Model
    class Circle(val radiusInCm: Int = 0) : Shape("circle")

    @Model
    class UnknownShape : Shape()

    /**
     * Pet uses "kind" as its discriminator and names no default class.
     */
    @Model
    @JsonTypeInfo(property = "kind")
    @JsonSubTypes(JsonSubTypes.Type(name = "dog", value = Dog::class))
    open class Pet

    @Model
    class Dog(val name: String? = null) : Pet()

    private val parser = GsonParser()

    @Test
    fun `the type property selects the subtype and field names are snake case`() {
        /**
         * The key radius_in_cm fills radiusInCm.
         */
        val shape = parser.fromJsonString("""{"type":"circle","radius_in_cm":3}""", Shape::class.java)
        assertTrue(shape is Circle)
        assertEquals(3, (shape as Circle).radiusInCm)
    }

    @Test
    fun `an unknown type falls back to the default class`() {
        // "square" has no mapping, so defaultImpl applies.
        val shape = parser.fromJsonString("""{"type":"square"}""", Shape::class.java)
        assertTrue(shape is UnknownShape)
    }

    @Test
    fun `the older annotation names are read too`() {
        val pet = parser.fromJsonString("""{"kind":"dog","name":"Rex"}""", Pet::class.java)
        assertEquals("Rex", (pet as Dog).name)
    }

    @Test
    fun `values declared as Object keep whole numbers as integers`() {
        @Suppress("UNCHECKED_CAST")
        val map = parser.fromJsonString("""{"a":1,"b":1.5}""", Any::class.java) as Map<String, Any>
        // 1 comes back as Int 1, not Double 1.0, while 1.5 stays a Double.
        assertEquals(1, map["a"])
        assertEquals(1.5, map["b"])
    }
}
