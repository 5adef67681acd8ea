/*
 * Gives ViewModelProvider a WalletViewModel built around the WalletRepository this factory was
 * constructed with.
 */
package com.torlevik.ftl.ui.home.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlevik.ftl.data.repositories.WalletRepository
import com.torlevik.ftl.ui.login.WalletViewModel

/**
 * Creates the WalletViewModel around the repository it is given.
 */
@Suppress("UNCHECKED_CAST")
class WalletViewModelFactory(
    private val repository: WalletRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, so this factory is only meant for WalletViewModel requests. The
        // cast to T is unchecked, hence the suppression.
        return WalletViewModel(repository) as T
    }
}
