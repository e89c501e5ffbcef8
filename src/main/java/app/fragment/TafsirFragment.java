/*
 * Loads the tafsir passage that covers one verse from the tafsir_ibne_kathir_english table and
 * shows it as a list of HTML rows. onCreate reads the surah_id and verse_id arguments and runs one
 * query through the static TafsirCursor slot. It copies each row's text into a TafsirItem, then
 * closes the cursor and database. onCreateView builds a TafsirAdapter from that list, and
 * onViewCreated attaches it.
 */
package app.fragment;

import android.app.Fragment;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TafsirAdapter;
import app.database.WordDatabaseHelper;
import app.database.cursor.TafsirCursor;
import app.model.TafsirItem;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.zensarix.muslimstar.R;

import java.util.ArrayList;

public class TafsirFragment extends Fragment {
    public long surahId, verseId;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public TafsirAdapter adapter;
    public ArrayList<TafsirItem> tafsirs;

    public TafsirFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments read as 0.
        surahId = getArguments().getLong("surah_id");
        verseId = getArguments().getLong("verse_id");

        ArrayList<TafsirItem> results = new ArrayList<TafsirItem>();
        SQLiteDatabase db = null;
        // A new helper over the same bundled word database is opened for this single query.
        SQLiteAssetHelper openDbHelper = new WordDatabaseHelper(getActivity());


        results = new ArrayList<TafsirItem>();
        db = openDbHelper.getReadableDatabase();
        // Finds the segment whose ayah_begin to ayah_end range contains verseId, then returns
        // every tafsir row of the surah within that range. Example: a segment of 5 to 9 and verse
        // 7 give ayah_num 5 through 9. If no segment contains the verse, both subqueries return
        // NULL and the result is empty. With overlapping segments, each subquery takes its first
        // row.
        TafsirCursor.tafsirCursor = db.rawQuery("select tafsir_ibne_kathir_english.tafsir_text,tafsir_ibne_kathir_english.ayah_num,tafsir_ibne_kathir_english.surah_num from tafsir_ibne_kathir_english \n" +
                "where tafsir_ibne_kathir_english.surah_num = " + surahId + " and tafsir_ibne_kathir_english.ayah_num >= (select tafsir_ibne_kathir_english_segment.ayah_begin\n" +
                "from tafsir_ibne_kathir_english_segment where  tafsir_ibne_kathir_english_segment.surah_num=  " + surahId + " and " + verseId + " between tafsir_ibne_kathir_english_segment.ayah_begin and tafsir_ibne_kathir_english_segment.ayah_end) \n" +
                "and tafsir_ibne_kathir_english.ayah_num <= (select tafsir_ibne_kathir_english_segment.ayah_end from tafsir_ibne_kathir_english_segment \n" +
                "where  tafsir_ibne_kathir_english_segment.surah_num = " + surahId + " and " + verseId + " between tafsir_ibne_kathir_english_segment.ayah_begin and tafsir_ibne_kathir_english_segment.ayah_end)", null);
        // If no rows came back, isAfterLast is already true and the loop adds nothing.
        TafsirCursor.tafsirCursor.moveToFirst();
        while (!TafsirCursor.tafsirCursor.isAfterLast()) {
            TafsirItem resultDb = new TafsirItem();

            // Only the text column is copied. Items keep the order in which the query returns the
            // rows.
            resultDb.text = TafsirCursor.tafsirCursor.getString(TafsirCursor.tafsirCursor.getColumnIndex("tafsir_text"));


            results.add(resultDb);

            TafsirCursor.tafsirCursor.moveToNext();
        }
        // Both are closed before returning, so the static slot then holds a closed cursor.
        TafsirCursor.tafsirCursor.close();
        db.close();


        tafsirs = results;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain recycler_tafsir_view, which is looked up next.
        View view = inflater.inflate(R.layout.fragment_alq_tafsir, container, false);

        recyclerView = view.findViewById(R.id.recycler_tafsir_view);

        // specify an adapter
        adapter = new TafsirAdapter(getActivity(), tafsirs);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the adapter built in onCreateView, which must already have run with the list
        // from onCreate.
        recyclerView.setAdapter(adapter);
        // Fixed size lets RecyclerView skip a relayout when items change.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
