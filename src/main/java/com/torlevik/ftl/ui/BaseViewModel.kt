/*
 * Declares an empty ViewModel subclass with no state or behaviour of its own.
 */
package com.torlevik.ftl.ui

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel()
