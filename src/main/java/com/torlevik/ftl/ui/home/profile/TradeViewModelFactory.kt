/*
 * Gives ViewModelProvider a TradeViewModel built around the TradeRepository this factory was
 * constructed with.
 */
package com.torlevik.ftl.ui.home.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlevik.ftl.data.repositories.TradeRepository
import com.torlevik.ftl.ui.login.TradeViewModel

/**
 * Creates the TradeViewModel around the repository it is given.
 */
@Suppress("UNCHECKED_CAST")
class TradeViewModelFactory(
    private val repository: TradeRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, so this factory is only meant for TradeViewModel requests. The
        // cast to T is unchecked, hence the suppression.
        return TradeViewModel(repository) as T
    }
}
