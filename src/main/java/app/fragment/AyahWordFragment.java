/*
 * Builds the verses of one surah, each with its word-by-word breakdown, and shows them in a list
 * with a fast scroller and a header. onCreate reads the language preference and the surah_id and
 * ayah_number arguments. It queries the bywords and quran tables through the static cursors in
 * AyahCursors and merges both result sets verse by verse into AyahItem objects. onCreateView makes
 * the adapter from that list and onViewCreated attaches it, so onCreate must finish first.
 */
package app.fragment;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AyahWordAdapter;
import app.database.WordDatabaseHelper;
import app.database.cursor.AyahCursors;
import app.model.AyahItem;
import app.model.WordItem;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.zensarix.muslimstar.R;

import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AyahWordFragment extends Fragment {
    /**
     * Both come from the fragment arguments. ayahNumber is the number of verses built, counting
     * from verse 1.
     */
    public long surahId, ayahNumber;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public AyahWordAdapter adapter;
    public ArrayList<AyahItem> ayahs;
    /**
     * Chooses which translation columns are read: "bn", "indo" or "en".
     */
    public String language;

    public AyahWordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        language = sharedPref.getString("lang", "en");

        // Missing keys read as 0, and an ayah_number of 0 gives an empty list.
        surahId = getArguments().getLong("surah_id");
        ayahNumber = getArguments().getLong("ayah_number");

        ArrayList<AyahItem> results = new ArrayList<>();
        SQLiteDatabase db = null;
        AyahItem ayahItem;

        // Each case opens its own readable database from this helper and closes it when done.
        SQLiteAssetHelper openDbHelper = new WordDatabaseHelper(getActivity());

        // A language other than "bn", "indo" or "en" matches no case, so results stays empty.
        switch (this.language) {
            case "bn": {
                results = new ArrayList<>();

                db = openDbHelper.getReadableDatabase();
                // Reads all word rows of the surah in table order. surahId is joined into the SQL
                // text as a number.
                AyahCursors.bywordsCursor = db.rawQuery("SELECT bywords._id,bywords.surah_id,bywords.verse_id,bywords.words_id,bywords.words_ar,bywords.translate_bn FROM bywords where bywords.surah_id = " + surahId, null);
                // On an empty result isAfterLast is already true, so both merge loops end at once.
                AyahCursors.bywordsCursor.moveToFirst();

                AyahCursors.quranCursor = db.rawQuery("SELECT quran.verse_id,quran.arabic,quran.bangla from quran WHERE quran.surah_id = " + surahId, null);
                AyahCursors.quranCursor.moveToFirst();

                // Walks verse numbers 1 to ayahNumber and takes each verse's rows from the front
                // of both cursors. Neither cursor ever moves back.
                for (long ayahId = 1; ayahId <= ayahNumber; ayahId++) {
                    ayahItem = new AyahItem();
                    ArrayList<WordItem> wordItems = new ArrayList<>();


                    // Starting equal to ayahId makes the loop run at least once while rows remain.
                    long tempVerseId = ayahId;
                    // Consumes word rows while their verse_id equals ayahId. It stops at the first
                    // row of another verse without advancing, and that row then starts the next
                    // iteration. Example: verse_ids 1,1,1,2,2 give three words to verse 1 and two
                    // to verse 2. This needs rows grouped by ascending verse_id.
                    while (ayahId == tempVerseId && !AyahCursors.bywordsCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));

                        if (tempVerseId == ayahId) {

                            final WordItem wordItem = new WordItem();

                            wordItem.verseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));
                            wordItem.wordId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("words_id"));
                            wordItem.wordArabic = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("words_ar"));
                            wordItem.translation = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("translate_bn"));

                            wordItems.add(wordItem);

                            AyahCursors.bywordsCursor.moveToNext();
                        }
                    }

                    // Reset so the verse-text loop below also runs at least once.
                    tempVerseId = ayahId;
                    // Same merge for the verse text, where one row per verse is expected. If
                    // several rows share a verse, the last one wins. If none match, the AyahItem
                    // keeps its default fields.
                    while (ayahId == tempVerseId && !AyahCursors.quranCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));

                        if (tempVerseId == ayahId) {
                            ayahItem.verseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));
                            ayahItem.arabic = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("arabic"));
                            ayahItem.translation = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("bangla"));

                            AyahCursors.quranCursor.moveToNext();
                        }
                    }

                    // A verse with no word rows still gets an empty list, not null.
                    ayahItem.words = wordItems;

                    results.add(ayahItem);

                }

                // After onCreate the static slots still point at these closed cursors.
                AyahCursors.quranCursor.close();
                AyahCursors.bywordsCursor.close();
                db.close();

                break;
            }

            case "indo": {
                results = new ArrayList<>();

                db = openDbHelper.getReadableDatabase();
                // Same flow as the "bn" case, reading translate_indo for words and the indo column
                // for the verse text.
                AyahCursors.bywordsCursor = db.rawQuery("SELECT bywords._id,bywords.surah_id,bywords.verse_id,bywords.words_id,bywords.words_ar,bywords.translate_indo FROM bywords where bywords.surah_id =  " + surahId, null);
                AyahCursors.bywordsCursor.moveToFirst();

                AyahCursors.quranCursor = db.rawQuery("SELECT quran.verse_id,quran.arabic,quran.indo from quran WHERE quran.surah_id = " + surahId, null);
                AyahCursors.quranCursor.moveToFirst();

                for (long ayahId = 1; ayahId <= ayahNumber; ayahId++) {
                    ayahItem = new AyahItem();
                    ArrayList<WordItem> wordItems = new ArrayList<>();


                    long tempVerseId = ayahId;
                    while (ayahId == tempVerseId && !AyahCursors.bywordsCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));

                        if (tempVerseId == ayahId) {

                            final WordItem wordItem = new WordItem();

                            wordItem.verseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));
                            wordItem.wordId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("words_id"));
                            wordItem.wordArabic = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("words_ar"));
                            wordItem.translation = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("translate_indo"));

                            wordItems.add(wordItem);

                            AyahCursors.bywordsCursor.moveToNext();
                        }
                    }

                    tempVerseId = ayahId;
                    while (ayahId == tempVerseId && !AyahCursors.quranCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));

                        if (tempVerseId == ayahId) {
                            ayahItem.verseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));
                            ayahItem.arabic = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("arabic"));
                            ayahItem.translation = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("indo"));

                            AyahCursors.quranCursor.moveToNext();
                        }
                    }

                    ayahItem.words = wordItems;

                    results.add(ayahItem);

                }

                AyahCursors.quranCursor.close();
                AyahCursors.bywordsCursor.close();
                db.close();

                break;
            }

            case "en": {
                results = new ArrayList<>();

                db = openDbHelper.getReadableDatabase();
                // Same flow again, reading translate_en for words and the english column for the
                // verse text.
                AyahCursors.bywordsCursor = db.rawQuery("SELECT bywords._id,bywords.surah_id,bywords.verse_id,bywords.words_id,bywords.words_ar,bywords.translate_en FROM bywords where bywords.surah_id = " + surahId, null);
                AyahCursors.bywordsCursor.moveToFirst();

                AyahCursors.quranCursor = db.rawQuery("SELECT quran.verse_id,quran.arabic,quran.english from quran WHERE quran.surah_id = " + surahId, null);
                AyahCursors.quranCursor.moveToFirst();

                for (long ayahId = 1; ayahId <= ayahNumber; ayahId++) {
                    ayahItem = new AyahItem();
                    ArrayList<WordItem> wordItems = new ArrayList<>();

                    long tempVerseId = ayahId;
                    while (ayahId == tempVerseId && !AyahCursors.bywordsCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));
                        if (tempVerseId == ayahId) {
                            final WordItem wordItem = new WordItem();
                            wordItem.verseId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("verse_id"));
                            wordItem.wordId = AyahCursors.bywordsCursor.getLong(AyahCursors.bywordsCursor.getColumnIndex("words_id"));
                            wordItem.wordArabic = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("words_ar"));
                            wordItem.translation = AyahCursors.bywordsCursor.getString(AyahCursors.bywordsCursor.getColumnIndex("translate_en"));
                            wordItems.add(wordItem);
                            AyahCursors.bywordsCursor.moveToNext();
                        }
                    }

                    tempVerseId = ayahId;
                    while (ayahId == tempVerseId && !AyahCursors.quranCursor.isAfterLast()) {
                        tempVerseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));
                        if (tempVerseId == ayahId) {
                            ayahItem.verseId = AyahCursors.quranCursor.getLong(AyahCursors.quranCursor.getColumnIndex("verse_id"));
                            ayahItem.arabic = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("arabic"));
                            ayahItem.translation = AyahCursors.quranCursor.getString(AyahCursors.quranCursor.getColumnIndex("english"));
                            AyahCursors.quranCursor.moveToNext();
                        }
                    }

                    ayahItem.words = wordItems;

                    results.add(ayahItem);
                }

                AyahCursors.quranCursor.close();
                AyahCursors.bywordsCursor.close();
                db.close();

                break;
            }
        }

        // The list is kept on the fragment until onCreateView hands it to the adapter.
        ayahs = results;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_al_ayah_word, container, false);

        recyclerView = view.findViewById(R.id.recycler_ayah_word_view);
        final VerticalRecyclerViewFastScroller recyclerViewFastScroller = view.findViewById(R.id.fast_scroller);
        // The fast scroller is bound to the list and its scroll listener is installed, so dragging
        // the scroller and scrolling the list stay in step.
        recyclerViewFastScroller.setRecyclerView(recyclerView);
        recyclerView.setOnScrollListener(recyclerViewFastScroller.getOnScrollListener());

        // specify an adapter
        adapter = new AyahWordAdapter(ayahs, getActivity(), surahId);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the adapter made in onCreateView, which must already have run.
        recyclerView.setAdapter(adapter);
        // Fixed size tells RecyclerView that item changes do not alter its own size, so it can
        // skip a relayout.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Shows the standard scrollbar next to the fast scroller.
        recyclerView.setVerticalScrollBarEnabled(true);


        //Recycler Header
        RecyclerViewHeader header = view.findViewById(R.id.header);

        // The header text is set before attachTo places the header on the list.
        TextView tv = header.findViewById(R.id.headerTextView);
        tv.setText(getString(R.string.bismillah));

        header.attachTo(recyclerView,true);

    }


}
