package com.lanbelor.epsbooks;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanbelor.epsbooks.Model.AudioDownloader;
import com.lanbelor.epsbooks.Model.ModePrefs;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Hosts one audio track: plays the cached file named by AUDIO_CACHE_FILENAME from the cache
 * directory, downloading it first through AudioDownloader when it is absent. The three statics are
 * shared by every instance and must be set before the view is created.
 */
public class AudioPlayerFragment extends Fragment {

    public static String  AUDIO_LOAD_URL = "";
    public static String AUDIO_CACHE_FILENAME = "";
    public static String AUDIO_FILE_TITLE = "";
    SeekBar audioSeekbar;
    TextView audioTitleTv;
    boolean NightMode = false;

    private int lastPlayedPosition = 0;
    TextView remainingTimeTv, totalTimeTv;
    MediaPlayer audioPlayer;
    ImageView audioPlayBtn,audioReloadBtn;
    private boolean isSeeking = false;  // To track if the seek bar is being interacted with
    private Future<?> downloadTask;
    ProgressBar progressBar1;
    LinearLayout audioLayout;
    private boolean isAudioSlowedDown = false; // Track the slow down state
    private AudioDownloader audioDownloadClass;
View myView;




    /**
     * Reschedules itself every 1000 ms on the seek bar's handler for as long as audioPlayer is
     * non-null, so the loop stops only once onDestroy sets the player to null. While the user
     * drags (isSeeking) or playback is paused, the labels are left alone but the loop keeps
     * running.
     */
    public void updateProgress() {
        // Update the SeekBar and text only if not seeking
        if (!isSeeking && audioPlayer != null && audioPlayer.isPlaying()) {
            int currentPosition = audioPlayer.getCurrentPosition();
            audioSeekbar.setProgress(currentPosition);

            // Format current position and total duration for display
            int remainingTime = (audioPlayer != null) ? audioPlayer.getCurrentPosition() : 0;
            int totalTime = (audioPlayer != null) ? audioPlayer.getDuration() : 0;
            // Formats milliseconds as mm:ss, e.g. 125000 ms gives 125000/60000 = 2 and
            // (125000/1000)%60 = 5, so "02:05". Minutes are not wrapped at 60, so an hour-long
            // track shows "60:00".
            String remainingTimeFormatted = String.format(Locale.getDefault(), "%02d:%02d", remainingTime / 60000, (remainingTime / 1000) % 60);
            String totalTimeFormatted = String.format(Locale.getDefault(), "%02d:%02d", totalTime / 60000, (totalTime / 1000) % 60);

            remainingTimeTv.setText(remainingTimeFormatted);
            totalTimeTv.setText(totalTimeFormatted);
        }

        if (audioPlayer != null) {
            int delay=1000;
            // The maximum is refreshed on every tick, so a duration that only becomes known after
            // preparation still reaches the seek bar.
            audioSeekbar.setMax(audioPlayer.getDuration());
            audioSeekbar.postDelayed(() -> updateProgress(), delay);  // Update every second
        }
    }

    /**
     * Seeks before the null check below, so calling this with no player throws a
     * NullPointerException. Each call also starts another update loop alongside any already
     * running.
     */
    public void resumeFromLastPosition() {
        audioPlayer.seekTo(lastPlayedPosition);

        if (audioPlayer != null) {
            int delay=1000;
            audioSeekbar.setMax(audioPlayer.getDuration());
            audioSeekbar.postDelayed(() -> updateProgress(), delay);  // Update every second
        }
    }

    /**
     * Set by the seek bar listener while the user is dragging, so the ticks in updateProgress do
     * not pull the thumb back.
     */
    public void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }




/**
 * A cached file is reused without any check; AudioDownloader moves a file there only once it is
 * complete. A new download starts only when none is pending. Any exception, including
 * requireContext on a detached fragment, is dropped silently.
 */
public final void loadAudio() {
    try {
        // Check if the file exists in the cache directory
        File cachedFile = new File(requireContext().getCacheDir(), AUDIO_CACHE_FILENAME);

        if (cachedFile.exists()) {
            // If the file is already cached, set up the audio player
            progressBar1.setVisibility(View.GONE);
            preparePlayer(cachedFile.getAbsolutePath());
            audioPlayBtn.setVisibility(View.VISIBLE);
            return;  // No need to initiate download if the file is cached
        }


        // File not found, check if a download is already in progress
        if (downloadTask == null || downloadTask.isDone()) {
            // Only start a new download if there is no ongoing task
            startDownload();
        } else {
            // Download is already in progress
            showToast("Could not Load Audio");
        }
    } catch (Exception e) {
    }
}


    // Prepare the player with the cached audio file
    public final synchronized void preparePlayer(String cachedFilePath) {
        // Reuses a single MediaPlayer. reset() returns it to the idle state, and setDataSource is
        // only legal from there. Listeners are attached before prepareAsync so the prepared
        // callback cannot be missed. IO and state errors are dropped, which leaves the player
        // unprepared.
        try {
            // Check if audioPlayer is already initialized
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.reset(); // Reset the existing MediaPlayer instance
            }

            // Set audio attributes
            audioPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());

            // Set data source to the cached file path
            audioPlayer.setDataSource(cachedFilePath);

            // Set the listener for when the audio is prepared
            audioPlayer.setOnPreparedListener(new AudioPreparedListener(this));

            // Set the listener for buffering updates
            audioPlayer.setOnBufferingUpdateListener(new BufferingProgressListener(this));

            // Set error listener
            audioPlayer.setOnErrorListener(new AudioErrorListener(this));

            // Set completion listener
            audioPlayer.setOnCompletionListener(new AudioCompletionListener(this,0));

            // Prepare the MediaPlayer asynchronously
            audioPlayer.prepareAsync();

        } catch (IOException | IllegalStateException e) {
        }
    }

    /**
     * Toggles between 1.0x and current speed minus 0.5, but not below 0.5x. From 1.0x that gives
     * 0.5x.
     */
    public final void toggleSlowMode() {
        if (audioPlayer != null) {
            if (!isAudioSlowedDown) {
                try {
                    // Get the current playback speed
                    float currentSpeed = audioPlayer.getPlaybackParams().getSpeed();

                    // Calculate the new speed by decreasing it by 0.5
                    float newSpeed = currentSpeed - 0.5f;

                    // Ensure that the speed doesn't go below 0.5
                    if (newSpeed >= 0.5f) {
                        audioPlayer.setPlaybackParams(audioPlayer.getPlaybackParams().setSpeed(newSpeed));
                        isAudioSlowedDown = true; // Set the slow mode flag
                        showToast("Audio Speed set Slow");
                    } else {
                        // If the new speed is less than 0.5 (the player reported less than 1.0),
                        // toggle play/pause and set the slowest speed, 0.5.
                        togglePlayPause();
                        audioPlayer.setPlaybackParams(audioPlayer.getPlaybackParams().setSpeed(0.5f));
                        isAudioSlowedDown = true;
                        showToast("Audio Speed set Slow");
                    }

                } catch (IllegalStateException e) {
                    showToast("Error accessing playback parameters: " + e.getMessage());
                }
            } else {
                // Reset to normal speed when toggling back
                audioPlayer.setPlaybackParams(audioPlayer.getPlaybackParams().setSpeed(1.0f));
                isAudioSlowedDown = false; // Reset the slow mode flag
                showToast("Audio Speed Normal");
            }
        }
    }



    public void setFileSize() {

    }

    /**
     * Every call creates a new single-thread executor, shut down at once so its thread ends with
     * the download. The Future is kept only so loadAudio can tell whether a download is still
     * pending.
     */
    public final void startDownload() {
        progressBar1.setVisibility(View.VISIBLE);
        audioPlayBtn.setVisibility(View.GONE);
        // Start the download task and get a future instance
        ExecutorService executor = Executors.newSingleThreadExecutor();
        downloadTask = executor.submit(audioDownloadClass);
        executor.shutdown();
    }


    /**
     * Called by AudioDownloader from its worker thread, so the UI work is posted to the main
     * thread. The download goes on after the fragment is replaced or closed, and then nothing is
     * shown.
     */
    public void onDownloadCompleted(String filepath) {
        // Update UI or notify the user when download completes
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (!isAdded()) return;
            preparePlayer(filepath);
            progressBar1.setVisibility(View.GONE);
            audioPlayBtn.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Only re-arms the reload button and leaves the progress bar visible, so the user can see no
     * failure message.
     */
    public void onDownloadFailed() {
        // Notify the user if the download failed
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            audioReloadBtn.setOnClickListener(v -> {
                loadAudio();
            });
        });
    }
    public void onDownloadProgressUpdate(int progress) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;
    activity.runOnUiThread(() -> {

    });
}




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myView = inflater.inflate(LayoutIds.fragment_audio_layout, container, false);
        audioPlayBtn = myView.findViewById(ViewIds.playPauseBtn);
        audioSeekbar = myView.findViewById(ViewIds.audioSeekbar);
        remainingTimeTv = myView.findViewById(ViewIds.remainingTimeTv);
        totalTimeTv = myView.findViewById(ViewIds.totalTimeTv);
        audioTitleTv = myView.findViewById(ViewIds.audioTitleTv);
        progressBar1 = myView.findViewById(ViewIds.audioLoadingProgressbar);
        audioLayout = myView.findViewById(ViewIds.audioLayout);
        audioReloadBtn = myView.findViewById(ViewIds.audioReloadBtn);
        ImageView slowBtn=myView.findViewById(ViewIds.slowBtn);
        audioDownloadClass=new AudioDownloader(this);

        audioPlayBtn.setVisibility(View.GONE);

        // Created early so the listeners below can be attached. preparePlayer later reuses this
        // same instance.
        if (audioPlayer == null) {
            audioPlayer = new MediaPlayer();
        }


        audioPlayBtn.setOnClickListener(v -> {
           togglePlayPause();

        });

        loadAudio();

        if (audioPlayer == null) {
            showToast("AudioPlayer is empty");
        } else {
            audioSeekbar.setOnSeekBarChangeListener(new AudioSeekListener(this));
            // This listener is set after loadAudio. Because a cached file is prepared
            // synchronously before this line, it replaces the listener preparePlayer attached, the
            // one built with 0.
            audioPlayer.setOnCompletionListener(new AudioCompletionListener(this,1));

            audioReloadBtn.setOnClickListener(view -> {
                // Hide play button and show progress bar for reload
                progressBar1.setVisibility(View.VISIBLE);
                audioPlayBtn.setVisibility(View.GONE);

                // Release currently playing audio resources
                if (audioPlayer != null) {
                    // The old player is released and replaced rather than only reset, so no state
                    // or listeners from the previous load carry over. loadAudio then prepares the
                    // new instance.
                    audioPlayer.reset();
                    audioPlayer.release();
                    audioPlayer = new MediaPlayer();
                }

                loadAudio();
            });
        }

        audioTitleTv.setText(AUDIO_FILE_TITLE);
        // Any mode other than exactly "night" counts as day. This throws if getMode returns null.
        NightMode = ModePrefs.getInstance(requireContext()).getMode().equals("night");
        int backgroundColorRes = NightMode ? ColorResources.black : ColorResources.white;
        int textColor = ColorResources.white;

        audioLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColorRes));
        remainingTimeTv.setBackgroundColor(ContextCompat.getColor(requireContext(),textColor));
        totalTimeTv.setBackgroundColor((ContextCompat.getColor(requireContext(),textColor)));

        slowBtn.setOnClickListener(value->{
            toggleSlowMode();
        });

        return myView;
    }

    // Method to toggle play and pause
    public final void togglePlayPause() {
        // Check if the audio URL is not empty or invalid before proceeding

            if (AUDIO_LOAD_URL == null || AUDIO_LOAD_URL.trim().isEmpty()) {
                showToast("Couldn't Play");
                return;
            }


                // Handle play/pause toggle logic
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            // Change the play/pause button icon to indicate the current state (playing)
            audioPlayBtn.setImageResource(DrawableResources.play_btn);

            // Pause audio if it's currently playing and update the last played position
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                // Recorded so that resumeFromLastPosition can return here.
                lastPlayedPosition = audioPlayer.getCurrentPosition();
            }

        } else {
            // Handle the case where the audioPlayer is not initialized or is in the stopped state
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                // Change the play/pause button icon to indicate the current state (paused)
                audioPlayBtn.setImageResource(DrawableResources.pause_btn_icon);
                // Resume playback
                audioPlayer.start();
            } else {
                // If audio isn't prepared, try loading again
                loadAudio();
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause audio when the app moves to the background
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            // Playback pauses when the fragment leaves the foreground and the position is kept,
            // but it does not auto-resume afterwards.
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                lastPlayedPosition = audioPlayer.getCurrentPosition();
            }

        }
    }


public void showToast(String message){
    Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show();
}
    @Override
    public void onDestroy() {
        super.onDestroy();



        // Release the MediaPlayer
        if (audioPlayer != null) {
            // The view fields are still used after release, so the view is assumed not to be
            // destroyed yet.
            audioPlayer.release();
            audioPlayer = null; // Set to null to prevent accessing a released instance
            audioSeekbar.setProgress(0);
            audioPlayBtn.setImageResource(DrawableResources.play_btn);
        }

    }
}
