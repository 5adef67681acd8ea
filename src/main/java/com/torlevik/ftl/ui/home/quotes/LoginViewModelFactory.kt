/*
 * Gives ViewModelProvider a LoginViewModel built around the UserRepository this factory was
 * constructed with.
 */
package com.torlevik.ftl.ui.home.quotes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlevik.ftl.data.repositories.UserRepository
import com.torlevik.ftl.ui.login.LoginViewModel

/**
 * Creates the LoginViewModel around the repository it is given.
 */
@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, so this factory is only meant for LoginViewModel requests. The
        // cast to T is unchecked, hence the suppression.
        return LoginViewModel(repository) as T
    }
}
