/*
 * Runs the Quran home screen: a three-tab pager of surah, juz and bookmark lists, a last-read
 * panel, and the steps that make sure the page images are on disk. onViewCreated sets up the
 * pager, tabs and listeners. It also builds a download progress dialog, which an
 * AddressResultReceiver feeds, and then checks whether every page image file exists. If any is
 * missing, a dialog asks the user to download. Accepting runs controlScreenPages, which first
 * fetches and saves the page list when none is stored. It then enqueues DownloadService for the
 * missing files with request code 22, and completion with that code repeats the check after 500
 * ms. Public methods open search, settings, the jump dialog and the surah reader.
 */
package com.jalvibex.quran.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.JobIntentService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dialogs.AdDialog
import app.ui.dialog.JumpToAyahDialog
import app.download.DownloadListener
import app.download.ui.DownloadProgressDialog
import app.quran.core.QuranSettings
import app.quran.core.QuranUtils
import helpers.ShowcaseHelper
import helpers.ShowcaseItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvibex.download_utils.services.DownloadService
import com.jalvibex.quran.R
import com.jalvibex.quran.activities.QuranActivity
import com.jalvibex.quran.databinding.FragmentQuranBinding
import com.jalvibex.quran.models.jsons.ScreenPage
import com.jalvibex.quran.models.jsons.SurahSummary
import com.jalvibex.quran.tasks.QuranRestInterface
import dialogs.AdDialog.AdListener
import app.media.RetrofitClientBuilder
import navigation.NavigationHelper
import java.io.File
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuranFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * still exists.
     */
    private var binding: FragmentQuranBinding? = null
    /**
     * Created in onViewCreated, fed download events by AddressResultReceiver, and dismissed in
     * onDestroyView.
     */
    private var downloadFilesReceiver: DownloadProgressDialog? = null
    /**
     * Index of the next page requested by fetchScreenPages. It is incremented before each request,
     * and requests stop once it passes 6, so at most seven requests of 100 items are made.
     */
    private var pageNoScreen = 0
    /**
     * Parcelled into the DownloadService intent so the service can report progress back to
     * downloadFilesReceiver.
     */
    private var resultReceiver: AddressResultReceiver? = null
    /**
     * Indexed by pager position, one entry per tab of SectionsPagerAdapter.
     */
    private val tabTitlesLower = arrayOf("Surahs", "Juz'", "Bookmarks")
    /**
     * Pager position to the fragment last created for it by SectionsPagerAdapter; loadBookmarks
     * and loadJuzInfos look up the current page here.
     */
    private val fragmentMap: MutableMap<Int, Fragment> = HashMap()
    /**
     * Icon shown for a tab that is not selected, indexed by tab position like navIconsActive and
     * navLabels.
     */
    private val navIconsPassive = intArrayOf(
        R.drawable.quran_tab_surah_passive,
        R.drawable.quran_tab_juz_passive,
        R.drawable.quran_tab_bookmark_passive
    )
    private val navLabels = intArrayOf(
        R.string.quran_surah,
        R.string.quran_juz,
        R.string.quran_bookmarks
    )
    private val navIconsActive = intArrayOf(
        R.drawable.quran_tab_surah_active,
        R.drawable.quran_tab_juz_active,
        R.drawable.quran_tab_bookmark_active
    )
    private val screenPageArrayList = ArrayList<ScreenPage>()
    /**
     * Used by launchSurahActivity; when the reader returns RESULT_OK the last-read panel is
     * refreshed so it shows the new position.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            setLastRead()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuranBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (downloadFilesReceiver != null) {
            downloadFilesReceiver!!.dismiss()
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        setLastRead()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nativeListener = AdActionRunner.menuListener
        if (nativeListener != null) {
            nativeListener.onSetNative(null, binding!!.nativeAdContainer)
        }

        // The adapter uses childFragmentManager and the view lifecycle, so the tab fragments are
        // tied to this fragment's view rather than to the activity.
        if (!ContextUtils.isActivityUnusable(activity)) {
            val sectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            binding!!.viewPagerContainerQuran.adapter = sectionsPagerAdapter
            sectionsPagerAdapter.notifyDataSetChanged()
        }

        val viewPager = binding!!.viewPagerContainerQuran
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Selecting a page passes a refresh to AdActionRunner.showMenu: position 1
                // refreshes the juz tab, 2 the bookmarks tab, and 0 does nothing.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val context = requireContext()
                    AdActionRunner.showMenu(context) {
                        when (position) {
                            1 -> loadJuzInfos()
                            2 -> loadBookmarks()
                        }
                    }
                }
            }
        )

        val slidingTabs = binding!!.slidingTabs
        val viewPagerContainerQuran = binding!!.viewPagerContainerQuran
        val configStrategy: TabLayoutMediator.TabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setText(tabTitlesLower[position])
            }
        // attach() creates the tabs from the adapter, so it must run before tabCount is read
        // below; read earlier, tabCount would be 0 and no custom views would be set.
        val tabLayoutMediator = TabLayoutMediator(slidingTabs, viewPagerContainerQuran, configStrategy)
        tabLayoutMediator.attach()

        val tabCount: Int = binding!!.slidingTabs.tabCount
        for (i in 0 until tabCount) {
            val linearLayout = LayoutInflater.from(context)
                .inflate(R.layout.tab_quran, null) as LinearLayout
            val textView = linearLayout.findViewById<TextView>(R.id.nav_label)
            val imageView = linearLayout.findViewById<ImageView>(R.id.nav_icon)
            textView.text = resources.getString(navLabels[i])
            // The first tab starts with the active icon and its label in the passive color; the
            // other tabs get the passive icon and keep the layout's label color until a selection
            // changes them.
            if (i == 0) {
                textView.setTextColor(resources.getColor(R.color.quran_tab_passive))
                imageView.setImageResource(navIconsActive[i])
            } else {
                imageView.setImageResource(navIconsPassive[i])
            }
            if (binding!!.slidingTabs.getTabAt(i) != null) {
                val tabItem = binding!!.slidingTabs.getTabAt(i)!!
                tabItem.setCustomView(linearLayout)
            }
        }
        // Swaps label color and icon using tab.position to index the icon arrays; tabs without a
        // custom view are skipped.
        binding!!.slidingTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabView = tab.customView ?: return
                    val textView = tabView.findViewById<TextView>(R.id.nav_label)
                    val imageView = tabView.findViewById<ImageView>(R.id.nav_icon)
                    textView.setTextColor(resources.getColor(R.color.quran_tab_active))
                    imageView.setImageResource(navIconsActive[tab.position])
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val view = tab.customView ?: return
                    val textView = view.findViewById<TextView>(R.id.nav_label)
                    val imageView = view.findViewById<ImageView>(R.id.nav_icon)
                    textView.setTextColor(resources.getColor(R.color.quran_tab_passive))
                    imageView.setImageResource(navIconsPassive[tab.position])
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )

        // The host activity is cast to QuranActivity, so this click throws ClassCastException
        // under any other activity.
        binding!!.lastReadLayout.setOnClickListener {
            val context = requireContext()
            AdActionRunner.showMenu(context) {
                val activity = requireActivity()
                val quranActivity: QuranActivity = activity as QuranActivity
                quranActivity.gotoCurrentAyah()
            }
        }

        setHasOptionsMenu(true)

        downloadFilesReceiver = DownloadProgressDialog(activity)
        downloadFilesReceiver!!.setShowFileName(false)
        downloadFilesReceiver!!.setMessage(getString(R.string.quran_you_need_to_download_pages))
        downloadFilesReceiver!!.setListener(object : DownloadListener {
            override fun onStart(code: Int) {
            }
            // The showcase runs after every completed download. Code 22 is the request code sent
            // by startDownloadServiceForScreenPages, so after 500 ms those downloads re-run
            // controlScreenPages, which downloads any files still missing.
            override fun onComplete(code: Int) {
                setShowcase()
                if (code == 22) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ controlScreenPages() }, 500)
                }
            }

            override fun onError(code: Int) {
            }

            override fun onCancel(code: Int) {
                // Sets the static flag on DownloadService so the running job can notice the
                // cancel.
                DownloadService.cancelled = true
                setShowcase()
            }

            override fun onProgress(code: Int, progress: Int) {
            }
        })

        val handler = Handler(Looper.getMainLooper())
        // The handler is on the main looper, so onReceiveResult, and with it the dialog updates,
        // run on the UI thread.
        resultReceiver = AddressResultReceiver(handler)

        // Runs last because the download path it can start needs downloadFilesReceiver and
        // resultReceiver, both set up above.
        controlAlertForDownloadScreens()
    }

    fun gotoCurrentAyah() {
        // The -1 arguments and true go to QuranUtils.launchSurahActivity; the result comes back
        // through someActivityResultLauncher.
        QuranUtils.launchSurahActivity(context, someActivityResultLauncher, -1, -1, -1, true)
    }

    /**
     * Shows the download alert when the stored page list is null or has fewer than 604 entries.
     * Otherwise it shows the alert at the first non-null page whose file is missing, so 604
     * entries with 603 files present give one alert. An empty files directory path returns with no
     * alert.
     */
    private fun controlAlertForDownloadScreens() {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }
        if (ContextUtils.isContextNull(context)) return

        val screenPageList = QuranSettings.getScreenPageList(context)
        if (screenPageList != null && screenPageList.size >= 604) {
            val filesDirPath = QuranUtils.getFilesDirPath(context)
            if (TextUtils.isEmpty(filesDirPath)) {
                return
            }
            for (screenPage in screenPageList) {
                if (screenPage == null) {
                    continue
                }
                val file = File(filesDirPath, QuranUtils.getFileName(screenPage.getUrl()))
                if (!file.exists()) {
                    showAlertForDownloadScreens()
                    break
                }
            }
        } else {
            showAlertForDownloadScreens()
        }
    }

    /**
     * Sets the menu item icon from the stored Quran mode flag.
     */
    private fun controlTranslateMode(item: MenuItem) {
        if (ContextUtils.isContextNull(context)) return

        if (QuranSettings.isQuranMode(context)) {
            item.setIcon(R.drawable.mtrl_checkbox_button_icon_checked_indeterminate_1)
        } else {
            item.setIcon(R.drawable.mtrl_checkbox_button_icon_indeterminate_checked_1)
        }
    }

    /**
     * With no stored page list (null or empty), this starts the fetch chain, which saves the list
     * and calls back here. Otherwise it collects the URLs of pages whose files are missing and
     * downloads only those. Unlike controlAlertForDownloadScreens, it has no 604-entry check, so
     * it treats a stored list of any size as the full set.
     */
    private fun controlScreenPages() {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }
        if (ContextUtils.isContextNull(context)) return

        val screenPageList = QuranSettings.getScreenPageList(context)
        if (screenPageList == null || screenPageList.size == 0) {
            fetchScreenPages()
        } else {
            val filesDirPath = QuranUtils.getFilesDirPath(context)
            if (TextUtils.isEmpty(filesDirPath)) {
                return
            }
            val urlList = ArrayList<String?>()
            for (screenPage in screenPageList) {
                if (screenPage == null) {
                    continue
                }
                val file = File(filesDirPath, QuranUtils.getFileName(screenPage.getUrl()))
                if (!file.exists()) {
                    urlList.add(screenPage.getUrl())
                }
            }
            if (urlList.size == 0) {
                return
            }
            startDownloadServiceForScreenPages(urlList)
        }
    }

    /**
     * Toggles the stored Quran mode and then updates the item's icon to match.
     */
    private fun changeTranslateMode(item: MenuItem) {
        if (ContextUtils.isContextNull(context)) return
        val quranMode = QuranSettings.isQuranMode(context)
        QuranSettings.saveQuranMode(context, !quranMode)
        controlTranslateMode(item)
    }

    private fun startDownloadServiceForScreenPages(urlList: ArrayList<String?>) {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }
        if (ContextUtils.isContextNull(context)) return

        val intent = Intent(context, DownloadService::class.java)
        var bundle = Bundle()
        // DownloadService reads these keys. Code 22 comes back in the DownloadListener callbacks,
        // and 1100 is the JobIntentService job id.
        bundle.putParcelable("receiver_object_name", resultReceiver)
        intent.setExtrasClassLoader(ResultReceiver::class.java.classLoader)
        bundle.putStringArrayList("download_files_url_list_name", urlList)
        bundle.putInt("download_request_code_name", 22)
        bundle.putBoolean("download_progress_dialog_enable_name", true)
        intent.putExtra("bundle_name", bundle)

        JobIntentService.enqueueWork(requireContext(), DownloadService::class.java, 1100, intent)
    }

    private inner class AddressResultReceiver constructor(handler: Handler?) : ResultReceiver(handler) {

        /**
         * Forwards every result code and bundle to the progress dialog, which turns them into
         * DownloadListener calls.
         */
        override fun onReceiveResult(resultCode: Int, bundle: Bundle) {
            downloadFilesReceiver!!.onDownloadEvent(resultCode, bundle)
        }
    }

    /**
     * Works as a chain of requests: each successful, non-empty response adds its pages to
     * screenPageArrayList and calls this method again. When pageNoScreen has passed 6 (requests 0
     * through 6 done), the list is saved and controlScreenPages runs. An unsuccessful, empty or
     * failed response ends the chain with nothing saved.
     */
    private fun fetchScreenPages() {
        if (ContextUtils.isContextNull(context)) return

        if (pageNoScreen > 6) {
            // All screen pages collected. Keep them in app preferences.
            QuranSettings.saveScreenPageList(context, screenPageArrayList)
            // Then call this function for control screen images for download.
            controlScreenPages()
            return
        }

        val call: Call<List<ScreenPage>> = RetrofitClientBuilder
            .getRetrofit(context)
            .create(QuranRestInterface::class.java)
            .getScreenPages(pageNoScreen, 100)
        pageNoScreen++
        call.enqueue(object : Callback<List<ScreenPage>> {
            override fun onResponse(
                call: Call<List<ScreenPage>>,
                response: Response<List<ScreenPage>>
            ) {
                if (response.isSuccessful) {
                    // This local name hides the field, so the field is reached through
                    // this@QuranFragment below.
                    val screenPageArrayList = response.body()
                    if (screenPageArrayList != null && screenPageArrayList.size > 0) {
                        this@QuranFragment.screenPageArrayList.addAll(screenPageArrayList)
                        fetchScreenPages()
                    }
                }
            }

            override fun onFailure(call: Call<List<ScreenPage>>, t: Throwable) {
            }
        })
    }

    /**
     * Supplies the three tab fragments and records each one in fragmentMap when it is created.
     */
    inner class SectionsPagerAdapter : FragmentStateAdapter {

        constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
            fragmentManager,
            lifecycle
        )

        constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

        override fun getItemCount(): Int {
            // Must match the three entries in tabTitlesLower and the nav arrays, because
            // TabLayoutMediator indexes them by position.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = when (position) {
                0 -> QuranTabSurahFragment.newInstance()
                1 -> QuranTabJuzFragment.newInstance()
                2 -> QuranTabBookmarkFragment.newInstance()
                else -> QuranTabSurahFragment.newInstance()
            }
            fragmentMap[position] = fragment
            return fragment
        }
    }

    /**
     * Passes the query to the search destination under "query_key".
     */
    fun gotoSearchFragment(query: String) {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }
        val navigateBundle = Bundle()
        navigateBundle.putString("query_key", query)
        NavigationHelper.navigateWithArgs(
            findNavController(),
            R.id.action_quranFragment_to_searchFragment,
            R.id.quranFragment,
            navigateBundle
        )
    }

    fun gotoSettingsFragment() {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }
        NavigationHelper.navigate(findNavController(), R.id.action_quranFragment_to_settingsFragment, R.id.quranFragment)
    }

    fun gotoJumpDialog() {
        if (ContextUtils.isActivityUnusable(activity)) {
            return
        }
        // The dialog's callback passes the entered page text, surah number and ayah index to jump.
        val jumpDialog = JumpToAyahDialog(activity)
        { page, surahNumber, ayahIndex -> jump(page, surahNumber, ayahIndex) }
        jumpDialog.release()
        jumpDialog.show()
    }

    /**
     * An empty page text means the page is found from the surah and ayah. Otherwise the text is
     * parsed, so "12" opens page 12 and non-numeric text throws NumberFormatException.
     */
    private fun jump(pageText: String, surahNumber: Int, ayahIndex: Int) {
        var page = -1
        if (TextUtils.isEmpty(pageText)) {
            page = QuranUtils.getPageForAyah(surahNumber, ayahIndex)
        } else {
            page = pageText.toInt()
        }

        if (ContextUtils.isContextNull(context)) return

        QuranUtils.launchSurahActivity(context, someActivityResultLauncher, page, surahNumber, ayahIndex, false)
    }

    fun setShowcase() {
        val handler = Handler(Looper.getMainLooper())
        // The showcase waits 500 ms and reads views from QuranActivity's binding. It casts the
        // host activity, so it only works inside QuranActivity, and it does nothing if the
        // fragment's view was destroyed during the delay.
        handler.postDelayed(
            {
                if (this@QuranFragment.binding == null) return@postDelayed
                val activity = requireActivity()
                val mainActivity: QuranActivity = activity as QuranActivity
                val binding = mainActivity.binding
                val activity1 = requireActivity()
                val searchView = binding!!.searchView
                val text1 = getString(R.string.you_can_search_the_translation_of_the_quran)
                val goToPageBtn = binding!!.goToPageBtn
                val text2 = getString(R.string.you_can_go_directly_to_the_page_you_want)
                val translateBtn = binding!!.translateBtn
                val text3 = getString(R.string.you_can_set_your_translation_preference)
                val lastReadLayout = this@QuranFragment.binding!!.lastReadLayout
                val text4 = getString(R.string.you_can_go_to_the_last_page_you_read)
                // The showcase steps run in this order: search, go to page, translation, last
                // read.
                val items = listOf(
                    ShowcaseItem(searchView, text1),
                    ShowcaseItem(goToPageBtn, text2),
                    ShowcaseItem(translateBtn, text3),
                    ShowcaseItem(lastReadLayout, text4)
                )
                ShowcaseHelper.show(activity1, items, 123)
            },
            500
        )
    }

    /**
     * The ad container is hidden while the dialog is open. Accepting starts the download check and
     * declining shows the showcase, and both answers show the container again.
     */
    private fun showAlertForDownloadScreens() {
        if (ContextUtils.isActivityUnusable(activity)) {
            return
        }

        binding!!.nativeAdContainer.visibility = View.INVISIBLE

        val activity = requireActivity()
        val adListener = object : AdListener {
            override fun onPositive() {
                controlScreenPages()
                binding!!.nativeAdContainer.visibility = View.VISIBLE
            }

            override fun onNegative() {
                setShowcase()
                binding!!.nativeAdContainer.visibility = View.VISIBLE
            }
        }
        val adDialog = AdDialog(activity, adListener)
        adDialog.build()
        adDialog.show()
    }

    /**
     * Called from onResume and from the reader's result. It refreshes the last-read surah title
     * and ayah number from the stored positions.
     */
    fun setLastRead() {
        if (ContextUtils.isContextNull(context)) return

        val surahPosition = QuranSettings.getSurahCurrentPosition(context)
        val allSurahSummaryList: List<SurahSummary?>? =
            QuranSettings.getAllSurahSummaryList(context)
        if (allSurahSummaryList != null && allSurahSummaryList.size > 0) {
            // The stored surah position is used directly as a list index, so it must be within the
            // list. A null entry leaves the previous title on screen.
            val surahSummary = allSurahSummaryList[surahPosition]
            @Suppress("ControlFlowWithEmptyBody")
            if (surahSummary == null) {
            } else {
                binding!!.txtSurahInfo.text =
                    getString(R.string.quran_surah) + " " + surahSummary.title
            }
        }
        var ayahPosition = QuranSettings.getAyahCurrentPosition(context)
        // A stored ayah position of 0 is shown as ayah 1; any other value is shown as stored.
        ayahPosition = if (ayahPosition == 0) 1 else ayahPosition
        binding!!.txtAyahInfo.text = getString(R.string.quran_ayah_no, ayahPosition)
    }

    /**
     * Refreshes only if the fragment recorded for the current pager item is the bookmarks tab.
     */
    private fun loadBookmarks() {
        if (ContextUtils.isActivityUnusable(activity)) return
        val fragment: Fragment = fragmentMap[binding!!.viewPagerContainerQuran.currentItem] ?: return
        if (fragment is QuranTabBookmarkFragment) {
            fragment.refresh()
        }
    }

    /**
     * Refreshes only if the fragment recorded for the current pager item is the juz tab.
     */
    private fun loadJuzInfos() {
        if (ContextUtils.isActivityUnusable(activity)) return
        val fragment: Fragment = fragmentMap[binding!!.viewPagerContainerQuran.currentItem] ?: return
        if (fragment is QuranTabJuzFragment) {
            fragment.refresh()
        }
    }

}
