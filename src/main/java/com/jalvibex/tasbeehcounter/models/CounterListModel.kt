package com.jalvibex.tasbeehcounter.models

/**
 * One saved counter. Field names are the JSON keys Gson writes and reads back; count and target are
 * kept as strings, as TasbeehsModel keeps item_count.
 */
data class CounterListModel(
    var item_name: String,
    val item_count: String,
    var item_target: String,
    val item_date: String,
    val item_hours: String
)
