/*
 * Keeps a Qaza's count in step with an EditText. setEditText fills the field and attaches a
 * watcher that writes every edit back into the item, while setCount handles plus and minus presses
 * by reading the field, changing the count and writing it back. The watcher is kept in the field's
 * tag so a later setEditText on the same field can detach it first.
 */
package com.jalvibex.qaza2.util

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.jalvibex.qaza2.model.Qaza

object AppUtil {

    /**
     * Hides the cursor and closes the soft keyboard for the window holding the field.
     */
    fun hideKeyboard(editText: EditText) {
        editText.isCursorVisible = false
        val imm =
            editText.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Text that is not a whole number counts as 0, and a decrease stops at 0: "5" with increase
     * gives 6, while "abc" with decrease stays 0.
     */
    fun setCount(increase: Boolean, editText: EditText, salah: Qaza) {
        hideKeyboard(editText)
        val current = editText.text.toString().toIntOrNull()
        if (current != null) {
            salah.count = current.toInt()
        } else {
            salah.count = 0
        }
        if (increase) {
            salah.count += 1
        } else {
            if (salah.count > 0) {
                salah.count -= 1
            }
        }
        editText.setText(salah.count.toString())
    }

    fun setEditText(editText: EditText, qaza: Qaza) {
        // A recycled field drops the watcher of the item it showed before.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // This runs after the old watcher is removed, so the setText cannot write the new count
        // into the previously shown item.
        editText.setText(qaza.count.toString())
        editText.setOnClickListener {
            editText.isCursorVisible = true
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied or non-numeric field stores 0 in the item.
                val value = s.toString().toIntOrNull()
                if (value != null) {
                    qaza.count = value.toInt()
                } else {
                    qaza.count = 0
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
    }
}
