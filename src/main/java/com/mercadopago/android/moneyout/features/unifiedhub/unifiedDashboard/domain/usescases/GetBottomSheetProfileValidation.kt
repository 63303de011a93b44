/*
 * Exposes one on/off setting as a Flow of booleans by reading a tagged text value from the config
 * store held on ConfigRepositoryImpl. Any upstream failure is reported to Observability under the
 * INTENT category.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.TaggedFlow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetBottomSheetProfileValidation(
    private val repository: ConfigRepository = ConfigRepositoryImpl(),
) {
   suspend operator fun invoke(): Flow<Boolean> {
       // The flag is read as text from the config store and mapped to a boolean.
       repository as ConfigRepositoryImpl
       val flag: Flow<String> = TaggedFlow(ConfigRepositoryImpl.configStore, "is_bottom_sheet_profile_enable")
       // The comparison ignores case, so "True" gives true, and any other text gives false. After
       // an error is recorded, nothing is emitted, so collectors see the flow end.
       return flag.map { it.equals("true", true) }.catch { e ->
           if (e is IllegalArgumentException) {
               Observability.recordError(
                   message = e.message.orEmpty(),
                   exception = Exception(e.message),
                   errorCategory = ObservabilityErrorCategory.INTENT
               )
           } else {
               Observability.recordError(
                   message = e.message.orEmpty(),
                   exception = Exception(e),
                   errorCategory = ObservabilityErrorCategory.INTENT
               )
           }
       }
   }
}
