package api;

import java.util.HashMap;

import response.ChangePasswordResponse;
import response.GenericResponse;
import response.NotificationResponse;
import response.PlanResponse;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's calls; each posts the form fields its caller puts in the map.
 */
public interface ApiService {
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
