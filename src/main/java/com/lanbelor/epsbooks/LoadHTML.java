/*
 * Activity that shows the HTML layout edge to edge and hands the root view's window insets to an
 * InsetsListener built with 13.
 */
package com.lanbelor.epsbooks;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import com.lanbelor.epsbooks.insets.InsetsListener;

import android.os.Bundle;
import android.view.View;

public class LoadHTML extends AppCompatActivity {
    public static final int defaultState=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so content can draw behind the system bars, with the root
        // view's listener receiving the insets.
        EdgeToEdge.enable(this);
        setContentView(LayoutIds.activity_load_html);
        View view= findViewById(ViewIds.main);
        InsetsListener listener=new InsetsListener(13);
        ViewCompat.setOnApplyWindowInsetsListener(view,listener);
    }
}
