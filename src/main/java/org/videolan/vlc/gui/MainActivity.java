/*
 * Empty activity opened by the start button; it adds nothing.
 */
package org.videolan.vlc.gui;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
