/*
 * Wraps one private preferences file named after the package. init must run before setInt or
 * getInt, and a missing key reads as 0.
 */
package com.jalvibex.qaza2.util

import android.content.Context
import android.content.SharedPreferences

object SharedPrefUtil {
    lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }
}
