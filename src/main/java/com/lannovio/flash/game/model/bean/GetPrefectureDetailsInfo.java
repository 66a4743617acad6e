/*
 * Namespace for two bean types that have no fields, used as event payloads.
 */
package com.lannovio.flash.game.model.bean;

/**
 * Details of a prefecture; its beans travel in EventBusMessageManager.
 */
public class GetPrefectureDetailsInfo {

    public static class MyBean {
    }

    public static class TopicBean {
    }
}
