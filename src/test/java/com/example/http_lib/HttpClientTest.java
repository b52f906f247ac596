/*
 * Runs HttpClient against a local stub server under Robolectric. Each test points the client at
 * the server through a system property, sends a request bean and blocks until its callback fires.
 * One test checks a successful round trip, including its carry and parsed data. The other checks a
 * business error code and an unreachable host.
 */
package com.example.http_lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.bean.SendCodeBean;
import com.example.http_lib.bean.VersionRequestBean;
import com.example.http_lib.response.VersionBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the stub choose a free port, so the URL has to be read back from the server.
        server = new StubServer().start(0);
        System.setProperty(HttpClient.HOST_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps one test's host out of the next test.
        System.clearProperty(HttpClient.HOST_PROPERTY);
        server.stop();
    }

    /** Sends the bean and waits on the main looper for its callback: [success, bean]. */
    static Object[] send(Object bean) throws InterruptedException {
        // Slot 0 stays null until either callback runs, and the wait loop below watches it.
        final Object[] result = new Object[2];
        HttpClient.request((com.galtatix.module_lib.base.BaseBean) bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean b) {
                result[0] = true;
                result[1] = b;
            }

            @Override
            public void failed(ResponseBean b) {
                result[0] = false;
                result[1] = b;
            }
        });
        // The callback only runs when Robolectric's main looper is idled, so the loop drains it
        // every 10 ms and gives up after 20 seconds with "no callback".
        long end = System.currentTimeMillis() + 20000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", result[0]);
        return result;
    }

    @Test
    public void versionRequestReachesTheServerAndParsesItsAnswer() throws Exception {
        VersionRequestBean request = new VersionRequestBean();
        request.carry = 7;
        Object[] result = send(request);
        ResponseBean bean = (ResponseBean) result[1];
        assertEquals(true, result[0]);
        assertEquals(VersionRequestBean.class, bean.getRequestClass());
        // The carry set on the request comes back unchanged on the response.
        assertEquals(7, bean.getCarry());
        VersionBean version = JSON.parseObject(bean.getData(), VersionBean.class);
        assertEquals("1.0.0", version.getVersion());
        assertFalse(version.isNeedUpdate("1.0.0"));
    }

    @Test
    public void otherCodesAndUnreachableServerReachFailed() throws Exception {
        server.route("/user/verificationCode", request -> {
            // The route throws the stub's ApiError, which the server turns into a reply with that
            // code and message.
            throw new backend.ApiError(300101, "未注册:" + request.str("userAccount"));
        });
        SendCodeBean code = new SendCodeBean();
        code.setUserAccount("13800000000");
        Object[] result = send(code);
        ResponseBean bean = (ResponseBean) result[1];
        assertEquals(false, result[0]);
        assertEquals(300101, bean.getCode());
        assertEquals("未注册:13800000000", bean.getMsg());
        assertNull(bean.getData());

        // Nothing is expected to listen on port 1 of the loopback address, so the connection fails
        // and the client reports code -1 with its own message.
        System.setProperty(HttpClient.HOST_PROPERTY, "http://127.0.0.1:1");
        result = send(new VersionRequestBean());
        assertEquals(false, result[0]);
        assertEquals(-1, ((ResponseBean) result[1]).getCode());
        assertEquals("网络连接失败", ((ResponseBean) result[1]).getMsg());
    }
}
