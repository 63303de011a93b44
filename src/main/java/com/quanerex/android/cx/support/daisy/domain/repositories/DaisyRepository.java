package com.quanerex.android.cx.support.daisy.domain.repositories;

import com.quanerex.android.cx.support.daisy.core.Result2;
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody;

import kotlin.coroutines.Continuation;

/**
 * Fetches the daisy content for a request. getInfo is a suspend function as seen from Java: the
 * Continuation receives the result, and the return value may signal suspension.
 */
public interface DaisyRepository {

    Object getInfo(RequestBody body, Continuation<? super Result2> continuation);
}
