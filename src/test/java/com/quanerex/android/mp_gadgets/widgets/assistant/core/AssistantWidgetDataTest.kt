package com.quanerex.android.mp_gadgets.widgets.assistant.core

import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository.AssistantWidgetRepository
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDataModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.GetAssistantWidgetDataParams
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home-screen assistant widget gets its buttons even when no configuration can be loaded. */
@RunWith(RobolectricTestRunner::class)
class AssistantWidgetDataTest {

    @Before
    fun setUp() {
        AndroidContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun `a logged-out user gets the built-in widget for that widget id`() = runBlocking {
        val useCase: UseCase<GetAssistantWidgetDataParams, WidgetResult> =
            AssistantWidgetCoreDomainModule.assistantWidgetDataUseCase.get()

        val result = useCase.execute(GetAssistantWidgetDataParams(widgetId = 7)).first()

        val model = (result as WidgetResult.SuccessResult).data as AssistantWidgetModel
        assertEquals(7, model.id)
        assertEquals(AssistantWidgetVariant.BankingVariant, model.mode)
        assertTrue(model.actionButtons.isNotEmpty())
    }

    @Test
    fun `without a bundled configuration the repository falls back to the built-in widget`() = runBlocking {
        val repository: AssistantWidgetRepository =
            AssistantWidgetCoreDataModule.assistantWidgetRepository.get()

        val result = repository.getWidgetConfiguration(AssistantWidgetVariant.BankingVariant, "MLA", 3, false).first()

        val fallback = (result as WidgetResult.ErrorResult2).fallbackData as AssistantWidgetModel
        assertEquals(3, fallback.id)
        assertEquals("qr_code", fallback.actionButtons.first().id)
    }
}
