/*
 * Declares one suspend-style call taking a card id and an untyped list of methods.
 */
package com.quanerex.android.smarttokenization.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MultipleTokenizationMethodRepository {
    Object multipleTokenizationMethod_0E7RQCE(String cardId, List methods, Continuation continuation);
}
