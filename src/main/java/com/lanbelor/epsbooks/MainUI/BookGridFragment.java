/*
 * Builds the home grid of books for the user's saved country and attaches it to a GridView. On the
 * first onCreateView, the country from CountryPrefs picks a fixed set of eight icon resources and
 * eight titles. addBooks turns these into maps in arrayList, and a language tag is written into
 * the static ChapterListActivity.book_tag. The adapter is created once and reused, so later view
 * creations on the same fragment instance keep the first list and tag. BookGridAdapter reaches
 * arrayList through getBookList instead of holding a copy.
 */
package com.lanbelor.epsbooks.MainUI;

import static com.lanbelor.epsbooks.DrawableResources.*;
import static com.lanbelor.epsbooks.LayoutIds.fragment_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.lanbelor.epsbooks.Activity.ChapterListActivity;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.ViewIds;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class BookGridFragment extends Fragment {

    GridView homeGrid;
    FirebaseAuth mAuth;
    /**
     * Read from CountryPrefs on every onCreateView, but only used to build the list while
     * gridAdapter is still null.
     */
    String COUNTRY_NAME;
    /**
     * Null until the first list is built; once set, it stops the list from being built again.
     */
    private BookGridAdapter gridAdapter;
    /**
     * Static accessor that hands the adapter the live list, so the grid's count and cells always
     * reflect arrayList's current contents.
     */
    public static ArrayList<HashMap<String, String>> getBookList(BookGridFragment b) {return b.arrayList;}
    /**
     * One map per book, in grid order, each with the keys tag, icon and title.
     */
    private final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    /**
     * Appends one map per title. The number of titles sets the loop, so bookList must have at
     * least as many entries or indexing throws; extra icons are ignored. Tags count from 1 within
     * a single call, so the eighth title gets tag 8.
     */
    public final void addBooks(int[] bookList, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("tag",   String.valueOf(i + 1));
            // The map holds only strings, so the icon id is stored in decimal form; the adapter
            // parses it back with Integer.parseInt.
            map.put("icon",  String.valueOf(bookList[i]));
            map.put("title", titles[i]);
            arrayList.add(map);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        /* Defining */
        final View mainView = inflater.inflate(fragment_home, container, false);
        homeGrid = mainView.findViewById(ViewIds.homeGridLay);
        mAuth = FirebaseAuth.getInstance();
        COUNTRY_NAME = CountryPrefs.getInstance(requireContext()).getUserCountry();
        /* Defining */

        /* Books For Country */
        if (gridAdapter == null) {
            // Empties the list first, so this block always starts from no books.
            arrayList.clear();
            // A country that matches no case adds nothing: the grid stays empty and book_tag keeps
            // its earlier value. Names must match exactly, including case and spellings such as
            // Srilanka.
            switch (COUNTRY_NAME) {

                    // Based On Related Country
                case "Bangladesh" : {
                    // Each branch writes the static tag, then passes eight icons and eight titles
                    // at matching positions, so icon i is shown for title i.
                    ChapterListActivity.book_tag = "bd";
                    // Only the first two books depend on the country; positions 3 to 8 are the
                    // same shared items in every country case.
                    int[] bookList = new int[]{bangla_book, bangla_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "BanglaBook1", "BanglaBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Myanmar" : {
                    ChapterListActivity.book_tag = "mya";
                    int[] bookList = new int[]{myanmar_book, myanmar_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "MyanmarBook1", "MyanmarBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Nepal" : {
                    ChapterListActivity.book_tag = "nep";
                    int[] bookList = new int[]{nepal_book, nepal_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "NepalBook1", "NepalBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Indonesia" : {
                    ChapterListActivity.book_tag = "ind";
                    int[] bookList = new int[]{indonesian_book, indonesian_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "IndoBook1", "IndoBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Thailand" : {
                    ChapterListActivity.book_tag = "thai";
                    int[] bookList = new int[]{thai_book, thai_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "ThaiBook1", "ThaiBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Uzbekistan" : {
                    ChapterListActivity.book_tag = "uzb";
                    int[] bookList = new int[]{uzbe_book, uzbe_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "UzbeBook1", "UzbeBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Cambodia" : {
                    ChapterListActivity.book_tag = "cam";
                    int[] bookList = new int[]{cambodia_book, cambodia_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "CambodiaBook1", "CambodiaBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Vietnam" : {
                    ChapterListActivity.book_tag = "vit";
                    int[] bookList = new int[]{viet_book, viet_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "VietnamBook1", "VietnamBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Laos" : {
                    ChapterListActivity.book_tag = "lao";
                    int[] bookList = new int[]{laos_book, laos_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "LaosBook1", "LaosBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                case "Srilanka" : {
                    // Srilanka gets the eng tag while still showing its own first two books.
                    ChapterListActivity.book_tag = "eng";
                    int[] bookList = new int[]{srilanka_book, srilanka_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "SrilankaBook1", "SrilankaBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                // Korea, English and Philippines fall through to one shared English set.
                case "Korea" :
                case "English" :
                case "Philippines" : {
                    ChapterListActivity.book_tag = "eng";
                    int[] bookList = new int[]{english_book, english_book_2, new_book1, new_book2, vocabulary_game, chapter_test, practice_speaking, ubt_test};
                    addBooks(bookList, "EnglishBook1", "EnglishBook2", "NewBook1", "NewBook2", "vocabularyGame", "chapterTest", "practiceSpeaking", "ubtTest");
                    break;
                }
                // Based On Related Country

                // Set All
                case "Others" : {
                    // Others shows the first book of eight languages under the eng tag, with none
                    // of the shared items.
                    ChapterListActivity.book_tag = "eng";
                    int[] bookList = new int[]{bangla_book, english_book, nepal_book, myanmar_book, cambodia_book, viet_book, thai_book, srilanka_book};
                    // The titles are passed as an array to the varargs parameter; its length, 8,
                    // matches bookList.
                    String[] lang  = new String[]{"BanglaBook", "EnglishBook", "NepalBook", "MyanmarBook", "CambodiaBook", "VietnamBook", "ThaiBook", "SrilankaBook"};
                    addBooks(bookList, lang);
                    break;
                }
            }

            /* View Setter */
            gridAdapter = new BookGridAdapter(this);
            /* View Setter */
        }
        /* Books For Country */

        homeGrid.setAdapter(gridAdapter);
        return mainView;

    }


}
