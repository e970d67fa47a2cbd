/*
 * Lets a user pick a subscription plan from a JSON list cached in the session, pays for it through
 * a UPI app and reports the result to the server. onCreate gates the screen on VPN state and an
 * active flag, then builds the tips pager and plan list and wires the buy button. Buying needs the
 * terms box ticked and a stored user, picks a payee UPI id by price and calls startUpiPayment.
 * Success goes to saveSubscriptionAndUpdate, which stores a local expiry and posts status "1";
 * failure or cancel posts "0" and opens the failure sheet. The chosen plan, plan type, duration
 * and transaction id are fields shared across these steps, and the current payee id lives in the
 * GetConstant singleton.
 */
package com.android.buzzerblue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.SubscriptionModel;
import com.android.buzzerblue.GetSet.UserModel;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.moviezone.buzzerbluestar.R;
import com.rd.PageIndicatorView;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;

import app.adapter.SubTipAdapter;
import app.adapter.SubscriptionAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.SessionManager;

import response.PlanResponse;

import com.google.gson.Gson;

import dev.shreyaspatil.easyupipayment.listener.PaymentListener;

import dev.shreyaspatil.easyupipayment.model.TransactionResponse;
import dev.shreyaspatil.easyupipayment.model.UpiApp;

import app.ads.AdManager;
import app.ads.ConnectionHelper;

public class ActivitySubscriptions extends AppCompatActivity {

    public LoopingViewPager tipsPager;
    public SubTipAdapter subTipAdapter;
    public RecyclerView plansRecycler;
    public SubscriptionAdapter subscriptionAdapter;
    public ArrayList<SubscriptionModel> plans = new ArrayList<>();
    public PageIndicatorView pageIndicator;
    public LinearLayout loginLayout;
    public AppCompatButton buyButton;
    public SessionManager sessionManager;
    public Activity activity;
    /**
     * Set only by the adapter's plan-select listener; the buy, retry and pay-without-login paths
     * all read its price, time, type and product name.
     */
    public SubscriptionModel selectedPlan;
    /**
     * Copied from the plan in startUpiPayment. saveSubscriptionAndUpdate treats 0 as a count of
     * days, 2 as the free pack, and any other value as a count of months.
     */
    public int planType = 0;
    public EasyUpiPayment upiPayment;
    /**
     * Rebuilt as "TID" plus the current millis for each payment, then sent to the server in
     * updatePaymentStatus.
     */
    public String transactionId = "";
    /**
     * Despite the name, this count is added as months unless planType is 0.
     */
    public int planDurationDays = 7;
    /**
     * Static, so the value outlives this instance; it is set to true just before this screen hands
     * off to the login screen.
     */
    public static boolean loginRequested = false;
    /**
     * Cleared by "Change plan" in the failure sheet. After that, plans under 100 are paid to the
     * secondary id instead of the small-amount id.
     */
    public boolean useDefaultUpi = true;
    public CheckBox termsCheckBox;

    /**
     * Both the button and a cancel of the sheet dismiss it and call onBackPressed, so the screen
     * closes either way once payment is confirmed.
     */
    public void showPaymentDone(Activity context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.popup_payment_done, null);
        dialog.setContentView(sheetView);
        AppCompatButton watchNowButton = sheetView.findViewById(R.id.btnWatchNow);
        watchNowButton.setOnClickListener(v -> {
            dialog.dismiss();
            onBackPressed();
        });
        dialog.setOnCancelListener(dialogInterface -> {
            dialog.dismiss();
            onBackPressed();
        });
        dialog.show();
    }

    /**
     * Each call flips the payee id stored in GetConstant, and "Try again" pays the same plan to
     * whichever id is now current.
     */
    public void showPaymentFailed(Activity context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.popup_payment_fails, null);
        dialog.setContentView(sheetView);

        Button tryAgain = sheetView.findViewById(R.id.btnTryAgain);
        Button changePlan = sheetView.findViewById(R.id.btnChangePlan);

        ImageView closeButton = sheetView.findViewById(R.id.ivClose);
        // Uses the session's primary id, or the literal fallback when the stored value is empty.
        String mainUpiId = !sessionManager.getPrimaryUpi().equalsIgnoreCase("") ? sessionManager.getPrimaryUpi() : "payee.000000000000@examplebank";

        // Alternate between the primary and the secondary UPI id on each failure
        if (!GetConstant.getInstance().isEnabled) {
            // Trace: with isEnabled false, the first failure sets the primary id, the second sets
            // the secondary id, and the third sets the primary id again.
            GetConstant.getInstance().isEnabled = true;
            GetConstant.getInstance().upiId = mainUpiId;
        } else {
            GetConstant.getInstance().isEnabled = false;
            GetConstant.getInstance().upiId = sessionManager.getSecondaryUpi();

        }
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tryAgain.setOnClickListener(v -> {
            // Duration is reloaded from the plan before paying again, so saveSubscriptionAndUpdate
            // uses this plan's time.
            planDurationDays = selectedPlan.getPlanTime();

            startUpiPayment(GetConstant.getInstance().upiId, String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());

            dialog.dismiss();
        });
        changePlan.setOnClickListener(v -> {
            // Clears the select flag on every plan and redraws the list so none is marked. It also
            // stops the small-amount id from being chosen on later buys.
            useDefaultUpi = false;
            for (int i = 0; i < plans.size(); i++) {
                plans.get(i).setSelect(false);
            }
            subscriptionAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Posts plan id, status, package name, current payee id and transaction id to updatePlan. For
     * "1" an ad dialog is shown before the request and dismissed when a response or failure
     * arrives; responses for "0" are not acted on.
     */
    public void updatePaymentStatus(String paymentStatus) {
        if (paymentStatus.equalsIgnoreCase("1")) {
            AdManager.getInstance().showAdDialog(this);
        }
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> body = new HashMap<>();
        body.put("plan_id", String.valueOf(selectedPlan.getId()));
        body.put("payment_status", paymentStatus);
        body.put("package_name", GetConstant.getInstance().packageName);
        body.put("upi_id", GetConstant.getInstance().upiId);
        body.put("tran_id", transactionId);

        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        // With no Retrofit instance no request is made.
        if (retrofit == null) return;

        ApiService apiService = retrofit.create(ApiService.class);
        Call<PlanResponse> call = apiService.updatePlan(body);
        call.enqueue(new Callback<PlanResponse>() {
            @Override
            public void onResponse(@NonNull Call<PlanResponse> call, @NonNull Response<PlanResponse> response) {
                if (paymentStatus.equalsIgnoreCase("1")) {
                    AdManager.dismissDialog();
                }
                if (paymentStatus.equalsIgnoreCase("1")) {

                    if (response.isSuccessful() && response.body() != null) {
                        // Status 1 saves the returned plan and shows the success sheet, status 3
                        // logs the user out, and any other status shows the server's message as a
                        // toast.
                        if (response.body().getStatus() == 1)

                        {
                            CurrentActivePlan plan = null;
                            plan = response.body().getPlanInfo().getData();

                            try {
                                // The success sheet opens only if savePlan completes; an
                                // IOException is only logged.
                                sessionManager.savePlan(plan);
                                showPaymentDone(ActivitySubscriptions.this);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getStatus() == 3) {
                            GetConstant.getInstance().logoutUnauthorized(activity);
                        } else {
                            try {
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlanResponse> call, @NonNull Throwable t) {
                // Runs for both statuses, so the ad dialog shown for "1" is closed on network
                // failure too.
                AdManager.dismissDialog();
            }
        });

    }

    /**
     * "Done" ticks the terms box that the buy button requires; the close icon leaves the box as it
     * was.
     */
    public void showPlanGuide(Activity context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.dialog_plan_guide, null);
        dialog.setContentView(sheetView);
        TextView tvDone = sheetView.findViewById(R.id.tvDone);

        ImageView closeButton = sheetView.findViewById(R.id.ivClose);
        dialog.setCancelable(true);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvDone.setOnClickListener(v -> {
            termsCheckBox.setChecked(true);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * "Login" only dismisses the sheet. The other option starts a payment for the selected plan to
     * the current payee id and leaves the sheet open.
     */
    public void showLoginAlert(Activity context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.popup_login_alert, null);
        dialog.setContentView(sheetView);
        TextView tvLogin = sheetView.findViewById(R.id.tvLogin);
        TextView tvWithout = sheetView.findViewById(R.id.tvWithout);

        tvLogin.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvWithout.setOnClickListener(v -> {
            planDurationDays = selectedPlan.getPlanTime();
            String amount = String.valueOf(selectedPlan.getPrice());
            startUpiPayment(GetConstant.getInstance().upiId, amount, selectedPlan.getType(), selectedPlan.getProductName());

        });
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);
        activity = this;
        sessionManager = new SessionManager(activity);

        termsCheckBox = findViewById(R.id.cvTerms);
        // Shows a dialog with no buttons that can't be cancelled and returns before the plans and
        // buy handler are set up, so the screen can't be used while a VPN is on.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            return;
        }
        UserModel localUser;
        tipsPager = findViewById(R.id.vpGuide);
        plansRecycler = findViewById(R.id.rvSubscription);
        pageIndicator = findViewById(R.id.pageIndicatorView);
        buyButton = findViewById(R.id.btnBuy);
        loginLayout = findViewById(R.id.llLogin);
        // When the shared active flag is off, shows an update popup whose only button finishes the
        // activity, and skips the rest of setup.
        if (!GetConstant.getInstance().isActive) {
            View customLayout = LayoutInflater.from(this).inflate(R.layout.popup_update, null);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.DialogCustomTheme);
            android.app.AlertDialog dialog = builder.create();
            dialog.setView(customLayout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Find the button by its ID
            View button = customLayout.findViewById(R.id.tvTryLater);
            // Set an OnClickListener for the button
            button.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();
            return;
        }
        localUser = new SessionManager(activity).getUser();
        // The login row shows when there is no stored user or the user's name is null or empty.
        if (localUser == null || localUser.getName() == null || localUser.getName().equalsIgnoreCase("")) {

            loginLayout.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.GONE);
        }

        ArrayList<String> tips = new ArrayList<>();
        tips.add("Unlimited movies");
        tips.add("Unlimited webseries");
        tips.add("Change video quality");
        tips.add("Weekly releases alert");
        tips.add("Watch AdModel-Free");
        // These five fixed tips feed the pager, and their count sizes the page indicator.
        subTipAdapter = new SubTipAdapter(activity, tips, true);


        tipsPager.setAdapter(subTipAdapter);

        pageIndicator.setCount(tips.size());
        pageIndicator.setSelected(0);

        // The pager reports the current page index and the indicator follows it; null is returned
        // for the Kotlin Unit result.
        tipsPager.setOnIndicatorProgress(new Function2<Integer, Float, Unit>() {
            @Override
            public Unit invoke(Integer integer, Float aFloat) {
                pageIndicator.setSelected(integer);
                return null;
            }
        });
        findViewById(R.id.llTerms).setOnClickListener(v -> {
            showPlanGuide(this);
        });
        // Finishes this screen after opening login, so a fresh instance is built on return and
        // reads the stored user again.
        loginLayout.setOnClickListener(v -> {
            loginRequested = true;
            startActivity(new Intent(this, ActivityLoginScreen.class));
            finish();
        });
        plansRecycler.setLayoutManager(new LinearLayoutManager(this));
        try {
            String plansString = sessionManager.getPlansJson();

            // Gson returns null for a null or empty JSON string, and that case is replaced by an
            // empty list so the adapter always gets a list.
            plans = new Gson().fromJson(plansString, new TypeToken<ArrayList<SubscriptionModel>>() {
            }.getType());
            if (plans == null) {
                plans = new ArrayList<>();
            }

            subscriptionAdapter = new SubscriptionAdapter(activity, plans);
            plansRecycler.setAdapter(subscriptionAdapter);


            // Picking a plan stores it and shows the buy button labelled with its name, e.g. a
            // plan named "Gold" gives "Buy Gold Plan".
            subscriptionAdapter.setPlanSelectListener(new SubscriptionAdapter.PlanSelectListener() {
                @Override
                public void onPlanSelected(SubscriptionModel plan) {
                    selectedPlan = plan;
                    buyButton.setVisibility(View.VISIBLE);
                    buyButton.setText("Buy " + plan.getName() + " Plan");
                }
            });

            findViewById(R.id.btnBuy).setOnClickListener(v -> {
                // Checks run in order: terms box first, then a stored user with a name, and only
                // then payee choice and payment.
                if (!termsCheckBox.isChecked()) {
                    Toast.makeText(this, "please check & read terms and conditions", Toast.LENGTH_SHORT).show();
                    return;
                }
                UserModel user = sessionManager.getUser();
                if (user == null || user.getName() == null || user.getName().equals("")) {
                    loginRequested = true;
                    startActivity(new Intent(ActivitySubscriptions.this, ActivityLoginScreen.class));
                    finish();
                } else {
                    // Trace: price 99 with useDefaultUpi true uses the small-amount id; price 149,
                    // or any price after "Change plan", uses the secondary id.
                    if (selectedPlan.getPrice() < 100 && useDefaultUpi) {
                        GetConstant.getInstance().upiId = sessionManager.getSmallAmountUpi();
                    } else {
                        GetConstant.getInstance().upiId = sessionManager.getSecondaryUpi();

                    }
                    planDurationDays = selectedPlan.getPlanTime();
                    String amount = String.valueOf(selectedPlan.getPrice());
                    startUpiPayment(GetConstant.getInstance().upiId, amount, selectedPlan.getType(), selectedPlan.getProductName());
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Computes the local expiry from now. planType 0 adds days and any other type adds months,
     * e.g. type 0 with 7 gives now plus 7 days, and type 1 with 3 gives now plus 3 months.
     */
    public final void saveSubscriptionAndUpdate() {
        Date todayDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);
        if (planType == 1) {
            calendar.add(Calendar.MONTH, planDurationDays);
        } else if (planType == 0) {
            calendar.add(Calendar.DATE, planDurationDays);
        } else {
            calendar.add(Calendar.MONTH, planDurationDays);
        }
        Date expiryDate = calendar.getTime();
        // Formats the expiry in the default locale, e.g. "05-Mar-2030 14:02:09".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
        String formattedDate = sdf.format(expiryDate);
        SessionManager sessionManager = new SessionManager(activity);
        // The free pack stores the marker "freepack" in place of a date; every other type stores
        // the formatted expiry.
        if (this.planType == 2) {
            sessionManager.setSubscribed(true, "freepack");
        } else {
            sessionManager.setSubscribed(true, formattedDate);
        }

        // The server is told only after the local subscription flag is saved.
        updatePaymentStatus("1");

    }

    /**
     * Validates the payee and amount, records the plan type and a new transaction id, then
     * launches any installed UPI app through EasyUpiPayment.
     */
    public final void startUpiPayment(String upiId, String amount, int planType, String productName) {
        // The amount gets two decimals when it has no dot, e.g. "49" becomes "49.00", while "49.5"
        // is left as it is.
        if (!amount.contains(".")) {
            amount += ".00";
        }
        // Payment starts only with a non-empty payee id and amount; otherwise the user sees a
        // dialog asking them to choose another plan.
        if (upiId != null && !upiId.equalsIgnoreCase("") && amount != null && !amount.equalsIgnoreCase("")) {

            // Stored here so that saveSubscriptionAndUpdate, called from the listener, uses the
            // type of the plan being paid.
            this.planType = planType;
            // The same id is used as both the transaction id and the reference id, and it is later
            // sent to the server.
            transactionId = "TID" + System.currentTimeMillis();
            //initialize EasyUpiPayment.
            EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(this).withApp(UpiApp.ALL)
                    .setPayeeVpa(upiId).setPayeeName("Default")
                    .setTransactionId(transactionId).setTransactionRefId(transactionId)
                    .setTransactionNote("")
                    .setDescription(productName).setAmount(amount);
            try {
                // build can throw; any exception here is only logged and no payment app opens.
                upiPayment = builder.build();
                upiPayment.setPaymentListener(new PaymentListener() {
                    @Override
                    public void onTransactionCompleted(@NonNull TransactionResponse transactionResponse) {
                        // Only SUCCESS and FAILURE are handled; any other status does nothing.
                        switch (transactionResponse.getStatus()) {
                            case SUCCESS:
                                saveSubscriptionAndUpdate();
                                break;
                            case FAILURE:
                                updatePaymentStatus("0");
                                showPaymentFailed(activity);
                                break;
                        }

                    }

                    @Override
                    public void onCancelled() {
                        // A cancelled payment is handled like a failure: status "0" is posted and
                        // the payee id flips for the retry.
                        updatePaymentStatus("0");
                        showPaymentFailed(activity);
                    }
                });
                upiPayment.startPayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Payment Method Issue");
            builder.setMessage("A problem has been detected with the plan here so please choose another plan or try closing and reopening the app");
            builder.setPositiveButton("Ok Try", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();

                }
            });
            builder.create().show();
        }
    }
}
