/*
 * Hosts a caller-supplied composable inside a DialogFragment: onCreateView returns a ComposeView
 * whose content is the lambda passed to the constructor.
 */
package com.jalvibex.easyad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class ExitDialog(val dialogContent: @Composable () -> Unit) : DialogFragment() {
    /**
     * The framework re-creates fragments through this no-argument constructor, and an instance
     * built this way renders nothing because the lambda is not saved.
     */
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val showDialog = remember { mutableStateOf(false) }
                dialogContent()
            }
        }
    }
}
