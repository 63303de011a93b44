/*
 * Keeps the last memory tab id in a state flow and writes it to a key-value store obtained from
 * StorageProvider. Changes made through updateLastMemoryTabId reach the init collector, which
 * saves once 300 ms pass with no new value, skipping the first value that gets through.
 * saveLastMemoryTabId writes the current id at once, and an atomic flag keeps its writes from
 * overlapping. loadLastMemoryTabId reads the stored id back into the flow, or sets an empty
 * string.
 */
package com.quanerex.android.navigation_manager.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.navigation_manager.core.util.MemoryTabStorageCatalog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

/**
 * ViewModel responsible for managing the current memory tab ID
 */
internal class MemoryTabViewModel : ViewModel() {

    companion object {
        private const val TIMEOUT_SAVE_OPERATION = 500L
        private const val DEBOUNCE_TIME_OUT = 300L
        private const val DROP = 1
    }

    /**
     * An empty string means no tab is known, and saveLastMemoryTabId refuses to write it.
     */
    private val _lastMemoryTabId = MutableStateFlow("")
    /**
     * True while a write started by saveLastMemoryTabId is running, so calls made meanwhile return
     * without saving.
     */
    private val isSaving = AtomicBoolean(false)

    val lastMemoryTabId: StateFlow<String> = _lastMemoryTabId.asStateFlow()

    init {
        // Runs for as long as viewModelScope lives, so rapid updates produce one write with the
        // latest id.
        viewModelScope.launch {
            _lastMemoryTabId
                .debounce(DEBOUNCE_TIME_OUT)
                .drop(DROP)
                .collect {
                    saveToStorage(it)
                }
        }
    }

    /**
     * A failed transaction leaves the store unchanged, and any exception inside the timeout block
     * is swallowed.
     */
    private suspend fun saveToStorage(tabId: String) {
        withContext(Dispatchers.IO) {
            withTimeout(TIMEOUT_SAVE_OPERATION) {
                try {
                    StorageProvider.getTransaction(
                        MemoryTabStorageCatalog.lastMemoryTabId,
                        MemoryTabStorageCatalog.teamId,
                    ).let { storageResult ->
                        when (storageResult) {
                            is StorageResult2.StorageFailure -> null
                            is StorageResult2.StorageSuccess -> storageResult.value
                        }?.let {
                            val lastMemoryTabIdStore = it as DefaultKeyValueStore
                            lastMemoryTabIdStore.put(tabId)
                        }
                    }
                } catch (e: Exception) {
                    // Errors while saving are ignored
                    Unit
                }
            }
        }
    }

    /**
     * If the store holds "abc", the flow becomes "abc". If the transaction or read fails, or the
     * value is null, the flow becomes "".
     */
    fun loadLastMemoryTabId()  {
        viewModelScope.launch(Dispatchers.IO) {
            StorageProvider.getTransaction(
                MemoryTabStorageCatalog.lastMemoryTabId,
                MemoryTabStorageCatalog.teamId,
            ).let { storageResult ->
                when (storageResult) {
                    is StorageResult2.StorageFailure -> null
                    is StorageResult2.StorageSuccess -> storageResult.value
                }?.let {
                    val lastMemoryTabIdStore = it as DefaultKeyValueStore
                    lastMemoryTabIdStore.read()?.let { tabId ->
                        val value = when (tabId) {
                            is StorageResult2.StorageFailure -> null
                            is StorageResult2.StorageSuccess -> tabId.value
                        } as String?

                        value?.let { finalTabId ->
                            _lastMemoryTabId.value = finalTabId
                            // Skips the reset below, which runs only when no stored id was found.
                            return@launch
                        }
                    }
                }
            }

            _lastMemoryTabId.value = String()
        }
    }

    fun saveLastMemoryTabId() {
        val currentTabId = _lastMemoryTabId.value
        // compareAndSet succeeds only for the caller that finds the flag false, so overlapping
        // calls return here.
        if (currentTabId.isEmpty() || !isSaving.compareAndSet(false, true)) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                saveToStorage(currentTabId)
            } finally {
                // Clears the flag even when the save throws, so later saves are not blocked.
                isSaving.set(false)
            }
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so setting the same id again triggers no
     * save.
     */
    fun updateLastMemoryTabId(tabId: String) {
        _lastMemoryTabId.value = tabId
    }
}
