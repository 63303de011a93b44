package com.quanerex.android.commons.serialization;

/**
 * Parser interface for converting objects into Json
 */
public interface Parser {

}
