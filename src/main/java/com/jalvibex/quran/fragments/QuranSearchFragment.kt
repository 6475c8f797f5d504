/*
 * Searches the verse text of the translation chosen in QuranSettings for the query passed in the
 * fragment's arguments, and lists the matching verses. onCreateView inflates the binding and reads
 * the query. onViewCreated then sets up the list with an empty adapter. It fills the adapter from
 * searchAyahTexts or writes a message into txtNotFound. The adapter's item click callback calls
 * clicked, which converts the verse to a page and starts the surah screen through the result
 * launcher.
 */
package com.jalvibex.quran.fragments

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.quran.R
import com.jalvibex.quran.adapters.QuranAyahTextAdapter
import com.jalvibex.quran.databinding.FragmentQuranSearchBinding
import com.jalvibex.quran.models.QuranAyahText
import app.quran.core.QuranSettings
import app.quran.core.QuranUtils
import app.remoteconfig.ContextUtils
import java.io.File

class QuranSearchFragment : Fragment() {

    private var binding: FragmentQuranSearchBinding? = null
    private var query: String? = null
    private var quranAyahTextAdapter: QuranAyahTextAdapter? = null

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The returned data is read but not used
            val data = result.data
        }
    }

    private fun clicked(pos: Int) {
        // A negative position, such as RecyclerView.NO_POSITION (-1), is ignored.
        if (pos < 0) {
            return
        }
        // The adapter is created in onViewCreated, so a click can only come after it exists.
        val entry = quranAyahTextAdapter!!.getItem(pos)
        if (entry == null) return

        // The page is derived from the sura and ayah numbers, so the surah screen opens on the
        // page that contains the tapped verse.
        val page = QuranUtils.getPageForAyah(entry.sura_number, entry.ayah_number)

        if (ContextUtils.isContextNull(context))
            return

        QuranUtils.launchSurahActivity(
            context, someActivityResultLauncher,
            page, entry.sura_number, entry.ayah_number,
            false
        )
    }

    /**
     * Opens the translation database read-only and returns every row of verses_content whose
     * c2text contains the query, in the order the cursor returns them.
     */
    private fun searchAyahTexts(dbPath: String, query: String): List<QuranAyahText> {
        val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
            ?: return arrayListOf<QuranAyahText>()
        // The query is bound as an argument, so quotes in it are not parsed as SQL. It is wrapped
        // in % on both sides to match anywhere in the text: "mercy" becomes "%mercy%". Any % or _
        // typed by the user still acts as a wildcard.
        val cursor = db.rawQuery("select * from verses_content where c2text like ?", arrayOf("%${query}%"))
        if (cursor == null) {
            db.close()
            return arrayListOf<QuranAyahText>()
        }

        val list = ArrayList<QuranAyahText>()
        val columns = arrayOf(
            "c0sura",
            "c1ayah",
            "c2text",
        )
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val quranText = QuranAyahText()
            // Columns are looked up by name on every row; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            quranText.sura_number = cursor.getInt(cursor.getColumnIndexOrThrow(columns[0]))
            quranText.ayah_number = cursor.getInt(cursor.getColumnIndexOrThrow(columns[1]))
            quranText.text = cursor.getString(cursor.getColumnIndexOrThrow(columns[2]))
            list.add(quranText)
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(query: String?) = QuranSearchFragment().apply {
            arguments = Bundle().apply {
                putString("query_key", query)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuranSearchBinding.inflate(inflater, container, false)
        val view = binding!!.root

        val args = arguments
        if (args != null) {
            // The query is read here because onViewCreated, which runs after this, needs it.
            query = args.getString("query_key")
        }


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (ContextUtils.isContextNull(context))
            return

        // The same files directory holds both all_surahs.json and the translation database.
        val filesDirPath = QuranUtils.getFilesDirPath(context)
        val sp  : String = File.separator
        val filePath = filesDirPath + sp + "all_surahs.json"

        val surahs = QuranUtils.loadSurahs(filePath);

        val mLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewSearch.layoutManager = mLayoutManager
        val theDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding!!.recyclerViewSearch.addItemDecoration(theDecoration)

        // The adapter starts with an empty list, so nothing is shown until setData is called.
        quranAyahTextAdapter = QuranAyahTextAdapter(context,
            ArrayList<QuranAyahText>(), surahs, object : app.callback.ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    clicked(position)
                }
            })

        binding!!.recyclerViewSearch.adapter = quranAyahTextAdapter

        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(query)) {
            binding!!.txtNotFound.setText(R.string.enter_query)
            return
        }

        // The query is wrapped in single quotes before formatting: abc becomes 'abc' inside
        // search_results.
        val title = getString(R.string.search_results, "'${query!!}'")
        binding!!.txtTitle.text = title

        val translate = QuranSettings.getTranslate(context)
        if (translate == null) {
            binding!!.txtNotFound.setText(R.string.quran_no_translate)
            return
        }
        // The database file is expected in the files directory under the last name taken from the
        // translation's database_url. If it has no name, or the file is absent, the method returns
        // and the layout's default text stays.
        val name = QuranUtils.getFileName(translate.database_url)
        if (TextUtils.isEmpty(name))
            return
        val dbPath = filesDirPath + sp + name
        val dbFile = File(dbPath)
        if (!dbFile.exists())
            return
        val list = searchAyahTexts(dbPath, query!!)

        // When there are matches, the not-found layout is hidden and the list is made visible;
        // otherwise the not_found2 message names the query.
        if (list.size > 0) {
            binding!!.notFoundLayout.visibility = View.GONE
            binding!!.recyclerViewSearch.visibility = View.VISIBLE
            quranAyahTextAdapter!!.setData(list)
        }
        else {
            binding!!.txtNotFound.text = getString(R.string.not_found2, query)
        }
    }
}
