/*
 * Empty marker interface: it declares no members, so implementing it adds nothing.
 */
package com.quanerex.android.mp_home.sections.scoring.domain;

public interface ScoringModel {
}
