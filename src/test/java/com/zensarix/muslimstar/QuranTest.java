/*
 * Robolectric tests that drive the Quran reader the way a user does. Each test opens MainActivity
 * from home tile 1, clicks through the surah list to a surah's ayahs and on to a tafsir passage,
 * and checks whichever fragment sits in R.id.container at each step. Screens.laidOut must run
 * before reading rows, because a RecyclerView has no child views until it is measured and laid
 * out. The last two tests set the "lang" preference before opening the screen and check that
 * names, translations and word glosses follow it.
 */
package com.zensarix.muslimstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.AyahWordFragment;
import app.fragment.SurahListFragment;
import app.fragment.TafsirFragment;

import com.zensarix.muslimstar.alq_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    /**
     * Idling the main looper first lets pending fragment transactions finish. Without it, the
     * lookup could still return the fragment from before the click. Callers cast the result to the
     * screen they expect, so a wrong screen fails with ClassCastException.
     */
    static Object shown(MainActivity quran) {
        shadowOf(Looper.getMainLooper()).idle();
        return quran.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The view with this id must be a TextView inside the given row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the reader from the home tile, then the surah in this row of the list. */
    static MainActivity openSurah(int row) {
        // The row argument is a child index among the laid-out rows, not an adapter position, so
        // only rows that fit in the 480x800 window can be opened.
        MainActivity quran = Screens.open(MainActivity.class, 1);
        Screens.laidOut(((SurahListFragment) shown(quran)).recyclerView).getChildAt(row).performClick();
        return quran;
    }

    /**
     * Lays the list out again on every call, so rows bound after a scroll or a screen change are
     * present.
     */
    static RecyclerView ayahs(MainActivity quran) {
        return Screens.laidOut(((AyahWordFragment) shown(quran)).recyclerView);
    }

    @Test
    public void listsTheSurahsWithEnglishNames() {
        MainActivity quran = Screens.open(MainActivity.class, 1);
        RecyclerView list = Screens.laidOut(((SurahListFragment) shown(quran)).recyclerView);
        // The first row is surah 1 with 7 ayahs, and the second row's translation is "Sincere
        // Faith".
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("1", text(first, R.id.surah_number));
        assertEquals("الفاتحة", text(first, R.id.surah_name_arabic));
        assertEquals("The Opening", text(first, R.id.surah_name_translation));
        assertEquals("7", text(first, R.id.surah_ayah_count));
        assertEquals("Sincere Faith", text(list.getChildAt(1), R.id.surah_name_translation));
    }

    @Test
    public void opensASurahAyahByAyahWordByWordUnderTheBismillah() {
        MainActivity quran = openSurah(0);
        AyahWordFragment surah = (AyahWordFragment) shown(quran);
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", text(surah.getView(), R.id.headerTextView));
        assertEquals(7, surah.ayahs.size());
        // Expected word counts for ayahs 1 to 7. Index i holds verse i + 1, since verseId counts
        // from 1.
        int[] words = {4, 4, 2, 3, 4, 3, 9};
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1, surah.ayahs.get(i).verseId);
            assertEquals(words[i], surah.ayahs.get(i).words.size());
        }
        View first = ayahs(quran).getChildAt(0);
        assertEquals("In the name of God, the All-Merciful, the Ever-Merciful.", text(first, R.id.ayah_translation));
        ViewGroup wordViews = first.findViewById(R.id.ayah_words);
        assertEquals(4, wordViews.getChildCount());
        // Each word view shows the Arabic word, a newline, then its gloss.
        assertEquals("بِسْمِ\nIn the name", ((TextView) wordViews.getChildAt(0)).getText().toString());
        // The first word lies to the right of the second, so words run right to left.
        assertTrue(wordViews.getChildAt(0).getLeft() > wordViews.getChildAt(1).getLeft());
    }

    @Test
    public void opensTheTafsirPassageOfAnAyah() {
        MainActivity quran = openSurah(0);
        // Ayah 5, scrolled into view, opens the second passage of surah 1, which covers verses 5 to 7.
        ayahs(quran).scrollToPosition(4);
        // The ayahs() call here lays the list out again, which binds the row scrolled to;
        // otherwise this view holder could be null.
        ayahs(quran).findViewHolderForAdapterPosition(4).itemView.performClick();
        TafsirFragment tafsir = (TafsirFragment) shown(quran);
        assertEquals(1, tafsir.tafsirs.size());
        WebView page = Screens.laidOut(tafsir.recyclerView).getChildAt(0).findViewById(R.id.tafsirTextWebView);
        // Robolectric renders no HTML, so the passage is read from the data last passed to
        // loadDataWithBaseURL.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Verses 5-7"));
        assertFalse(html.contains("Verses 1-4"));
    }

    @Test
    public void backReturnsToTheScreenBefore() {
        // Row 1 is the second surah, which has 4 ayahs. The check after the first back press shows
        // that the same surah's ayah list is restored.
        MainActivity quran = openSurah(1);
        ayahs(quran).getChildAt(0).performClick();
        assertTrue(shown(quran) instanceof TafsirFragment);
        quran.onBackPressed();
        assertEquals(4, ((AyahWordFragment) shown(quran)).ayahs.size());
        quran.onBackPressed();
        assertTrue(shown(quran) instanceof SurahListFragment);
    }

    /** Opens surah 1 with "lang" set, and checks its name, first ayah and first word. */
    static void showsColumnsOf(String lang, String name, String ayah, String word) {
        // The preference is written before the activity opens so that the screens load the chosen
        // language's columns.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("lang", lang).commit();
        MainActivity quran = Screens.open(MainActivity.class, 1);
        // The surah name is read from the fragment's data rather than from the row view.
        assertEquals(name, ((SurahListFragment) shown(quran)).surahs.get(0).nameTranslation);
        Screens.laidOut(((SurahListFragment) shown(quran)).recyclerView).getChildAt(0).performClick();
        View first = ayahs(quran).getChildAt(0);
        assertEquals(ayah, text(first, R.id.ayah_translation));
        assertEquals("بِسْمِ\n" + word, ((TextView) ((ViewGroup) first.findViewById(R.id.ayah_words)).getChildAt(0)).getText().toString());
    }

    @Test
    public void banglaShowsTheBanglaColumns() {
        // "bn" selects the Bangla columns.
        showsColumnsOf("bn", "সূচনা", "আল্লাহর নামে, যিনি পরম দয়ালু, অতি দয়াময়।", "নামে");
    }

    @Test
    public void indonesianShowsTheIndonesianColumns() {
        // "indo" selects the Indonesian columns.
        showsColumnsOf("indo", "Pembukaan", "Dengan nama Allah, Yang Maha Pengasih, Maha Penyayang.", "Dengan nama");
    }
}
