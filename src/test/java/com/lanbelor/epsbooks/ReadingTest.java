/*
 * Robolectric tests, with native graphics, for reading a chapter and for its listening audio. They
 * go from the book grid to the chapter list to the LoadPdf reader, check the downloaded and cached
 * PDF, the reader's menu and night mode, and check track download and playback. Local HttpServer
 * instances stand in for the book and track servers. They hold, release or drop a response under
 * test control, and every one is stopped after each test. The tests assign static URLs and cache
 * names of the app between a click and settle(). SpeedShadow makes the player keep the speed the
 * app sets, so slow mode can be read back.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanbelor.epsbooks.Activity.ChapterListActivity;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Activity.UploadVideoLayout;
import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.Model.BookTitles;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.Model.ModePrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Reading a chapter: book grid, chapter list, PDF reader, listening audio. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ReadingTest.SpeedShadow.class)
public class ReadingTest extends AppTest {
    /**
     * CONTENT is the stub content root named by the stubs.content property. PDF holds chapter
     * seven's bytes, read once when the class loads.
     */
    private static final File CONTENT = new File(System.getProperty("stubs.content"));
    private static final byte[] PDF = bytes("thailand_pdf/thai7.pdf");
    /**
     * Every server that serve() starts is recorded here, so stopServers can stop it after the
     * test.
     */
    private final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void freshState() {
        // Robolectric's player plays nothing: every track gets five seconds of media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 10));
        // Mode is reset to day, so a night switch made in another test does not carry over.
        ModePrefs.getInstance(RuntimeEnvironment.getApplication()).setMode("day");
    }

    @Test
    public void bookTileLeadsThroughChapterListToTheDownloadedPdf() throws Exception {
        // With Thailand as the country, grid tile 0 opens a book of 30 chapters; list position 6
        // is chapter 7.
        CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Thailand");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        row(main.findViewById(ViewIds.homeGridLay), 0, ViewIds.bookDesignLay).performClick();
        ChapterListActivity chapters = follow(main, ChapterListActivity.class);
        ListView list = chapters.findViewById(ViewIds.chapter_list);
        assertEquals(30, list.getAdapter().getCount());
        View seven = row(list, 6, ViewIds.ChapterListLayout);
        assertEquals("7", text(seven, ViewIds.chapterNumberTv));
        assertEquals(new BookTitles().getThaiTitle(7), text(seven, ViewIds.chapterListTv));

        seven.performClick();
        // On a first open, a consent dialog comes before the download, and accepting it stores 1
        // under "key" in the "info" preferences.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, chapters.getSharedPreferences("info", 0).getInt("key", 0));
        LoadPdf pdf = follow(chapters, LoadPdf.class);
        PDFView view = waitForPages(pdf);
        // One reader in the container, and it downloads: percent and size shown.
        assertEquals(1, ((ViewGroup) pdf.findViewById(ViewIds.pdfLoadLayout)).getChildCount());
        assertEquals("100 %", text(pdf, ViewIds.progressTv));
        // 673 bytes are shown as "%.1f B" and formatted with the default locale, e.g. "673.0 B".
        assertEquals(String.format("%.1f B", 673f), text(pdf, ViewIds.fileSizeTv));
        // The download is cached under the name "thi7" and must match the served file byte for
        // byte.
        assertArrayEquals(PDF, Files.readAllBytes(new File(pdf.getCacheDir(), "thi7").toPath()));
        // More than 50 dark pixels means page text was drawn.
        waitFor(() -> darkPixels(view) > 50);
    }

    @Test
    public void aSecondOpenShowsTheAdThenReadsTheCache() {
        // chapterList stores consent beforehand, so no dialog appears on the tap.
        ChapterListActivity chapters = chapterList("EnglishBook1", "eng");
        row(chapters.findViewById(ViewIds.chapter_list), 6, ViewIds.ChapterListLayout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The interstitial shows first; LoadPdf opens once it is dismissed.
        assertNull(shadowOf(chapters).getNextStartedActivity());
        settle();
        LoadPdf first = follow(chapters, LoadPdf.class);
        waitForPages(first);
        assertEquals("100 %", text(first, ViewIds.progressTv));
        first.finish();

        LoadPdf second = open(chapters, 6);
        waitForPages(second);
        // An empty progress text on the second open shows the cache was read and nothing was
        // downloaded.
        assertEquals("", text(second, ViewIds.progressTv));
        assertEquals("", text(reader(second), ViewIds.progressTv));

        // Reload downloads again.
        second.findViewById(ViewIds.refreshBtn2).performClick();
        waitFor(() -> text(reader(second), ViewIds.progressTv).equals("100 %"));
    }

    @Test
    public void aFailedDownloadSaysSoAndATapRetries() {
        // Position 1 is chapter 2. Its download fails here until BOOK_URL is pointed at a file the
        // stub serves.
        LoadPdf pdf = open(chapterList("ThaiBook1", "thai"), 1);
        waitFor(() -> ShadowToast.showedToast("File download failed"));
        View progress = reader(pdf).findViewById(ViewIds.progressLayout);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The file is served now (here under chapter 1's address): a tap on the progress retries.
        PdfFragment.BOOK_URL = "https://content.example/a/eps/thailand_pdf/thai1.pdf";
        progress.performClick();
        // The chapter 1 file has one page, and once it is loaded the progress layout is hidden.
        assertEquals(1, waitForPages(pdf).getPageCount());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aDroppedDownloadIsFetchedAgainOnTheNextOpen() throws Exception {
        // The first server sends 300 bytes and then drops the connection; a latch at 0 lets it go
        // straight on. The second open must fetch the whole file again rather than read the
        // partial cache.
        openServed(serve(PDF, new CountDownLatch(0), 300, true));
        waitFor(() -> ShadowToast.showedToast("File download failed"));
        LoadPdf again = openServed(serve(PDF, new CountDownLatch(0), 300, false));
        waitForPages(again);
        // Served without a length: the percent stays at 0 rather than going below it.
        assertEquals("0 %", text(again, ViewIds.progressTv));
        assertArrayEquals(PDF, Files.readAllBytes(new File(again.getCacheDir(), "thi7").toPath()));
    }

    @Test
    public void nightModeDuringADownloadReadsTheWholeBook() throws Exception {
        // The latch holds all but the first 300 bytes while night mode rebuilds the reader. The
        // rest is released afterwards, and the cache must still end up as the full file.
        CountDownLatch rest = new CountDownLatch(1);
        LoadPdf pdf = openServed(serve(PDF, rest, 300, false));
        pdf.findViewById(ViewIds.darkModeSwitch).performClick();
        settle();
        rest.countDown();
        waitForPages(pdf);
        assertArrayEquals(PDF, Files.readAllBytes(new File(pdf.getCacheDir(), "thi7").toPath()));
    }

    @Test
    public void aTrackDownloadsAndPlays() throws Exception {
        // Position 2 is chapter 3, whose list holds two tracks.
        LoadPdf pdf = open(chapterList("ThaiBook1", "thai"), 2);
        AbsListView tracks = pdf.findViewById(ViewIds.audioList);
        waitFor(() -> tracks.getAdapter() != null);
        assertEquals(2, tracks.getAdapter().getCount());
        View first = row(tracks, 0, ViewIds.audioLayoutId);
        assertEquals("thai3_1", text(first, ViewIds.audioTitleId));

        first.performClick();
        assertEquals(View.VISIBLE, pdf.findViewById(ViewIds.audioLayoutFragment).getVisibility());
        settle();
        ImageView play = pdf.findViewById(ViewIds.playPauseBtn);
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        assertEquals("thai3_1", text(pdf, ViewIds.audioTitleTv));
        assertArrayEquals(Files.readAllBytes(new File(CONTENT, "listening/thai/thai3_1.mp3").toPath()),
                Files.readAllBytes(new File(pdf.getCacheDir(), "thai3_1").toPath()));

        advance(100);
        play.performClick();
        assertIcon(DrawableResources.pause_btn_icon, play);
        // freshState gives every track 5000 ms. After 3000 ms of play, 2 s remain and the seek
        // bar's maximum is the duration in milliseconds.
        advance(3000);
        assertEquals("00:02", text(pdf, ViewIds.remainingTimeTv));
        assertEquals("00:05", text(pdf, ViewIds.totalTimeTv));
        assertEquals(5000, ((SeekBar) pdf.findViewById(ViewIds.audioSeekbar)).getMax());
        AudioPlayerFragment player = (AudioPlayerFragment) pdf.getSupportFragmentManager().findFragmentById(ViewIds.audioLayoutFragment);
        // The first press of slow sets speed 0.5 with a toast; SpeedShadow is what makes the speed
        // readable.
        pdf.findViewById(ViewIds.slowBtn).performClick();
        assertEquals("Audio Speed set Slow", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5f, player.audioPlayer.getPlaybackParams().getSpeed(), 0f);
        play.performClick();
        assertIcon(DrawableResources.play_btn, play);
        // Back to normal; a player then reporting less than 1.0 is slowed to 0.5, saying so once.
        pdf.findViewById(ViewIds.slowBtn).performClick();
        player.audioPlayer.setPlaybackParams(new PlaybackParams().setSpeed(0.75f));
        int toasts = ShadowToast.shownToastCount();
        pdf.findViewById(ViewIds.slowBtn).performClick();
        assertEquals(0.5f, player.audioPlayer.getPlaybackParams().getSpeed(), 0f);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Reload must replace the MediaPlayer instance; the new one again reports the 5000 ms
        // media info.
        MediaPlayer before = player.audioPlayer;
        pdf.findViewById(ViewIds.audioReloadBtn).performClick();
        advance(100);
        assertNotSame(before, player.audioPlayer);
        assertEquals(5000, player.audioPlayer.getDuration());
    }

    @Test
    public void aTrackLeftWhileConnectingStillLandsInItsOwnCacheFile() throws Exception {
        LoadPdf pdf = open(chapterList("ThaiBook1", "thai"), 2);
        AbsListView tracks = pdf.findViewById(ViewIds.audioList);
        waitFor(() -> tracks.getAdapter() != null);
        byte[] first = "the first track".getBytes();
        CountDownLatch answer = new CountDownLatch(1);
        row(tracks, 0, ViewIds.audioLayoutId).performClick();
        // The URL and cache name are replaced after the tap and before settle(). With nothing
        // held, the server answers only once the latch opens.
        AudioPlayerFragment.AUDIO_LOAD_URL = serve(first, answer, 0, false);
        AudioPlayerFragment.AUDIO_CACHE_FILENAME = "first";
        settle();
        // The user picks the second track while the first one's server has not answered yet.
        row(tracks, 1, ViewIds.audioLayoutId).performClick();
        settle();
        answer.countDown();
        File cached = new File(pdf.getCacheDir(), "first");
        waitFor(cached::exists);
        assertArrayEquals(first, Files.readAllBytes(cached.toPath()));
        assertArrayEquals(bytes("listening/thai/thai3_2.mp3"), Files.readAllBytes(new File(pdf.getCacheDir(), "thai3_2").toPath()));
    }

    @Test
    public void chapterOneTracksAreListenedFromChapterThree() {
        // Position 0 is chapter 1; its tracks give the dialog and the player stays hidden.
        LoadPdf pdf = open(chapterList("EnglishBook1", "eng"), 0);
        AbsListView tracks = pdf.findViewById(ViewIds.audioList);
        waitFor(() -> tracks.getAdapter() != null);
        row(tracks, 0, ViewIds.audioLayoutId).performClick();
        assertEquals("Listening available from Chapter 3",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, pdf.findViewById(ViewIds.audioLayoutFragment).getVisibility());
    }

    @Test
    public void readerMenuTogglesFullscreenAndRebuildsForNightMode() {
        LoadPdf pdf = openChapterSeven();
        View top = pdf.findViewById(ViewIds.topMainLay);
        pdf.findViewById(ViewIds.expandLay).performClick();
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(pdf.getString(StringIds.minimize), text(pdf, ViewIds.fullScreenTxtId));
        pdf.findViewById(ViewIds.expandLay).performClick();
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(pdf.getString(StringIds.fullscreen), text(pdf, ViewIds.fullScreenTxtId));

        Fragment before = pdf.getSupportFragmentManager().findFragmentById(ViewIds.pdfLoadLayout);
        pdf.findViewById(ViewIds.darkModeSwitch).performClick();
        settle();
        assertEquals("night", ModePrefs.getInstance(pdf).getMode());
        assertNotSame(before, pdf.getSupportFragmentManager().findFragmentById(ViewIds.pdfLoadLayout));
        PDFView night = waitForPages(pdf);
        // A night page needs more than half of its pixels dark.
        waitFor(() -> darkPixels(night) > night.getWidth() * night.getHeight() / 2);
    }

    @Test
    public void ratePromptComesOnceAndMenuOpensBlogAndContact() {
        LoadPdf pdf = openChapterSeven();
        advance(10000);
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(pdf.getString(StringIds.thaiRateMe), shadowOf(rate).getMessage().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(shadowOf(pdf).getNextStartedActivity().getData().toString().startsWith("market://"));

        pdf.findViewById(ViewIds.webLay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("https://books-blog.example/", shadowOf(pdf).getNextStartedActivity().getDataString());
        pdf.findViewById(ViewIds.contactLay).performClick();
        assertEquals(UploadVideoLayout.class.getName(), shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
        // The chapter's title JSON names its test audio.
        pdf.findViewById(ViewIds.runTestLay).performClick();
        assertEquals("https://content.example/a/eps/listening/track24.mp3", AudioPlayerFragment.AUDIO_LOAD_URL);

        // Opening chapter seven again and waiting 10000 ms must not show a new dialog, so the
        // prompt comes only once.
        android.app.AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        openChapterSeven();
        advance(10000);
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Robolectric's player keeps no playback speed; this one keeps what the app sets. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Starts at speed 1, so the app reads normal speed before it sets any. The object the app
         * sets is kept and returned as given.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private LoadPdf openChapterSeven() {
        LoadPdf pdf = open(chapterList("ThaiBook1", "thai"), 6);
        waitForPages(pdf);
        return pdf;
    }

    /** Chapter seven of the first Thai book, its PDF fetched from {@code url}. */
    private static LoadPdf openServed(String url) {
        ChapterListActivity chapters = chapterList("ThaiBook1", "thai");
        row(chapters.findViewById(ViewIds.chapter_list), 6, ViewIds.ChapterListLayout).performClick();
        PdfFragment.BOOK_URL = url;
        settle();
        return follow(chapters, LoadPdf.class);
    }

    /**
     * Serves {@code body} over plain HTTP here, with no length: the first {@code held} bytes, the
     * rest once {@code gate} opens (with 0 held, nothing until then), or, if {@code cut}, a dropped
     * connection instead of the rest.
     */
    private String serve(byte[] body, CountDownLatch gate, int held, boolean cut) throws IOException {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // With held 0, nothing, not even headers, is sent before the gate opens. Otherwise
                // the headers and the first held bytes go out at once and the handler then waits.
                if (held == 0) gate.await();
                // A length of 0 sends the body chunked, with no Content-Length, so the client
                // cannot compute a percentage.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(body, 0, held);
                exchange.getResponseBody().flush();
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // When cut is set, the thrown IOException ends the exchange without the rest of the
            // body.
            if (cut) throw new IOException("dropped");
            exchange.getResponseBody().write(body, held, body.length - held);
            exchange.close();
        });
        // A cached pool keeps a handler waiting on its gate from blocking other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServers() {
        // stop(0) closes each server without waiting for open exchanges.
        servers.forEach(server -> server.stop(0));
    }

    private static LoadPdf open(ChapterListActivity chapters, int position) {
        row(chapters.findViewById(ViewIds.chapter_list), position, ViewIds.ChapterListLayout).performClick();
        settle();
        return follow(chapters, LoadPdf.class);
    }

    /** The chapter list of a book as its grid tile leaves it, the download consent given before. */
    private static ChapterListActivity chapterList(String book, String tag) {
        // The static book fields are set before the activity is built. commit() writes the consent
        // synchronously, so it exists when the list starts.
        ChapterListActivity.BOOK_NAME = book;
        ChapterListActivity.book_tag = tag;
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putInt("key", 1).commit();
        ChapterListActivity chapters = Robolectric.buildActivity(ChapterListActivity.class).setup().get();
        settle();
        return chapters;
    }

    private static View row(AbsListView list, int position, int clickable) {
        // Rows exist as children only after populateItems, and position must be within the
        // laid-out rows.
        shadowOf(list).populateItems();
        return list.getChildAt(position).findViewById(clickable);
    }

    private static byte[] bytes(String content) {
        try {
            return Files.readAllBytes(new File(CONTENT, content).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void assertIcon(int drawable, ImageView view) {
        // Constant states are compared because each getDrawable call returns a new instance;
        // drawables from the same resource share their state.
        assertEquals(view.getContext().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Null while the container holds no fragment yet.
     */
    private static View reader(LoadPdf pdf) {
        Fragment top = pdf.getSupportFragmentManager().findFragmentById(ViewIds.pdfLoadLayout);
        return top == null ? null : top.getView();
    }

    /** The reader, once its PDFView holds the document's pages. */
    private static PDFView waitForPages(LoadPdf pdf) {
        // The reader is looked up on every check, because night mode replaces the fragment.
        waitFor(() -> reader(pdf) != null && ((PDFView) reader(pdf).findViewById(ViewIds.bookPdfView)).getPageCount() > 0);
        return reader(pdf).findViewById(ViewIds.bookPdfView);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 30 settle() rounds, stopping as soon as the condition holds; the final assertTrue
        // fails if it never does.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Pixels of the drawn reader that are not near white: the page's text, or a night page. */
    private static int darkPixels(PDFView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int dark = 0;
        for (int pixel : pixels) {
            // A pixel counts when it is nearly opaque and its RGB sum is below 300 out of 765:
            // black (0) counts, white (765) does not, and gray 100,100,100 (300) does not.
            if (Color.alpha(pixel) > 200 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 300) dark++;
        }
        return dark;
    }
}
