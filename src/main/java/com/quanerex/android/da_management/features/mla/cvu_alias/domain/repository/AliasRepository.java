/*
 * Declares the alias repository type; it has no members, so it adds no contract beyond the type
 * itself.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.domain.repository;

public interface AliasRepository {
}
