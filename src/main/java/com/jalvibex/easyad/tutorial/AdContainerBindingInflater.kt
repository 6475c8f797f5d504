/*
 * Inflates AdContainerBinding by handing the inflater, the optional parent and the attach flag
 * straight to the generated binding.
 */
package com.jalvibex.easyad.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvibex.easyad.databinding.AdContainerBinding

internal object AdContainerBindingInflater {
  fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AdContainerBinding {
    return AdContainerBinding.inflate(inflater, parent, attach)
  }
}
