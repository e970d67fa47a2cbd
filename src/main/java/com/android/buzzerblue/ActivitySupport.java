/*
 * Collects a support request: an issue picked from a spinner, name, email, mobile number, an
 * optional UPI id, a message and a picked image, then posts them with a device id, login token and
 * user id as a multipart request. The Upload button goes through checkStoragePermission, or
 * onRequestPermissionsResult after a prompt, to openFilePicker. The picked result lands in
 * onActivityResult, which stores it in screenshotFile and starts ImageScanTask. That task runs a
 * face detector on a reduced copy and sets the shared screenshotRejected flag. The Submit button
 * validates fields in a fixed order, that flag included, before submitSupportRequest shows an ad
 * dialog and posts. A success code opens a bottom sheet whose close paths all call onBackPressed.
 */
package com.android.buzzerblue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.UserModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.Landmark;
import com.google.common.io.Closeables;
import com.moviezone.buzzerbluestar.R;

import cz.msebera.android.httpclient.Header;

import files.FileUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import session.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

/**
 * Holds the form's views plus the selection state shared by the scan task, the picker callback and
 * the submit handler; all of it is set up in onCreate.
 */
public class ActivitySupport extends BaseActivity {

    /**
     * Set to this instance in onCreate and used as the Context for dialogs, toasts and permission
     * checks; null before then.
     */
    public Activity activity;
    public EditText upiField, nameField, emailField, mobileField, messageField;
    public AppCompatSpinner issueSpinner;
    public LinearLayout upiLayout;
    /**
     * Issue text taken from the spinner; it stays empty until onItemSelected first runs, and the
     * submit check treats empty the same as "Select issue".
     */
    public String selectedIssue = "";
    public TextView fileNameLabel, attachLabel, leaveInfoLabel;
    /**
     * Request code for the chooser started in openFilePicker and matched in onActivityResult.
     */
    public int filePickerRequestCode = 2;


    public String[] requiredPermissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Declared final so it can serve as a case label in onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 1;
    /**
     * Picked image to upload; null means nothing is selected, and onPostExecute sets it back to
     * null when the scan rejects the image.
     */
    public File screenshotFile;
    /**
     * Copy of the picked image that the scan task draws detection outlines on; written on the
     * background thread.
     */
    public Bitmap scannedBitmap;
    /**
     * Result of the latest scan, and submit refuses while it is true. A new pick keeps the old
     * value until its own scan finishes.
     */
    public Boolean screenshotRejected = false;
    public static String[] storagePermissions = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Read only by getStoragePermissions, and only on API 33 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] mediaPermissions = {
            android.Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * Chooses the set that checkStoragePermission requests: mediaPermissions on API 33 and above,
     * otherwise the write and read storage pair in that order.
     */
    public static String[] getStoragePermissions() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? mediaPermissions : storagePermissions;
    }



    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }


    /**
     * Runs on the file picked in onActivityResult. If faceDetector finds anything in it,
     * screenshotRejected is set and the choice is cleared. The rejection is checked again on
     * submit.
     */
    public class ImageScanTask extends AsyncTask<String, String, String> {
        /**
         * Shown from the constructor, so it appears as soon as the task is created on the main
         * thread; onPostExecute dismisses it.
         */
        public ProgressDialog progressDialog;
        public Activity activity;
        public Uri imageUri;

        /**
         * Must run on the main thread because it creates and shows a ProgressDialog;
         * onActivityResult builds it just before calling execute.
         */
        public ImageScanTask(Activity activity, Uri uri) {
            this.activity = activity;
            imageUri = uri;
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Scanning Image.");
            progressDialog.show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... params) {
            try {
                // Gets a reduced-size bitmap from decodeSampledBitmap; a null result skips
                // detection and leaves the image accepted.
                Bitmap originalBitmap = decodeBitmapFromUri(ActivitySupport.this, activity, imageUri);
                // When the detector reports it is not operational, no scan happens and the image
                // is accepted.
                if (getFaceDetector(ActivitySupport.this).isOperational() && originalBitmap != null) {
                    // A blank bitmap of the same size and config; the original is drawn into it so
                    // detection and the outline drawing both work on this one copy.
                    scannedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

                    // Density turns the 14-unit text size into pixels, e.g. 14 * 3.0 = 42 on a
                    // screen of density 3.0.
                    float scale = getResources().getDisplayMetrics().density;
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.rgb(255, 61, 61));
                    paint.setTextSize((int) (14 * scale));
                    paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3);

                    Canvas canvas = new Canvas(scannedBitmap);
                    canvas.drawBitmap(originalBitmap, 0, 0, paint);
                    Frame frame = new Frame.Builder().setBitmap(scannedBitmap).build();
                    // Detection runs on the copy; tracking was turned off when the detector was
                    // built, so each call judges the frame on its own.
                    SparseArray<Face> faces = getFaceDetector(ActivitySupport.this).detect(frame);

                    // For each detection, a rectangle from its top-left position spanning its
                    // width and height is outlined, and each of its landmarks gets a circle of
                    // radius 5.
                    for (int i = 0; i < faces.size(); i++) {
                        Face face = faces.valueAt(i);
                        canvas.drawRect(face.getPosition().x, face.getPosition().y, face.getWidth() + face.getPosition().x, face.getHeight() + face.getPosition().y, paint);
                        for (Landmark point : face.getLandmarks()) {
                            canvas.drawCircle((int) point.getPosition().x, (int) point.getPosition().y, 5, paint);
                        }
                    }
                    // anything found by the detector marks the screenshot as rejected
                    screenshotRejected = faces.size() != 0;

                } else {
                    screenshotRejected = false;
                }
            } catch (FileNotFoundException e) {
                // A file that cannot be opened is not rejected here; the upload step reports it if
                // it still cannot be read then.
                screenshotRejected = false;
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread after the scan, so it may show the toast and change the
            // label.
            progressDialog.dismiss();
            if (screenshotRejected) {
                Toast.makeText(activity, "Please select payment successful screenshot", Toast.LENGTH_LONG).show();
                // With the file cleared, submit stops at the "please select screenshot" check,
                // which comes before the rejection check.
                screenshotFile = null;
                fileNameLabel.setText("");
            }
        }
    }

    /**
     * Built in onCreate after the VPN check; it stays null when that check returns early.
     */
    public FaceDetector faceDetector;

    /**
     * Static accessor the scan task uses to reach this activity's detector.
     */
    public static FaceDetector getFaceDetector(ActivitySupport supportActivity) {
        return supportActivity.faceDetector;
    }

    /**
     * Static wrapper that passes straight through to decodeSampledBitmap on the given activity.
     */
    public static Bitmap decodeBitmapFromUri(ActivitySupport supportActivity, Context context, Uri uri) throws FileNotFoundException {
        return supportActivity.decodeSampledBitmap(context, uri);
    }

    /**
     * Reads the URI twice: once for the image size only, then again to decode with a sample size
     * that keeps the smaller side at about 600 pixels or more.
     */
    public final Bitmap decodeSampledBitmap(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(boundsStream, null, options);
        // A content stream cannot be rewound, so this one is closed and a fresh stream is opened
        // for the real decode.
        Closeables.closeQuietly(boundsStream);

        // Calculate inSampleSize
        int REQUIRED_SIZE = 600;
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        // Integer division on each side: a 4000x3000 image gives min(5, 6) = 5, which the decoder
        // rounds down to 4 for a 1000x750 result; a side under 600 gives 0, which the decoder
        // treats as 1, so the image decodes at full size.
        int scale = Math.min(height_tmp / REQUIRED_SIZE, width_tmp / REQUIRED_SIZE);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        // Null when the stream cannot be decoded as an image, which the scan task then treats as
        // accepted.
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        Closeables.closeQuietly(imageStream);
        return bitmap;
    }

    /**
     * Opens a chooser around the pick intent under filePickerRequestCode; any exception while
     * starting it shows the permission toast and is logged.
     */
    public final void openFilePicker() {
        try {
            activity.getPackageManager();
            Intent intent = FileUtils.createPickIntent();
            Intent chooser = Intent.createChooser(intent, "Select a file");
            startActivityIfNeeded(chooser, filePickerRequestCode);
        } catch (Exception e) {
            Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == filePickerRequestCode) {
                try {
                    // Any exception from here on, such as a null result intent, shows "Try Again"
                    // and leaves screenshotFile unchanged, because it is assigned only after these
                    // steps.
                    Uri uri = data.getData();
                    File file = new File(FileUtils.getPath(activity, uri));
                    // The scan starts before screenshotFile is set, but its onPostExecute runs
                    // later on this same main thread, so a rejection always clears the value
                    // assigned just below.
                    new ImageScanTask(activity, uri).execute();
                    screenshotFile = file;
                    fileNameLabel.setText(screenshotFile.getName());
                } catch (Exception e) {
                    Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_home_activity);
        activity = ActivitySupport.this;
        upiField = findViewById(R.id.edUpi);
        issueSpinner = findViewById(R.id.spIssue);
        fileNameLabel = findViewById(R.id.tvImageName);
        upiLayout = findViewById(R.id.llUpiId);
        nameField = findViewById(R.id.edtName);
        emailField = findViewById(R.id.edtEmail);
        mobileField = findViewById(R.id.edtMobile);
        messageField = findViewById(R.id.edtMessage);
        attachLabel = findViewById(R.id.tvmessage);
        leaveInfoLabel = findViewById(R.id.tvLeaveInfo);

        // With a VPN active, a dialog that cannot be cancelled and has no buttons is shown. The
        // method then returns before faceDetector or any listener is set up.
        if(ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }

        // The info banner is hidden when the shared message is null or empty; otherwise it shows
        // that message.
        if (GetConstant.getInstance().message == null || GetConstant.getInstance().message.equalsIgnoreCase("")) {
            leaveInfoLabel.setVisibility(View.GONE);
        } else {
            leaveInfoLabel.setVisibility(View.VISIBLE);
            leaveInfoLabel.setText(GetConstant.getInstance().message);
        }


        // Built once per activity instance with tracking off; the scan task calls it from its
        // background thread.
        faceDetector = new FaceDetector.Builder(getApplicationContext()).setTrackingEnabled(false).setLandmarkType(1).setClassificationType(1).build();
        // The same array backs the adapter and the lookup in onItemSelected, so a position maps
        // directly to its issue text.
        String[] issues = getResources().getStringArray(R.array.issue);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.algorithm_spinner, issues);
        issueSpinner.setAdapter(adapter);

        // Name, email and mobile are pre-filled only when a stored user has a non-empty name;
        // email and mobile are copied as stored, even if empty.
        UserModel userModel = new SessionManager(activity).getUser();
        if (userModel != null)
            if (!(userModel.getName() == null || userModel.getName().equalsIgnoreCase(""))) {
                nameField.setText(userModel.getName());
                emailField.setText(userModel.getEmail());
                mobileField.setText(userModel.getMobileNo());
            }
        issueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIssue = issues[position];
                // "Other help issue", an empty entry and "Select issue", compared without case,
                // hide the UPI row and reset the attachment label. Any other entry shows the row;
                // positions 1 and 2 also change the label, and other positions keep the label that
                // was there.
                if (selectedIssue.equalsIgnoreCase("Other help issue")) {
                    upiLayout.setVisibility(View.GONE);
                    attachLabel.setText("Attach File");
                } else if (selectedIssue.equalsIgnoreCase("")) {
                    upiLayout.setVisibility(View.GONE);
                    attachLabel.setText("Attach File");
                } else if (selectedIssue.equalsIgnoreCase("Select issue")) {
                    upiLayout.setVisibility(View.GONE);
                    attachLabel.setText("Attach File");
                } else {
                    if (position == 1) {
                        attachLabel.setText("Transaction fails screenshot");
                    } else if (position == 2) {
                        attachLabel.setText("Transaction success screenshot");
                    }
                    upiLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Each focus listener logs the change and highlights its own field when it gains focus;
        // losing focus changes nothing, so the last focused field stays highlighted.
        View.OnFocusChangeListener upiFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Focus", hasFocus + "");
                if (hasFocus)
                    highlightField(upiField);

            }
        };
        upiField.setOnFocusChangeListener(upiFocusListener);


        View.OnFocusChangeListener nameFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Focus", hasFocus + "");
                if (hasFocus)
                    highlightField(nameField);

            }
        };
        nameField.setOnFocusChangeListener(nameFocusListener);

        View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Focus", hasFocus + "");
                if (hasFocus)
                    highlightField(emailField);
            }
        };
        emailField.setOnFocusChangeListener(emailFocusListener);

        View.OnFocusChangeListener mobileFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Focus", hasFocus + "");
                if (hasFocus)
                    highlightField(mobileField);

            }
        };
        mobileField.setOnFocusChangeListener(mobileFocusListener);


        View.OnFocusChangeListener messageFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Focus", hasFocus + "");
                if (hasFocus)
                    highlightField(messageField);
            }
        };
        messageField.setOnFocusChangeListener(messageFocusListener);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Clears focus from every field before the permission check that leads to the file picker.
        findViewById(R.id.btnUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameField.clearFocus();
                emailField.clearFocus();
                mobileField.clearFocus();
                upiField.clearFocus();
                messageField.clearFocus();
                triggerPermissionCheck(ActivitySupport.this);
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and only the first failure is shown: issue, name,
                // email presence and format, mobile presence, mobile length counted on the raw
                // text (10 characters pass, 9 fail), UPI id only while its row is visible, a
                // picked file, then the scan flag.
                if (selectedIssue.equalsIgnoreCase("") || selectedIssue.equalsIgnoreCase("Select issue")) {
                    Toast.makeText(activity, "Please select issue", Toast.LENGTH_SHORT).show();
                } else if (nameField.getText().toString().trim().equalsIgnoreCase(""))
                    Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                else if (emailField.getText().toString().trim().equalsIgnoreCase(""))
                    Toast.makeText(activity, "Please enter your email address", Toast.LENGTH_SHORT).show();
                else if (!isValidEmail(emailField.getText().toString().trim()))
                    Toast.makeText(activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                else if (mobileField.getText().toString().trim().equalsIgnoreCase(""))
                    Toast.makeText(activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                else if (mobileField.getText().toString().length() <= 9)
                    Toast.makeText(activity, "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                else if (upiLayout.getVisibility() == View.VISIBLE && upiField.getText().toString().trim().equalsIgnoreCase(""))
                    Toast.makeText(activity, "Please enter upi id", Toast.LENGTH_SHORT).show();
                else if (screenshotFile == null)
                    Toast.makeText(activity, "please select screenshot", Toast.LENGTH_SHORT).show();
                else if (screenshotRejected)
                    Toast.makeText(activity, "Please select payment successful screenshot", Toast.LENGTH_SHORT).show();
                else {
                    // Focus is cleared and the keyboard hidden before the request is built.
                    nameField.clearFocus();
                    emailField.clearFocus();
                    mobileField.clearFocus();
                    upiField.clearFocus();
                    messageField.clearFocus();
                    GetConstant.getInstance().hideKeyboard(activity);
                    submitSupportRequest();

                }
            }
        });
    }

    /**
     * Static entry point used by the Upload button; it only forwards to checkStoragePermission.
     */
    public static void triggerPermissionCheck(ActivitySupport supportActivity) {
        supportActivity.checkStoragePermission();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show();
                }
                return;
        }


    }

    /**
     * API 33 and above needs only READ_MEDIA_IMAGES; below that, both storage permissions must
     * already be granted. When they are, the picker opens at once; otherwise the answer to the
     * prompt arrives in onRequestPermissionsResult.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request the permission.
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        getStoragePermissions(),
                        permissionRequestCode);
            } else {
                openFilePicker();
            }
        } else {
            int writeExternalStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternalStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                    readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // Request the permission.
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        getStoragePermissions(),
                        permissionRequestCode);
            } else {
                openFilePicker();
            }
        }
    }


    /**
     * Resets all five fields to the plain border, then gives the passed view the highlighted
     * border, so after each call only that view is highlighted.
     */
    public void highlightField(View editText) {
        nameField.setBackgroundResource(R.drawable.border_item);
        emailField.setBackgroundResource(R.drawable.border_item);
        mobileField.setBackgroundResource(R.drawable.border_item);
        messageField.setBackgroundResource(R.drawable.border_item);
        upiField.setBackgroundResource(R.drawable.border_item);
        editText.setBackgroundResource(R.drawable.border_sec_color);
    }


    /**
     * Normalises the mobile number, fills the multipart parameters and posts them; each overridden
     * response callback dismisses the ad dialog shown before the post.
     */
    public void submitSupportRequest() {
        String mobNo = mobileField.getText().toString();
        // A prefix is stripped only from numbers of 12 or more characters. If it starts with "+91",
        // the first 3 characters go; otherwise, if it starts with "91", the first 2 go. For
        // example, "+919876543210" becomes "9876543210".
        if (mobNo.length() >= 12) {
            if (mobNo.startsWith("+91"))
                mobNo = mobNo.substring(3);
            else if (mobNo.startsWith("91"))
                mobNo = mobNo.substring(2);
        }
        if (mobNo.equals("")) {
            Toast.makeText(activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        SessionManager sessionManager = new SessionManager(activity);
        // Sent as an empty string when no user or no user id is stored.
        String userid = "";
        if (sessionManager.getUser() != null && sessionManager.getUser().getId() != null)
            userid = String.valueOf(sessionManager.getUser().getId());

        String finalMobNo = mobNo;
        // Shown before the parameters are built, so the early return below must dismiss it as
        // well.
        AdManager.getInstance().showAdDialog(this);

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        try {
            params.put("image", screenshotFile);
            params.put("package_name", getPackageName());
            params.put("upi_id", upiField.getText().toString().trim());
            params.put("name", nameField.getText().toString().trim());
            params.put("email", emailField.getText().toString().trim());
            params.put("mobile_no", finalMobNo);
            params.put("issue_type", selectedIssue);
            params.put("message", messageField.getText().toString().trim());
            // ANDROID_ID from secure settings is sent with the stored login token.
            params.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            params.put("loginToken", sessionManager.getLoginToken());
            params.put("user_id", userid);
        } catch (FileNotFoundException e) {
            // The picked screenshot can no longer be read, so nothing is posted.
            e.printStackTrace();
            AdManager.dismissDialog();
            Toast.makeText(activity, "please select screenshot", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request is posted to the value held in GetConstant's supportUploadUrl.
        client.post(GetConstant.getInstance().supportUploadUrl, params, new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                AdManager.dismissDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                AdManager.dismissDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                AdManager.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                AdManager.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {

                    if (response.has("code") && response.getString("code").equalsIgnoreCase("1")) {
                        if (response.has("message"))
                            showDoneDialog(response.getString("message"));
                        else
                            showDoneDialog("\u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u0938\u092c\u092e\u093f\u091f \u0939\u094b \u0936\u0941\u0915\u0940 \u0939\u0948 \n\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a 2 - 3 \u0926\u093f\u0928 \u0915\u093e \u0907\u0902\u0924\u091c\u093e\u0930 \u0915\u0940\u091c\u093f\u092f\u0947 \u0906\u092a\u0915\u094b \u0935\u094d\u0939\u093e\u091f\u094d\u0938\u092a\u094d\u092a \u092f\u093e \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u092e\u0948\u0938\u0947\u091c \u0906 \u091c\u093e\u092f\u0947\u0917\u093e \u0906\u092a\u0928\u0947 \u0926\u093f\u090f \u0917\u090f \u0928\u0902\u092c\u0930 \u092a\u0930,\n\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a \u090f\u092a\u094d\u092a \u0915\u094b \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u092e\u0924 \u0915\u0930\u0928\u093e \u0905\u0917\u0930 \u0906\u092a\u0928\u0947 \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u0915\u0930 \u0926\u093f\u092f\u093e \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u092a\u0947 \u0938\u0939\u093e\u092f\u093f\u0924\u093e \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947");
                    } else {
                        if (response.has("message"))
                            Toast.makeText(activity, response.getString("message"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // A JSON read error is logged; the dismiss after this block runs in every
                    // case.
                    e.printStackTrace();
                    AdManager.dismissDialog();
                }
                AdManager.dismissDialog();
            }
        });
    }


    /**
     * Bottom sheet confirming the request; the close icon, the done label and cancelling the sheet
     * each call the activity's onBackPressed.
     */
    public void showDoneDialog(String msg) {

        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_help_done, null);

        dialog.setContentView(view);

        ImageView ivClose = view.findViewById(R.id.ivClose);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        // Each pair of newlines becomes one platform line separator, so "a", two newlines, "b"
        // shows with a single line break where that separator is one newline.
        msg = msg.replace("\n\n", System.getProperty("line.separator"));
        tvMessage.setText(msg);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.onBackPressed();
            }
        });

        // Same effect as the close icon, routed through dismissAndGoBack.
        view.findViewById(R.id.tvDone).setOnClickListener(v -> dismissAndGoBack(dialog, v));
        // Cancelling the sheet, for example with the back key, also calls the activity's
        // onBackPressed.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.onBackPressed();
            }
        });

        dialog.show();

    }



    /**
     * Dismisses the sheet first, then runs the activity's back handling.
     */
    private void dismissAndGoBack(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        activity.onBackPressed();
    }


}
