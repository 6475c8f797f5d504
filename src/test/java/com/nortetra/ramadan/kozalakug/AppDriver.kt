/*
 * Provides the shared helpers the Robolectric tests use to start activities, advance the main
 * looper's clock, read what a screen shows and click Compose nodes. Text reading and clicking walk
 * the view tree from the window's decor view and descend into the semantics tree of every Compose
 * host they meet. These helpers only move the main looper when called, so each test decides how
 * much app time passes between its steps.
 */
package com.nortetra.ramadan.kozalakug

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the app under Robolectric the way the device would: starts an activity, lets the main
 * looper run the app's own timers, and follows the activities that the app starts.
 */
object AppDriver {

    fun <T : Activity> start(activityClass: Class<T>, intent: Intent? = null): T {
        // A given intent is passed through so the activity sees its extras. setup() then takes the
        // activity through create, start and resume.
        val controller = if (intent == null) Robolectric.buildActivity(activityClass)
        else Robolectric.buildActivity(activityClass, intent)
        return controller.setup().get()
    }

    /** Lets the main looper run for the given time of the app's clock. */
    fun runFor(millis: Long) {
        // The first idle runs what is already due. The timed idle advances the clock and runs
        // tasks that fall due in that window. The last idle runs anything those tasks posted for
        // immediate execution.
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper, letting the app's background threads go on, until the condition holds. */
    fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
        // Allows up to 500 rounds with a 10 ms real sleep each, about five seconds of wall time.
        // The looper's clock is not advanced; only tasks already due are run.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("never saw $what")
    }

    /** The next activity intent that the app started from the given activity, or null. */
    fun nextStartedActivity(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Every text the activity shows: TextViews and Compose texts, in tree order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        // A Compose host keeps its texts in its semantics tree rather than in child TextViews, so
        // the unmerged tree is walked as well.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        // A node may hold several Text values, and each non-blank one is added. Editable text
        // comes next, then the children in order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) texts.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) texts.add(it.text) }
        node.children.forEach { collect(it, texts) }
    }

    /**
     * Clicks the Compose node whose text or content description is the label, as a tap would;
     * false when it is not shown or not enabled.
     */
    fun clickCompose(activity: Activity, label: String): Boolean {
        // A label matches one whole entry of the content description list, or a text exactly.
        // Nodes come breadth-first within each Compose host, so the first match is the shallowest
        // node in the first host found.
        var node: SemanticsNode? = composeNodes(activity.window.decorView).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
        // The label may sit on a child of the clickable node, as an icon inside a button does.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        if (node == null) return false
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) return false
        // The action's return value is not used. After the action, only tasks already due on the
        // main looper are run.
        val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        click()
        ShadowLooper.idleMainLooper()
        return true
    }

    private fun composeNodes(view: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        if (view is ViewRootForTest) {
            val pending = ArrayDeque(listOf(view.semanticsOwner.unmergedRootSemanticsNode))
            while (pending.isNotEmpty()) {
                val node = pending.removeFirst()
                nodes.add(node)
                pending.addAll(node.children)
            }
        }
        // Unlike collect, this visits views whatever their visibility.
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes.addAll(composeNodes(view.getChildAt(i)))
        return nodes
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // A window that has not been laid out reports a size of 0, so a 1080 by 1920 bitmap is
        // used instead.
        val width = if (decor.width > 0) decor.width else 1080
        val height = if (decor.height > 0) decor.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect. use closes the stream even when
        // compression throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
