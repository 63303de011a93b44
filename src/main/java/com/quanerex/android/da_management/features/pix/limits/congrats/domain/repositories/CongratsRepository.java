package com.quanerex.android.da_management.features.pix.limits.congrats.domain.repositories;

/**
 * Has no members; it only marks repository types for congrats.
 */
public interface CongratsRepository {
    // Interface for congrats repository operations
}
