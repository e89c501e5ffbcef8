/*
 * Robolectric tests of the dua screens reached from the home grid's fourth tile. They check the
 * list ActivityDoua shows, open a row in ShowDuaActivity by replaying the intent the list started,
 * and drive that screen's copy, share and back actions. Shares are checked by unwrapping the
 * chooser intent the screen starts.
 */
package com.zensarix.muslimstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zensarix.muslimstar.activity.ActivityDoua;
import com.zensarix.muslimstar.activity.ShowDuaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DuaTest {

    static String text(View row) {
        // Reads the text shown in a row of the dua list.
        return ((TextView) row.findViewById(R.id.txt_dua)).getText().toString();
    }

    /** Opens the dua in this row of the list, from the home screen's duas tile. */
    static ShowDuaActivity showDua(int row) {
        ActivityDoua list = Screens.open(ActivityDoua.class, 3);
        // The list must be laid out first, or the RecyclerView has no child at that row to click.
        Screens.laidOut(list.recyclerView).getChildAt(row).performClick();
        // The dua screen is built from the intent the list started, so it sees the same extras a
        // real tap would give it.
        return Robolectric.buildActivity(ShowDuaActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static Intent chooserContent(android.app.Activity screen) {
        // Consumes the next started activity, so each call sees a new start.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The intent the chooser wraps is the one carrying the shared text.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listsTheTenDuasOnceEachInTheOrderAdded() {
        // The home screen opens before the list, and the counts below must still be ten.
        Screens.home();
        ActivityDoua list = Screens.open(ActivityDoua.class, 3);
        RecyclerView rows = Screens.laidOut(list.recyclerView);
        // Both the adapter and the activity's duaList are checked, so the rows shown and the data
        // behind them agree.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(text(rows.getChildAt(0)).startsWith("En allant à la mosquée"));
        assertTrue(text(rows.getChildAt(1)).startsWith("Pour dissiper la tristesse"));
        assertEquals(10, list.duaList.size());
        // The tenth dua, index 9, is the last one added.
        assertTrue(list.duaList.get(9).text.startsWith("Seigneur ! Ne laisse pas dévier"));
    }

    @Test
    public void showsTheFullTextOfATappedDua() {
        ShowDuaActivity dua = showDua(2);
        String shown = ((TextView) dua.findViewById(R.id.txt_show_text)).getText().toString();
        // The double space is part of the stored text and must match exactly.
        assertTrue(shown.startsWith("Après  la prière"));
        // The end of the text is compared with an escaped string, so the whole dua is shown and
        // not a shortened one.
        assertTrue(shown.endsWith("\u0627\u0644\u0643\u0640\u0627\u0641\u0650\u0631\u0648\u0646"));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ShowDuaActivity dua = showDua(0);
        shadowOf(dua).clickMenuItem(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) dua.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text the screen shows as its dua.
        assertEquals(dua.dua, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy avec success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheDuaThroughAChooser() {
        ShowDuaActivity dua = showDua(3);
        shadowOf(dua).clickMenuItem(R.id.share);
        // The shared text is the dua itself, not the store page.
        assertEquals(dua.dua, chooserContent(dua).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backArrowClosesTheDua() {
        ShowDuaActivity dua = showDua(0);
        Toolbar toolbar = dua.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is found as its ImageButton child, since it has no id to
        // look up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(dua.isFinishing());
    }

    @Test
    public void listShareOffersTheStorePage() {
        ActivityDoua list = Screens.open(ActivityDoua.class, 3);
        shadowOf(list).clickMenuItem(R.id.share);
        // The list screen shares the same store page text as the home screen.
        assertEquals(HomeTest.STORE_PAGE, chooserContent(list).getStringExtra(Intent.EXTRA_TEXT));
    }
}
