/*
 * Builds the home screen: a banner ad, a toolbar, and a two-column grid whose items come from
 * CategoryLoader and whose adapter gets an AccueilCallback as its listener. It then creates ten
 * DuaItem entries and adds them to an InvocationStore built with this activity as its context. The
 * options menu offers three actions, all handled in onOptionsItemSelected: sharing a store link as
 * plain text, opening the privacy screen while closing this one, and opening the store page for
 * rating, first through the market URI scheme and then through a web address. All setup runs in
 * onCreate in a fixed order, because later steps use views and objects created by earlier ones.
 */
package com.zensarix.muslimstar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AccueilCallback;
import app.home.main.decoration.GridSpacingItemDecoration;
import app.home.model.CategoryItem;
import app.home.model.DuaItem;
import app.home.main.store.CategoryLoader;
import app.home.main.store.InvocationStore;
import app.home.ui.HomeMenuAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * Every field is public, so other classes holding this activity can reach the views, adapter and
 * store directly. All of them stay null until onCreate assigns them, so nothing should read them
 * before the activity has been created.
 */
public class AccueilActivity  extends AppCompatActivity {
    /**
     * Holds this same activity, assigned in onCreate before the store is built, so the
     * InvocationStore constructor receives a non-null context.
     */
    public Context context;
    public View parent_view;
    public Toolbar toolbar;
    /**
     * Banner view from the layout; it only starts fetching after loadAd is called in onCreate.
     */
    public AdView mAdView;
    /**
     * Created once per onCreate and filled with the ten DuaItem entries at the end of that method.
     */
    public InvocationStore invocationStore;
    public RecyclerView recyclerView;
    /**
     * Kept as a field so its public listener can be set after construction and so other code can
     * reach the same adapter the RecyclerView is using.
     */
    public HomeMenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below; otherwise each lookup returns
        // null and the first use, mAdView.loadAd, would throw a NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceuil);
        // The Mobile Ads SDK is initialised with the application context, which outlives this
        // activity, before the banner below requests its ad.
        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd starts an asynchronous fetch, so
        // onCreate keeps going while the banner waits for its ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Assigned here, ahead of the store construction on the next lines, because
        // InvocationStore receives this field and would get null if the two steps were swapped.
        context=this;
        parent_view = findViewById(R.id.parent_view);
        invocationStore = new InvocationStore(context);

        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the support action bar is what lets the menu inflated in
        // onCreateOptionsMenu appear in it and route selections to onOptionsItemSelected.
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recyclerView);
        // Two columns; the spacing decoration on the next line is given the same span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 8 dp gap is turned into whole pixels for the current screen: applyDimension
        // multiplies by the display density and Math.round rounds the float. At density 2.0 this
        // gives 16.0 and then 16 px; at 2.625 it gives 21.0 and then 21 px; at 1.5 it gives 12 px.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics())), true));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for this list, so its scrolls are not sent to a
        // nested-scrolling parent in the layout.
        recyclerView.setNestedScrollingEnabled(false);

        // The loaded list goes straight into the adapter's constructor; the grid shows whatever
        // CategoryLoader returns for this activity, and an empty list gives an empty grid.
        List<CategoryItem> items = CategoryLoader.load(AccueilActivity.this);
        adapter = new HomeMenuAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // The adapter takes its listener through a public field rather than through its
        // constructor, so it is set here after construction and after the adapter has been
        // attached, with this activity passed to the callback.
        adapter.listener = new AccueilCallback(AccueilActivity.this);

        // Each DuaItem is built from one multi-paragraph string plus the int 1. The string is
        // assembled by concatenation: the French text ends with "\n", then a lone "\n" adds an
        // empty line, and the last part is a passage written entirely as Unicode escapes. For
        // example "…”\n" + "\n" + escapes becomes the text, a line break, a blank line, then the
        // escaped passage.
        DuaItem d = new DuaItem("En allant à la mosquée : “Ô Seigneur ! Mets dans mon cœur de la lumière, dans ma langue de la lumière, dans mon ouïe de la lumière, dans ma vue de la lumière, au-dessus de moi de la lumière, au-dessous de moi de la lumière, à ma droite de la lumière, à ma gauche de la lumière, devant moi de la lumière, derrière moi de la lumière et mets dans mon âme de la lumière, intensifie-moi cette lumière, agrandis-moi cette lumière, procure-moi de la lumière, fais de moi une lumière. Ô Seigneur ! Donne-moi de la lumière, mets dans mes nerfs de la lumière, dans ma chair de la lumière, dans mon sang de la lumière, dans mes cheveux de la lumière et dans ma peau de la lumière.”\n"+
                "\n" +
                "\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0640\u0644\u0652 \u0641\u064a \u0642\u064e\u0644\u0652\u0628\u0640\u064a \u0646\u0648\u0631\u0627 \u060c \u0648\u064e\u0641\u064a \u0644\u0650\u0633\u0640\u0627\u0646\u064a \u0646\u0648\u0631\u0627\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0640\u0644\u0652 \u0641\u064a \u0633\u064e\u0645\u0652\u0639\u064a \u0646\u0648\u0631\u0627\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0640\u0644\u0652 \u0641\u064a \u0628\u064e\u0635\u064e\u0631\u064a \u0646\u0648\u0631\u0627\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0640\u0644\u0652 \u0645\u0650\u0646\u0652 \u062e\u064e\u0644\u0652\u0641\u064a \u0646\u0648\u0631\u0627\u060c \u0648\u064e\u0645\u0650\u0646\u0652 \u0623\u064e\u0645\u0627\u0645\u0640\u064a \u0646\u0648\u0631\u0627\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0640\u0644\u0652 \u0645\u0650\u0646\u0652 \u0641\u064e\u0648\u0652\u0642\u0640\u064a \u0646\u0648\u0631\u0627 \u060c \u0648\u064e\u0645\u0650\u0646 \u062a\u064e\u062d\u0652\u062a\u0640\u064a \u0646\u0648\u0631\u0627 .\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0623\u064e\u0639\u0652\u0637\u0650\u0646\u0640\u064a \u0646\u0648\u0631\u0627",
                1);

        // Same layout as the first entry, but with two French paragraphs, and after the second one
        // the extra " \n" piece adds a line holding a single space between two blank lines. The
        // escaped passage is split over several concatenated pieces, each ending in "\n", so it
        // also shows as several lines.
        DuaItem d1= new DuaItem("Pour dissiper la tristesse et les soucis : A ce propos, Ibn Mas’oud nous rapporte que le prophète Mohammed a déclaré: «Il ne se trouve aucune personne qui récite cette invocation sans que Dieu n’éloigne d’elle ses soucis et ses chagrins en les remplaçant par de la joie”.\n"+
                "\n" +
                "“O mon Seigneur! Je suis Ton esclave, le fils d’un esclave à Toi et le fils d’une esclave à Toi, certes oui mon front est dans Ta main, Ton arrêt sur moi est exécutoire et le destin que Tu m’as prescrit est bien juste, je Te demande par chacun de Tes noms que Tu T’es donnés, que Tu as révélés dans Ton Livre, ou que Tu as enseignés à l’une de Tes créatures, ou que Tu T’es réservés dans Ta science secrète, (Je Te demande) de faire en sorte que le Coran soit le printemps de mon coeur, la lumière de ma vue, la cause qui dissipe ma tristesse et qui éloigne mes soucis et mes chargins. Et il n’y a de puissance ni de force que par Dieu ».\n"+
                "\n" +
                " \n" +
                "\n" +
                "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0625\u0650\u0646\u0650\u0651\u064a \u0639\u064e\u0628\u0652\u062f\u064f\u0643\u064e \u0648\u064e\u0627\u0628\u0652\u0646\u064f \u0639\u064e\u0628\u0652\u062f\u0650\u0643\u064e \u0648\u064e\u0627\u0628\u0652\u0646\u064f \u0623\u064e\u0645\u064e\u062a\u0650\u0643\u064e \u0646\u064e\u0627\u0635\u0650\u064a\u064e\u062a\u0650\u064a \u0628\u0650\u064a\u064e\u062f\u0650\u0643\u064e \u0645\u064e\u0627\u0636\u064d \u0641\u0650\u064a\u064e\u0651 \u062d\u064f\u0643\u0652\u0645\u064f\u0643\u064e\n" +
                "\u0639\u064e\u062f\u0652\u0644\u064c \u0641\u0650\u064a\u064e\u0651 \u0642\u064e\u0636\u064e\u0627\u0624\u064f\u0643\u064e \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0643\u064e \u0628\u0650\u0643\u064f\u0644\u0650\u0651 \u0627\u0633\u0652\u0645\u064d \u0647\u064f\u0648\u064e \u0644\u064e\u0643\u064e \u0633\u064e\u0645\u064e\u0651\u064a\u0652\u062a\u064e \u0628\u0650\u0647\u0650 \u0646\u064e\u0641\u0652\u0633\u064e\u0643\u064e\n" +
                "\u0623\u064e\u0648\u0652 \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u0652\u062a\u064e\u0647\u064f \u0641\u0650\u064a \u0643\u0650\u062a\u064e\u0627\u0628\u0650\u0643\u064e \u0623\u064e\u0648\u0652\n" +
                "\u0639\u064e\u0644\u064e\u0651\u0645\u0652\u062a\u064e\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064b\u0627 \u0645\u0650\u0646\u0652 \u062e\u064e\u0644\u0652\u0642\u0650\u0643\u064e \u0623\u064e\u0648\u0652 \u0627\u0633\u0652\u062a\u064e\u0623\u0652\u062b\u064e\u0631\u0652\u062a\u064e \u0628\u0650\u0647\u0650 \u0641\u0650\u064a \u0639\u0650\u0644\u0652\u0645\u0650 \u0627\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u0639\u0650\u0646\u0652\u062f\u064e\u0643\u064e\n" +
                "\u0623\u064e\u0646\u0652 \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u064e \u0627\u0644\u0652\u0642\u064f\u0631\u0652\u0622\u0646\u064e \u0631\u064e\u0628\u0650\u064a\u0639\u064e \u0642\u064e\u0644\u0652\u0628\u0650\u064a \u0648\u064e\u0646\u064f\u0648\u0631\u064e \u0635\u064e\u062f\u0652\u0631\u0650\u064a \u0648\u064e\u062c\u0650\u0644\u064e\u0627\u0621\u064e \u062d\u064f\u0632\u0652\u0646\u0650\u064a \u0648\u064e\u0630\u064e\u0647\u064e\u0627\u0628\u064e \u0647\u064e\u0645\u0650\u0651\u064a",
                1);

        // The escaped passage here is split into several lines by "\n" pieces, while the French
        // part is one paragraph followed by a blank line.
        DuaItem d2= new DuaItem("Après  la prière : “Il n’y a d’autre divinité qu’Allah Unique, sans associé. A Lui la royauté, à Lui la louange et Il est capable de toute chose. Il n’y a de puissance ni de force qu’en Allah. Nulle divinité sauf Allah et nous n’adorons que Lui, la grâce et la générosité sont à Lui. C’est à Lui que vont les belles formules de louange. Nulle divinité sauf Allah. Nous Lui vouons un culte exclusif en dépit de la haine des incrédules.”\n"+
                "\n" +
                "\u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0627\u0644\u0644\u0651\u0647, \u0648\u062d\u062f\u064e\u0647\u064f \u0644\u0627 \u0634\u0631\u064a\u0643\u064e \u0644\u0647\u064f\u060c \u0644\u0647\u064f \u0627\u0644\u0645\u0644\u0643\u064f \u0648\u0644\u0647\u064f \u0627\u0644\u062d\u064e\u0645\u062f\n" +
                "\u0648\u0647\u0648\u064e \u0639\u0644\u0649 \u0643\u0644\u0651 \u0634\u064a\u0621\u064d \u0642\u062f\u064a\u0631\u060c \u0644\u0627 \u062d\u064e\u0640\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627 \u0642\u0640\u0648\u0651\u064e\u0629\u064e \u0625\u0650\u0644\u0627\u0651 \u0628\u0650\u0627\u0644\u0644\u0647\u0650\u060c\n" +
                "\u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0627\u0644\u0644\u0651\u0640\u0647\u060c \u0648\u064e\u0644\u0627 \u0646\u064e\u0639\u0652\u0640\u0628\u064f\u0640\u062f\u064f \u0625\u0650\u0644\u0627\u0651 \u0625\u064a\u0651\u0640\u0627\u0647,\n" +
                "\u0644\u064e\u0647\u064f \u0627\u0644\u0646\u0651\u0650\u0639\u0652\u0640\u0645\u064e\u0629\u064f \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0641\u064e\u0636\u0652\u0644 \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u062b\u0651\u064e\u0640\u0646\u0627\u0621\u064f \u0627\u0644\u062d\u064e\u0640\u0633\u064e\u0646\u060c\n" +
                "\u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0627\u0644\u0644\u0651\u0647\u064f \u0645\u062e\u0652\u0644\u0650\u0635\u0640\u064a\u0646\u064e \u0644\u064e\u0640\u0647\u064f \u0627\u0644\u062f\u0651\u0650\u064a\u0646\u064e \u0648\u064e\u0644\u064e\u0648\u0652 \u0643\u064e\u0640\u0631\u0650\u0647\u064e \u0627\u0644\u0643\u0640\u0627\u0641\u0650\u0631\u0648\u0646",
                1);

        // Two French paragraphs, each followed by a blank line, come before a single-line escaped
        // passage.
        DuaItem d3= new DuaItem("Pour entrer au Paradis : Le Prophete (SAWS) a dit: “Celui qui prononce cette invocation le soir avec conviction et meurt avant le lever du jour entrera au paradis de même que celui qui la prononce le jour et meurt avant le coucher du soleil” (Rapporté Par Al Boukhari)\n"+
                "\n" +
                "“Ô Seigneur ! Tu es mon Dieu. Il n’y a d’autre divinité que Toi. Tu m’as créé et je suis ton esclave, je me conforme autant que je peux à mon engagement et à ma promesse vis-à-vis de Toi. Je me mets sous Ta protection contre le mal que j’ai commis. Je reconnais Ton bienfait à mon égard et je reconnais mon péché. Pardonne-moi car Il n’y a que Toi qui pardonne les péchés.”\n"+
                "\n" +
                "\u0627\u0644\u0644\u0651\u0647\u0640\u0645\u0651\u064e \u0623\u064e\u0646\u0652\u062a\u064e \u0631\u064e\u0628\u0651\u0650\u0640\u064a \u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u062a\u064e \u060c \u062e\u064e\u0644\u064e\u0642\u0652\u062a\u064e\u0646\u0640\u064a \u0648\u064e\u0623\u064e\u0646\u0627 \u0639\u064e\u0628\u0652\u0640\u062f\u064f\u0643 \u060c \u0648\u064e\u0623\u064e\u0646\u0627 \u0639\u064e\u0644\u0640\u0649 \u0639\u064e\u0647\u0652\u0640\u062f\u0650\u0643\u064e \u0648\u064e\u0648\u064e\u0639\u0652\u0640\u062f\u0650\u0643\u064e \u0645\u0627 \u0627\u0633\u0652\u062a\u064e\u0640\u0637\u064e\u0639\u0652\u0640\u062a \u060c \u0623\u064e\u0639\u0640\u0648\u0630\u064f\u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0640\u0631\u0651\u0650 \u0645\u0627 \u0635\u064e\u0646\u064e\u0640\u0639\u0652\u062a \u060c \u0623\u064e\u0628\u0640\u0648\u0621\u064f \u0644\u064e\u0640\u0643\u064e \u0628\u0650\u0646\u0650\u0639\u0652\u0640\u0645\u064e\u062a\u0650\u0640\u0643\u064e \u0639\u064e\u0644\u064e\u0640\u064a\u0651\u064e \u0648\u064e\u0623\u064e\u0628\u0640\u0648\u0621\u064f \u0628\u0650\u0630\u064e\u0646\u0652\u0640\u0628\u064a \u0641\u064e\u0627\u063a\u0652\u0641\u0640\u0650\u0631\u0652 \u0644\u064a \u0641\u064e\u0625\u0650\u0646\u0651\u064e\u0640\u0647\u064f \u0644\u0627 \u064a\u064e\u063a\u0652\u0640\u0641\u0650\u0631\u064f \u0627\u0644\u0630\u0651\u064f\u0646\u0640\u0648\u0628\u064e \u0625\u0650\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u062a\u064e",
                1);

        DuaItem d4= new DuaItem("Du Qunut dans la prière du witr : “Ô Seigneur ! Guide-moi parmi ceux que Tu as guidés, accorde-moi le salut (ou la santé) parmi ceux auxquels Tu l’as accordé, prends-moi en charge parmi ceux que Tu as pris en charge, bénis ce que Tu m’as donné, épargne-moi le mal que Tu as décrété, car c’est Toi certes qui juge et on ne peut Te juger. Ne sera jamais humilié celui que Tu prends en charge (comme il ne sera jamais honoré celui que Tu as pris comme ennemi). Béni sois-Tu, ô Seigneur et sois exalté.”\n"+
                "\n" +
                "\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0627\u0647\u0652\u0640\u062f\u0650\u0646\u0640\u064a \u0641\u0640\u064a\u0645\u064e\u0646\u0652 \u0647\u064e\u0640\u062f\u064e\u064a\u0652\u0640\u062a\u060c \u0648\u064e\u0639\u0640\u0627\u0641\u0650\u0646\u0640\u064a \u0641\u0640\u064a\u0645\u064e\u0646\u0652 \u0639\u0627\u0641\u064e\u0640\u064a\u0652\u062a\u060c \u0648\u064e\u062a\u064e\u0648\u064e\u0644\u0651\u064e\u0640\u0646\u064a \u0641\u0640\u064a\u0645\u064e\u0646\u0652 \u062a\u064e\u0648\u064e\u0644\u0651\u064e\u0640\u064a\u0652\u062a \u060c \u0648\u064e\u0628\u0627\u0631\u0650\u0643\u0652 \u0644\u0640\u064a \u0641\u0640\u064a\u0645\u0627 \u0623\u064e\u0639\u0652\u0637\u064e\u0640\u064a\u0652\u062a\u060c \u0648\u064e\u0642\u0650\u0640\u0646\u064a \u0634\u064e\u0631\u0651\u064e \u0645\u0627 \u0642\u064e\u0636\u064e\u0640\u064a\u0652\u062a\u060c \u0641\u064e\u0625\u0650\u0646\u0651\u064e\u0640\u0643\u064e \u062a\u064e\u0642\u0652\u0640\u0636\u064a \u0648\u064e\u0644\u0627 \u064a\u064f\u0642\u0652\u0640\u0636\u0649 \u0639\u064e\u0644\u064e\u0640\u064a\u0652\u0643 \u060c \u0625\u0650\u0646\u0651\u064e\u0640\u0647\u064f \u0644\u0627 \u064a\u064e\u0640\u0630\u0650\u0644\u0651\u064f \u0645\u064e\u0646\u0652 \u0648\u0627\u0644\u064e\u0640\u064a\u0652\u062a\u060c [ \u0648\u064e\u0644\u0627 \u064a\u064e\u0639\u0650\u0640\u0632\u0651\u064f \u0645\u064e\u0646 \u0639\u0640\u0627\u062f\u064e\u064a\u0652\u062a ]\u060c \u062a\u064e\u0628\u0640\u0627\u0631\u064e\u0643\u0652\u0640\u062a\u064e \u0631\u064e\u0628\u0651\u064e\u0640\u0646\u0627 \u0648\u064e\u062a\u064e\u0639\u0640\u0627\u0644\u064e\u0640\u064a\u0652\u062a",
                1);

        // Three French paragraphs, including a reference line, are each separated by a blank line
        // before the escaped passage, which is one long piece with no line breaks inside.
        DuaItem d5= new DuaItem("Lorsque le Prophète ﷺ quittait une assemblée : Ibn Omar (رضي الله عمهما) a dit: « Le Messager d’Allah (ﷺ) quittait rarement une assemblée sans prononcer devant ses compagnons ces invocations:\n"+
                "\n" +
                "« Ô Allah ! Accorde-nous une part de Ta crainte telle qu’elle s’interpose entre nous et la désobéissance à Tes ordres. [Accorde-nous] une part de Ton obéissance telle qu’elle nous permette d’atteindre Ton paradis. [Accorde-nous] une part de certitude telle qu’elle nous permette de supporter plus aisément ce bas monde. Ô Allah ! Fais-nous profiter de notre ouïe, de notre vue et de notre force tant que nous serons en vie, et préserve ces sens jusqu’à notre mort. Venge-nous de ceux qui nous oppressent, en fais que les malheurs qui nous touchent n’influent pas notre religion. Fais que ce bas monde ne soit pas notre plus grand souci, ni le seul que nos connaissances embrassent, et n’accorde pas domination sur nous à qui n’éprouve aucune clémence à notre égard. »\n"+
                "\n" +
                "(Rapporté par Tirmidhi dans ses Sounan n°3502 et authentifié par Cheikh Albani dans Sahîh Tirmidhi, Hadith Hasan)\n"+
                "\n" +
                "\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0627\u0642\u0652\u0633\u0650\u0645\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u062e\u064e\u0634\u0652\u064a\u064e\u062a\u0650\u0643\u064e \u0645\u064e\u0627 \u064a\u064e\u062d\u064f\u0648\u0644\u064f \u0628\u064e\u064a\u0652\u0646\u064e\u0646\u064e\u0627 \u0648\u064e\u0628\u064e\u064a\u0652\u0646\u064e \u0645\u064e\u0639\u064e\u0627\u0635\u0650\u064a\u0643\u064e \u0648\u064e\u0645\u0650\u0646\u0652 \u0637\u064e\u0627\u0639\u064e\u062a\u0650\u0643\u064e \u0645\u064e\u0627 \u062a\u064f\u0628\u064e\u0644\u0651\u0650\u063a\u064f\u0646\u064e\u0627 \u0628\u0650\u0647\u0650 \u062c\u064e\u0646\u0651\u064e\u062a\u064e\u0643\u064e \u0648\u064e\u0645\u0650\u0646\u064e \u0627\u0644\u0652\u064a\u064e\u0642\u0650\u064a\u0646\u0650 \u0645\u064e\u0627 \u062a\u064f\u0647\u064e\u0648\u0651\u0650\u0646\u064f \u0628\u0650\u0647\u0650 \u0639\u064e\u0644\u064e\u064a\u0652\u0646\u064e\u0627 \u0645\u064f\u0635\u0650\u064a\u0628\u064e\u0627\u062a\u0650 \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u0648\u064e\u0645\u064e\u062a\u0651\u0650\u0639\u0652\u0646\u064e\u0627 \u0628\u0650\u0623\u064e\u0633\u0652\u0645\u064e\u0627\u0639\u0650\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0628\u0652\u0635\u064e\u0627\u0631\u0650\u0646\u064e\u0627 \u0648\u064e\u0642\u064f\u0648\u0651\u064e\u062a\u0650\u0646\u064e\u0627 \u0645\u064e\u0627 \u0623\u064e\u062d\u0652\u064a\u064e\u064a\u0652\u062a\u064e\u0646\u064e\u0627 \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0647\u064f \u0627\u0644\u0652\u0648\u064e\u0627\u0631\u0650\u062b\u064e \u0645\u0650\u0646\u0651\u064e\u0627 \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u062b\u064e\u0623\u0652\u0631\u064e\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0645\u064e\u0646\u0652 \u0638\u064e\u0644\u064e\u0645\u064e\u0646\u064e\u0627 \u0648\u064e\u0627\u0646\u0652\u0635\u064f\u0631\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0645\u064e\u0646\u0652 \u0639\u064e\u0627\u062f\u064e\u0627\u0646\u064e\u0627 \u0648\u064e\u0644\u0627\u064e \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0652 \u0645\u064f\u0635\u0650\u064a\u0628\u064e\u062a\u064e\u0646\u064e\u0627 \u0641\u0650\u064a \u062f\u0650\u064a\u0646\u0650\u0646\u064e\u0627 \u0648\u064e\u0644\u0627\u064e \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0650 \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064e \u0647\u064e\u0645\u0651\u0650\u0646\u064e\u0627 \u0648\u064e\u0644\u0627\u064e \u0645\u064e\u0628\u0652\u0644\u064e\u063a\u064e \u0639\u0650\u0644\u0652\u0645\u0650\u0646\u064e\u0627 \u0648\u064e\u0644\u0627\u064e \u062a\u064f\u0633\u064e\u0644\u0651\u0650\u0637\u0652 \u0639\u064e\u0644\u064e\u064a\u0652\u0646\u064e\u0627 \u0645\u064e\u0646\u0652 \u0644\u0627\u064e \u064a\u064e\u0631\u0652\u062d\u064e\u0645\u064f\u0646\u064e\u0627",
                1);

        // Four French paragraphs, each followed by a blank line, then an escaped passage that
        // starts with a space character.
        DuaItem d6= new DuaItem("Une des invocations du Prophète ﷺ : « Ô Allah ! Aide-moi et n’aide personne contre moi. Accorde-moi la victoire et n’accorde à personne la victoire sur moi. Use de stratagèmes pour moi et non contre moi. Guide-moi et facilite-moi le chemin de la droiture. Accorde-moi le dessus sur quiconque transgresse mes droits.\n"+
                "\n" +
                "Ô Allah! Fait que je Te sois reconnaissant, que je Te mentionne et Te craigne, que je Te sois obéissant et plein d’humilité pour Toi, que je Te sois déférent et revienne à Toi.\n"+
                "\n" +
                "Ô Allah! Accepte mon repentir, pardonne mes péchés, exauce mes invocations, affermis mes arguments, guide mon cœur, corrige ma langue, et extirpe la malveillance de mon cœur. » \n"+
                "\n" +
                "Rapporté par Abu Dawud (1510) selon une chaîne de rapporteurs authentique d’aprés Ibn ‘Abbas.\n"+
                "\n" +
                " \u0631\u064e\u0628\u0651\u0650 \u0623\u064e\u0639\u0650\u0646\u0651\u0650\u064a \u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u0639\u0650\u0646\u0652 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u060c \u0648\u064e\u0627\u0646\u0652\u0635\u064f\u0631\u0652\u0646\u0650\u064a \u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u0646\u0652\u0635\u064f\u0631\u0652 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u060c \u0648\u064e\u0627\u0645\u0652\u0643\u064f\u0631\u0652 \u0644\u0650\u064a \u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u0645\u0652\u0643\u064f\u0631\u0652 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u060c \u0648\u064e\u0627\u0647\u0652\u062f\u0650\u0646\u0650\u064a \u0648\u064e\u064a\u064e\u0633\u0651\u0650\u0631\u0652 \u0627\u0644\u0652\u0647\u064f\u062f\u064e\u0649 \u0644\u0650\u064a \u060c \u0648\u064e\u0627\u0646\u0652\u0635\u064f\u0631\u0652\u0646\u0650\u064a \u0639\u064e\u0644\u064e\u0649 \u0645\u064e\u0646\u0652 \u0628\u064e\u063a\u064e\u0649 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u060c \u0631\u064e\u0628\u0651\u0650 \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u0650\u064a \u0644\u064e\u0643\u064e \u0634\u064e\u0643\u0651\u064e\u0627\u0631\u064b\u0627 \u060c \u0644\u064e\u0643\u064e \u0630\u064e\u0643\u0651\u064e\u0627\u0631\u064b\u0627 \u060c \u0644\u064e\u0643\u064e \u0631\u064e\u0647\u0651\u064e\u0627\u0628\u064b\u0627 \u060c \u0644\u064e\u0643\u064e \u0645\u0650\u0637\u0652\u0648\u064e\u0627\u0639\u064b\u0627 \u060c \u0644\u064e\u0643\u064e \u0645\u064f\u062e\u0652\u0628\u0650\u062a\u064b\u0627 \u060c \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0623\u064e\u0648\u0651\u064e\u0627\u0647\u064b\u0627 \u0645\u064f\u0646\u0650\u064a\u0628\u064b\u0627 \u060c \u0631\u064e\u0628\u0651\u0650 \u062a\u064e\u0642\u064e\u0628\u0651\u064e\u0644\u0652 \u062a\u064e\u0648\u0652\u0628\u064e\u062a\u0650\u064a \u060c \u0648\u064e\u0627\u063a\u0652\u0633\u0650\u0644\u0652 \u062d\u064e\u0648\u0652\u0628\u064e\u062a\u0650\u064a \u060c \u0648\u064e\u0623\u064e\u062c\u0650\u0628\u0652 \u062f\u064e\u0639\u0652\u0648\u064e\u062a\u0650\u064a \u060c \u0648\u064e\u062b\u064e\u0628\u0651\u0650\u062a\u0652 \u062d\u064f\u062c\u0651\u064e\u062a\u0650\u064a \u060c \u0648\u064e\u0633\u064e\u062f\u0651\u0650\u062f\u0652 \u0644\u0650\u0633\u064e\u0627\u0646\u0650\u064a \u060c \u0648\u064e\u0627\u0647\u0652\u062f\u0650 \u0642\u064e\u0644\u0652\u0628\u0650\u064a \u060c \u0648\u064e\u0627\u0633\u0652\u0644\u064f\u0644\u0652 \u0633\u064e\u062e\u0650\u064a\u0645\u064e\u0629\u064e \u0635\u064e\u062f\u0652\u0631\u0650\u064a",
                1);

        // This entry and the next two share one shape: a French paragraph, a blank line, a short
        // reference line, another blank line, then the escaped passage.
        DuaItem d7= new DuaItem("L’invocation du Prophète Soulayman dans la sourate Les Fourmis : «Permets-moi Seigneur, de rendre grâce pour le bienfait dont Tu m’as comblé ainsi que mes père et mère, et que je fasse une bonne œuvre que tu agrées et fais-moi entrer, par Ta miséricorde, parmi Tes serviteurs vertueux».\n"+
                "\n" +
                "Coran : sourate An-Naml – verset 19\n"+
                "\n" +
                "\u0631\u064e\u0628\u0651\u0650 \u0623\u064e\u0648\u0652\u0632\u0650\u0639\u0652\u0646\u0650\u0649\u0653 \u0623\u064e\u0646\u0652 \u0623\u064e\u0634\u0652\u0643\u064f\u0631\u064e \u0646\u0650\u0639\u0652\u0645\u064e\u062a\u064e\u0643\u064e \u0671\u0644\u0651\u064e\u062a\u0650\u0649\u0653 \u0623\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u0649\u0651\u064e \u0648\u064e\u0639\u064e\u0644\u064e\u0649\u0670 \u0648\u064e\u0670\u0644\u0650\u062f\u064e\u0649\u0651\u064e \u0648\u064e\u0623\u064e\u0646\u0652 \u0623\u064e\u0639\u0652\u0645\u064e\u0644\u064e \u0635\u064e\u0670\u0644\u0650\u062d\u064b\u06ed\u0627 \u062a\u064e\u0631\u0652\u0636\u064e\u0649\u0670\u0647\u064f \u0648\u064e\u0623\u064e\u062f\u0652\u062e\u0650\u0644\u0652\u0646\u0650\u0649 \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0641\u0650\u0649 \u0639\u0650\u0628\u064e\u0627\u062f\u0650\u0643\u064e \u0671\u0644\u0635\u0651\u064e\u0670\u0644\u0650\u062d\u0650\u064a\u0646\u064e",
                1);

        DuaItem d8= new DuaItem("Seigneur, pardonne-nous, ainsi qu’à nos frères : «Seigneur, pardonne-nous, ainsi qu’à nos frères qui nous ont précédés dans la foi; et ne mets dans nos cœurs aucune rancœur pour ceux qui ont cru. Seigneur, Tu es Compatissant et Très Miséricordieux».\n"+
                "\n" +
                "Coran : sourate Al-Hasr -verset 10\n"+
                "\n" +
                "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0671\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u0644\u0650\u0625\u0650\u062e\u0652\u0648\u064e\u0670\u0646\u0650\u0646\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0633\u064e\u0628\u064e\u0642\u064f\u0648\u0646\u064e\u0627 \u0628\u0650\u0671\u0644\u0652\u0625\u0650\u064a\u0645\u064e\u0670\u0646\u0650 \u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0652 \u0641\u0650\u0649 \u0642\u064f\u0644\u064f\u0648\u0628\u0650\u0646\u064e\u0627 \u063a\u0650\u0644\u0651\u064b\u06ed\u0627 \u0644\u0651\u0650\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0627\u06df \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0653 \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0631\u064e\u0621\u064f\u0648\u0641\u064c\u06ed \u0631\u0651\u064e\u062d\u0650\u064a\u0645\u064c",
                1);

        DuaItem d9= new DuaItem("Seigneur ! Ne laisse pas dévier nos cœurs : « Seigneur ! Ne laisse pas dévier nos cœurs après que Tu nous aies guidés; et accorde-nous Ta miséricorde. C’est Toi, certes, le Grand Donateur ! »\n"+
                "\n" +
                "Coran : sourate Al-Imran – verset 8\n"+
                "\n" +
                "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0644\u064e\u0627 \u062a\u064f\u0632\u0650\u063a\u0652 \u0642\u064f\u0644\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0628\u064e\u0639\u0652\u062f\u064e \u0625\u0650\u0630\u0652 \u0647\u064e\u062f\u064e\u064a\u0652\u062a\u064e\u0646\u064e\u0627 \u0648\u064e\u0647\u064e\u0628\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646 \u0644\u0651\u064e\u062f\u064f\u0646\u0643\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064b \u06da \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0623\u064e\u0646\u062a\u064e \u0671\u0644\u0652\u0648\u064e\u0647\u0651\u064e\u0627\u0628\u064f",
                1);

        // Items are handed to the store in order d through d9. This block runs on every onCreate,
        // including each time the system recreates the activity, for example on rotation, so the
        // same ten items are passed in again each time.
        invocationStore.add(d);
        invocationStore.add(d1);
        invocationStore.add(d2);
        invocationStore.add(d3);
        invocationStore.add(d4);
        invocationStore.add(d5);
        invocationStore.add(d6);
        invocationStore.add(d7);
        invocationStore.add(d8);
        invocationStore.add(d9);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the home menu resource into the toolbar registered as the action bar in
        // onCreate.
        getMenuInflater().inflate(R.menu.menu_acceuil, menu);
        // Returning true makes the menu visible; false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case ends with break and falls through to the final return true, which
        // marks the selection as consumed; only unknown ids reach the default branch.
        switch (item.getItemId()) {
            case R.id.share: {
                // ACTION_SEND with a text/plain type and the store listing address in EXTRA_TEXT
                // lets any app that accepts plain text receive the link.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zensarix.muslimstar");
                // Wrapping the intent in a chooser titled "Share" makes the system show the app
                // picker every time, even when the user has set a default app for this action.
                startActivity(Intent.createChooser(shareIntent, "Share"));
                break;
            }
            case R.id.nav_privacy:
                // Opens the privacy screen and then calls finish, so this activity is closed
                // rather than left behind the privacy screen; going back from there does not
                // return to this instance.
                startActivity(new Intent(AccueilActivity.this, ActivityPrivacy.class));
                finish();
                break;
            case R.id.nav_rate:
                // One intent is reused for both attempts; only its data URI is swapped between
                // them, so the action stays ACTION_VIEW.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);

                // The market scheme is tried first so a store app, if one is installed, opens the
                // listing directly.
                rateIntent.setData(Uri.parse("market://details?id=com.zensarix.muslimstar"));
                // Tracks whether either attempt launched something; it becomes true only when
                // startActivity returns without throwing.
                boolean rateIntentBool = false;
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URI. The empty catch leaves the flag false so the fallback below runs
                // instead of the app crashing.
                try {
                    startActivity(rateIntent);
                    rateIntentBool = true;
                } catch (ActivityNotFoundException e) {
                }

                // fall back to the web store page when no market app handles the intent
                if (!rateIntentBool) {
                    // setData replaces the market URI with the web page address on the same
                    // intent. For example, on a device without a store app the first startActivity
                    // throws, the flag stays false, and this second attempt opens a browser and
                    // sets the flag to true, so no message is shown.
                    rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarix.muslimstar"));
                    try {
                        startActivity(rateIntent);
                        rateIntentBool = true;
                    } catch (ActivityNotFoundException e) {
                    }
                    // Reached with the flag still false only when both the market URI and the web
                    // address failed to resolve to any app.
                    if (!rateIntentBool) {
                        // A short bilingual toast, English then French, is the only feedback when
                        // neither the store app nor a browser can open the page.
                        Toast.makeText(this, "Could not open Android market, please install the market app./ Impossible d'ouvrir play store, s'il vous plaît installer play store.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                // Ids not handled here, such as the action bar's home button, go to the
                // superclass, and its return value is passed on unchanged.
                return super.onOptionsItemSelected(item);
        }

        // Reached after any of the three handled actions, including a rating attempt that ended in
        // the toast, so each of them counts as consumed.
        return true;
    }

}
