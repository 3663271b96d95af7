/*
 * Builds the chapter list for the book named by the static BOOK_NAME and shows it in a ListView.
 * onCreate first creates the title source. It then picks a URL base and a name prefix for that
 * book and fills arrayList with one map per chapter: the first half (1–30), the second half
 * (31–60) or all 60. Each map holds the tag, title, PDF url, name and audio url. The add helpers
 * call getChapterTitle, which switches on the same BOOK_NAME to choose the title method. Last,
 * onCreate reads a saved index from preferences and starts loading interstitial ads.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.Model.BookTitles;
import com.lanbelor.epsbooks.Model.InterstitialAdManager;
import com.lanbelor.epsbooks.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

public class ChapterListActivity extends AppCompatActivity {

    /**
     * Scratch reference that each loop pass points at a fresh map before adding it, so every list
     * entry is a separate map even though this field is shared.
     */
    HashMap<String, String> hashMap;
    /**
     * One map per chapter with the keys "tag", "title", "url", "name" and "audio_url". onCreate
     * clears it and refills it for the current book.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    /**
     * Static, so it must hold the chosen book before onCreate runs. It decides both which chapters
     * onCreate adds and which title method getChapterTitle calls. A value matching no onCreate
     * case leaves the list empty.
     */
    public static String BOOK_NAME = "";

    ChapterListAdapter chapterListAdapter;
    ListView chapterList;
    public static String book_tag = "";
    BookTitles titleProvider;

    /**
     * Read from AppUrls when the instance is built. audio_url is the base for every book filled by
     * the helper methods; audio_url2 is used only by the two NewBook cases.
     */
    String audio_url = AppUrls.getAudioLink();
    String audio_url2 = AppUrls.getAudioLink2();

    InterstitialAdManager loadAds;
    AlertDialog alertDialog;
    AlertDialog.Builder alertdialogbuilder;
    /**
     * Filled in onCreate from the "info" preferences under "key", and stays 0 when nothing was
     * stored.
     */
    int savedIndex = 0;
    /**
     * Adds chapters 1 to 60 in order, so a whole book gives 60 rows. Example with prefix "eng":
     * chapter 7 gets url baseUrl+"7.pdf", name "eng7" and audio audio_url+"7.json".
     */
    public final void addAllChapters(String baseUrl, String prefix) {
        for (int i = 1; i <= 60; i++) {
            hashMap = new HashMap<>();
            hashMap.put("tag", String.valueOf(i));
            hashMap.put("title", getChapterTitle(i));
            hashMap.put("url", baseUrl + i + ".pdf");
            hashMap.put("name", prefix + i);
            hashMap.put("audio_url", audio_url + i + ".json");
            arrayList.add(hashMap);
        }
    }

    /**
     * Adds chapters 1 to 30 with the same row layout as addAllChapters. It is used for the
     * "…Book1" half-book names.
     */
    public final void addFirstHalfChapters(String baseUrl, String prefix) {
        for (int i = 1; i <= 30; i++) {
            hashMap = new HashMap<>();
            hashMap.put("tag", String.valueOf(i));
            hashMap.put("title", getChapterTitle(i));
            hashMap.put("url", baseUrl + i + ".pdf");
            hashMap.put("name", prefix + i);
            hashMap.put("audio_url", audio_url + i + ".json");
            arrayList.add(hashMap);
        }
    }

    /**
     * Adds chapters 31 to 60, used for the "…Book2" names. Numbering goes on from 31 instead of
     * starting again: the first row has tag "31", url baseUrl+"31.pdf", name prefix+"31" and audio
     * audio_url+"31.json".
     */
    public final void addSecondHalfChapters(String baseUrl, String prefix) {
        for (int i = 31; i <= 60; i++) {
            hashMap = new HashMap<>();
            hashMap.put("tag", String.valueOf(i));
            hashMap.put("title", getChapterTitle(i));
            hashMap.put("url", baseUrl + i + ".pdf");
            hashMap.put("name", prefix + i);
            hashMap.put("audio_url", audio_url + i + ".json");
            arrayList.add(hashMap);
        }
    }

    /**
     * Chooses the title method from BOOK_NAME and passes the chapter number through unchanged, so
     * second-half books ask for titles 31–60. titleProvider must already be set, which onCreate
     * does before any helper runs.
     */
    public final String getChapterTitle(int index) {
        String title;
        switch (BOOK_NAME) {
            case "ThaiBook1":
                title = titleProvider.getThaiTitle(index);
                break;
            case "ThaiBook2":
                title = titleProvider.getThaiTitle2(index);
                break;
            case "UzbeBook1":
                title = titleProvider.getUzbeTitle(index);
                break;
            case "UzbeBook2":
                title = titleProvider.getUzbeTitle2(index);
                break;
            case "EnglishBook1":
                title = titleProvider.getEnglishTitle(index);
                break;
            case "EnglishBook2":
                title = titleProvider.getEnglishTitle2(index);
                break;
            case "VietnamBook1":
                title = titleProvider.getVietTitle(index);
                break;
            case "VietnamBook2":
                title = titleProvider.getVietTitle2(index);
                break;
            case "MyanmarBook1":
                title = titleProvider.getMyanmarTitle(index);
                break;
            case "MyanmarBook2":
                title = titleProvider.getMyanmarTitle2(index);
                break;
            case "LaosBook1":
                title = titleProvider.getLaosTitle(index);
                break;
            case "LaosBook2":
                title = titleProvider.getLaosTitle2(index);
                break;
            case "NepalBook1":
                title = titleProvider.getNepalTitle(index);
                break;
            case "NepalBook2":
                title = titleProvider.getNepalTitle2(index);
                break;
            case "NewBook1":
                title = titleProvider.getNewBookTitle1(index);
                break;
            case "NewBook2":
                title = titleProvider.getNewBookitle2(index);
                break;
            case "IndoBook1":
                title = titleProvider.getIndoTitle(index);
                break;
            case "IndoBook2":
                title = titleProvider.getIndoTitle2(index);
                break;
            case "BanglaBook1":
                title = titleProvider.getBanglaTitle(index);
                break;
            case "BanglaBook2":
                title = titleProvider.getBanglaTitle2(index);
                break;
            case "SrilankaBook1":
                title = titleProvider.getSriTitle(index);
                break;
            case "SrilankaBook2":
                title = titleProvider.getSriTitle2(index);
                break;
            case "CambodiaBook1":
                title = titleProvider.getCambodiaTitle(index);
                break;
            case "CambodiaBook2":
                title = titleProvider.getCambodiaTitle2(index);
                break;
            // Whole-book names such as "ThaiBook" or "EnglishBook" match no case here, so their
            // titles come from getTitle, as do any other unmatched names.
            default:
                title = titleProvider.getTitle(index);
                break;
        }
        return title;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_chapter_list);
        chapterList = findViewById(ViewIds.chapter_list);
        // Must come before the switch below, because every add path calls getChapterTitle, which
        // uses titleProvider.
        titleProvider = new BookTitles();

        // The list is built only while no adapter exists yet. clear() makes sure rows from an
        // earlier build are not kept next to the new ones.
        if (chapterListAdapter == null) {
            arrayList.clear();
            switch (BOOK_NAME) {
                case "ThaiBook1":
                    addFirstHalfChapters(AppUrls.THAI_BOOK, "thi");
                    break;
                case "ThaiBook2":
                    addSecondHalfChapters(AppUrls.THAI_BOOK, "thi");
                    break;
                case "VietnamBook1":
                    addFirstHalfChapters(AppUrls.VIETNAM_BOOK, "vit");
                    break;
                case "VietnamBook2":
                    addSecondHalfChapters(AppUrls.VIETNAM_BOOK, "vit");
                    break;
                case "UzbeBook1":
                    addFirstHalfChapters(AppUrls.UZBE_BOOK, "uzb");
                    break;
                case "UzbeBook2":
                    addSecondHalfChapters(AppUrls.UZBE_BOOK, "uzb");
                    break;
                case "LaosBook1":
                    addFirstHalfChapters(AppUrls.LAOS_BOOK, "lao");
                    break;
                case "LaosBook2":
                    addSecondHalfChapters(AppUrls.LAOS_BOOK, "lao");
                    break;
                case "NepalBook1":
                    addFirstHalfChapters(AppUrls.NEPAL_BOOK, "nep");
                    break;
                case "NepalBook2":
                    addSecondHalfChapters(AppUrls.NEPAL_BOOK, "nep");
                    break;
                case "MyanmarBook1":
                    addFirstHalfChapters(AppUrls.MYANMAR_BOOK, "mia");
                    break;
                case "MyanmarBook2":
                    addSecondHalfChapters(AppUrls.MYANMAR_BOOK, "mia");
                    break;
                case "EnglishBook1":
                    addFirstHalfChapters(AppUrls.ENGLISH_BOOK, "eng");
                    break;
                case "EnglishBook2":
                    addSecondHalfChapters(AppUrls.ENGLISH_BOOK, "eng");
                    break;
                case "IndoBook1":
                    addFirstHalfChapters(AppUrls.INDO_BOOK, "ind");
                    break;
                case "IndoBook2":
                    addSecondHalfChapters(AppUrls.INDO_BOOK, "ind");
                    break;
                case "BanglaBook1":
                    addFirstHalfChapters(AppUrls.BANGLA_BOOK, "bd");
                    break;
                case "BanglaBook2":
                    addSecondHalfChapters(AppUrls.BANGLA_BOOK, "bd");
                    break;
                case "SrilankaBook1":
                    addFirstHalfChapters(AppUrls.SRILANKA_BOOK, "sri");
                    break;
                case "SrilankaBook2":
                    addSecondHalfChapters(AppUrls.SRILANKA_BOOK, "sri");
                    break;
                case "CambodiaBook1":
                    addFirstHalfChapters(AppUrls.CAMBODIA_BOOK, "cam");
                    break;
                case "CambodiaBook2":
                    addSecondHalfChapters(AppUrls.CAMBODIA_BOOK, "cam");
                    break;
                case "NewBook1":
                    // The new book uses its own audio link
                    String baseUrl = AppUrls.NEW_BOOK;

                    // Same row layout as addFirstHalfChapters, but written inline. This lets the
                    // audio url use audio_url2, and names take the form "nb1" to "nb30".
                    for (int i = 1; i <= 30; i++) {
                        hashMap = new HashMap<>();
                        hashMap.put("tag", String.valueOf(i));
                        hashMap.put("title", getChapterTitle(i));
                        hashMap.put("url", baseUrl + i + ".pdf");
                        hashMap.put("name", "nb" + i);
                        hashMap.put("audio_url", audio_url2 + i + ".json");
                        arrayList.add(hashMap);
                    }
                    break;

                case "NewBook2":
                    String baseUrl1 = AppUrls.NEW_BOOK;

                    // Second half of the new book: chapters 31–60 with names "nb31" to "nb60" and
                    // audio_url2 as the audio base.
                    for (int i = 31; i <= 60; i++) {
                        hashMap = new HashMap<>();
                        hashMap.put("tag", String.valueOf(i));
                        hashMap.put("title", getChapterTitle(i));
                        hashMap.put("url", baseUrl1 + i + ".pdf");
                        hashMap.put("name", "nb" + i);
                        hashMap.put("audio_url", audio_url2 + i + ".json");
                        arrayList.add(hashMap);
                    }
                    break;
                // Names without a half suffix load all 60 chapters with the same URL base and
                // prefix as their half-book versions.
                case "BanglaBook":
                    addAllChapters(AppUrls.BANGLA_BOOK, "bd");
                    break;
                case "EnglishBook":
                    addAllChapters(AppUrls.ENGLISH_BOOK, "eng");
                    break;

                case "IndoBook":
                    addAllChapters(AppUrls.INDO_BOOK, "ind");
                    break;
                case "MyanmarBook":
                    addAllChapters(AppUrls.MYANMAR_BOOK, "mia");
                    break;
                case "ThaiBook":
                    addAllChapters(AppUrls.THAI_BOOK, "thi");
                    break;
                case "UzbeBook":
                    addAllChapters(AppUrls.UZBE_BOOK, "uzb");
                    break;
                case "VietnamBook":
                    addAllChapters(AppUrls.VIETNAM_BOOK, "vit");
                    break;
                case "SrilankaBook":
                    addAllChapters(AppUrls.SRILANKA_BOOK, "sri");
                    break;
                case "NepalBook":
                    addAllChapters(AppUrls.NEPAL_BOOK, "nep");
                    break;
                case "CambodiaBook":
                    addAllChapters(AppUrls.CAMBODIA_BOOK, "cam");
                    break;
                case "LaosBook":
                    addAllChapters(AppUrls.LAOS_BOOK, "lao");
                    break;
            }
            // Created after the list is filled, so that on a rebuild within this instance the null
            // check above skips refilling.
            chapterListAdapter = new ChapterListAdapter(this);
        }
        chapterList.setAdapter(chapterListAdapter);
        // Private preferences file "info". The key "key" gives 0 when it is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("info", MODE_PRIVATE);
        savedIndex = sharedPreferences.getInt("key",0);
        // Ad loading starts after the list is shown, so a slow ad request does not hold back the
        // chapter display.
        loadAds = new InterstitialAdManager(this);
        loadAds.loadInterstitialAds();
        }
    }
