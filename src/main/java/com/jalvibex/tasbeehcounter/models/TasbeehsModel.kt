/*
 * Holds one tasbeeh entry as Gson parses it from JSON.
 */
package com.jalvibex.tasbeehcounter.models

data class TasbeehsModel(
    val item_text: String,
    val item_count: String, //target count
    val item_text_arabic: String
)
