/*
 * Drives a tasbeeh counting screen where each tap on the counter raises a count shown beside a
 * target, and reaching the target opens a completion dialog. Counter, target, tasbeeh texts,
 * visibility flag, colour and the saved counter list all live in TasbeehCounterActivity; the
 * fragment copies them in when created or resumed and writes every change back. The stop, vibrate
 * and sound flags are read from the "shared_pref_settings" preferences. onCreate must run before
 * onViewCreated, because it sets the activity reference that later code dereferences with !!. Each
 * dialog calls showNative(false) once shown and showNative(true) when dismissed, and saving goes
 * through saveCounter, controlCounterList and the activity's saveCounter.
 */
package com.jalvibex.tasbeehcounter.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jalvibex.qaza2.R
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity
import com.jalvibex.tasbeehcounter.databinding.TFragmentHomeBinding
import com.jalvibex.tasbeehcounter.models.CounterListModel
import navigation.NavigationHelper
import showcase.ShowcaseView
import showcaseconfig.DismissMode
import showcaseconfig.ShowcaseGravity
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

/**
 * Keeps no counter state of its own beyond copies of the activity's counter and target, plus
 * settings flags and widget references that each dialog reassigns when it inflates its layout.
 */
class HomeFragment : Fragment() {
    private lateinit var fragmentHomeBinding: TFragmentHomeBinding
    /**
     * Set once in onCreate; every !! on it in later callbacks relies on that having happened.
     */
    private var tasbeehCounterActivity: TasbeehCounterActivity? = null
    /**
     * The settings dialog fields are lateinit and are assigned only inside showSettingsDialog, so
     * loadSettings, which writes to the checkboxes, can only run after that dialog has inflated
     * its view.
     */
    private lateinit var edittext_counter_name: EditText
    private lateinit var edittext_target: EditText
    private lateinit var checkbox_1: CheckBox
    private lateinit var checkbox_2: CheckBox
    private lateinit var checkbox_3: CheckBox
    /**
     * The empty list here is replaced in onCreate by the activity's list, and controlCounterList
     * searches that list.
     */
    private var counterList: ArrayList<CounterListModel>? = ArrayList()
    /**
     * Button fields are overwritten every time their dialog is built, so they always point at the
     * most recently inflated dialog.
     */
    private lateinit var btn_reset: CardView
    private lateinit var btn_cancel_reset: CardView
    private lateinit var btn_done: CardView
    private lateinit var btn_save_settings: CardView
    private lateinit var et_counter_name: EditText
    private lateinit var et_target: EditText
    private lateinit var btn_save: CardView
    /**
     * The tick images are assigned in showColorsDialog before setTickVisible is first called,
     * which is the order setTickVisible needs.
     */
    private lateinit var tick_white: ImageView
    private lateinit var tick_yellow: ImageView
    private lateinit var tick_red: ImageView
    private lateinit var tick_blue: ImageView
    private lateinit var tick_green: ImageView
    private lateinit var tick_purple: ImageView
    /**
     * Created in onCreate and started on each tap while the sound flag is on.
     */
    private var player: MediaPlayer? = null
    /**
     * Working copies of the activity's counter and target; each change is written back to the
     * activity so the values survive this fragment's view being recreated.
     */
    var counter = 0
    var target = 0
    /**
     * Settings flags, each defaulting to true when nothing has been saved yet.
     */
    private var stop_count = false
    private var vibrate = false
    private var sound = false
    /**
     * Result of the last controlCounterList call; saveCounter reads it to choose between replacing
     * an existing entry and appending a new one.
     */
    private var isListed = false
    /**
     * Last colour name returned by the activity, such as "white" or "red".
     */
    private var savedColor: String? = null

    /**
     * The binding created here is used by nearly every other method, so those methods can only run
     * once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_home, container, false)
        return fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the counter button as tappable; the completion path is what turns it off.
        fragmentHomeBinding.btnCounter.isClickable = true
        // The tasbeeh block is shown only while the activity's visibility flag is true, filled
        // with the activity's Arabic and Latin texts; otherwise the layout's own visibility stays.
        if(tasbeehCounterActivity!!.visibility ==  true){
            fragmentHomeBinding.tasbeeh.visibility = View.VISIBLE

            fragmentHomeBinding.tasbeehArabic.text = tasbeehCounterActivity!!.arabicTasbeeh
            fragmentHomeBinding.tasbeehLatin.text = tasbeehCounterActivity!!.latinTasbeeh
        }
        // Copied again so the screen shows the activity's current values rather than those
        // captured in onCreate.
        target = tasbeehCounterActivity!!.target
        counter = tasbeehCounterActivity!!.counter

        setCounter()
        setTarget()

        // The !! requires the activity to return a colour name here; any name other than the six
        // handled leaves the default background.
        val color = loadColor()!!
        setCounterColor(color)

        itemClick()
        // Anchors the one-time tip on the target text, which is also the tap target that opens the
        // save dialog.
        setShowcase(fragmentHomeBinding.textTarget)
    }

    /**
     * Refreshes only the numbers and the colour on resume; the tasbeeh texts are set in
     * onViewCreated and by the dialogs.
     */
    override fun onResume() {
        super.onResume()

        setCounter()
        setTarget()

        val color = loadColor()!!
        setCounterColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the fragment is hosted by any other activity, so this fragment only
        // works inside TasbeehCounterActivity.
        tasbeehCounterActivity = (requireActivity() as TasbeehCounterActivity)
        counter = tasbeehCounterActivity!!.counter
        target = tasbeehCounterActivity!!.target
        // loadCounterList returns the activity's own list, so controlCounterList searches the
        // list that the other screens change too.
        counterList = tasbeehCounterActivity!!.loadCounterList()
        // Loads the flags without touching the checkboxes, which do not exist until the settings
        // dialog is inflated.
        setSettings()
        // The click sound is created from this fragment's context and reused for every tap.
        player = MediaPlayer.create(context, com.nortetra.ramadan.kozalakug.R.raw.tasbeeh_click)
    }

    /**
     * Reads the colour name from the activity, caches it in savedColor and returns it.
     */
    private fun loadColor(): String? {
        savedColor = tasbeehCounterActivity!!.loadCounterColor()

        return savedColor
    }

    /**
     * Uses a preferences file named after the package, separate from "shared_pref_settings", to
     * remember whether the tip has been shown.
     */
    private fun setShowcase(view: View) {

        val sharedPref = requireContext().getSharedPreferences(requireContext().packageName,
            Context.MODE_PRIVATE
        )

        val showcaseDisplayed = sharedPref.getBoolean("showcaseDisplayed", false)

        if (showcaseDisplayed) {
            // a showcase has already been shown - suppress from showing again
            return
        }
        // The flag is written before the tip is built, so it appears at most once even if it is
        // never dismissed.
        sharedPref.edit().putBoolean("showcaseDisplayed", true).apply()

        ShowcaseView.Builder(requireContext())
            .setContentText(context?.getString(R.string.tap_counter_for_control))
            .setGravity(ShowcaseGravity.auto)
            .setDismissMode(DismissMode.anywhere)
            .setTargetView(view)
            .setContentTextSize(12)
            .build()
            .show()
    }

    private fun setCounter() {
        fragmentHomeBinding.textCounter.text = counter.toString()
    }

    private fun setTarget() {
        fragmentHomeBinding.textTarget.text = target.toString()
    }

    /**
     * Zeros both values in the fragment and the activity and clears the visibility flag and texts;
     * the tasbeeh block itself stays as it is until the view is next created.
     */
    private fun resetCounter() {
        counter = 0
        target = 0

        tasbeehCounterActivity!!.counter = counter
        tasbeehCounterActivity!!.target = target
        tasbeehCounterActivity!!.visibility = false

        fragmentHomeBinding.tasbeehArabic.text = ""
        fragmentHomeBinding.tasbeehLatin.text = ""

        fragmentHomeBinding.textCounter.text = counter.toString()
        fragmentHomeBinding.textTarget.text = target.toString()
    }

    /**
     * A blank name is replaced by the activity's generated record name. controlCounterList either
     * replaces a same-named entry in place or leaves isListed false, and only then is a new entry
     * appended. Example: with entries "A","B", saving "B" replaces index 1, while saving "C"
     * appends at index 2. The activity's saveCounter then persists the list.
     */
    private fun saveCounter(name: String) {
        var counter_name = name
        if (counter_name.length < 1) {
            counter_name = tasbeehCounterActivity!!.createRecordName()
        }

        controlCounterList(counter_name,
            CounterListModel(
                counter_name,
                counter.toString(),
                target.toString(),
                tasbeehCounterActivity!!.createRecordDate(),
                tasbeehCounterActivity!!.createRecordHours()))

        // Appending only when no match was replaced keeps one entry per name in the list.
        if (!isListed) {

            tasbeehCounterActivity!!.counterList.add(
                CounterListModel(
                    counter_name,
                    counter.toString(),
                    target.toString(),
                    tasbeehCounterActivity!!.createRecordDate(),
                    tasbeehCounterActivity!!.createRecordHours())
            )
        }
        tasbeehCounterActivity!!.saveCounter()
    }

    /**
     * Fills the settings checkboxes from preferences, so it must follow their findViewById calls
     * in showSettingsDialog.
     */
    private fun loadSettings() {
        if (ContextUtils.isContextNull(context)) return

        val sharedPref = context!!.getSharedPreferences("shared_pref_settings", Context.MODE_PRIVATE)
        stop_count = sharedPref.getBoolean("stop_count", true)
        vibrate = sharedPref.getBoolean("vibrate", true)
        sound = sharedPref.getBoolean("sound", true)

        checkbox_1.isChecked = stop_count
        checkbox_2.isChecked = vibrate
        checkbox_3.isChecked = sound
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so setSettings
     * called right after reads the new values.
     */
    private fun saveSettings(setStopCounter: Boolean, setVibrate: Boolean, setSound: Boolean) {
        if (ContextUtils.isContextNull(context)) return

        val sharedPref = context!!.getSharedPreferences("shared_pref_settings", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sharedPref.edit()

        edit.putBoolean("stop_count", setStopCounter)
        edit.putBoolean("vibrate", setVibrate)
        edit.putBoolean("sound", setSound)
        edit.apply()
    }

    /**
     * Same reads as loadSettings but with no checkbox writes, so it can run before any dialog
     * exists.
     */
    private fun setSettings() {
        if (ContextUtils.isContextNull(context)) return

        val sharedPref = context!!.getSharedPreferences("shared_pref_settings", Context.MODE_PRIVATE)

        stop_count = sharedPref.getBoolean("stop_count", true)
        vibrate = sharedPref.getBoolean("vibrate", true)
        sound = sharedPref.getBoolean("sound", true)
    }

    /**
     * Prefills the name from the displayed Latin text and the target only when the displayed
     * target is above zero, e.g. "33" is copied but "0" leaves the field empty.
     */
    private fun showSaveDialog(onShown: Runnable, onDismiss: Runnable) {
        if (ContextUtils.isContextNull(context)) return

        val dialogDelete: AlertDialog.Builder =
            AlertDialog.Builder(context!!)
        val view: View = layoutInflater.inflate(
            R.layout.t_modal_save_tasbeeh, null
        )

        et_counter_name = view.findViewById(R.id.et_counter_name)
        et_target = view.findViewById(R.id.et_target)

        btn_save = view.findViewById(R.id.btn_save)

        if (fragmentHomeBinding.tasbeehLatin.text.toString() != "") {
            et_counter_name.setText(fragmentHomeBinding.tasbeehLatin.text.toString())
        }

        if(fragmentHomeBinding.textTarget.text.toString().toInt() > 0){
            et_target.setText(fragmentHomeBinding.textTarget.text.toString())
        }

        dialogDelete.setView(view)

        val alertDialog: AlertDialog = dialogDelete.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        alertDialog.show()

        btn_save.setOnClickListener {
            val counter_name: String = et_counter_name.text.toString()
            val target: String = et_target.text.toString()

            // Both fields must be non-empty; otherwise the dialog stays open and a warning
            // snackbar is shown.
            if (counter_name.isNotEmpty() && target.isNotEmpty()) {
                this.target = target.toInt()
                tasbeehCounterActivity!!.target = this.target
                // Keeps the activity's current Arabic text and only replaces the Latin name with
                // the typed one.
                tasbeehCounterActivity!!.setTasbeeh(tasbeehCounterActivity!!.arabicTasbeeh, counter_name)
                tasbeehCounterActivity!!.visibility = true

                // The name is non-empty at this point, so saveCounter never falls back to a
                // generated record name from this dialog.
                saveCounter(et_counter_name.text.toString())

                setCounter()
                setTarget()
                fragmentHomeBinding.tasbeehLatin.text = et_counter_name.text.toString()
                alertDialog.dismiss()
            } else
                tasbeehCounterActivity!!.showSnackBarMessage(getString(R.string.warning))
        }
        alertDialog.show()
        // onShown runs after the dialog is on screen, and the dismiss listener runs onDismiss for
        // every way the dialog closes.
        onShown.run()

        alertDialog.setOnDismissListener { onDismiss.run() }
    }

    /**
     * Edits target and name and the three flags in one dialog; the button's branches decide
     * whether to reset, update or save.
     */
    private fun showSettingsDialog(onShown: Runnable, onDismiss: Runnable) {
        if (ContextUtils.isContextNull(context)) return

        val dialogDelete =
            AlertDialog.Builder(context!!)
        val view = layoutInflater.inflate(
            R.layout.t_dialog_settings, null
        )

        edittext_target = view.findViewById(R.id.edittext_target)
        edittext_counter_name = view.findViewById(R.id.edittext_counter_name)

        btn_save_settings = view.findViewById(R.id.btn_save_settings)

        checkbox_1 = view.findViewById(R.id.checkbox_1)
        checkbox_2 = view.findViewById(R.id.checkbox_2)
        checkbox_3 = view.findViewById(R.id.checkbox_3)

        loadSettings()

        dialogDelete.setView(view)

        val alertDialog = dialogDelete.create()

        btn_save_settings.setOnClickListener {
            // Both fields empty means a full reset: counter and target become 0 and the texts are
            // cleared.
            if (edittext_target.text.isEmpty() && edittext_counter_name.text.isEmpty()) {
                resetCounter()
            }
            else {
                // A typed target replaces the fragment's and the activity's target; e.g. typing
                // "100" makes the hundredth tap complete.
                if (edittext_target.text.isNotEmpty()) {
                    target = edittext_target.text.toString().toInt()
                    tasbeehCounterActivity!!.target = target

                    fragmentHomeBinding.textTarget.text = edittext_target.text.toString()
                }
                else {
                    fragmentHomeBinding.textTarget.text = "0"
                }

                // A typed name updates the tasbeeh text, marks it visible in the activity and
                // saves the current counter under that name.
                if (edittext_counter_name.text.isNotEmpty()) {
                    fragmentHomeBinding.tasbeehLatin.text = edittext_counter_name.text.toString()
                    tasbeehCounterActivity!!.setTasbeeh(tasbeehCounterActivity!!.arabicTasbeeh, edittext_counter_name.text.toString())
                    tasbeehCounterActivity!!.visibility = true

                    saveCounter(edittext_counter_name.text.toString())
                }
                else {
                    fragmentHomeBinding.tasbeehLatin.text = ""
                }
            }

            // Flags are saved on every press, whichever branch ran above.
            val check_1 = checkbox_1.isChecked
            val check_2 = checkbox_2.isChecked
            val check_3 = checkbox_3.isChecked

            saveSettings(check_1, check_2, check_3)
            // Reloads the flags into the fields so the tap handler uses the new choices straight
            // away.
            setSettings()

            setTarget()
            setCounter()
            alertDialog.dismiss()
        }

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        alertDialog.show()
        onShown.run()

        alertDialog.setOnDismissListener { onDismiss.run() }
    }

    /**
     * Reset clears the counter and re-enables the counter button; cancel closes without changes,
     * and both paths run onDismiss.
     */
    private fun showResetDialog(onShown: Runnable,onDismiss: Runnable) {
        if (ContextUtils.isContextNull(context)) return

        val dialogDelete: AlertDialog.Builder =
            AlertDialog.Builder(context!!)
        val view: View = layoutInflater.inflate(
            R.layout.t_dialog_reset, null
        )

        btn_reset = view.findViewById(R.id.btn_reset)
        btn_cancel_reset = view.findViewById(R.id.btn_cancel_reset)

        dialogDelete.setView(view)

        val alertDialog: AlertDialog = dialogDelete.create()

        btn_reset.setOnClickListener {
            resetCounter()
            fragmentHomeBinding.btnCounter.isClickable = true
            alertDialog.dismiss()
        }

        btn_cancel_reset.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        alertDialog.show()
        onShown.run()

        alertDialog.setOnDismissListener { onDismiss.run() }
    }

    /**
     * Shown when the count reaches the target; Done resets and re-enables the counter button that
     * stop mode had disabled.
     */
    private fun showCompletedDialog(onShown: Runnable, onDismiss: Runnable) {
        if (ContextUtils.isContextNull(context)) return

        val dialogDelete: AlertDialog.Builder =
            AlertDialog.Builder(context!!)
        val view: View = layoutInflater.inflate(
            R.layout.t_dialog_completed, null
        )

        btn_done = view.findViewById(R.id.btn_done)

        dialogDelete.setView(view)

        val alertDialog: AlertDialog = dialogDelete.create()

        btn_done.setOnClickListener {
            resetCounter()
            fragmentHomeBinding.btnCounter.isClickable = true
            alertDialog.dismiss()
        }

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        alertDialog.show()

        onShown.run()

        alertDialog.setOnDismissListener { onDismiss.run() }
    }

    /**
     * The tick images are rebound to this dialog's views first, then the saved colour is ticked.
     */
    private fun showColorsDialog(onShown: Runnable, onDismiss: Runnable) {
        if (ContextUtils.isContextNull(context)) return

        val dialogDelete = AlertDialog.Builder(context!!)

        val view: View = layoutInflater.inflate(R.layout.t_modal_colors, null)
        val btn_white: FrameLayout = view.findViewById(R.id.btn_white)
        val btn_yellow: FrameLayout = view.findViewById(R.id.btn_yellow)
        val btn_red: FrameLayout = view.findViewById(R.id.btn_red)
        val btn_blue: FrameLayout = view.findViewById(R.id.btn_blue)
        val btn_green: FrameLayout = view.findViewById(R.id.btn_green)
        val btn_purple: FrameLayout = view.findViewById(R.id.btn_purple)
        val btn_cancel_colors: CardView = view.findViewById(R.id.btn_cancel_colors)

        tick_white = view.findViewById(R.id.tick_white)
        tick_yellow = view.findViewById(R.id.tick_yellow)
        tick_red = view.findViewById(R.id.tick_red)
        tick_blue = view.findViewById(R.id.tick_blue)
        tick_green = view.findViewById(R.id.tick_green)
        tick_purple = view.findViewById(R.id.tick_purple)

        val savedColor = loadColor()!!

        setTickVisible(savedColor)

        dialogDelete.setView(view)

        val alertDialog = dialogDelete.create()

        // Each colour applies to the counter, moves the tick and is saved immediately, so picking
        // alone makes the change stick.
        btn_white.setOnClickListener {
            setCounterColor("white")
            setTickVisible("white")
            tasbeehCounterActivity!!.saveCounterColor("white")
        }

        btn_yellow.setOnClickListener {
            setCounterColor("yellow")
            setTickVisible("yellow")
            tasbeehCounterActivity!!.saveCounterColor("yellow")
        }

        btn_red.setOnClickListener {
            setCounterColor("red")
            setTickVisible("red")
            tasbeehCounterActivity!!.saveCounterColor("red")
        }

        btn_blue.setOnClickListener {
            setCounterColor("blue")
            setTickVisible("blue")
            tasbeehCounterActivity!!.saveCounterColor("blue")
        }

        btn_green.setOnClickListener {
            setCounterColor("green")
            setTickVisible("green")
            tasbeehCounterActivity!!.saveCounterColor("green")
        }

        btn_purple.setOnClickListener {
            setCounterColor("purple")
            setTickVisible("purple")
            tasbeehCounterActivity!!.saveCounterColor("purple")
        }

        // Closing only shows the saved message; the colour was already stored by the last pick.
        btn_cancel_colors.setOnClickListener {
            tasbeehCounterActivity!!.showSnackBarMessage(getString(R.string.counter_color_saved))
            alertDialog.dismiss()
        }

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        onShown.run()

        alertDialog.setOnDismissListener { onDismiss.run() }
    }

    /**
     * Maps the six colour names to circle drawables; any other string leaves the current
     * background.
     */
    private fun setCounterColor(color: String) {
        val view = fragmentHomeBinding.viewCounter

        when (color) {
            "white" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_white)
            }
            "yellow" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_yellow)
            }
            "red" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_red)
            }
            "blue" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_blue)
            }
            "green" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_green)
            }
            "purple" -> {
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_purple)
            }
        }
    }

    /**
     * For each of the six names exactly one tick is visible; an unknown name changes no tick.
     */
    private fun setTickVisible(color: String) {
        when (color) {
            "white" -> {
                tick_white.visibility = View.VISIBLE
                tick_yellow.visibility = View.INVISIBLE
                tick_red.visibility = View.INVISIBLE
                tick_blue.visibility = View.INVISIBLE
                tick_green.visibility = View.INVISIBLE
                tick_purple.visibility = View.INVISIBLE
            }
            "yellow" -> {
                tick_white.visibility = View.INVISIBLE
                tick_yellow.visibility = View.VISIBLE
                tick_red.visibility = View.INVISIBLE
                tick_blue.visibility = View.INVISIBLE
                tick_green.visibility = View.INVISIBLE
                tick_purple.visibility = View.INVISIBLE
            }
            "red" -> {
                tick_white.visibility = View.INVISIBLE
                tick_yellow.visibility = View.INVISIBLE
                tick_red.visibility = View.VISIBLE
                tick_blue.visibility = View.INVISIBLE
                tick_green.visibility = View.INVISIBLE
                tick_purple.visibility = View.INVISIBLE
            }
            "blue" -> {
                tick_white.visibility = View.INVISIBLE
                tick_yellow.visibility = View.INVISIBLE
                tick_red.visibility = View.INVISIBLE
                tick_blue.visibility = View.VISIBLE
                tick_green.visibility = View.INVISIBLE
                tick_purple.visibility = View.INVISIBLE
            }
            "green" -> {
                tick_white.visibility = View.INVISIBLE
                tick_yellow.visibility = View.INVISIBLE
                tick_red.visibility = View.INVISIBLE
                tick_blue.visibility = View.INVISIBLE
                tick_green.visibility = View.VISIBLE
                tick_purple.visibility = View.INVISIBLE
            }
            "purple" -> {
                tick_white.visibility = View.INVISIBLE
                tick_yellow.visibility = View.INVISIBLE
                tick_red.visibility = View.INVISIBLE
                tick_blue.visibility = View.INVISIBLE
                tick_green.visibility = View.INVISIBLE
                tick_purple.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wires every button once from onViewCreated; most actions run inside a lambda passed to
     * AdActionRunner.showMenu, while back and settings act directly.
     */
    fun itemClick() {
        fragmentHomeBinding.btnBack.setOnClickListener {
            tasbeehCounterActivity?.finish()
        }

        fragmentHomeBinding.btnColors.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                showColorsDialog(
                    Runnable {
                        tasbeehCounterActivity?.showNative(false)
                    },
                    Runnable {
                        tasbeehCounterActivity?.showNative(true)
                    })
            }
        }

        fragmentHomeBinding.btnSettings.setOnClickListener {
            showSettingsDialog(
                Runnable {
                    tasbeehCounterActivity?.showNative(false)
                },
                Runnable {
                    tasbeehCounterActivity?.showNative(true)
                })
        }

        fragmentHomeBinding.textTarget.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                showSaveDialog(
                    Runnable {
                        tasbeehCounterActivity?.showNative(false)
                    },
                    Runnable {
                        tasbeehCounterActivity?.showNative(true)
                    })
            }
        }

        // Each tap adds one, plays the click when sound is on, writes the count to the activity
        // and shows it.
        fragmentHomeBinding.btnCounter.setOnClickListener {
            counter += 1
            if (sound) {
                    player!!.start()
            }
            tasbeehCounterActivity!!.counter = counter
            fragmentHomeBinding.textCounter.text = counter.toString()

            if (counter != 0) {
                // Compares with the displayed target text and needs exact equality, so a target of
                // 0 never completes, and with target 33 only the 33rd tap opens the dialog.
                if (counter == fragmentHomeBinding.textTarget.text.toString().toInt()) {
                    // With stop mode on the button is disabled until Done or Reset; vibration
                    // happens only in this branch, so it needs stop mode as well.
                    if (stop_count) {

                        if (vibrate) {
                            fragmentHomeBinding.btnCounter.isClickable = false
                            tasbeehCounterActivity!!.createVibration()
                            showCompletedDialog(
                                Runnable {
                                    tasbeehCounterActivity?.showNative(false)
                                },
                                Runnable {
                                    tasbeehCounterActivity?.showNative(true)
                                })
                        }
                        else {
                            fragmentHomeBinding.btnCounter.isClickable = false
                            showCompletedDialog(
                                Runnable {
                                    tasbeehCounterActivity?.showNative(false)
                                },
                                Runnable {
                                    tasbeehCounterActivity?.showNative(true)
                                })
                        }
                    }
                    else {
                        // Without stop mode the button stays tappable and counting can go past the
                        // target, with no further completion once it has passed.
                        fragmentHomeBinding.btnCounter.isClickable = true
                        showCompletedDialog(
                            Runnable {
                                tasbeehCounterActivity?.showNative(false)
                            },
                            Runnable {
                                tasbeehCounterActivity?.showNative(true)
                            })
                    }
                }
            }
        }

        fragmentHomeBinding.btnReset.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                // Does nothing when both counter and target are already zero.
                if (counter != 0 || target != 0) {
                    tasbeehCounterActivity!!.counter = counter
                    showResetDialog(
                        Runnable {
                            tasbeehCounterActivity?.showNative(false)
                        },
                        Runnable {
                            tasbeehCounterActivity?.showNative(true)
                        })
                }
            }
        }

        fragmentHomeBinding.btnSaveCounter.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                // Saving needs at least one count; otherwise a snackbar explains why.
                if (counter != 0) {
                    showSaveDialog(
                        Runnable {
                            tasbeehCounterActivity?.showNative(false)
                        },
                        Runnable {
                            tasbeehCounterActivity?.showNative(true)
                        })
                }
                else {
                    tasbeehCounterActivity!!.showSnackBarMessage(getString(R.string.warning_counter))
                }
            }
        }

        fragmentHomeBinding.btnTasbeehs.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                // Both list screens are opened from homeFragment through
                // NavigationHelper.navigateSafely.
                NavigationHelper.navigateSafely(findNavController(), R.id.tasbeehListFragment, R.id.homeFragment)
            }
        }

        fragmentHomeBinding.btnCounterList.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                NavigationHelper.navigateSafely(findNavController(), R.id.counterListFragment, R.id.homeFragment)
            }
        }
    }

    /**
     * Matches by exact item_name; the replacement record is built from the current counter and
     * target fields and fresh date and time values from the activity.
     */
    private fun controlCounterList(counter_name: String, model: CounterListModel) {

        // An empty or null list returns early with isListed false, so the new record is appended.
        isListed = false
        if (counterList == null || counterList!!.size == 0) return

        // counterList is the activity's counterList, so the index found here is the one replaced.
        for (i in 0 until counterList!!.size) {
            // Only the first entry with the name is replaced, since the loop breaks right after
            // it.
            if (counterList!![i].item_name == counter_name) {

                tasbeehCounterActivity!!.counterList.removeAt(i)

                tasbeehCounterActivity!!.counterList.add(
                    i,
                    CounterListModel(
                        counter_name,
                        counter.toString(),
                        target.toString(),
                        tasbeehCounterActivity!!.createRecordDate(),
                        tasbeehCounterActivity!!.createRecordHours()))

                isListed = true

                break
            }
            else {
                isListed = false
            }
        }
    }
}
