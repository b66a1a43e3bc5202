/*
 * A fragment with an empty body; its base class injects it on first attach.
 */
package com.brabero.ui.main

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment()
