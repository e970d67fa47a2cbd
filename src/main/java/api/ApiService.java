/*
 * Declares the backend calls as Retrofit methods, each returning a Call that the caller enqueues
 * or runs with execute. Every call except download posts the caller's map as form fields to a path
 * relative to the Retrofit instance's base URL. download instead takes a full URL and streams the
 * reply body.
 */
package api;

import com.android.buzzerblue.GetSet.UserInfoModel;

import java.util.HashMap;

import okhttp3.ResponseBody;

import response.ChangePasswordResponse;
import response.GenericResponse;
import response.NotificationResponse;
import response.PlanResponse;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The backend's calls; each posts the form fields its caller puts in the map.
 */
public interface ApiService {
    /**
     * SplashActivity posts only package_name here, and the reply supplies the token, flags and
     * content zip address the other screens rely on.
     */
    @FormUrlEncoded
    @POST("config")
    Call<UserInfoModel> getConfig(@FieldMap HashMap<String, String> fields);

    /**
     * Streaming stops Retrofit from buffering the whole body in memory, so the caller must read
     * the stream itself; SplashActivity reads it as a zip.
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * login, register, socialLogin and updateProfile share ChangePasswordResponse, whose status
     * and user the screens read.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ChangePasswordResponse> login(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("register")
    Call<ChangePasswordResponse> register(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("change-password")
    Call<GenericResponse> changePassword(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("social-login")
    Call<ChangePasswordResponse> socialLogin(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("forgot-password")
    Call<GenericResponse> forgotPassword(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<GenericResponse> verifyOtp(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("update-profile")
    Call<ChangePasswordResponse> updateProfile(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("delete-account")
    Call<GenericResponse> deleteAccount(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("notifications")
    Call<NotificationResponse> getNotification(@FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("update-plan")
    Call<PlanResponse> updatePlan(@FieldMap HashMap<String, String> fields);
}
