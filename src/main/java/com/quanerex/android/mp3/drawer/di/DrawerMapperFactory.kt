package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DiResolver
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper

internal object DrawerMapperFactory : (DiResolver) -> DrawerMapper {
    /**
     * Hands back the single DrawerMapper object, so every resolution shares one instance.
     */
    override fun invoke(factory: DiResolver): DrawerMapper = DrawerMapper
}
