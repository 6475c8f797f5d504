/*
 * Robolectric tests for HadithActivity's slider against ReplacementServer: each page pairs the
 * Arabic text with the translation in the device language, the current page survives a restart, a
 * failed call shows its error, and H_HadithSliderAdapter's pairing is also checked directly.
 * ApiClient keeps one instance bound to an address, so setUp and tearDown restart the server and
 * clear that instance around each test. tearDown also restores the default locale that the Turkish
 * test changes.
 */
package com.jalvibex.hadith

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.config.ServerConfig
import com.jalvibex.hadith.activities.HadithActivity
import com.jalvibex.hadith.adapters.H_HadithSliderAdapter
import com.jalvibex.hadith.models.H_ApiMultipleResponse
import com.jalvibex.hadith.models.H_HadithData
import com.jalvibex.hadith.models.H_HadithMeta
import com.jalvibex.qaza2.R
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.ReplacementServer
import java.util.Locale

/** The hadith slider from HadithActivity, with the replacement server answering the lists. */
@RunWith(RobolectricTestRunner::class)
class HadithActivityTest {

    /**
     * Captured when the test instance is built, before any test changes it, and restored in
     * tearDown.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        ReplacementServer.start()
        resetApiClient()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        // Repeats setUp's steps after the test, so a client built against a moved address, as in
        // failedCallShowsTheMessage, is not kept.
        ReplacementServer.start()
        resetApiClient()
    }

    @Test
    fun sliderShowsDeviceLanguageWithArabicAndKeepsThePage() {
        // A Turkish default locale makes the slider show the Turkish translation next to the
        // Arabic.
        Locale.setDefault(Locale("tr"))
        val activity = AppDriver.start(HadithActivity::class.java)
        val pager = waitForPages(activity, 3)
        // Each page lists the Arabic first, then the translation.
        assertEquals(listOf("بني الإسلام على خمس", "İslam beş şey üzerine bina edilmiştir"), page(pager, 1))
        // The label counts from 1, so page index 0 shows "1 / 3".
        assertEquals("1 / 3", label(pager))

        // Jumps to the last page without animation, so the label updates at once.
        pager.setCurrentItem(2, false)
        AppDriver.runFor(100)
        assertEquals("من كان يؤمن بالله واليوم الآخر فليقل خيرا أو ليصمت", page(pager, 2)[0])
        assertEquals("3 / 3", label(pager))

        // A new activity opens on the page viewed last, index 2.
        val again = AppDriver.start(HadithActivity::class.java)
        assertEquals(2, waitForPages(again, 3).currentItem)
    }

    @Test
    fun failedCallShowsTheMessage() {
        // Points the client at local port 1, so the call fails; the visible message must name that
        // address.
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        resetApiClient()
        val activity = AppDriver.start(HadithActivity::class.java)
        // Up to 400 rounds of 10 ms, about 4 s of real time, for the failure to come back and its
        // text to show.
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (AppDriver.visibleTexts(activity).any { it.contains("127.0.0.1:1") }) return
            Thread.sleep(10)
        }
        throw AssertionError("no message: " + AppDriver.visibleTexts(activity))
    }

    @Test
    fun arabicAloneFillsTheSliderAndUnpairedPagesStayInPlace() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Arabic items numbered 1 and 3; the gap at 2 shows where unpaired items are placed.
        val arabic = arrayListOf(response(H_HadithData(1, "أ", listOf()), H_HadithData(3, "ج", listOf())))
        val adapter = H_HadithSliderAdapter(context)
        // With no translations, the slider has one page per Arabic item, in order.
        adapter.setHadithList(arrayListOf(), arabic)
        assertEquals(2, adapter.itemCount)
        assertEquals("ج", bind(adapter, context, 1)[0])

        val translated = arrayListOf(response(H_HadithData(1, "a", listOf()), H_HadithData(2, "b", listOf()), H_HadithData(3, "c", listOf())))
        // With translations 1, 2 and 3, the pages follow the translated list: item 2 has no
        // Arabic, so its Arabic text is empty, and Arabic 3 lands on the third page next to "c".
        adapter.setHadithList(translated, arabic)
        assertEquals(listOf("", "b"), bind(adapter, context, 1))
        assertEquals(listOf("ج", "c"), bind(adapter, context, 2))
    }

    /**
     * Wraps the items as one response whose meta count equals the number of items.
     */
    private fun response(vararg data: H_HadithData) = H_ApiMultipleResponse(data.toList(), H_HadithMeta(1, 1, data.size.toLong(), 3000))

    /**
     * Creates and binds a view holder directly, without a RecyclerView; the unchecked cast lets
     * the generic create and bind calls accept this adapter's holder type.
     */
    private fun bind(adapter: H_HadithSliderAdapter, context: Context, position: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = rows.createViewHolder(FrameLayout(context), 0)
        rows.bindViewHolder(holder, position)
        return texts(holder.itemView)
    }

    private fun texts(item: android.view.View) = listOf(
        item.findViewById<TextView>(R.id.item_hadith_arabic)!!.text.toString(),
        item.findViewById<TextView>(R.id.item_hadith)!!.text.toString())

    /** The fragment's page label (each slide has a page_number view of its own too). */
    private fun label(pager: ViewPager2) = ((pager.parent as android.view.ViewGroup).getChildAt(2) as TextView).text.toString()

    private fun page(pager: ViewPager2, position: Int): List<String> {
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val rows = pager.getChildAt(0) as RecyclerView
        return texts(rows.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Lets the app's calls come back (real time) until the slider has [count] pages with Arabic. */
    private fun waitForPages(activity: HadithActivity, count: Int): ViewPager2 {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
            val rows = pager.getChildAt(0) as RecyclerView
            val first = rows.findViewHolderForAdapterPosition(pager.currentItem)
            // Ready only when the count matches and the current page is bound with non-empty
            // Arabic, because a page can be bound before its Arabic text arrives, as the adapter
            // test shows.
            if (pager.adapter!!.itemCount == count && first != null && texts(first.itemView)[0].isNotEmpty()) return pager
            Thread.sleep(10)
        }
        throw AssertionError("the slider never showed $count pages")
    }

    /** ApiClient keeps the address it was built with; a test that moves the address builds it again. */
    private fun resetApiClient() {
        ApiClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
