/*
 * Loads the list of surahs in the language chosen in preferences and shows it in a RecyclerView.
 * For "bn" and "indo", onCreate queries the surah_name table through SurahRepository's helper and
 * static cursor, picking the column with the translated name. For "en" it calls
 * SurahRepository.getSurahs instead. onCreateView makes the adapter from the list, and
 * onViewCreated attaches it, sets the layout and animator, and installs a click listener.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SurahAdapter;
import app.database.cursor.SurahRepository;
import app.listener.ItemClickListener;
import app.model.SurahItem;

import com.zensarix.muslimstar.R;

import java.util.ArrayList;

public class SurahListFragment extends Fragment {
    /**
     * Static, so the value last read by any instance is shared by all of them.
     */
    public static String language;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SurahAdapter adapter;
    public ArrayList<SurahItem> surahs;

    public SurahListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        language = sharedPref.getString("lang", "en");

        // Starts empty, so a language that matches no case gives an empty list rather than null.
        ArrayList<SurahItem> results = new ArrayList<SurahItem>();
        SurahRepository surahRepository = new SurahRepository(getActivity());

        switch (language) {
            case "bn": {
                SQLiteDatabase db = null;
                results = new ArrayList<SurahItem>();
                db = surahRepository.dbHelper.getReadableDatabase();
                // Reads every surah row in table order with no filter. name_bangla supplies the
                // translated name.
                SurahRepository.surahCursor = db.rawQuery("SELECT surah_name._id,surah_name.name_arabic,surah_name.name_bangla,surah_name.ayah_number FROM surah_name", null);
                SurahRepository.surahCursor.moveToFirst();
                // An empty table leaves isAfterLast true after moveToFirst, so no item is added.
                while (!SurahRepository.surahCursor.isAfterLast()) {
                    SurahItem resultDb = new SurahItem();

                    resultDb.id = SurahRepository.surahCursor.getLong(SurahRepository.surahCursor.getColumnIndex("_id"));
                    resultDb.nameArabic = SurahRepository.surahCursor.getString(SurahRepository.surahCursor.getColumnIndex("name_arabic"));
                    resultDb.nameTranslation = SurahRepository.surahCursor.getString(SurahRepository.surahCursor.getColumnIndex("name_bangla"));
                    resultDb.ayahNumber = SurahRepository.surahCursor.getLong(SurahRepository.surahCursor.getColumnIndex("ayah_number"));


                    results.add(resultDb);

                    SurahRepository.surahCursor.moveToNext();
                }

                // The cursor and database are closed before onCreate returns, and the rows live on
                // only as SurahItem objects.
                SurahRepository.surahCursor.close();
                db.close();
                break;
            }

            case "indo": {
                SQLiteDatabase db = null;
                results = new ArrayList<SurahItem>();
                db = surahRepository.dbHelper.getReadableDatabase();
                // Same flow as "bn", except the translated name comes from arti_nama.
                SurahRepository.surahCursor = db.rawQuery("SELECT surah_name._id,surah_name.name_arabic,surah_name.arti_nama,surah_name.ayah_number FROM surah_name", null);
                SurahRepository.surahCursor.moveToFirst();
                while (!SurahRepository.surahCursor.isAfterLast()) {
                    SurahItem resultDb = new SurahItem();

                    resultDb.id = SurahRepository.surahCursor.getLong(SurahRepository.surahCursor.getColumnIndex("_id"));
                    resultDb.nameArabic = SurahRepository.surahCursor.getString(SurahRepository.surahCursor.getColumnIndex("name_arabic"));
                    resultDb.nameTranslation = SurahRepository.surahCursor.getString(SurahRepository.surahCursor.getColumnIndex("arti_nama"));
                    resultDb.ayahNumber = SurahRepository.surahCursor.getLong(SurahRepository.surahCursor.getColumnIndex("ayah_number"));


                    results.add(resultDb);

                    SurahRepository.surahCursor.moveToNext();
                }

                SurahRepository.surahCursor.close();
                db.close();
                break;
            }

            case "en": {
                // English goes through the repository method rather than a query here.
                results = surahRepository.getSurahs();
                break;
            }
        }

        surahs = results;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.alq_fragment_surah, container, false);

        recyclerView = view.findViewById(R.id.recycler_surah_view);

        // specify an adapter
        adapter = new SurahAdapter(surahs,getActivity());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaches the adapter made in onCreateView, so onCreateView must have run first.
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The default animator animates item adds, removes and moves.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Assigns an anonymous ItemClickListener that overrides nothing, after the adapter is
        // attached.
        adapter.clickListener = new ItemClickListener() {};
    }
}
