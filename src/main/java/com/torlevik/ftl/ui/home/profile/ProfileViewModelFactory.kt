/*
 * Gives ViewModelProvider a ProfileViewModel built around the UserRepository this factory holds.
 */
package com.torlevik.ftl.ui.home.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlevik.ftl.data.repositories.UserRepository

/**
 * Creates the ProfileViewModel around the repository it is given.
 */
@Suppress("UNCHECKED_CAST")
class ProfileViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read; the unchecked cast is valid only for ProfileViewModel requests.
        return ProfileViewModel(repository) as T
    }
}
