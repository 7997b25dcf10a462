/*
 * Shows a start screen whose button opens MainActivity and whose grid lists promoted apps that
 * link to their Play Store pages. The app list is fetched once with Volley, parsed into AdDATA
 * objects and stored in the static AdDATA list. Later launches reuse that list and skip the
 * network. Taps on grid items read the same shared list by position.
 */
package org.videolan.vlc.gui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.vlc.VLCApplication;

import garvetor.musicplayer.videoplayer.playvideo.R;

public class StartActivity extends AppCompatActivity {
    Button btnStart;
    GridView grid;
    GridAdap adapter;
    /**
     * Filled only by parseContentData and then published as the shared AdDATA list.
     */
    ArrayList<AdDATA> arr = new ArrayList<AdDATA>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startct);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        try {
            // Passes the signing-certificate hash and MyConst.mUrl to AESHelper.encrypt and logs
            // the result under tag mDATA; any exception is printed and startup continues.
            Log.i("mDATA", AESHelper.encrypt(MyConst.getHashkey(getApplicationContext()), MyConst.mUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
        grid = findViewById(R.id.grid);
        // A non-null shared list means an earlier fetch succeeded, so the grid is built without a
        // new request.
        if (AdDATA.getArr() != null) {
            LoadGridView();
        } else {
            getAdContent();
        }
        // Opens the Play Store page of the tapped app
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Uri uri = Uri.parse("market://details?id=" + AdDATA.getArr().get(position).getApp_package());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // When no installed app handles market links, the exception is swallowed and the
                // tap does nothing.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }

    private void getAdContent() {
        JsonObjectRequest jsonObjReq = null;
        try {
            jsonObjReq = new JsonObjectRequest(Request.Method.GET, MyConst.baseUrl + MyConst.adUrl, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    parseContentData(response.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        VLCApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Expects an object with an app_list array whose entries carry id, app_name, app_icon and
     * app_package. A missing key throws JSONException, which is caught, so setArr and LoadGridView
     * are skipped and the grid stays empty.
     */
    private void parseContentData(String result) {
        try {
            JSONArray jsonArray = new JSONObject(result).getJSONArray("app_list");
            for (int i = 0; i < jsonArray.length(); i++) {
                int id = jsonArray.getJSONObject(i).getInt("id");
                String app_name = jsonArray.getJSONObject(i).getString("app_name");
                String app_icon = jsonArray.getJSONObject(i).getString("app_icon");
                String app_package = jsonArray.getJSONObject(i).getString("app_package");
                AdDATA data = new AdDATA();
                data.setId(id);
                data.setApp_icon(app_icon);
                data.setApp_name(app_name);
                data.setApp_package(app_package);
                arr.add(data);
            }
            AdDATA.setArr(arr);
            LoadGridView();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Runs both on the cached path and after parsing, attaching a new adapter each time.
     */
    private void LoadGridView() {
        adapter = new GridAdap(getApplicationContext());
        grid.setAdapter(adapter);
    }
}
