/*
 * Keeps the running Application in a static field and builds one Volley RequestQueue, on first
 * use, that every caller shares through addToRequestQueue.
 */
package org.videolan.vlc;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VLCApplication extends Application {
    private static VLCApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static VLCApplication getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Created lazily from the Application context, so the queue is not tied to any activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
