/*
 * Shows the shared chat as a live list. onCreateView subscribes to the chats Firestore collection
 * ordered by ascending timestamp. On each snapshot it rebuilds the row maps, installs a fresh
 * ChatAdapter over the same list and scrolls to the last row. The listener registration is kept so
 * onDestroyView can detach it.
 */
package com.lanbelor.epsbooks.Chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatFragment extends Fragment {

    /**
     * Cleared and refilled in place on every snapshot; each adapter built here holds this same
     * list.
     */
    private final ArrayList<HashMap<String, String>> arrayList = new ArrayList();
    private ListView listView;
    private ProgressBar progressBar;
    private FirebaseFirestore db;
    private ChatAdapter chatAdapter;
    private ListenerRegistration registration;

    /**
     * Selecting the last index brings the newest message into view.
     */
    public static void scrollToBottom(ChatFragment fragment) {
        fragment.listView.setSelection(fragment.chatAdapter.getCount() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_load_chat, container, false);
        listView = view.findViewById(ViewIds.chatListId);
        progressBar = view.findViewById(ViewIds.loadChatProgressBar);
        db = FirebaseFirestore.getInstance();

        // Stays visible until the first callback, which hides it on both error and success.
        progressBar.setVisibility(View.VISIBLE);
        registration = db.collection("chats")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .addSnapshotListener((snapshot, exception) -> {
                    progressBar.setVisibility(View.GONE);
                    if (exception != null) {
                        Toast.makeText(requireContext(), "Error loading chat", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (snapshot != null) {
                        // Each snapshot carries the whole ordered query result, not just changes,
                        // so the list is rebuilt rather than appended to.
                        arrayList.clear();
                        snapshot.forEach(document -> {
                            Map<String, Object> mapChat = document.getData();
                            HashMap<String, String> map = new HashMap();
                            // Firestore field names map to the adapter's keys: username becomes
                            // name and message becomes msg. A field holding a non-string makes the
                            // cast throw. An absent field becomes null, which the adapter shows as
                            // the app icon or as no image.
                            map.put("name", (String) mapChat.get("username"));
                            map.put("msg", (String) mapChat.get("message"));
                            map.put("profilePicUrl", (String) mapChat.get("profilePicUrl"));
                            map.put("imageUrl", (String) mapChat.get("imageUrl"));
                            arrayList.add(map);
                        });
                        chatAdapter = new ChatAdapter(this, arrayList);
                        // Setting a new adapter resets the list position. The scroll is therefore
                        // posted so it runs after the list lays out the new rows.
                        listView.setAdapter(chatAdapter);

                        // Scroll to the bottom of the list view
                        listView.post(() -> scrollToBottom(this));
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener was added with this view, so it stops with it: later changes reach no stale
        // view, and a new view does not stack a second listener.
        registration.remove();
    }
}
