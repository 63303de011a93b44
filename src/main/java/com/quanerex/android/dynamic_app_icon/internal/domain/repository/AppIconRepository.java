package com.quanerex.android.dynamic_app_icon.internal.domain.repository;

import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconChangeEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The repository contract: keeps the one pending IconChangeEvent. Each member is a Kotlin suspend
 * function (declared here in the form Kotlin compiles it to).
 */
public interface AppIconRepository {

    Object clearIconChangeEvent(Continuation<? super Unit> $completion);

    Object getIconChangeEvent(Continuation<? super IconChangeEvent> $completion);

    Object saveIconChangeEvent(IconChangeEvent event, Continuation<? super Unit> $completion);
}
