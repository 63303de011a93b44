package com.quanerex.android.mlwebkit.core

/**
 * Identity predicate that returns the given Boolean value unchanged.
 */
internal class BooleanIdentity : suspend (Boolean) -> Boolean {
    /**
     * Output always equals the input: true stays true, false stays false.
     */
    override suspend fun invoke(value: Boolean): Boolean {
        return value
    }
}
