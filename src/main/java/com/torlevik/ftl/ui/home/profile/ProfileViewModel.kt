/*
 * Exposes the current user from UserRepository as LiveData for the profile screen, obtained once
 * when the ViewModel is created.
 */
package com.torlevik.ftl.ui.home.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.repositories.UserRepository

class ProfileViewModel (
    repository: UserRepository
) : ViewModel() {

    val user: LiveData<User> = repository.getUser()

}
