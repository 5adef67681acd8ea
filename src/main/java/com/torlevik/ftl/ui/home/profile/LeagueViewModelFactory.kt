/*
 * Gives ViewModelProvider a LeagueViewModel built around the LeagueRepository this factory was
 * constructed with.
 */
package com.torlevik.ftl.ui.home.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlevik.ftl.data.repositories.LeagueRepository
import com.torlevik.ftl.ui.login.LeagueViewModel

/**
 * Creates the LeagueViewModel around the repository it is given.
 */
@Suppress("UNCHECKED_CAST")
class LeagueViewModelFactory(
    private val repository: LeagueRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, so this factory is only meant for LeagueViewModel requests. The
        // cast to T is unchecked, hence the suppression on the class.
        return LeagueViewModel(repository) as T
    }
}
