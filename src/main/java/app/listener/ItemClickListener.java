package app.listener;

import android.content.Context;
import android.os.Bundle;

import app.fragment.AyahWordFragment;
import app.model.SurahItem;

import com.zensarix.muslimstar.alq_activity.MainActivity;

/**
 * What a tap on a surah row does; the default opens that surah ayah by ayah.
 */
public interface ItemClickListener {

    default void onSurahClick(Context context, SurahItem surah) {
        Bundle args = new Bundle();
        args.putLong("surah_id", surah.id);
        args.putLong("ayah_number", surah.ayahNumber);
        AyahWordFragment fragment = new AyahWordFragment();
        fragment.setArguments(args);
        ((MainActivity) context).show(fragment);
    }
}
