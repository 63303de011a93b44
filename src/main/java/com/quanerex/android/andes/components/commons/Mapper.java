package com.quanerex.android.andes.components.commons;

/**
 * Maps one Mapper to a result of any type, so callers must cast the returned Object.
 */
public interface Mapper {
    Object map(Mapper input);
}
