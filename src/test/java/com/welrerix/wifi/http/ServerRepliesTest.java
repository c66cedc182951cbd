/*
 * Checks how the app's HTTP layer handles server replies, without a network. It takes the Retrofit
 * instance out of RetrofitUtil's singleton by reflection and runs JSON through that instance's
 * response converter. It drives MySubscriber directly with onNext or onError to see how codes and
 * errors become success or failure. It wraps a fake API in ProxyHandler to watch an invalid token
 * lead to a retry. Robolectric supplies the toasts, activities and started intents that some
 * replies affect, so reading a reply can do more than parse it.
 */
package com.welrerix.wifi.http;

import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.welrerix.wifi.base.BaseBean;
import com.welrerix.wifi.http.token.ProxyHandler;
import com.welrerix.wifi.ui.activity.GuideActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Query;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ServerRepliesTest {

    public interface PingApi {
        Observable<String> ping(@Query("token") String token);
    }

    /**
     * Reads the private field named retrofit from the object RetrofitUtil.getInstance() returns.
     * If that field is renamed, getDeclaredField throws NoSuchFieldException and every test that
     * reads a reply or checks the base URL fails.
     */
    private static Retrofit retrofit() throws Exception {
        Field field = RetrofitUtil.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        return (Retrofit) field.get(RetrofitUtil.getInstance());
    }

    /** Reads a reply the way the app's Retrofit client does. */
    @SuppressWarnings("unchecked")
    private static BaseBean<List<String>> read(String json) throws Exception {
        // Asks Retrofit for the converter registered for BaseBean<List<String>>, with no
        // annotations, so the test JSON goes through the same converter chain as the app's real
        // calls.
        Converter<ResponseBody, ?> converter = retrofit().responseBodyConverter(
                new TypeToken<BaseBean<List<String>>>() { }.getType(), new Annotation[0]);
        return (BaseBean<List<String>>) converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void theClientTalksToItsServerOverHttps() throws Exception {
        assertTrue(retrofit().baseUrl().isHttps());
    }

    @Test
    public void aReplyIsReadWhole() throws Exception {
        BaseBean<List<String>> reply = read("{\"code\":10000,\"message\":\"ok\",\"data\":[\"a\",\"b\"]}");
        assertEquals(10000, reply.getCode());
        assertEquals("ok", reply.getMessage());
        assertEquals(List.of("a", "b"), reply.data);
    }

    @Test
    public void dataOfTheWrongShapeLeavesOnlyTheCode() throws Exception {
        // The data here is a string where a list is expected. The test expects the code to be kept
        // but both data and message to be null, so a malformed data field also drops the message.
        BaseBean<List<String>> reply = read("{\"code\":20000,\"message\":\"x\",\"data\":\"oops\"}");
        assertEquals(20000, reply.getCode());
        assertNull(reply.data);
        assertNull(reply.getMessage());
    }

    @Test
    public void anExpiredSessionClosesTheOpenScreens() throws Exception {
        // Opening GuideActivity first gives the 30003 reply an open screen to close. Only the read
        // call runs between setup and the checks, so the read itself must finish the screen, show
        // the toast and start the login action.
        Activity open = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(30003, read("{\"code\":30003,\"data\":null}").getCode());
        assertTrue(open.isFinishing());
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.ggx.www.login", nextStarted().getAction());
    }

    /**
     * Feeds one reply or one error straight into a MySubscriber and records which callback ran and
     * with what text, joined by commas. An empty result means neither onSuccess nor onFailed ran.
     */
    private static String outcome(BaseBean<String> reply, Throwable error) {
        List<String> seen = new ArrayList<>();
        MySubscriber<String> subscriber = new MySubscriber<String>() {
            @Override
            protected void onFailed(String msg) {
                seen.add("failed: " + msg);
            }

            @Override
            protected void onSuccess(BaseBean<String> entity) {
                seen.add("success: " + entity.data);
            }
        };
        // A null error picks onNext, and in that branch the reply is not checked for null. A
        // non-null error picks onError, and reply is then ignored.
        if (error == null) {
            subscriber.onNext(reply);
        } else {
            subscriber.onError(error);
        }
        return String.join(",", seen);
    }

    /**
     * Always sets data to "d", so a success shows up as "success: d" and a failure never shows the
     * data.
     */
    private static BaseBean<String> reply(int code, String message) {
        BaseBean<String> reply = new BaseBean<>();
        reply.code = code;
        reply.message = message;
        reply.data = "d";
        return reply;
    }

    @Test
    public void theSubscriberSortsRepliesByCode() {
        // Code 10000 succeeds. Code 20000 fails with the server message and toasts it, but without
        // a message it falls back to the generic text. Another code such as 40000 gets the generic
        // text even with a message. A SocketTimeoutException gets the timeout text, while any
        // other throwable gets the generic text.
        assertEquals("success: d", outcome(reply(10000, null), null));
        assertEquals("failed: 余额不足", outcome(reply(20000, "余额不足"), null));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("failed: 请求失败，请稍后重试", outcome(reply(20000, null), null));
        assertEquals("failed: 请求失败，请稍后重试", outcome(reply(40000, "x"), null));
        assertEquals("failed: 请求超时", outcome(null, new SocketTimeoutException()));
        assertEquals("failed: 请求失败，请稍后重试", outcome(null, new IllegalStateException()));
    }

    @Test
    public void anInvalidTokenIsRefreshedAndTheCallRetried() {
        AtomicInteger calls = new AtomicInteger();
        // The first call fails with an IllegalArgumentException whose message is Token_refresh,
        // and every later call answers "pong " plus the token it received.
        PingApi server = token -> calls.incrementAndGet() == 1
                ? Observable.error(new IllegalArgumentException("Token_refresh"))
                : Observable.just("pong " + token);
        // Every PingApi call on api goes through ProxyHandler, which wraps the fake server.
        PingApi api = (PingApi) Proxy.newProxyInstance(PingApi.class.getClassLoader(),
                new Class<?>[]{PingApi.class}, new ProxyHandler(server));

        List<String> replies = new ArrayList<>();
        api.ping("t1").subscribe(replies::add);
        assertEquals(List.of("pong t1"), replies);
        // Two calls show that the failed attempt was retried exactly once. The reply "pong t1"
        // shows the retry passed the same token argument.
        assertEquals(2, calls.get());
    }
}
