/*
 * Shows the static AdDATA list in a grid. Each cell uses a stock list-item layout with the entry's
 * name, and its icon is fetched through the shared Volley queue and set once the bitmap arrives.
 */
package org.videolan.vlc.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import org.videolan.vlc.VLCApplication;

public class GridAdap extends ArrayAdapter<AdDATA> {
    public GridAdap(Context context) {
        // Wraps whatever list is stored at construction. Resource 0 is never inflated because
        // getView builds its own cells.
        super(context, 0, AdDATA.getArr());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(android.R.layout.activity_list_item, parent, false);
        final ImageView icon = view.findViewById(android.R.id.icon);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getApp_name());
        // Ignores convertView, so every call inflates a new cell and fetches the icon again. Zero
        // width and height keep the decoded size, and with no error listener a failed fetch leaves
        // the icon blank.
        VLCApplication.getInstance().addToRequestQueue(new ImageRequest(getItem(position).getApp_icon(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                icon.setImageBitmap(bitmap);
            }
        }, 0, 0, null, null));
        return view;
    }
}
