/*
 * Builds a new CodeStatusMapper on each call, handing it the track mapper held by TabDataModule.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.mapper.CodeStatusMapper

internal object ProvideCodeStatusMapper : () -> CodeStatusMapper {
    override fun invoke(): CodeStatusMapper = CodeStatusMapper(
        TabDataModule.trackMapper
    )
}
