package com.jalvibex.designkoza

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import theme.AppTheme

/**
 * Hosts the Compose content; AppTheme wraps everything, so the Surface and its children resolve
 * MaterialTheme values inside it.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Fills the whole screen with the theme background colour behind the greeting
                    // text.
                    Greeting("Android")
                }
            }
        }
    }
}
