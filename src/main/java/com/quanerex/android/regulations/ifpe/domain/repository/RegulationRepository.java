/*
 * Empty interface declaring no operations; implementers need provide nothing.
 */
package com.quanerex.android.regulations.ifpe.domain.repository;

public interface RegulationRepository {}
