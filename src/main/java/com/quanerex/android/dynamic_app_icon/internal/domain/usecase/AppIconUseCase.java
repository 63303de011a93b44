/*
 * A final class with no members, so it holds neither state nor behaviour.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.usecase;

public final class AppIconUseCase {
}
