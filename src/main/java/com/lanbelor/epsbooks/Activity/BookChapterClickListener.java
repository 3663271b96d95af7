/*
 * Runs when a chapter row is tapped. It works out which audio JSON and book folder the chapter
 * uses, then writes them, with the book URL, cache name and numeric tag, into static fields of
 * LoadPdf and PdfFragment. It then either asks for download consent or goes on to the ad step. The
 * statics are the only channel to what opens next, so all of them are set before the dialog or the
 * ad call. The five fields are captured per row by ChapterListAdapter.
 */
package com.lanbelor.epsbooks.Activity;

import android.view.View;

import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.PdfFragment;
import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.Model.AppUrls;

import androidx.appcompat.app.AlertDialog;

public final class BookChapterClickListener implements View.OnClickListener {
    public final String audioUrl;
    public final ChapterListAdapter chapterAdapter;
    public final String bookName;
    public final String bookUrl;
    public final String tagText;

    public BookChapterClickListener(ChapterListAdapter chapterAdapter, String bookName, String audioUrl, String bookUrl, String tagText) {
        this.chapterAdapter = chapterAdapter;
        this.bookName = bookName;
        this.audioUrl = audioUrl;
        this.bookUrl = bookUrl;
        this.tagText = tagText;
    }

    public void onClick(final View view) {
        final ChapterListAdapter adapter = this.chapterAdapter;
        final String str = this.bookName;
        final String audioUrl = this.audioUrl;
        final String url = this.bookUrl;
        String tag = this.tagText;
        // Known names are a three-letter prefix (two letters for bd) plus a volume digit from 1 to
        // 5. The path joins a folder, the name's first letter and str.substring(1), which rebuilds
        // the full name: "uzb3" gives "uzbe/u" + "zb3" + ".json", that is uzbe/uzb3.json, and
        // "bd2" gives bangla/bd2.json.
        if (str.equals("uzb1") || str.equals("uzb2") || str.equals("uzb3") || str.equals("uzb4") || str.equals("uzb5")) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "uzbe/u" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "uzbe";
        } else if ((str.equals("lao1") || str.equals("lao2") || str.equals("lao3") || str.equals("lao4") || str.equals("lao5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "laos/l" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "laos";
        } else if ((str.equals("thi1") || str.equals("thi2") || str.equals("thi3") || str.equals("thi4") || str.equals("thi5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "thai/t" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "thai";
        } else if ((str.equals("ind1") || str.equals("ind2") || str.equals("ind3") || str.equals("ind4") || str.equals("ind5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "indo/i" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "indo";
        } else if ((str.equals("bd1") || str.equals("bd2") || str.equals("bd3") || str.equals("bd4") || str.equals("bd5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "bangla/b" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "bangla";
        } else if ((str.equals("nep1") || str.equals("nep2") || str.equals("nep3") || str.equals("nep4") || str.equals("nep5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "nepal/n" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "nepal";
        } else if ((str.equals("sri1") || str.equals("sri2") || str.equals("sri3") || str.equals("sri4") || str.equals("sri5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "srilanka/s" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "srilanka";
        } else if ((str.equals("vit1") || str.equals("vit2") || str.equals("vit3") || str.equals("vit4") || str.equals("vit5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "viet/v" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "viet";
        } else if ((str.equals("eng1") || str.equals("eng2") || str.equals("eng3") || str.equals("eng4") || str.equals("eng5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "english/e" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "english";
        } else if ((str.equals("cam1") || str.equals("cam2") || str.equals("cam3") || str.equals("cam4") || str.equals("cam5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "cambodia/c" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "cambodia";
        } else if ((str.equals("mia1") || str.equals("mia2") || str.equals("mia3") || str.equals("mia4") || str.equals("mia5"))) {
            LoadPdf.AUDIO_LINK = AppUrls.AUDIO_LINK_1ST + "myanmar/m" + str.substring(1) + ".json";
            LoadPdf.BOOK_NAME2 = "myanmar";
        } else {
            // Any other name, including a known prefix with another digit such as "eng6", uses the
            // row's own audio_url; BOOK_NAME2 is not written here and keeps its previous value.
            LoadPdf.AUDIO_LINK = audioUrl;
        }
        PdfFragment.PDF_OFFLINE_CACHE_FILENAME = str;
        PdfFragment.BOOK_URL = url;
        // BOOK_NAME comes from ChapterListActivity's static book_tag, not from this row's data.
        LoadPdf.BOOK_NAME = ChapterListActivity.book_tag;
        // The tag must be a decimal integer string such as "12". Otherwise parseInt throws
        // NumberFormatException, the dialog and ad step are skipped, and the statics above are
        // left holding this row's values.
        LoadPdf.TAG = Integer.parseInt(tag);
        // savedIndex of 0 means consent was never given; DialogClickListener case 0 sets it to 1
        // and stores it.
        if (adapter.activity.savedIndex == 0) {
            adapter.activity.alertdialogbuilder = new AlertDialog.Builder(adapter.activity);
            adapter.activity.alertdialogbuilder.setTitle("Download");
            adapter.activity.alertdialogbuilder.setMessage("Our App Will download the Book and Audio");
            adapter.activity.alertdialogbuilder.setIcon(DrawableResources.app_icon);
            adapter.activity.alertdialogbuilder.setCancelable(false);
            // Yes goes to DialogClickListener kind 0 with this adapter as target, which stores
            // consent and starts LoadPdf; no cancels the dialog and nothing opens.
            adapter.activity.alertdialogbuilder.setPositiveButton("yes", new DialogClickListener(adapter, 0));
            adapter.activity.alertdialogbuilder.setNegativeButton("no", new DismissDialogListener(0));
            adapter.activity.alertDialog = adapter.activity.alertdialogbuilder.create();
            adapter.activity.alertDialog.show();
            return;
        }
        // With consent already recorded, control passes straight to the activity's ad loader and
        // no dialog is shown.
        adapter.activity.loadAds.showInterstitialOrStartActivity();
    }
}
