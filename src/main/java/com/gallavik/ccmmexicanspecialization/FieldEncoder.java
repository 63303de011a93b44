/*
 * Type for the values held in the encoder registry.
 */
package com.gallavik.ccmmexicanspecialization;

public interface FieldEncoder {
}
