/*
 * Lists the five prayers and fasting; count is mutable and lives on enum constants, so one value
 * is shared app-wide.
 */
package com.jalvibex.qaza2.model

import com.jalvibex.qaza2.R

enum class Qaza(val titleResId: Int, val imageResId: Int, var count: Int = 0) {
    Facr(R.string.qa_facr, R.drawable.qa_ic_facr),
    Dhuhr(R.string.qa_dhuhr, R.drawable.qa_ic_dhuhr),
    Asr(R.string.qa_asr, R.drawable.qa_ic_asr),
    Magrib(R.string.qa_magrib, R.drawable.qa_ic_magrib),
    Isha(R.string.qa_isha, R.drawable.qa_ic_isha),
    /**
     * The zero resources mark fasting, and SalahFragment filters on titleResId != 0 to leave it
     * out.
     */
    Fasting(0, 0)
}
