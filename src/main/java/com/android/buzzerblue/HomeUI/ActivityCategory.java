/*
 * Shows the shared category list in a three-column grid with a search box that can be opened and
 * closed, and opens the video list for a tapped category. onCreate first checks for an active VPN
 * and stops before any view is bound if it finds one. Otherwise it wires the back button, the
 * search toggle and the text watcher, then builds a CategoryAdapter over a copy of
 * GetConstant.categories. Typing calls the adapter's filter and shows the error text whenever
 * filter returns false. A tap passes the category's name and file name to ActivityCategoryVideo as
 * the "title" and "id" extras.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;
import app.adapter.CategoryAdapter;
import com.android.buzzerblue.Constant.GetConstant;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;

public class ActivityCategory extends BaseActivity {

    public CategoryAdapter adapter;
    public TextView errorText;
    public EditText searchEdit;
    public ImageView searchIcon;
    public RecyclerView recyclerView;
    /**
     * Set to this activity in onCreate and used as the Context for the dialog, the input method
     * service and the intents.
     */
    public Activity activity;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Works as an open/close toggle. A visible box is hidden and cleared, and the keyboard is
     * dismissed; a hidden box is shown and focused, and the keyboard is forced open.
     */
    private void toggleSearch(View v) {
        if (searchEdit.getVisibility() == View.VISIBLE) {
            searchEdit.setVisibility(View.GONE);
            // Text is cleared only when it is not empty, which avoids a needless text-watcher
            // call. When the watcher does fire, the adapter is filtered with an empty query.
            if (searchEdit.getText().length() > 0) {
                searchEdit.setText("");
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return;
        }
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        activity = this;
        // The screen stays blocked while a VPN is active
        if(ConnectionHelper.getInstance().isVpnActive()){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            // The dialog is not cancelable, so back presses and outside taps cannot close the
            // message.
            builder.setCancelable(false);
            builder.show();
            return;
        }
        searchEdit = findViewById(R.id.edtSearch);
        searchIcon = findViewById(R.id.ivSearch);
        errorText = findViewById(R.id.tvError);

        recyclerView = findViewById(R.id.rvCategory);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackClicked(v));
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // adapter is assigned later in onCreate, so any text change before that point is
                // ignored rather than dereferencing null.
                if (adapter != null) {
                    if (adapter.filter(searchEdit.getText().toString().trim())) {
                        errorText.setVisibility(View.GONE);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        searchIcon.setOnClickListener(v -> toggleSearch(v));

        // The error text here reflects only whether the shared list is empty; the adapter is still
        // created and attached when it is.
        if(GetConstant.categories.size() > 0){
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.VISIBLE);
        }
        // The adapter filters its own copy, so a search never shrinks the shared list.
        adapter = new CategoryAdapter(activity, new ArrayList<>(GetConstant.categories), new CategoryAdapter.ItemListener() {
            @Override
            public void onItemClick(int pos) {
                // pos is an index into the adapter's current, possibly filtered, list.
                // String.valueOf turns a null file name into the text "null".
                startActivity(new Intent(activity, ActivityCategoryVideo.class)
                        .putExtra("title", adapter.categories.get(pos).getName())
                        .putExtra("id", String.valueOf(adapter.categories.get(pos).getFile_name())));
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
