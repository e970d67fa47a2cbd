/*
 * Checks the Retrofit client against a throwaway local HTTP server. The handler records each
 * request header under a lower-cased name, along with the form body, and replies with a fixed
 * login JSON. The system properties MainApp, key1 and key2 point the client at that server and fix
 * the key part of the auth token; their old values are put back in the finally block. The test
 * asserts the headers, the encoded body and the parsed reply, and that the login-token header is
 * left out once the stored token is null.
 */
package com.android.buzzerblue.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.android.buzzerblue.GetSet.UserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import response.ChangePasswordResponse;
import retrofit2.Response;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void sendsTheAppHeadersAndParsesTheReply() throws Exception {
        Map<String, String> seen = new HashMap<>();
        // Port 0 lets the OS choose a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/login", exchange -> {
            // Names are lower-cased so the lookups below don't depend on the server's own key
            // casing; only each header's first value is kept.
            exchange.getRequestHeaders().forEach((k, v) -> seen.put(k.toLowerCase(), v.get(0)));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"status\":1,\"message\":\"ok\",\"data\":{\"name\":\"Asha\",\"login_token\":\"t-2\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        Map<String, String> nativeSettings = new HashMap<>();
        // Saves the current values, null when unset, so they can be restored exactly afterwards.
        for (String name : new String[]{"MainApp", "key1", "key2"}) {
            nativeSettings.put(name, System.getProperty(name));
        }
        try {
            // The client takes its base URL from MainApp, so requests reach this server's
            // /api/login context.
            System.setProperty("MainApp", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
            System.setProperty("key1", "K1");
            System.setProperty("key2", "K2");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The device_id header is expected to carry this ANDROID_ID.
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
            new SessionManager(activity).setLoginToken("t-1");

            HashMap<String, String> fields = new HashMap<>();
            fields.put("email", "asha@mail.local");
            Response<ChangePasswordResponse> response = ApiClient.createRetrofit(activity, null)
                    .create(ApiService.class).login(fields).execute();

            long now = System.currentTimeMillis() / 1000;
            String token = seen.get("authtoken");
            // The token is key1, then key2, then Unix seconds, then a fixed 20-character tail.
            assertTrue(token, token.startsWith("K1K2") && token.endsWith("55501000015550100002"));
            // The slice from index 4, past K1K2, up to the tail is the seconds value, which must
            // be within five seconds of now.
            long sent = Long.parseLong(token.substring(4, token.length() - 20));
            assertTrue(Math.abs(now - sent) <= 5);
            assertEquals("device-7", seen.get("device_id"));
            assertEquals("t-1", seen.get("logintoken"));
            // Form encoding turns the @ into %40.
            assertEquals("email=asha%40mail.local", seen.get("body"));
            UserModel user = response.body().getUser();
            assertEquals(1, response.body().getStatus());
            assertEquals("Asha", user.getName());
            assertEquals("t-2", user.getLoginToken());

            seen.clear();
            new SessionManager(activity).setLoginToken(null);
            ApiClient.createRetrofit(activity, null).create(ApiService.class).login(fields).execute();
            // With the stored token null, the header is left out entirely.
            assertNull(seen.get("logintoken"));
        } finally {
            server.stop(0);
            nativeSettings.forEach((name, value) -> {
                // A property unset before the test is cleared, because System.setProperty rejects
                // a null value.
                if (value == null) {
                    System.clearProperty(name);
                } else {
                    System.setProperty(name, value);
                }
            });
        }
    }
}
