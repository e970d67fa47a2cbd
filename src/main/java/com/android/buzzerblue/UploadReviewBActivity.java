/*
 * Collects a name, email, mobile number, UPI id and a picked screenshot, then posts them as a
 * multipart form to GetConstant's review upload URL. Picking a file first checks the storage or
 * media-image permission for the running API level and asks for it if needed; then it opens a
 * chooser, and onActivityResult turns the chooser's result into a File. Submit checks the fields
 * in order and uploads only when every check passes and a file is set. A reply with code "1" shows
 * a bottom sheet; leaving it by Done or by cancelling opens the dashboard, stores "review" as true
 * in the "DataAgree" preferences and finishes this screen.
 */
package com.android.buzzerblue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.RequiresApi;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.moviezone.buzzerbluestar.R;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import cz.msebera.android.httpclient.Header;

import files.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.ConnectionHelper;

public class UploadReviewBActivity extends AppCompatActivity {
    public Activity activity;
    // Views
    public AppCompatEditText nameEdit, emailEdit, mobileEdit, upiEdit;

    public TextView fileNameText;
    public AppCompatButton uploadButton;
    /**
     * Request code for the permission prompt; it is final so it can serve as a case label in
     * onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 1;
    /**
     * Request code that onActivityResult matches to recognise the chooser's result.
     */
    public int pickFileRequestCode = 2;

    /**
     * Null until a pick succeeds; submit refuses to upload while it is null.
     */
    public File screenshotFile; // Store the selected file
    // Permissions
    public String[] legacyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // Permissions for Android 13 (API 33) and above
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    // Permissions for Android 12 (API 32) and below
    public static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_screenshot);
        activity = this;

        // An active VPN shows a dialog that back and outside taps cannot dismiss; the setup below
        // still runs.
        if(ConnectionHelper.getInstance().isVpnActive())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        }

        nameEdit = findViewById(R.id.edtName);
        emailEdit = findViewById(R.id.edtEmail);
        mobileEdit = findViewById(R.id.edtMobile);
        upiEdit = findViewById(R.id.edUpi);
        fileNameText = findViewById(R.id.tvImageName);
        uploadButton = findViewById(R.id.btnUpload);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first failure, each with its own toast.
                // The email must be non-empty and then match Android's EMAIL_ADDRESS pattern.
                if (nameEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else if (emailEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter your email address", Toast.LENGTH_SHORT).show();
                } else if (!isValidEmail(emailEdit.getText().toString().trim())) {
                    Toast.makeText(activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                } else if (mobileEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                }
                else if (upiEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter upi id", Toast.LENGTH_SHORT).show();
                }
                else if (screenshotFile == null)
                {
                    Toast.makeText(activity, "please select screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    // Hide mobile keyboard.
                    nameEdit.clearFocus();
                    emailEdit.clearFocus();
                    mobileEdit.clearFocus();
                    upiEdit.clearFocus();
                    GetConstant.getInstance().hideKeyboard(activity);
                    uploadReview();

                }
            }
        });

        // The pick button goes through the static onPickFileClick, which only forwards to
        // checkStoragePermission on this activity.
        uploadButton.setOnClickListener(view -> onPickFileClick(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permissionRequestCode is handled, and only the first grant result is examined: on
        // API 33 and up that is READ_MEDIA_IMAGES, below it WRITE_EXTERNAL_STORAGE, the first
        // entry of storagePermissions.
        switch (requestCode) {
            case permissionRequestCode:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFileChooser();
                } else {
                    Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * TextUtils.isEmpty covers both null and zero length, so the pattern is matched only against
     * non-empty input.
     */
    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * On API 33 (TIRAMISU) and up only READ_MEDIA_IMAGES is requested; lower levels request write
     * and read external storage, in that order.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return mediaPermissions;
        } else {
            return storagePermissions;
        }
    }

    // Check permission, then launch file chooser
    public static void onPickFileClick(UploadReviewBActivity activity) {
        activity.checkStoragePermission();
    }

    // Check and request storage permission based on API level
    public final void checkStoragePermission() {
        // Uses the same API split as getRequiredPermissions. Below API 33, both storage
        // permissions must already be granted to skip the prompt, and a single missing one
        // triggers a request for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13 and above
            // For Android 13, only check for READ_MEDIA_IMAGES
            int mediaPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
            if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, getRequiredPermissions(), permissionRequestCode);
            } else {
                openFileChooser();
            }
        } else {
            // For Android 12 and below
            int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, getRequiredPermissions(), permissionRequestCode);
            } else {
                openFileChooser();
            }
        }
    }

    // Open file chooser to select a screenshot
    public final void openFileChooser() {
        try {
            // FileUtils builds the pick intent, and the chooser wraps it under the "Select a file"
            // title. Any exception is caught and reported with the same toast as a denied
            // permission.
            Intent intent = FileUtils.createPickIntent();
            intent = Intent.createChooser(intent, "Select a file");
            startActivityIfNeeded(intent, pickFileRequestCode);
        } catch (Exception e) {
            Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves screenshotFile unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickFileRequestCode) {
                try {
                    // A null result intent, or a null path from FileUtils.getPath, throws before
                    // screenshotFile is assigned; the catch shows "Try Again" and keeps any
                    // earlier file.
                    Uri uri = data.getData();
                    screenshotFile = new File(FileUtils.getPath(activity, uri));
                    fileNameText.setText(screenshotFile.getName());
                } catch (Exception ex) {
                    Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Upload the selected file to the server
    public void uploadReview() {


        // The number is read untrimmed. A prefix is stripped only from values of at least 12
        // characters: "+919876543210" (13) becomes "9876543210", and so does "919876543210" (12),
        // while a 10-digit "9876543210" is sent as typed.
        String mobile = mobileEdit.getText().toString();
        // Strip the country code prefix
        if(mobile.length() >= 12)
        {
            if(mobile.startsWith("+91"))
            {
                mobile = mobile.substring(3);
            }
            else if(mobile.startsWith("91"))
            {
                mobile = mobile.substring(2);
            }
        }
        if(mobile.equals(""))
        {
            Toast.makeText(activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog stays up until one of the response callbacks below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        try {
            // Putting a File adds it as a multipart file part; RequestParams throws
            // FileNotFoundException when the file does not exist, which the catch handles before
            // any request is made.
            params.put("image", screenshotFile);
            params.put("package_name", getPackageName());
            params.put("upi_id", upiEdit.getText().toString());
            params.put("name", nameEdit.getText().toString());
            params.put("email", emailEdit.getText().toString());
            params.put("mobile_no", mobile);
        } catch (FileNotFoundException e) {
            // The picked screenshot can no longer be read, so nothing is posted.
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(activity, "please select screenshot", Toast.LENGTH_SHORT).show();
            return;
        }
        GetConstant getConstant = GetConstant.getInstance();

        // JsonHttpResponseHandler parses the reply and calls the JSONObject or JSONArray overload
        // according to the body's top-level type.
        client.post(getConstant.reviewUploadUrl, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The code is read with getString, so both the string "1" and the number 1
                    // count as success.
                    if (response.has("code") && response.getString("code").equalsIgnoreCase("1")) {
                        showReviewDoneDialog(activity);
                    } else if (response.has("message")) {
                        Toast.makeText(UploadReviewBActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UploadReviewBActivity.this, "Try again or later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();
            }

            // A top-level array reply only closes the progress dialog; no toast is shown.
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                progressDialog.dismiss();
            }


            // Failures only close the progress dialog; the form keeps its values and the file, so
            // Submit can be pressed again.
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                progressDialog.dismiss();
            }

            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the success sheet; Done and cancelling both lead to the same dashboard launch,
     * preference write and finish.
     */
    public void showReviewDoneDialog(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.BottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_review_done, null);
        dialog.setContentView(bottomSheetView);

        // Done button functionality
        bottomSheetView.findViewById(R.id.tvDone).setOnClickListener(view -> onDoneClicked(dialog, view));

        // Back or a tap outside the sheet cancels it. commit writes the flag synchronously, so it
        // is stored before finish runs.
        dialog.setOnCancelListener(dialogInterface -> {
            startActivity(new Intent(UploadReviewBActivity.this.activity, ActivityDashboard.class));
            SharedPreferences preferenceSettings = getSharedPreferences("DataAgree", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferenceSettings.edit();
            editor.putBoolean("review", true);
            editor.commit();
            finish();
        });

        dialog.show();
    }

    /**
     * dismiss does not fire the cancel listener, so this path repeats the same steps itself.
     */
    private void onDoneClicked(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        startActivity(new Intent(activity, ActivityDashboard.class));

        SharedPreferences preferenceSettings = getSharedPreferences("DataAgree", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceSettings.edit();
        editor.putBoolean("review", true);
        editor.commit();
        finish();
    }

}
