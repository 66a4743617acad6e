/*
 * Checks the network and bean layer: a Retrofit API against a local MockWebServer, Gson mapping of
 * sample server replies, and the constructor of an event message.
 */
package com.lannovio.flash.game.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.lannovio.flash.game.model.bean.AdjustInfo;
import com.lannovio.flash.game.model.bean.AppConfigInfo;
import com.lannovio.flash.game.model.bean.EventBusMessageManager;
import com.lannovio.flash.game.model.bean.GetLoginInfoBean;
import com.lannovio.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.lannovio.flash.game.model.bean.LauncherInfo;
import com.lannovio.flash.game.model.bean.SMSVerification;
import com.lannovio.flash.game.model.bean.VideoResult;
import com.lannovio.flash.game.model.bean.VideoType;
import com.lannovio.flash.game.model.net.RetrofitHelper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

public class ModelTest {

    private final Gson gson = new Gson();

    @Test
    public void authApiSendsQueryToAuthHostAndParsesReply() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"result\":1,\"msg\":\"sent\"}"));
        server.start();
        // Set before getFlashPlayApi, which reads the property on each call, so this client talks
        // to the mock server.
        System.setProperty(RetrofitHelper.AUTH_HOST_SETTING, server.url("/").toString());
        try {
            SMSVerification reply = RetrofitHelper.getFlashPlayApi().getSMSVerification(3, "13800000000",
                    1700000000L, "sig", "2023-11-14", null, "ov", 7, "imei", 1, 720, 1280).toBlocking().first();
            assertEquals(1, reply.getResult());
            assertEquals("sent", reply.getMsg());
            // The expected path fixes the order of the query parameters; the null argument adds no
            // parameter, because Retrofit skips null query values.
            assertEquals("/telcode?channel=3&phone=13800000000&time=1700000000&sign=sig&date=2023-11-14"
                    + "&ov=ov&cv=7&imei=imei&os=1&w=720&h=1280", server.takeRequest().getPath());
        } finally {
            // Cleared in finally, so later tests get the default host even when an assertion
            // fails.
            System.clearProperty(RetrofitHelper.AUTH_HOST_SETTING);
            server.shutdown();
        }
    }

    @Test
    public void beansReadServerJson() {
        // The key containing a space maps to getAppToken, and the absent aid stays null.
        AdjustInfo adjust = gson.fromJson("{\"extConfig\":[{\"App token\":\"Hello\",\"SDW_login\":\"world!\","
                + "\"appInfo\":[{\"App_token\":\"t\",\"Create_role\":\"c\",\"gid\":\"4\"}]}]}", AdjustInfo.class);
        AdjustInfo.ExtConfigBean ext = adjust.getExtConfig().get(0);
        assertEquals("Hello", ext.getAppToken());
        assertEquals("world!", ext.getSDW_login());
        assertNull(ext.getAid());
        assertEquals("c", ext.getAppInfo().get(0).getCreate_role());
        assertEquals("4", ext.getAppInfo().get(0).getGid());

        // review is absent from the JSON, so it keeps its default of 0.
        AppConfigInfo config = gson.fromJson("{\"id\":\"Z72\",\"showTime\":3000}", AppConfigInfo.class);
        assertEquals(3000, config.getShowTime());
        assertEquals(0, config.getReview());

        // updateTime is beyond the int range, so the field must be a long to read it exactly.
        GetLoginInfoBean login = gson.fromJson("{\"result\":0,\"msg\":\"\",\"data\":[{\"channelUid\":\"i_3\","
                + "\"areaId\":740,\"updateTime\":12345678901}]}", GetLoginInfoBean.class);
        assertEquals("i_3", login.getData().get(0).getChannelUid());
        assertEquals(740, login.getData().get(0).getAreaId());
        assertEquals(12345678901L, login.getData().get(0).getUpdateTime());

        // An empty object still yields a non-null ret, while a missing childList stays null rather
        // than becoming empty.
        VideoResult video = gson.fromJson("{\"ret\":{},\"code\":\"200\"}", VideoResult.class);
        assertNotNull(video.ret);
        assertEquals("200", video.code);
        assertEquals(2, gson.fromJson("{\"title\":\"t\",\"childList\":[{},{}]}", VideoType.class).childList.size());
        assertNull(gson.fromJson("{\"title\":\"t\"}", VideoType.class).childList);

        LauncherInfo launcher = gson.fromJson("{\"result\":1,\"data\":{\"adImgUrl\":\"i\",\"adUrl\":\"a\","
                + "\"andPltUrl\":\"p\"}}", LauncherInfo.class);
        assertEquals(1, launcher.getResult());
        // Writing the bean out through Gson and reading it back keeps andPltUrl, so the bean
        // survives being cached as JSON.
        assertEquals("p", gson.fromJson(gson.toJson(launcher), LauncherInfo.class).getData().getAndPltUrl());
    }

    @Test
    public void eventPayloadCarriesOnlyItsConstructorsFields() {
        GetPrefectureDetailsInfo.TopicBean topic = new GetPrefectureDetailsInfo.TopicBean();
        // This constructor takes the message type, a topic and a position, and sets nothing else.
        EventBusMessageManager message =
                new EventBusMessageManager(EventBusMessageManager.MessageNoticeGoToPrefecture, topic, 3);
        assertSame(topic, message.topicBean);
        assertEquals(3, message.position);
        assertNull(message.myTopicBean);
        assertNull(message.noticeObj);
    }
}
