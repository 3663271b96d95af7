/*
 * One click handler shared by several screens: type picks a branch, and each branch casts target
 * and extra to the classes it expects before acting. Branches send a chat message, open a book,
 * speaking, video or profile screen, or show a sign-in dialog when the passed user is null.
 * Selections reach the started activities through static fields written just before startActivity,
 * so they hold whatever was written last. Nothing is kept between clicks; each click reads the
 * fields of target again.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.Activity.DismissDialogListener;
import com.lanbelor.epsbooks.Activity.ChapterListActivity;
import com.lanbelor.epsbooks.Activity.TextToSpeechActivity;
import com.lanbelor.epsbooks.Activity.VideoPlayerActivity;
import com.lanbelor.epsbooks.Game.MatchOpponents;
import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.LoadFragments;
import com.lanbelor.epsbooks.Model.User;
import com.lanbelor.epsbooks.ProfilePage.UpdateProfile;
import com.lanbelor.epsbooks.R;
import com.google.firebase.auth.FirebaseUser;

public final class TabClickListener implements android.view.View.OnClickListener {
    /**
     * If type does not match the classes of target or extra, the casts in onClick throw
     * ClassCastException; 6 and any unlisted value fall to the VideoFragment branch.
     */
    public final int type; // 0: ChatFragment, 1: BookGrid, 2: SpeakGrid, 3: VideoAdapter, 4: ProfileFragment, 5: UserRankAdapter, 6: VideoFragment
    public final Object target; // Fragment or adapter instance
    public final Object extra; // e.g., String, User, VideoItem, FirebaseUser

    public TabClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                String message = chatFragment.inputMsgs.getText().toString();
                // An empty input only shows an error on the field; text made only of spaces is not
                // empty and is sent.
                if (message.isEmpty()) {
                    chatFragment.inputMsgs.setError("Write a Message");
                    chatFragment.inputMsgs.requestFocus();
                } else {
                    FirebaseUser user = (FirebaseUser) extra;
                    // extra is the user captured when ChatFragment built its view; when it is null
                    // nothing is written, yet the input is still cleared and the list reloaded.
                    if (user != null) {
                        chatFragment.sendMessage(user.getDisplayName(), message, null);
                    }
                    chatFragment.inputMsgs.setText("");
                    // Reloads the message list right after add is called, not after Firestore
                    // confirms the write.
                    FragmentTransaction transaction = chatFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.chatLayout, new com.lanbelor.epsbooks.Chat.ChatFragment());
                    transaction.commit();
                }
                break;
            case 1:
                BookGridAdapter bookAdapter = (BookGridAdapter) target;
                String book = (String) extra;
                // extra is the grid item's key: the fixed keys below open tools, and any other
                // string is taken as a book name.
                switch (book) {
                    case "chapterTest":
                        bookAdapter.fragment.startActivity(new Intent(bookAdapter.fragment.requireContext(), LoadFragments.class));
                        break;
                    case "practiceSpeaking":
                        SpeakFragment speakFragment = new SpeakFragment();
                        FragmentTransaction speakFragmentTransaction = bookAdapter.fragment.requireActivity().getSupportFragmentManager().beginTransaction();
                        speakFragmentTransaction.replace(R.id.mainLayout, speakFragment);
                        speakFragmentTransaction.addToBackStack(null);
                        speakFragmentTransaction.commit();
                        break;
                    case "vocabularyGame":
                        // This sign-in check reads the current user at click time from the
                        // fragment's mAuth, unlike the chat and profile branches, which use the
                        // user passed in extra.
                        FirebaseUser currentUser = bookAdapter.fragment.mAuth.getCurrentUser();
                        if (currentUser != null) {
                            bookAdapter.fragment.startActivity(new Intent(bookAdapter.fragment.requireContext(), MatchOpponents.class));
                        } else {
                            new AlertDialog.Builder(bookAdapter.fragment.requireContext())
                                    .setTitle("LOGIN / SIGN UP")
                                    .setMessage("To Play U need To Login / Sign Up")
                                    .setIcon(R.drawable.app_icon)
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogClickListener(bookAdapter, 0))
                                    .setNegativeButton("No", new DismissDialogListener(6))
                                    .show();
                        }
                        break;
                    case "ubtTest":
                        new AlertDialog.Builder(bookAdapter.fragment.requireContext())
                                .setTitle("UBT Test App")
                                .setMessage("get our UBT Test App from Play store?")
                                .setIcon(R.drawable.app_icon)
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogClickListener(bookAdapter, 1))
                                .setNegativeButton("No", new DismissDialogListener(7))
                                .show();
                        break;
                    case "NewBook1":
                        // The selection is left in static fields instead of intent extras; only
                        // NewBook1 also sets LoadPdf.BOOK_NAME2 to empty.
                        ChapterListActivity.book_tag = "nb1";
                        ChapterListActivity.BOOK_NAME = "NewBook1";
                        LoadPdf.BOOK_NAME2 = "";
                        bookAdapter.fragment.startActivity(new Intent(bookAdapter.fragment.requireContext(), ChapterListActivity.class));
                        break;
                    case "NewBook2":
                        ChapterListActivity.book_tag = "nb2";
                        ChapterListActivity.BOOK_NAME = "NewBook2";
                        bookAdapter.fragment.startActivity(new Intent(bookAdapter.fragment.requireContext(), ChapterListActivity.class));
                        break;
                    default:
                        // Only BOOK_NAME is set here, so book_tag keeps whatever it held before,
                        // such as the tag from an earlier NewBook1 or NewBook2 click.
                        ChapterListActivity.BOOK_NAME = book;
                        bookAdapter.fragment.startActivity(new Intent(bookAdapter.fragment.requireContext(), ChapterListActivity.class));
                        break;
                }
                break;
            case 2:
                SpeakGridAdapter speakAdapter = (SpeakGridAdapter) target;
                String jsonLink = (String) extra;
                // The JSON address goes through a static field, so it must be set before
                // startActivity.
                TextToSpeechActivity.JSON_LINK = jsonLink;
                speakAdapter.fragment.startActivity(new Intent(speakAdapter.fragment.requireContext(), TextToSpeechActivity.class));
                break;
            case 3:
                VideoAdapter videoAdapter = (VideoAdapter) target;
                VideoItem videoItem = (VideoItem) extra;
                VideoPlayerActivity.VIDEO_URL = videoItem.getLink();
                VideoPlayerActivity.VIDEO_ID = videoItem.getId();
                Intent videoIntent = new Intent(videoAdapter.fragment.requireContext(), VideoPlayerActivity.class);
                videoAdapter.fragment.startActivity(videoIntent);
                break;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) target;
                FirebaseUser user1 = (FirebaseUser) extra;
                // Without a user, the dialog's Yes opens login through LoginDialogClickListener
                // type 1; with one, the profile editor opens.
                if (user1 == null) {
                    new AlertDialog.Builder(profileFragment.requireContext())
                            .setTitle("Login / Sign Up")
                            .setMessage("Please Login / Sign up for Setting Profile Picture")
                            .setIcon(R.drawable.app_icon)
                            .setCancelable(false)
                            .setPositiveButton("Yes", new LoginDialogClickListener(profileFragment, 1))
                            .setNegativeButton("No", new DismissDialogListener(8))
                            .show();
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), UpdateProfile.class));
                }
                break;
            case 5:
                // Delegates to a static helper, passing the adapter and the row's User.
                UserRankAdapter.showUserName((UserRankAdapter) target, (User) extra);
                break;
            default:
                VideoFragment videoFragment = (VideoFragment) target;
                FirebaseUser user2 = (FirebaseUser) extra;
                // Same sign-in gate as the profile branch, with type 2 for the login listener; a
                // signed-in user goes on to the fragment's permission check.
                if (user2 == null) {
                    new AlertDialog.Builder(videoFragment.requireContext())
                            .setTitle("Login / Sign Up")
                            .setMessage("Please Login / Sign Up To Use Chat")
                            .setIcon(R.drawable.app_icon)
                            .setCancelable(false)
                            .setPositiveButton("Yes", new LoginDialogClickListener(videoFragment, 2))
                            .setNegativeButton("No", new DismissDialogListener(9))
                            .show();
                } else {
                    videoFragment.checkAndRequestPermissions();
                }
                break;
        }
    }
}
