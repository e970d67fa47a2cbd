/*
 * Shows the bundled privacypolicy.html asset in a full-screen WebView with no title bar, unless a
 * VPN is active. The "isDirect" Intent flag, false by default, decides whether the llButton row is
 * visible. readPolicyFile reads the same asset into a String separately from the WebView.
 */
package com.android.buzzerblue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.moviezone.buzzerbluestar.R;

import java.io.IOException;
import java.io.InputStream;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

public class ActivityPrivacyPolicy extends BaseActivity {
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);
        if (ConnectionHelper.getInstance().isVpnActive()){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Please turn off vpn");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        }else {
            boolean isDirect = getIntent().getBooleanExtra("isDirect",false);
            LinearLayout llButton = findViewById(R.id.llButton);
            if (isDirect){
                llButton.setVisibility(View.VISIBLE);
            }else {
                llButton.setVisibility(View.GONE);
            }
            webView = findViewById(R.id.webview);
            webView.loadUrl("file:///android_asset/privacypolicy.html");
        }

    }
    public String readPolicyFile() {
        try {
            InputStream is = getAssets().open("privacypolicy.html");
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the asset cannot be opened or read.
            return null;
        }
    }
}
