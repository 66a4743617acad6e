/*
 * A message object sent on the EventBus, with integer codes 0 to 9 declared as constants and
 * public payload fields. Every constructor sets messageIndex and one group of payload fields,
 * leaving the rest null or zero, so a receiver should read only the fields that match the
 * constructor the sender used.
 */
package com.lannovio.flash.game.model.bean;

public class EventBusMessageManager {

    /**
     * 帖子,评论成功
     **/
    public static final int MessageNoticePostCommentThumbUp = 0;
    /**
     * 取消帖子,评论点赞
     **/
    public static final int MessageNoticeCommentThumbUp = 1;
    /**
     * 评论刷新列表
     **/
    public static final int MessageNoticeCommentSuccess = 2;
    /**
     * 删除了帖子或者评论
     **/
    public static final int MessageNoticeDeletePostOrDeleteComment = 3;
    /**
     * 关注了对应的专区
     **/
    public static final int MessageNoticeAttentionPrefecture = 4;
    /**
     * 跳转到我的专区
     **/
    public static final int MessageNoticeGoToPrefecture = 5;
    /**
     * 选择我的专区
     **/
    public static final int MessageNoticeChooseMyPrefecture = 6;
    /**
     * 帖子发布成功
     **/
    public static final int MessageNoticePostPublishSuccess = 7;
    /**
     * 删除了帖子
     **/
    public static final int MessageNoticeDeletePost = 8;
    /**
     * 更新所有评论界面
     **/
    public static final int MessageNoticeUpdateAllPostView = 9;

    /**
     * 跳转的tab下标
     **/
    public int messageIndex;
    /**
     * id
     **/
    public String id;
    /**
     * type
     **/
    public int type;
    /**
     * puid
     **/
    public String puid;
    /**
     * flag
     **/
    public int flag;
    /**
     * noticeObj
     **/
    public String noticeObj;
    /**
     * position
     **/
    public int position;
    /**
     * MyBean
     **/
    public GetPrefectureDetailsInfo.MyBean myTopicBean;
    /**
     * TopicBean
     **/
    public GetPrefectureDetailsInfo.TopicBean topicBean;

    /**
     * Carries only a text payload in noticeObj; id, puid and both beans stay null.
     */
    public EventBusMessageManager(int messageIndex, String noticeObj) {
        this.messageIndex = messageIndex;
        this.noticeObj = noticeObj;
    }

    /**
     * Carries id, type, puid and flag; position and both bean fields stay unset.
     */
    public EventBusMessageManager(int messageIndex, String id, int type, String puid, int flag) {
        this.messageIndex = messageIndex;
        this.id = id;
        this.type = type;
        this.puid = puid;
        this.flag = flag;
    }

    /**
     * This overload and the next differ only in bean type, so a bare null literal as the second
     * argument is ambiguous at compile time; a typed variable or a cast picks one.
     */
    public EventBusMessageManager(int messageIndex, GetPrefectureDetailsInfo.TopicBean topicBean, int position) {
        this.messageIndex = messageIndex;
        this.topicBean = topicBean;
        this.position = position;
    }

    /**
     * Fills myTopicBean instead of topicBean, so a receiver can tell the two cases apart by which
     * bean is non-null.
     */
    public EventBusMessageManager(int messageIndex, GetPrefectureDetailsInfo.MyBean myTopicBean, int position) {
        this.messageIndex = messageIndex;
        this.myTopicBean = myTopicBean;
        this.position = position;
    }
}
