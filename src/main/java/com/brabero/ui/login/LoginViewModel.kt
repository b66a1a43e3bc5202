/*
 * A view model that only holds the PreferenceStorage passed to its constructor.
 */
package com.brabero.ui.login

import androidx.lifecycle.ViewModel
import com.brabero.data.PreferenceStorage

class LoginViewModel(var sharedStorage: PreferenceStorage) : ViewModel()
